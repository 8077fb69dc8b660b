/*
 * Composable body that forwards a book title, path, paging and direction flags, an offset range
 * and an action callback to ReaderUiHelpers.ShowSettingRow.
 */
package unnamed;

public final class ReaderPageContent2 implements Function2 {

    public final String bookTitle;
    public final String bookPath;
    public final boolean isPaged;
    public final long startOffset;
    public final long endOffset;
    public final boolean isRtl;
    public final ValueCallback3 onAction;

    public ReaderPageContent2(String str, String str2, boolean z, long j, long j2, boolean z2, ValueCallback3 valueCallback3, int i) {
        this.bookTitle = str;
        this.bookPath = str2;
        this.isPaged = z;
        this.startOffset = j;
        this.endOffset = j2;
        this.isRtl = z2;
        this.onAction = valueCallback3;
    }

    @Override
    public final Object invoke(Object composer, Object intFlags) {
        Composer composer2 = (Composer) composer;
        ((Integer) intFlags).getClass();

        int flags = Bits.changedFlags(1);
        ReaderUiHelpers.ShowSettingRow(bookTitle, bookPath, isPaged, startOffset, endOffset, isRtl, onAction, composer2, flags);
        return Unit.INSTANCE;
    }
}
