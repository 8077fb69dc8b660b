/*
 * Forwards to BoxMeasure.box, using Modifier2.INSTANCE when bit 1 of defaults is set or the
 * modifier is null.
 */
package unnamed;

/** A box without content at the given modifier (none: the identity modifier); see BoxMeasure.box. */
public final class BoxContent {
    private BoxContent() {
    }

    public static void content(int changed, int defaults, Composer composer, Modifier modifier) {
        BoxMeasure.box((defaults & 1) != 0 || modifier == null ? Modifier2.INSTANCE : modifier, composer, changed);
    }
}
