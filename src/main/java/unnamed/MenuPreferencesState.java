/*
 * Immutable value holding the menu settings: a navigation style, three feature switches and a
 * stats range. equals, hashCode and toString all cover the same five fields, so two instances with
 * the same settings compare equal and hash alike.
 */
package unnamed;

public final class MenuPreferencesState {
    public final NavStyle navigationStyle;
    public final boolean noteEnabled;
    public final boolean statsEnabled;
    public final boolean trashEnabled;
    public final StatsRange statsRange;

    public MenuPreferencesState(NavStyle navigationStyle, boolean noteEnabled, boolean statsEnabled, boolean trashEnabled, StatsRange statsRange) {
        this.navigationStyle = navigationStyle;
        this.noteEnabled = noteEnabled;
        this.statsEnabled = statsEnabled;
        this.trashEnabled = trashEnabled;
        this.statsRange = statsRange;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuPreferencesState)) return false;
        MenuPreferencesState menuPreferencesState = (MenuPreferencesState) other;
        // Both object fields are compared with ==, so equal settings must share the same instances
        // to match.
        return navigationStyle == menuPreferencesState.navigationStyle && noteEnabled == menuPreferencesState.noteEnabled && statsEnabled == menuPreferencesState.statsEnabled && trashEnabled == menuPreferencesState.trashEnabled && statsRange == menuPreferencesState.statsRange;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order: navigationStyle's hash times 31, then each boolean through
        // combineHashBoolean with multiplier 31, with statsRange's hash added last. Both object
        // fields must be non-null.
        return statsRange.hashCode() + MiscHelpers.combineHashBoolean(MiscHelpers.combineHashBoolean(MiscHelpers.combineHashBoolean(navigationStyle.hashCode() * 31, 31, noteEnabled), 31, statsEnabled), 31, trashEnabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuPreferencesState(navigationStyle=");
        sb.append(this.navigationStyle);
        sb.append(", noteEnabled=");
        sb.append(this.noteEnabled);
        sb.append(", statsEnabled=");
        // One helper call appends statsEnabled, then the trashEnabled label and value, then the
        // statsRange label, keeping field order.
        MiscHelpers.appendBooleanParts(sb, this.statsEnabled, ", trashEnabled=", this.trashEnabled, ", statsRange=");
        sb.append(this.statsRange);
        sb.append(")");
        return sb.toString();
    }
}
