package unnamed;

public interface SelectionListener {
    /**
     * The state argument is an int code supplied with the event.
     */
    void onSelectionChanged(SelectionEvent event, int state);
}
