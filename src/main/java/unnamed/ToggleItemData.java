/*
 * An immutable value for one switch row of a settings list, compared field by field so that lists
 * of rows can be diffed by equality.
 */
package unnamed;

/**
 * A settings row with a switch (the other kind is ActionItemData): its title, an optional
 * subtitle (null for none), whether it is on, and the id of the action the row's callback gets
 * when it is switched.
 */
public final class ToggleItemData extends SettingsItemData {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final String actionId;

    public ToggleItemData(String title, String subtitle, boolean checked, String actionId) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.actionId = actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ToggleItemData)) {
            return false;
        }
        ToggleItemData item = (ToggleItemData) other;
        // Objects.equals lets two null subtitles match, so a row with a subtitle never equals one
        // without.
        return java.util.Objects.equals(title, item.title) && java.util.Objects.equals(subtitle, item.subtitle)
                && checked == item.checked && java.util.Objects.equals(actionId, item.actionId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, boxing checked, so equal rows give
        // equal hashes.
        return java.util.Objects.hash(title, subtitle, checked, actionId);
    }
}
