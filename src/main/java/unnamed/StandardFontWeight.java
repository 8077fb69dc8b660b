/*
 * The four shared constants are the weights other code reuses. The public constructor lets callers
 * make any other weight, which FontWeight then holds.
 */
package unnamed;

/**
 * A font weight (FontWeight holds the behaviour; this only extends it):
 * REGULAR_400 normal, MEDIUM_500 medium, SEMI_BOLD_600 semi-bold, BOLD_700 bold.
 */
public final class StandardFontWeight extends FontWeight {
    public static final StandardFontWeight REGULAR_400 = new StandardFontWeight(400);
    public static final StandardFontWeight MEDIUM_500 = new StandardFontWeight(500);
    public static final StandardFontWeight SEMI_BOLD_600 = new StandardFontWeight(600);
    public static final StandardFontWeight BOLD_700 = new StandardFontWeight(700);

    public StandardFontWeight(int weight) {
        super(weight);
    }
}
