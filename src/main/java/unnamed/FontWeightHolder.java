/*
 * Records a positive weight and a fill flag, and wraps both in a kind 6 SizeModifierElement built
 * once in the constructor. layout hands its arguments to that element unchanged and returns the
 * element's result.
 */
package unnamed;

/**
 * A row/column weight modifier (RowScope.weight): the share of leftover space and whether the
 * child must fill it. It lays out as the weight element SizeModifierElement kind 6 does; element
 * is that element, for parents' policies that read weights.
 */
public final class FontWeightHolder implements Modifier.LayoutElement {
    public final float weight;
    public final boolean fill;
    public final SizeModifierElement element;

    public FontWeightHolder(float weight, boolean fill) {
        // Writing the check as !(weight > 0) rejects NaN, which a plain weight <= 0 test would let
        // through; zero and negative weights throw as well.
        if (!(weight > 0.0f)) throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        this.weight = weight;
        this.fill = fill;
        // fill is encoded as 1F or 0F in the element's second number, and the remaining two
        // numbers stay 0F.
        this.element = new SizeModifierElement(6, weight, fill ? 1F : 0F, 0F, 0F);
    }

    @Override
    public long layout(Density density, long constraints, Modifier.Inner inner) {
        return element.layout(density, constraints, inner);
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares weight and fill only; element is derived from those two, so comparing
        // it would add nothing.
        return o instanceof FontWeightHolder && ((FontWeightHolder) o).weight == weight && ((FontWeightHolder) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
