/*
 * Default-value factory whose invoke ignores the variant and returns a fresh MaterialShapes on
 * every call, so no two defaults are the same instance.
 */
package unnamed;

/**
 * Default-value factories of composition locals, chosen by variant
 * (the only one built, 18, gives the default Material shape scheme for ShapeTokenResolver.LocalShapes's local).
 */
public final class LocalDefaultMaker implements Function0 {
    public final int variant;

    public LocalDefaultMaker(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default:
                return new MaterialShapes();
        }
    }
}
