/*
 * Holds one child's weight and fill flag, checked at construction and fixed after that. asElement
 * turns them into a SizeModifierElement with fill given as 1 or 0. layout passes measurement
 * straight through. equals, hashCode and toString work on the two values alone.
 */
package unnamed;

/**
 * The weight a row or column child takes: the share of the space left after the unweighted
 * children, in proportion to weight; with fill the child is made to take all of its share. It
 * is the parent's data, read by the parent's measure policy; on its own node it measures and
 * places the content unchanged (the weight kind of SizeModifierElement, which asElement gives).
 * SearchOptions is another name for it (a thin subclass).
 */
public class WeightModifier implements Modifier.LayoutElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        // The check is written as a negated greater-than so that NaN fails too. For example 0, -1
        // and NaN all throw, while 0.5 passes.
        if (!(weight > 0.0F)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    /** The same weight as the size element kind that layout nodes read as parent data. */
    public final SizeModifierElement asElement() {
        // fill becomes 1.0F or 0.0F. For example, weight 2 with fill gives the element values 2,
        // 1, 0, 0.
        return new SizeModifierElement(6, this.weight, this.fill ? 1.0F : 0.0F, 0.0F, 0.0F);
    }

    @Override
    public long layout(Density density, long constraints, Modifier.Inner inner) {
        // Measures with the incoming constraints unchanged and places at the origin, so the node's
        // size is exactly the content's size.
        long size = inner.measure(constraints);
        inner.place(0, 0);
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeightModifier)) {
            return false;
        }
        WeightModifier that = (WeightModifier) other;
        // Float.compare agrees with the bit-based Float.hashCode, so equal values always have
        // equal hashes.
        return Float.compare(this.weight, that.weight) == 0 && this.fill == that.fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.weight) * 31 + Boolean.hashCode(this.fill);
    }

    @Override
    public String toString() {
        return "LayoutWeight(weight=" + this.weight + ", fill=" + this.fill + ')';
    }
}
