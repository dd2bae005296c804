package listener;

/**
 * Row click of the seaway adapters, by position.
 */
public interface OnItemClickListener {

    void onClick(int position);
}
