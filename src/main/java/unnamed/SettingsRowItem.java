/*
 * Builds an immutable option-list entry whose defaults mask can override the passed destructive,
 * colour and checked values, and converts it to a MenuItem for display. Equality and hash cover
 * every field, so entries built from the same inputs match.
 */
package unnamed;

/**
 * One entry of a pop-up option list: its label, whether it is destructive (shown in the warning
 * colour), an optional label colour, whether it is checked, and its action. MenuOption is the
 * same thing under other callers' name. The last constructor argument is the defaults mask
 * (bit 1 destructive, bit 2 colour, bit 3 checked).
 */
public class SettingsRowItem {
    public final String label;
    public final boolean destructive;
    public final Color3 color;
    public final boolean checked;
    public final Action onClick;

    public SettingsRowItem(String label, boolean destructive, Color3 color, boolean checked, Action onClick, int defaults) {
        this.label = label;
        // A set mask bit forces the field off whatever was passed; for example, defaults 6 gives
        // destructive false and color null but keeps the passed checked value.
        this.destructive = (defaults & 2) == 0 && destructive;
        this.color = (defaults & 4) != 0 ? null : color;
        this.checked = (defaults & 8) == 0 && checked;
        this.onClick = onClick;
    }

    /** This row as a sheet MenuItem (the row type Dialogs draws): same label, warning flag, colour and action. */
    public final MenuItem asMenuItem() {
        // Unwraps the Color3 to its value and always passes false for checked with mask 8, so this
        // entry's checked state is not carried into the MenuItem.
        return new MenuItem(this.label, this.destructive, this.color == null ? null : this.color.value, false, this.onClick, 8);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingsRowItem)) {
            return false;
        }
        SettingsRowItem that = (SettingsRowItem) other;
        // label and onClick are dereferenced here and in hashCode, so both must be non-null; only
        // color may be null.
        return this.label.equals(that.label) && this.destructive == that.destructive
                && EqualityUtils.equal(this.color, that.color) && this.checked == that.checked
                && this.onClick.equals(that.onClick);
    }

    @Override
    public int hashCode() {
        int hash = this.label.hashCode() * 31 + Boolean.hashCode(this.destructive);
        hash = hash * 31 + (this.color == null ? 0 : this.color.hashCode());
        return (hash * 31 + Boolean.hashCode(this.checked)) * 31 + this.onClick.hashCode();
    }
}
