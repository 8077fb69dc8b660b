package unnamed;

/** A row or column child's weight as parent data; another name for WeightModifier (rule 1). */
public final class RowColumnParentData extends WeightModifier {
    public RowColumnParentData(float weight, boolean fill) {
        super(weight, fill);
    }
}
