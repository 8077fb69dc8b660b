/*
 * One invoke serves two shapes, chosen by variant. Variants 0 to 2 store the variant itself as the
 * sort mode, save it when owner is a PrefsHolder and close the menu. Every other variant runs
 * owner as an Action and then clears state. Variants 0 to 2 need the first constructor, because
 * the second leaves menu null and stores an Action as owner.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Sort menu actions. Variants 0, 1, 2 (the notes panel's sort menu) pick that sort mode: the mode
 * state takes it, it is saved as "bookmark_sort_mode" when the first capture holds the reader's
 * preferences, and the menu closes. Variant 4 (the tag list's sort sheet) runs the confirm action
 * and closes the sheet: its state, which holds the folder it was opened for, goes back to null as
 * the sheet's dismiss (MutableStateAction 15) sets it.
 */
public final class SortAction implements NoArgAction {
    public final int variant;
    public final Object owner;
    public final Object state;
    public final MutableState menu;

    public SortAction(Object owner, IntStateValue sortPreference, MutableState menu, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.state = sortPreference;
        this.menu = menu;
    }

    public SortAction(Action onConfirm, MutableState sheetState, int variant) {
        this.variant = variant;
        this.owner = onConfirm;
        this.state = sheetState;
        this.menu = null;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2: {
                IntState mode = (IntState) this.state;
                // The variant number doubles as the mode value, so variant 1 writes 1 both to the
                // state and to the preference.
                mode.setIntValue(this.variant);
                if (this.owner instanceof PrefsHolder) {
                    SharedPreferences prefs = ((PrefsHolder) this.owner).prefs;
                    // apply updates the in-memory preferences at once and writes them to storage
                    // in the background.
                    prefs.edit().putInt("bookmark_sort_mode", this.variant).apply();
                }
                this.menu.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default:
                ((Action) this.owner).invoke();
                ((MutableState) this.state).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
