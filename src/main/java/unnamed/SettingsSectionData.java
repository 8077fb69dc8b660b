/*
 * Pairs a section title with its row list as a value type. equals and hashCode both use Objects
 * helpers, so a null title or list is allowed, and two sections with equal titles and equal lists
 * match.
 */
package unnamed;

import java.util.List;

/** A titled section of a settings page: its rows (SettingsItemData) drawn as one column. */
public final class SettingsSectionData {
    public final String title;
    public final List items;

    public SettingsSectionData(String title, List items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingsSectionData && java.util.Objects.equals(title, ((SettingsSectionData) other).title)
                && java.util.Objects.equals(items, ((SettingsSectionData) other).items);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, items);
    }
}
