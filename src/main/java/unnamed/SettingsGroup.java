/*
 * Keeps the given untyped list as is, with no copy, so later changes to that list show through.
 */
package unnamed;

import java.util.List;

/** One card of the settings page: its rows (SettingsRow items), shown in order. */
public final class SettingsGroup {
    public final List rows;

    public SettingsGroup(List rows) {
        this.rows = rows;
    }
}
