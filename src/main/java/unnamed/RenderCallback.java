/*
 * Stores the PageJumpBar arguments in eleven final fields. Whenever it is invoked with a composer
 * and an Integer, it calls ThemeJson.PageJumpBar with those same fields, the composer cast to
 * UiComposer and freshly computed change flags, then returns Unit.INSTANCE.
 */
package unnamed;

/**
 * Composable lambda holding the arguments for PageJumpBar (ThemeJson.PageJumpBar) and replaying them on each call.
 */
public final class RenderCallback implements Function2 {
    public final BookSource bookSource;
    public final int count;
    public final ReadingInfo sizeSpec;
    public final float scale;
    public final FlipMode shape;
    public final Action brush;
    public final ValueCallback3 callbackA;
    public final ValueCallback3 callbackB;
    public final ValueCallback3 callbackC;
    public final ValueCallback3 callbackD;
    public final Modifier2 layoutParams;

    public RenderCallback(BookSource bookSource, int i, ReadingInfo sizeSpec, float f, FlipMode flipMode, Action action, ValueCallback3 callbackA, ValueCallback3 callbackB, ValueCallback3 callbackC, ValueCallback3 callbackD, Modifier2 modifier, int flags) {
        this.bookSource = bookSource;
        this.count = i;
        this.sizeSpec = sizeSpec;
        this.scale = f;
        this.shape = flipMode;
        this.brush = action;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.layoutParams = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Change flags come from the constant 9 through Bits.changedFlags, not from the passed
        // Integer, so every call passes the same flags.
        int changed = Bits.changedFlags(9);
        ThemeJson.PageJumpBar(this.bookSource, this.count, this.sizeSpec, this.scale, this.shape, this.brush, this.callbackA, this.callbackB, this.callbackC, this.callbackD, this.layoutParams, (UiComposer) composer, changed);
        return Unit.INSTANCE;
    }
}
