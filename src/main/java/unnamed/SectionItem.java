/*
 * Holds a section's title and the rows list it was given, stored without copying or checks.
 */
package unnamed;

import java.util.List;

/**
 * One section of a settings list (ComposeItemRenderer's items): its title and its rows, each shown
 * by its text (UtilString2.settingsSection).
 */
public final class SectionItem {
    public final String title;
    public final List rows;

    public SectionItem(String title, List rows) {
        this.title = title;
        this.rows = rows;
    }
}
