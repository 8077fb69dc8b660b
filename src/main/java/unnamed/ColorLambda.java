/*
 * A no-argument action that writes its key into the shared selected-filter state. It then closes
 * the menu by setting the expanded state to false.
 */
package unnamed;

/**
 * A colour filter item of the notes panel's filter menu (NoteListPanel), variant 1: choosing it
 * makes its key the selected filter and closes the menu.
 */
public final class ColorLambda implements NoArgAction {
    public final String key;
    public final MutableState selectedFilter;
    public final MutableState menuExpanded;
    public final int variant;

    public ColorLambda(String key, MutableState selectedFilter, MutableState menuExpanded, int variant) {
        this.key = key;
        this.selectedFilter = selectedFilter;
        this.menuExpanded = menuExpanded;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Every variant value, 1 or otherwise, takes the same branch, so variant never changes
        // what happens.
        switch (this.variant) {
            case 1:
            default:
                this.selectedFilter.setValue(this.key);
                this.menuExpanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
