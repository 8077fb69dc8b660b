/*
 * The third level of the weight chain, adding constants for weights 400, 500, 600 and 700.
 */
package unnamed;

/** Another name for a font weight, in the FontWeightValue chain (see there); made as FontWeight. */
public class FontWeights extends FontWeightSpec {
    /**
     * Each constant is its own FontWeight object, so semiBold, HEADING and titleWeight are equal
     * to each other and to FontWeight.W600, yet not == to any of them.
     */
    public static final FontWeights NORMAL = new FontWeight(400);
    public static final FontWeights medium = new FontWeight(500);
    public static final FontWeights semiBold = new FontWeight(600);
    public static final FontWeights HEADING = new FontWeight(600);
    public static final FontWeights titleWeight = new FontWeight(600);
    public static final FontWeights BOLD = new FontWeight(700);
    public static final FontWeights bold = new FontWeight(700);
    public static final FontWeights EMPHASIZED = new FontWeight(700);

    public FontWeights(int weight) {
        super(weight);
    }
}
