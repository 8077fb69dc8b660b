/*
 * Exposes shared arrangement constants under Compose-style field names. Every field aliases an
 * existing instance, so identity comparisons with the Arrangements or HorizontalArrangement values
 * hold.
 */
package unnamed;

/**
 * The arrangements of rows and columns under Compose's holder name (Arrangement.Top, Start,
 * Center, End, SpaceBetween, SpaceEvenly; the same values as Arrangements and
 * HorizontalArrangement).
 */
public final class Arrangement {
    /**
     * Top is the VerticalArrangement from Arrangements, not a HorizontalArrangement, so it only
     * fits a vertical-arrangement parameter.
     */
    public static final VerticalArrangement Top = Arrangements.TOP;
    public static final HorizontalArrangement Start = HorizontalArrangement.START;
    public static final HorizontalArrangement Center = HorizontalArrangement.CENTER;
    public static final HorizontalArrangement End = HorizontalArrangement.END;
    public static final HorizontalArrangement SpaceBetween = HorizontalArrangement.SPACE_BETWEEN;
    public static final HorizontalArrangement SpaceEvenly = HorizontalArrangement.SPACE_EVENLY;

    private Arrangement() {
    }
}
