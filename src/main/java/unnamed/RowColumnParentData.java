/*
 * Forwards weight and fill unchanged to WeightModifier's constructor and adds nothing else.
 */
package unnamed;

/** A row or column child's weight as parent data; another name for WeightModifier. */
public final class RowColumnParentData extends WeightModifier {
    public RowColumnParentData(float weight, boolean fill) {
        super(weight, fill);
    }
}
