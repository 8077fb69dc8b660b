/*
 * A WeightModifier with its own constructor, plus a static of that passes the three corner sizes
 * and the int mask unchanged to Shapes.roundedCorners.
 */
package unnamed;

/**
 * The weight of a row child under another name: a WeightModifier (which it extends). Its of is
 * the per-corner rounded shape (Shapes.roundedCorners) that sheets use.
 */
public class BorderSpec extends WeightModifier {
    public BorderSpec(float weight, boolean fill) {
        super(weight, fill);
    }

    public static RoundedShape of(float topStart, float topEnd, float bottomEnd, int mask) {
        return Shapes.roundedCorners(topStart, topEnd, bottomEnd, mask);
    }
}
