/*
 * Lists the sort modes of the notes list in menu order, with entries as a read-only list in that
 * same order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** How the notes list is sorted; labelKey is the menu item's text. */
public enum StatsValue {
    RecentRead("\u6700\u8fd1\u9605\u8bfb"),
    RecentNote("\u6700\u8fd1\u7b14\u8bb0"),
    NoteCount("\u7b14\u8bb0\u6570\u91cf");

    /**
     * Any attempt to change entries throws.
     */
    public static final List<StatsValue> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String labelKey;

    StatsValue(String labelKey) {
        this.labelKey = labelKey;
    }
}
