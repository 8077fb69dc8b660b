/*
 * Adds one more layer of named font weight constants between TextWeight and FontWeights; the
 * constructor only passes the weight up.
 */
package unnamed;

/** Another name for a font weight, in the FontWeightValue chain (see there); made as FontWeight. */
public class TextWeights extends FontWeights {
    public static final TextWeights REGULAR = new FontWeight(400);
    /**
     * TextWeight declares MEDIUM, SEMI_BOLD, heading and BOLD again, so those names read through
     * TextWeight give its instances, not these.
     */
    public static final TextWeights MEDIUM = new FontWeight(500);
    public static final TextWeights SEMI_BOLD = new FontWeight(600);
    public static final TextWeights heading = new FontWeight(600);
    public static final TextWeights BOLD = new FontWeight(700);

    public TextWeights(int weight) {
        super(weight);
    }
}
