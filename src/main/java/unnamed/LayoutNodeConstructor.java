/*
 * Holds the layout node factory constant in its MergedFactory form.
 */
package unnamed;

/**
 * The layout node factory: CONSTRUCTOR is what Composer.createNode is given to
 * make a new layout node. The callers type it MergedFactory (the merged no-argument factory); its variant
 * 0 is meant to make a node as NodeFactory.CONSTRUCTOR does.
 */
public final class LayoutNodeConstructor {
    /**
     * Variant 0 of MergedFactory, made once when the class initializes.
     */
    public static final MergedFactory CONSTRUCTOR = new MergedFactory(0);

    private LayoutNodeConstructor() {
    }
}
