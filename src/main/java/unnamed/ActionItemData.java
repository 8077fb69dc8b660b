/*
 * Holds three strings, any of which may be null, with value equality over all of them.
 * Objects.equals and Objects.hash handle the nulls and keep equal rows on equal hashes.
 */
package unnamed;

/**
 * A settings row that runs an action when tapped (the other kind is ToggleItemData): its title,
 * an optional value shown on the right (null for none) and the id of the action the row's
 * callback gets.
 */
public final class ActionItemData extends SettingsItemData {
    public final String title;
    public final String value;
    public final String actionId;

    public ActionItemData(String title, String value, String actionId) {
        this.title = title;
        this.value = value;
        this.actionId = actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ActionItemData)) {
            return false;
        }
        ActionItemData item = (ActionItemData) other;
        // Rows that differ only in value, for example null against a string, are unequal.
        return java.util.Objects.equals(title, item.title) && java.util.Objects.equals(value, item.value)
                && java.util.Objects.equals(actionId, item.actionId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, value, actionId);
    }
}
