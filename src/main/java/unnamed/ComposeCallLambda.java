/*
 * Composable-lambda adapter that, when invoked with a Composer, calls
 * ComposeStyle.showStyledContent with the stored style, minimum width and height, and content.
 */
package unnamed;

public final class ComposeCallLambda implements Function2 {
    public final ComposeStyle style;
    public final float minWidth;
    public final float minHeight;
    public final Function2 content;

    public ComposeCallLambda(ComposeStyle style, float minWidth, float minHeight, Function2 content, int flags) {
        this.style = style;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        Composer composer = (Composer) receiver;
        ((Integer) value).getClass();
        int bit = Bits.flag(1);
        ComposeStyle.showStyledContent(this.style, this.minWidth, this.minHeight, this.content, composer, bit);
        return Unit.INSTANCE;
    }
}
