/*
 * Keeps the ticked ids in insertion order inside an observable state, and setSelected replaces the
 * whole set whenever it changes.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * The books ticked in a multi-select list, by id; selected holds the ids (a state, so the list
 * redraws when it changes).
 */
public final class BookSelection {
    public final ObservableState selected = StateFactory.newState(new LinkedHashSet<String>());

    public final void setSelected(String id, boolean isSelected) {
        // A copy is edited, not the current set, so the state receives a new object and sees the
        // change.
        LinkedHashSet<String> ids = new LinkedHashSet<>((LinkedHashSet<String>) this.selected.getValue());
        // add and remove return false when nothing changed; a duplicate tick or an unknown untick
        // therefore leaves the state alone and causes no redraw.
        if (isSelected ? ids.add(id) : ids.remove(id)) {
            this.selected.setValue(ids);
        }
    }
}
