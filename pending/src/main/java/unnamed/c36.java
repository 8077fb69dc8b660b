package unnamed;

/**
 * The arrangements under their short name (rule 1: Arrangements and HorizontalArrangement hold
 * them): c_2 a column's top arrangement (children packed from the top), a a row's start
 * arrangement, e centred, g space between.
 */
public final class c36 {
    public static final VerticalArrangement c_2 = Arrangements.VERTICAL;
    public static final HorizontalArrangement a = HorizontalArrangement.START;
    public static final HorizontalArrangement e = HorizontalArrangement.CENTER;
    public static final HorizontalArrangement g = HorizontalArrangement.SPACE_BETWEEN;

    private c36() {
    }
}
