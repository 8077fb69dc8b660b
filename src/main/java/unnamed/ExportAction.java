/*
 * A menu action that, whatever its variant, sets the menu's expanded state to false and then
 * passes the stored note list to its callback. It returns Unit, so it fits a no-argument action
 * slot.
 */
package unnamed;

import java.util.List;

/**
 * An item of the notes panel's export menu (NoteListPanel), chosen by variant: 0 exports the notes
 * as a CSV file, 1 copies them to the clipboard; both close the menu first and hand the whole note
 * list (not the filtered one) to their callback.
 */
public final class ExportAction implements NoArgAction {
    public final SingleArgFunction callback;
    public final List notes;
    public final MutableState menuExpanded;
    public final int variant;

    public ExportAction(SingleArgFunction callback, List notes, MutableState menuExpanded, int variant) {
        this.callback = callback;
        this.notes = notes;
        this.menuExpanded = menuExpanded;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
            default:
                // Every variant, unknown ones included, falls through to this one body. The menu
                // state is already false when the callback runs.
                this.menuExpanded.setValue(Boolean.FALSE);
                this.callback.invoke(this.notes);
                return Unit.INSTANCE;
        }
    }
}
