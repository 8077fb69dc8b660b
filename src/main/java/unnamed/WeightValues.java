/*
 * A fixed set of three font-weight constants. The private constructor means no other WeightValues
 * instances can be made outside this class.
 */
package unnamed;

/** Font weights under the settings screen's names: light 300, normal 400, medium 500 (a FontWeight). */
public final class WeightValues extends FontWeight {
    public static final WeightValues light = new WeightValues(300);
    public static final WeightValues normal = new WeightValues(400);
    public static final WeightValues medium = new WeightValues(500);

    private WeightValues(int weight) {
        super(weight);
    }
}
