/*
 * Each instance creates two fresh observable states; items starts as the shared empty list and
 * selection as null.
 */
package unnamed;

/**
 * The state of a selection over several texts: items is the list of texts, selection the current
 * selection (null when nothing is selected). Both are states, so readers recompose on change.
 */
public final class TextSelectionState {
    public final ObservableState items = StateFactory.newState(EmptyList.INSTANCE);
    public final ObservableState selection = StateFactory.newState(null);
}
