/*
 * Function reference of arity four that closes a reader session. It unboxes two ints, a String and
 * a float from its arguments and passes them, after nine values captured at construction, to
 * SessionHost.close. The variant field picks a switch branch, but both branches make the identical
 * call, so every variant value behaves the same. The result is always Unit.
 */
package unnamed;

import android.content.Context;

public final class ReaderSessionCloser extends FunctionReferenceImpl implements Function4 {
    public final int variant;
    public final Book $book;
    public final boolean $settings;
    public final LayoutSpec $context;
    public final Context $pagerState;
    public final Function0 $open;
    public final MutableState2 $bookTitle;
    public final MutableState2 $progress;
    public final BookRepository $onMarkClick;
    public final ReadingSessionTracker $closed;

    public ReaderSessionCloser(Book book, boolean settings, LayoutSpec context, Context pagerState, Function0 open, MutableState2 bookTitle, MutableState2 progress, BookRepository onMarkClick, ReadingSessionTracker closed, int variant) {
        // The superclass receives the arity 4, ColorUtils as owner, the name close and a signature
        // string; invoke below does not read any of them.
        super(4, ColorUtils.class, "close", "ReaderSessionHost$close(Lcom/dalbevex/readerzen/ui/home/model/HomeBookUiModel;ZLcom/dalbevex/readerzen/ui/app/preferences/ShelfSettingsState;Landroid/content/Context;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/data/coredata/ReaderZenCoreDataStore;Lcom/dalbevex/readerzen/ui/app/ReaderReadingSessionTimer;IILjava/lang/String;F)V", 0);
        this.variant = variant;
        this.$book = book;
        this.$settings = settings;
        this.$context = context;
        this.$pagerState = pagerState;
        this.$open = open;
        this.$bookTitle = bookTitle;
        this.$progress = progress;
        this.$onMarkClick = onMarkClick;
        this.$closed = closed;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // p1, p2 and p4 are cast to Number, so any boxed numeric type is accepted. A
                // non-numeric argument fails with ClassCastException, and intValue drops any
                // fractional part.
                int i = ((Number) p1).intValue();
                int i2 = ((Number) p2).intValue();
                String str = (String) p3;
                float f = ((Number) p4).floatValue();
                // Throws NullPointerException when p3 is null, before close is reached.
                str.getClass();
                BookRepository onMarkClick = this.$onMarkClick;
                ReadingSessionTracker closed = this.$closed;
                SessionHost.close(this.$book, this.$settings, this.$context, this.$pagerState, this.$open, this.$bookTitle, this.$progress, onMarkClick, closed, i, i2, str, f);
                return unit;
            }
            default: {
                int i = ((Number) p1).intValue();
                int i2 = ((Number) p2).intValue();
                String str = (String) p3;
                float f = ((Number) p4).floatValue();
                str.getClass();
                BookRepository onMarkClick = this.$onMarkClick;
                ReadingSessionTracker closed = this.$closed;
                SessionHost.close(this.$book, this.$settings, this.$context, this.$pagerState, this.$open, this.$bookTitle, this.$progress, onMarkClick, closed, i, i2, str, f);
                return unit;
            }
        }
    }
}
