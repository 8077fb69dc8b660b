/*
 * Wraps one observable Boolean that starts false; reads and writes go through the state, so
 * composables reading isExpanded recompose when it changes.
 */
package unnamed;

/** Whether a dropdown menu is expanded (observable, so the menu recomposes when it opens or closes). */
public final class MenuState {
    public final ObservableState expanded = StateFactory.mutableStateOf(Boolean.FALSE);

    public boolean isExpanded() {
        return (Boolean) expanded.getValue();
    }

    public void setExpanded(boolean value) {
        expanded.setValue(value);
    }
}
