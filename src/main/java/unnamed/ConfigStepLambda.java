/*
 * A step action for the reader spacing settings. Each invoke reads the current value from config,
 * computes one stepped and clamped value chosen by variant, and hands it to callback boxed as a
 * Float. It changes no state itself, so config updates only if the callback stores the value.
 */
package unnamed;

/**
 * The other step buttons of the reader spacing settings, chosen by variant; each passes the
 * setting's new value to callback. Decreases: 0 body top, 4 body bottom, 5 header top,
 * 7 header bottom, 12 paragraph (by 1, not below 0), 10 left, 8 right (by 1, not below 8),
 * 11 letter spacing (by 0.1, not below -0.5), 13 first-line indent (by 0.5, not below 0),
 * 2 font weight (by 0.1, not below 1). Increases: 6 header top, 9 header bottom (by 1),
 * 1 first-line indent (by 0.5, up to 2), 3 font weight (by 0.1, up to 2).
 */
public final class ConfigStepLambda implements Action {
    public final ValueCallback3 callback;
    public final ReaderConfig config;
    public final int variant;

    public ConfigStepLambda(ValueCallback3 callback, ReaderConfig config, int variant) {
        this.callback = callback;
        this.config = config;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Fields are read fresh on each invoke, so repeated clicks step from whatever config holds
        // at that moment.
        ReaderConfig c = config;
        float value;
        switch (variant) {
            case 0:
                value = Math.max(0f, c.bodyTopSpace - 1f);
                break;
            case 1:
                value = Math.min(2f, c.firstLineIndentEm + 0.5f);
                break;
            case 2:
                value = Math.max(1f, c.fontWeightValue - 0.1f);
                break;
            case 3:
                // Cap example: a weight of 1.95 gives 2.05, so the result is 2.
                value = Math.min(2f, c.fontWeightValue + 0.1f);
                break;
            case 4:
                value = Math.max(0f, c.bodyBottomSpace - 1f);
                break;
            case 5:
                value = Math.max(0f, c.smallTopSpace - 1f);
                break;
            case 6:
                // The increases in variants 6 and 9 have no upper cap; only variants 1 and 3 are
                // capped at 2.
                value = c.smallTopSpace + 1f;
                break;
            case 7:
                value = Math.max(0f, c.smallBottomSpace - 1f);
                break;
            case 8:
                value = Math.max(8f, c.rightSpace - 1f);
                break;
            case 9:
                value = c.smallBottomSpace + 1f;
                break;
            case 10:
                value = Math.max(8f, c.leftSpace - 1f);
                break;
            case 11:
                // Example: a letter spacing of -0.45 minus 0.1 is -0.55, which is clamped up to
                // -0.5.
                value = Math.max(-0.5f, c.letterSpacingSp - 0.1f);
                break;
            case 12:
                value = Math.max(0f, c.paragraphSpace - 1f);
                break;
            default:
                // Variant 13 and any unlisted variant land here and lower the first-line indent.
                value = Math.max(0f, c.firstLineIndentEm - 0.5f);
                break;
        }
        callback.invoke(Float.valueOf(value));
        return Unit.INSTANCE;
    }
}
