/*
 * Composable content that, unless the composer skips it, draws a label in the given color. It then
 * shows a popup on the given background, whose remembered content lambda receives the font option,
 * the shadow, border and highlight colors, and the selection callback.
 */
package unnamed;

public final class TitleBarComposable implements ContentFunction2 {
    public final long $color;
    public final long $background;
    public final FontOption $shape;
    public final long $shadowColor;
    public final long $borderColor;
    public final ValueCallback3 $onSelect;
    public final long $highlightColor;

    public TitleBarComposable(long j, long j2, FontOption suspendCallbackWrapper, long j3, long j4, ValueCallback3 onSelect, long j5) {
        this.$color = j;
        this.$background = j2;
        this.$shape = suspendCallbackWrapper;
        this.$shadowColor = j3;
        this.$borderColor = j4;
        this.$onSelect = onSelect;
        this.$highlightColor = j5;
    }

    @Override // unnamed.ContentFunction2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Scope scope = (Scope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // The body is skipped only when the flags masked with 17 equal exactly 16; for example, 0
        // or 17 both run it.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ComposeHelpers.Label(StringResources.fromText("\u9ed8\u8ba4\u5b57\u4f53"), this.$color, composer, 0);
            // The content lambda is kept in the composition under a fixed key instead of being
            // rebuilt as a new object on each pass.
            ComposableLambda content = ComposableLambda3.rememberComposableLambda(-567612792, new ContentLambda10(this.$shape, this.$shadowColor, this.$borderColor, this.$onSelect, this.$highlightColor), composer);
            ComposeHelpers.CompletionPopup(this.$background, content, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
