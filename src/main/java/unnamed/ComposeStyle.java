/*
 * Applies a style to a piece of content inside a restart group. It merges the style over the
 * current LocalTextStyle, provides the merged value, and composes the content in a centred box
 * with the given minimum width and height. When the composer reports no change, the group is
 * skipped. Either way, a ComposeCallLambda with the same arguments is registered to run it again.
 */
package unnamed;

/**
 * The text style of styled content (ComposeCallLambda): another name for the text style,
 * ComposeState, which it extends. showStyledContent is the composable that ComposeCallLambda
 * restarts: it merges the style over the current text style (LocalTextStyle) for the content, which
 * sits centred in a box at least minWidth by minHeight dp.
 */
public class ComposeStyle extends ComposeState {

    public static void showStyledContent(ComposeStyle style, float minWidth, float minHeight, Function2 content, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1003806399);
        if (ScreenKit.shouldRun(composer, changed, style, minWidth, minHeight, content)) {
            Object current = composer.consume(TextPanel.LocalTextStyle);
            // A current value that is not mergeable, null included, is replaced by style outright
            // instead of merged.
            Object merged = current instanceof MergeableTextStyle ? ((MergeableTextStyle) current).merge(style) : style;
            AnyFunction2 body = (c, f) -> {
                ComposerBase inner = (ComposerBase) c;
                ScreenKit.box(inner, SizeModifiers.widthIn(SizeModifiers.heightIn(ScreenKit.BASE, minHeight, Float.NaN), minWidth, Float.NaN), UiAlignment.CENTER);
                ScreenKit.slot(content, inner);
                ScreenKit.end(inner);
                return Unit.INSTANCE;
            };
            LayoutPrimitives.provide(new LocalValue[]{TextPanel.LocalTextStyle.provides(merged)}, body, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, new ComposeCallLambda(style, minWidth, minHeight, content, changed));
    }
}
