/*
 * Exposes the shared layout node factory as one constant; the class cannot be instantiated.
 */
package unnamed;

/** Holds the layout node factory (NodeFactory.CONSTRUCTOR) under the name factory. */
public final class LayoutNodeHolder {
    public static final NodeFactory factory = NodeFactory.CONSTRUCTOR;

    private LayoutNodeHolder() {
    }
}
