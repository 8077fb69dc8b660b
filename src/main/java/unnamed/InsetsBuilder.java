/*
 * setInsets fans one Insets out to every set bit of the mask and hands each to drawTick,
 * converting to InsetValues and back; the base drawTick stores it in typeInsets by bit index.
 * recorded and systemWindowInsets read only that array, so a subclass that overrides drawTick
 * without calling it leaves every type EMPTY there.
 */
package unnamed;

/**
 * Builds window insets type by type (WindowInsetsCompat.Builder's implementation): setInsets
 * gives the insets of each type in a mask, build() the finished insets. The per-API builders
 * subclass it: BaseTickRenderer / InsetsBuilderApi29 (platform builder, API 29),
 * TickLabelRenderer (API 30), InsetsBuilderApi34 and InsetsBuilderApi20 (before 29, system
 * window insets only). drawTick is the per-type step (the name the API 30 builder overrides);
 * here it records the insets, so build() of a builder that does not override it can use them.
 */
public abstract class InsetsBuilder {
    /** Insets of each single-bit type, by bit index (types 1 to 512); null when not set. */
    public final Insets[] typeInsets = new Insets[10];

    /** Sets the insets of every type in typeMask. */
    public void setInsets(int typeMask, Insets insets) {
        // Bits above 512 are ignored; for example mask 3 stores the same insets under types 1 and
        // 2.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) != 0) {
                drawTick(type, InsetValues.of(insets.left, insets.top, insets.right, insets.bottom));
            }
        }
    }

    /** Stores the insets of one type. */
    public void drawTick(int type, InsetValues insets) {
        // type must be a single bit from 1 to 512: 512 maps to index 9, the last slot, while 0 or
        // a higher bit indexes past the array and throws, and a mask of several bits stores only
        // under its lowest bit.
        typeInsets[Integer.numberOfTrailingZeros(type)] = Insets.of(insets.left, insets.top, insets.right,
                insets.bottomInset);
    }

    /** The insets recorded for one type, or none. */
    public final Insets recorded(int type) {
        Insets insets = typeInsets[Integer.numberOfTrailingZeros(type)];
        return insets != null ? insets : Insets.EMPTY;
    }

    /**
     * The system window insets of the recorded types: per side the largest of the status bars (1),
     * navigation bars (2) and caption bar (4) insets.
     */
    public final Insets systemWindowInsets() {
        // Example: status bars with top 24 and navigation bars with bottom 48 give (0, 24, 0, 48);
        // types that were never set count as zero.
        Insets status = recorded(1);
        Insets navigation = recorded(2);
        Insets caption = recorded(4);
        return Insets.of(Math.max(Math.max(status.left, navigation.left), caption.left),
                Math.max(Math.max(status.top, navigation.top), caption.top),
                Math.max(Math.max(status.right, navigation.right), caption.right),
                Math.max(Math.max(status.bottom, navigation.bottom), caption.bottom));
    }

    public abstract WindowInsetsCompat build();
}
