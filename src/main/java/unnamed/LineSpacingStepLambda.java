/*
 * Computes a new spacing from the value captured when the action was made. It adds the configured
 * font size and passes the sum, boxed as a Float, to the callback.
 */
package unnamed;

/**
 * The line-spacing step buttons of the reader spacing settings: variant 0 decreases the spacing
 * by 1 (not below 0), 1 increases it by 1; the line height it gives (the font size plus the new
 * spacing) goes to callback, which stores a line height (ColorUtils.updateLineHeight).
 */
public final class LineSpacingStepLambda implements Action {
    public final ValueCallback3 callback;
    public final ReaderConfig config;
    public final float lineSpacing;
    public final int variant;

    public LineSpacingStepLambda(ValueCallback3 callback, ReaderConfig config, float lineSpacing, int variant) {
        this.callback = callback;
        this.config = config;
        this.lineSpacing = lineSpacing;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        float value;
        switch (variant) {
            case 0:
                // Floors at zero, so spacing 0.5 gives 0, not -0.5. Any variant other than 0
                // increases the spacing.
                value = Math.max(0f, lineSpacing - 1f);
                break;
            default:
                value = lineSpacing + 1f;
                break;
        }
        // Example: font size 16 with spacing 4 gives 19 on decrease and 21 on increase.
        callback.invoke(Float.valueOf(config.fontSizeSp + value));
        return Unit.INSTANCE;
    }
}
