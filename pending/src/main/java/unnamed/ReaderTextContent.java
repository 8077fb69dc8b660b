/*
 * Composable function body that forwards a ReaderChapter and its stored sizes, flags, callbacks
 * and modifier unchanged to Icons.renderReaderText. The constructor only captures values, and each
 * invoke re-reads them from final fields, so one instance always renders with the same arguments.
 */
package unnamed;

public final class ReaderTextContent implements Function2 {

    public final ReaderChapter state;
    public final long width;
    public final long height;
    public final long padding;
    public final long spacing;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final Function0 onTap;
    public final Function0 onLongPress;
    public final Function0 onSwipe;
    public final Function0 onScroll;
    public final Function0 onRetry;
    public final Function0 onError;
    public final boolean isSelected;
    public final Modifier2 theme;

    public ReaderTextContent(ReaderChapter readerChapter, long j, long j2, long j3, long j4, boolean z, boolean z2, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function0 action6, boolean z3, Modifier2 modifier2, int i) {
        this.state = readerChapter;
        this.width = j;
        this.height = j2;
        this.padding = j3;
        this.spacing = j4;
        this.isLoading = z;
        this.isEnabled = z2;
        this.onTap = action;
        this.onLongPress = action2;
        this.onSwipe = action3;
        this.onScroll = action4;
        this.onRetry = action5;
        this.onError = action6;
        this.isSelected = z3;
        this.theme = modifier2;
    }

    @Override
    public final Object invoke(Object composer, Object intFlags) {
        Composer composer2 = (Composer) composer;
        ((Integer) intFlags).getClass();

        int flags = Bits.changedFlags(1);
        // Arguments go in the order the fields are declared, followed by the composer and the
        // computed flags.
        Icons.renderReaderText(this.state, this.width, this.height, this.padding, this.spacing, this.isLoading, this.isEnabled, this.onTap, this.onLongPress, this.onSwipe, this.onScroll, this.onRetry, this.onError, this.isSelected, this.theme, composer2, flags);
        return Unit.INSTANCE;
    }
}
