/*
 * The level of the weight chain between FontWeightValue and FontWeights, adding three constants
 * that are built as FontWeight.
 */
package unnamed;

/** Another name for a font weight, in the FontWeightValue chain (see there); made as FontWeight. */
public class FontWeightSpec extends FontWeightValue {
    /**
     * MEDIUM and medium are separate FontWeight(500) objects: equals holds between them and with
     * FontWeight.W500, but == does not.
     */
    public static final FontWeightSpec MEDIUM = new FontWeight(500);
    public static final FontWeightSpec medium = new FontWeight(500);
    public static final FontWeightSpec SEMI_BOLD = new FontWeight(600);

    public FontWeightSpec(int weight) {
        super(weight);
    }
}
