/*
 * A composable lambda: invoke gets the composer and the changed flags, then either draws the text
 * or skips the group.
 */
package unnamed;

/**
 * Composable blocks that draw one captured text, chosen by variant: 1 is a plain tooltip's text
 * (the bottom sheet drag handle's description) in the tooltip's contrasting colour.
 */
public final class TooltipTextContent implements Function2 {
    public final int variant;
    public final String text;

    public TooltipTextContent(int variant, String text) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerBase c = (ComposerBase) composer;
        // Case 1 and default share one body, so every variant draws the text.
        switch (this.variant) {
            case 1:
            default:
                // The composer's shouldExecute decides, from bit 1 of changed and from whether the
                // low two bits differ from 2, whether to run; when it declines, the previous
                // output is kept.
                if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
                    // Drawn at size 12 in the theme's background colour.
                    ScreenKit.text(c, this.text, null, ScreenKit.colors(c).backgroundColor, 12.0f, WeightValues.normal, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
