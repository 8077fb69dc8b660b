package unnamed;

/**
 * A font weight (FontWeight holds the behaviour; this only extends it):
 * r normal (400), s medium (500), t semi-bold (600), u bold (700).
 */
public final class StandardFontWeight extends FontWeight {
    public static final StandardFontWeight r = new StandardFontWeight(400);
    public static final StandardFontWeight s = new StandardFontWeight(500);
    public static final StandardFontWeight t = new StandardFontWeight(600);
    public static final StandardFontWeight u = new StandardFontWeight(700);

    public StandardFontWeight(int weight) {
        super(weight);
    }
}
