/*
 * Wraps one of two chapter operations as a one-argument function reference passed around as a
 * ValueCallback3. Kind 0 forwards to ColorUtils.goChapter with eleven MutableStates. Kind 1
 * forwards to ColorUtils.filterChapters with a Context, a coroutine scope, a parser, a book model
 * and seven MutableStates. Each constructor captures its arguments and fixes kind, and invoke
 * appends the received integer as the final argument.
 */
package unnamed;

import android.content.Context;

public final class TxtReaderScreenFunction extends FunctionReferenceBase implements ValueCallback3 {
    public final int kind;
    /**
     * For kind 1, contextArg, scopeArg, parserArg and bookArg hold the named objects. For kind 0
     * they hold the eighth to eleventh MutableStates, so their runtime types depend on kind.
     */
    public final Object contextArg;
    public final Object scopeArg;
    public final MutableState chapterState;
    public final MutableState pageState;
    public final Object parserArg;
    public final Object bookArg;
    public final MutableState scrollState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState readerState;

    public final MutableState menuState;
    public TxtReaderScreenFunction(Context context, CoroutineScope2 cms, MutableState ms, MutableState ms2, TxtBookParser txtBookParser, HomeBookUiModel homeBookUiModel, MutableState ms3, MutableState ms4, MutableState ms5, MutableState ms6, MutableState ms7) {
        // Passes arity 1, the owner class, the target name and its JVM signature to the reference
        // base, and selects kind 1.
        super(1, ColorLong.class, "filterChapters", "TxtReaderScreen$filterChapters(Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/reader/data/TxtBookParser;Lcom/dalbevex/readerzen/ui/home/model/HomeBookUiModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;I)V", 0);
        this.kind = 1;
        this.contextArg = context;
        this.scopeArg = cms;
        this.chapterState = ms;
        this.pageState = ms2;
        this.parserArg = txtBookParser;
        this.bookArg = homeBookUiModel;
        this.scrollState = ms3;
        this.loadingState = ms4;
        this.errorState = ms5;
        this.readerState = ms6;
        this.menuState = ms7;
    }

    /**
     * Selects kind 0; the last four states go into the fields that kind 1 uses for its non-state
     * arguments.
     */
    public TxtReaderScreenFunction(MutableState ms, MutableState ms2, MutableState ms3, MutableState ms4, MutableState ms5, MutableState ms6, MutableState ms7, MutableState ms8, MutableState ms9, MutableState ms10, MutableState ms11) {
        super(1, ColorLong.class, "goChapter", "TxtReaderScreen$goChapter(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;I)V", 0);
        this.kind = 0;
        this.chapterState = ms;
        this.pageState = ms2;
        this.scrollState = ms3;
        this.loadingState = ms4;
        this.errorState = ms5;
        this.readerState = ms6;
        this.menuState = ms7;
        this.contextArg = ms8;
        this.scopeArg = ms9;
        this.parserArg = ms10;
        this.bookArg = ms11;
    }


    @Override // unnamed.ValueCallback3
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object bookArg = this.bookArg;
        Object parserArg = this.parserArg;
        Object scopeArg = this.scopeArg;
        Object contextArg = this.contextArg;
        switch (kind) {
            case 0:
                // The value must be a Number, and its int value becomes goChapter's last argument.
                // For example, invoke(4) calls goChapter with the eleven states and 4.
                int intValue = ((Number) value).intValue();
                MutableState ms8 = (MutableState) contextArg;
                MutableState ms9 = (MutableState) scopeArg;
                MutableState ms10 = (MutableState) parserArg;
                MutableState ms11 = (MutableState) bookArg;
                // States are passed in constructor order, ms through ms11, so reordering fields or
                // parameters changes which state lands in each slot.
                ColorUtils.goChapter(this.chapterState, this.pageState, this.scrollState, this.loadingState, this.errorState, this.readerState, this.menuState, ms8, ms9, ms10, ms11, intValue);
                return unit;
            default:
                // A value that is not a Number fails the cast here.
                int intValue2 = ((Number) value).intValue();
                Context context = (Context) contextArg;

                // The arguments follow the first constructor's parameter order: context, scope,
                // chapter and page states, parser, book, then the five remaining states.
                CoroutineScope2 cms = (CoroutineScope2) scopeArg;
                TxtBookParser txtBookParser = (TxtBookParser) parserArg;
                HomeBookUiModel homeBookUiModel = (HomeBookUiModel) bookArg;
                MutableState ms6 = this.readerState;
                MutableState ms7 = this.menuState;
                ColorUtils.filterChapters(context, cms, this.chapterState, this.pageState, txtBookParser, homeBookUiModel, this.scrollState, this.loadingState, this.errorState, ms6, ms7, intValue2);
                return unit;
        }
    }
}
