/*
 * Gives one shared object with no state that composable code reads before it emits a layout node.
 * Every public field points to that same instance, so all of them compare equal by identity.
 */
package unnamed;

/**
 * The companion of the layout-node factory that composable code touches before it emits a layout
 * node (startNode, createNode or useNode, then setting policy, locals and modifier). It holds no
 * state; every name here is the one instance.
 */
public final class Collections2 {
    public static final Collections2 INSTANCE = new Collections2();
    public static final Collections2 instance = INSTANCE, Companion = INSTANCE, COMPANION = INSTANCE,
            companion = INSTANCE, HOLDER = INSTANCE, nodeHolder = INSTANCE, h = INSTANCE, theme = INSTANCE;

    private Collections2() {
    }
}
