/*
 * Constants only: fromInt turns the ARGB int into the packed colour form, and the padding is in
 * dp.
 */
package unnamed;

/** Design tokens of the settings dialog's label boxes: a faint grey background and an 8 dp padding. */
public final class Tokens {
    public static final long backgroundColor = ColorLong.fromInt(0x14000000);
    public static final float paddingDp = 8.0F;

    private Tokens() {
    }
}
