/*
 * Composes a column of book rows from recentBooks and colours each title by comparing the row
 * index with pageState. When showNotice is set, it adds a 4-unit gap before closing the column.
 * Each row, and each branch of the notice choice, sits in its own replace group so the composer
 * can match them from one recomposition to the next.
 */
package unnamed;

import java.util.List;

/**
 * The home list's recent books: one row per recent book, title in the text colour and author in
 * the secondary colour; the book at the current page (pageState) is titled in the accent colour.
 * A gap follows when the notice comes next.
 */
public final class RecentBooksItem implements ContentFunction2 {
    public final List recentBooks;
    public final long textColor;
    public final long accentColor;
    public final long secondaryColor;
    public final boolean showNotice;
    public final MutableIntState pageState;

    public RecentBooksItem(List recentBooks, long textColor, long accentColor, long secondaryColor, boolean showNotice,
            MutableIntState pageState) {
        this.recentBooks = recentBooks;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.secondaryColor = secondaryColor;
        this.showNotice = showNotice;
        this.pageState = pageState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerBase c = (ComposerBase) composer;
        // Skips the body when the composer says it may. Bit 0 of changed is passed as is, and the
        // second argument is false only when bit 4 is set and bit 0 is clear. For example, changed
        // 16 gives 16 & 17 = 16, which is false.
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read once before the loop. A page value outside 0 to size-1 matches no index, so every
        // title uses textColor.
        int page = this.pageState.getIntValue();
        ScreenKit.column(c, ScreenKit.BASE, 0.0f);
        for (int i = 0; i < this.recentBooks.size(); i++) {
            // Each row gets its own key by subtracting its index from the base. For example, row 2
            // uses -1427912002.
            c.startReplaceGroup(-1427912000 - i);
            BookRows.row(c, this.recentBooks.get(i), i == page ? this.accentColor : this.textColor, this.secondaryColor);
            c.endReplaceGroup();
        }
        if (this.showNotice) {
            c.startReplaceGroup(-1427911990);
            ScreenKit.verticalSpace(c, 4.0f);
            c.endReplaceGroup();
        } else {
            // An empty group still opens in the else branch, so each value of showNotice has its
            // own group key.
            c.startReplaceGroup(-1427911991);
            c.endReplaceGroup();
        }
        ScreenKit.end(c);
        return Unit.INSTANCE;
    }
}
