package holder;

public class GoodSourceViewHolder extends adapter.ItemViewHolder {
}
