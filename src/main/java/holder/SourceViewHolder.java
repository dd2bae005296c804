package holder;

public class SourceViewHolder extends adapter.ItemViewHolder {
}
