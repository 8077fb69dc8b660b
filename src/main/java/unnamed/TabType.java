/*
 * Four tab kinds in a fixed order, each pairing a drawable resource id for its icon with a
 * constant title string.
 */
package unnamed;

import com.dalbevex.readerzen.R;

public enum TabType {
    Shelf(R.drawable.ic_tab_shelf, "\u4E66\u67B6"),
    Notes(R.drawable.ic_tab_notes, "\u7B14\u8BB0"),
    Stats(R.drawable.ic_tab_stats, "\u7EDF\u8BA1"),
    Settings(R.drawable.ic_tab_settings, "\u8BBE\u7F6E");

    public final int iconRes;
    public final String title;

    TabType(int i1, String s1) {
        this.title = s1;
        this.iconRes = i1;
    }
}
