/*
 * Carries one report from the brightness slider and toggle as immutable fields, built through the
 * constructor or the create factory.
 */
package unnamed;

/**
 * What the brightness slider and its toggle report to their listener (inferred from
 * BrightnessChangeCallback): the chosen level together with the mode it applies in, whether the
 * system brightness is followed (with its page count and the last one), whether the level is fixed,
 * and the secondary callback that applies it.
 */
public final class BrightnessResult {
    /**
     * True when the system brightness is followed rather than the level below.
     */
    public final boolean useSystemBrightness;
    public final int pageCount;
    public final int lastPageCount;
    /**
     * Kept as given; toString leaves it out, so two reports that differ only in this callback
     * print alike.
     */
    public final Function1 applyCallback;
    public final boolean isFixedBrightness;
    public final float brightness;

    public BrightnessResult(boolean useSystemBrightness, int pageCount, int lastPageCount, Function1 applyCallback, boolean isFixedBrightness, float brightness) {
        this.useSystemBrightness = useSystemBrightness;
        this.pageCount = pageCount;
        this.lastPageCount = lastPageCount;
        this.applyCallback = applyCallback;
        this.isFixedBrightness = isFixedBrightness;
        this.brightness = brightness;
    }

    /**
     * Same as the constructor; it takes the arguments in the same order.
     */
    public static BrightnessResult create(boolean useSystemBrightness, int pageCount, int lastPageCount, Function1 applyCallback, boolean isFixedBrightness, float brightness) {
        return new BrightnessResult(useSystemBrightness, pageCount, lastPageCount, applyCallback, isFixedBrightness, brightness);
    }

    @Override
    public String toString() {
        // Prints every field except applyCallback.
        return "BrightnessResult(useSystemBrightness=" + useSystemBrightness + ", pageCount=" + pageCount + ", lastPageCount=" + lastPageCount + ", isFixedBrightness=" + isFixedBrightness + ", brightness=" + brightness + ')';
    }
}
