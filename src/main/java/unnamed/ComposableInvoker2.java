/*
 * Composable body with two modes that wraps content in a colour and a text style. Mode 0 reads the
 * text style from the ThemeColorProvider local, wraps the Theme and content in a ThemedContent
 * lambda and hands it to ProvideTintedContent. Any other mode passes its own ComposeState and
 * content to MathUtils.provideStyle.
 */
package unnamed;

public final class ComposableInvoker2 implements ComposableContent2 {
    public final int mode;
    public final long color;
    public final Object state;
    public final LambdaBase content;

    public ComposableInvoker2(long color, Object state, LambdaBase content, int mode) {
        this.mode = mode;
        this.color = color;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer and obj2 the changed-flags int; the runtime types of state and
        // content must suit the mode, or the casts throw.
        switch (this.mode) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                // When shouldExecute declines, skipToGroupEnd leaves the previously emitted output
                // in place instead of re-running the body.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeState composeState = ((ReaderSettings2) composer.consume(ThemeColorProvider.LOCAL)).textStyle;
                    ComposableLambda3 lambda = ComposeRuntime.composableLambda(417635459, new ThemedContent((Theme) this.state, 1, (ComposableContent3) this.content), composer);
                    ReaderUiUtils.ProvideTintedContent(this.color, composeState, lambda, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeState composeState = (ComposeState) this.state;
                    ComposableContent2 contentFunction = (ComposableContent2) this.content;
                    MathUtils.provideStyle(this.color, composeState, contentFunction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
