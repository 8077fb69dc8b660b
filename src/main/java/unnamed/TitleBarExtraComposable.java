/*
 * Composable content for one section. It draws the label, then wraps the font rows in a remembered
 * ListItemsContent lambda and passes that lambda to CompletionPopup with the background colour.
 * All captures are forwarded as stored, and only the pending-delete state is narrowed to
 * TypedMutableState.
 */
package unnamed;

import java.util.List;

/**
 * The font page's second section (ContentLambda4's item after TitleBarComposable, shown when there
 * are custom fonts): like TitleBarComposable, a label in the first colour over a card in the second,
 * here holding the custom font rows (ListItemsContent with the remaining arguments, in its order).
 * The code gives the section no title: it is labelled with FontOption.Custom's label.
 */
public final class TitleBarExtraComposable implements ContentFunction2 {
    public final long $color;
    public final long $background;
    public final List $fonts;
    public final FontOption $option;
    public final String $selectedPath;
    public final long $colorStart;
    public final long $colorEnd;
    public final long $borderColor;
    public final ValueCallback3 $onSelect;
    public final long $trackColor;
    public final MutableState $pendingDelete;

    public TitleBarExtraComposable(long color, long background, List fonts, FontOption option, String selectedPath, long colorStart,
            long colorEnd, long borderColor, ValueCallback3 onSelect, long trackColor, MutableState pendingDelete) {
        this.$color = color;
        this.$background = background;
        this.$fonts = fonts;
        this.$option = option;
        this.$selectedPath = selectedPath;
        this.$colorStart = colorStart;
        this.$colorEnd = colorEnd;
        this.$borderColor = borderColor;
        this.$onSelect = onSelect;
        this.$trackColor = trackColor;
        this.$pendingDelete = pendingDelete;
    }

    @Override // unnamed.ContentFunction2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // Passes the low flag bit and whether the flags masked by 17 differ from 16. Flags 16 give
        // 0 and false; flags 0 give 0 and true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ComposeHelpers.Label(StringResources.localize(FontOption.Custom.labelKey), this.$color, composer, 0);
            // The fixed key ties the remembered lambda to this call site, so recomposition reuses
            // it with the new captures.
            ComposableLambda content = ComposableLambda3.rememberComposableLambda(760634494, new ListItemsContent(this.$fonts, this.$option,
                    this.$selectedPath, this.$colorStart, this.$colorEnd, this.$borderColor, this.$onSelect, this.$trackColor, (TypedMutableState) this.$pendingDelete), composer);
            ComposeHelpers.CompletionPopup(this.$background, content, composer, 48);
        } else {
            // When not executing, the rest of the group is skipped and its earlier output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
