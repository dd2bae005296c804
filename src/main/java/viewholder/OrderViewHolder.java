package viewholder;

public class OrderViewHolder extends adapter.ItemViewHolder {
}
