package unnamed;

public interface SelectionListener {
    /**
     * The state argument is an int code supplied with the event.
     */
    void onSelectionChanged(SelectionEvent event, int state);

    /** A change with only its state code (no event), as ItemCollector's move reports it. */
    default void onChanged(int state) {
        onSelectionChanged(null, state);
    }
}
