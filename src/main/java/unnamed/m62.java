package unnamed;

/**
 * The layout node factory under its short name: e0 is what Composer.k (createNode) is given to
 * make a new layout node. The callers type it np1 (the merged no-argument factory); its variant
 * 0 is meant to make a node as NodeFactory.CONSTRUCTOR does.
 */
public final class m62 {
    public static final np1 e0 = new np1(0);

    private m62() {
    }
}
