/*
 * Both factories yield one modifier: weighted only forwards to weight, which chains a single
 * SizeModifierElement carrying the weight onto Modifier2.INSTANCE, so the two are interchangeable.
 */
package unnamed;

/**
 * The scope a row or column gives its content (their scope objects implement it). weight and
 * weighted make the modifier that gives a child a share of the space left over, filling it
 * (a SizeModifierElement of the weight kind, read by the row/column policy).
 */
public interface ComposeScope {
    static Modifier2 weight(float weight) {
        return Modifier2.INSTANCE.then(new SizeModifierElement(6, weight, 1, 0, 0));
    }

    static Modifier2 weighted(float weight) {
        return weight(weight);
    }
}
