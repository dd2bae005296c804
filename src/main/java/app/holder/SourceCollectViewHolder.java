package app.holder;

public class SourceCollectViewHolder extends adapter.ItemViewHolder {
}
