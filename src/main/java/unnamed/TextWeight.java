/*
 * Named font weight constants on a subclass of TextWeights; each is created as a FontWeight, so
 * FontWeight must extend TextWeight.
 */
package unnamed;

/** Another name for a font weight, in the FontWeightValue chain (see there); made as FontWeight. */
public class TextWeight extends TextWeights {
    public static final TextWeight NORMAL = new FontWeight(400);
    /**
     * Several names share a number, but each is its own object: MEDIUM, medium and BUTTON are
     * three separate instances with weight 500.
     */
    public static final TextWeight MEDIUM = new FontWeight(500);
    public static final TextWeight medium = new FontWeight(500);
    public static final TextWeight BUTTON = new FontWeight(500);
    public static final TextWeight SEMI_BOLD = new FontWeight(600);
    public static final TextWeight titleWeight = new FontWeight(600);
    public static final TextWeight Heading = new FontWeight(600);
    public static final TextWeight heading = new FontWeight(600);
    public static final TextWeight BOLD = new FontWeight(700);
    public static final TextWeight bold = new FontWeight(700);
    public static final TextWeight EMPHASIS = new FontWeight(700);

    public TextWeight(int weight) {
        super(weight);
    }
}
