/*
 * An immutable description of one switch row, read through the StreamInfo accessors by code that
 * handles these rows and SelectorOption alike. The mask constructor fills in the optional
 * arguments the way a defaults mask does, then delegates to the full constructor.
 */
package unnamed;

/**
 * A switch row of the reading settings: its title, an optional subtitle, whether it is a pro
 * feature, whether it is on, and what runs when it is switched. Like SelectorOption (a
 * StreamInfo: getTitle, getUrl the subtitle, isIcy the pro flag), the int is the compiled
 * defaults mask: bit 2 drops the subtitle, bit 4 leaves pro at false (a row built without it is a
 * pro feature).
 */
public final class ToggleOption implements StreamInfo {
    public final String title;
    public final String subtitle;
    public final boolean pro;
    public final boolean checked;
    public final SettingToggleCallback onCheckedChange;

    public ToggleOption(String title, String subtitle, boolean pro, boolean checked,
            SettingToggleCallback onCheckedChange) {
        this.title = title;
        this.subtitle = subtitle;
        this.pro = pro;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    public ToggleOption(String title, String subtitle, boolean checked, SettingToggleCallback onCheckedChange, int mask) {
        // For example, mask 6 gives a null subtitle and pro false, while mask 0 keeps the subtitle
        // and makes pro true.
        this(title, (mask & 2) != 0 ? null : subtitle, (mask & 4) == 0, checked, onCheckedChange);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUrl() {
        // Returns the subtitle, which is null when mask bit 2 dropped it.
        return this.subtitle;
    }

    @Override
    public final boolean isIcy() {
        return this.pro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleOption)) {
            return false;
        }
        ToggleOption other = (ToggleOption) obj;
        // onCheckedChange takes part, so two rows that differ only in their callback object are
        // not equal.
        return java.util.Objects.equals(title, other.title) && java.util.Objects.equals(subtitle, other.subtitle)
                && pro == other.pro && checked == other.checked && java.util.Objects.equals(onCheckedChange, other.onCheckedChange);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(title, subtitle, pro, checked, onCheckedChange);
    }

    @Override
    public final String toString() {
        // The callback is left out of the text.
        return "ToggleOption(title=" + title + ", subtitle=" + subtitle + ", pro=" + pro + ", checked=" + checked + ")";
    }
}
