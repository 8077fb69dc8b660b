/*
 * Wraps the entry list of one settings group; the list is stored as given, without a copy.
 */
package unnamed;

import java.util.List;

/**
 * One group of the settings tab's root list (ReaderUiHelpers.ShowSettingsScreen): its entries
 * (SettingsEntry), drawn together on one card by ShowSettingsSection / ItemListLambda.
 */
public final class SettingsSection {
    public final List entries;

    public SettingsSection(List entries) {
        this.entries = entries;
    }
}
