/*
 * Attaches a draw task to a node and, for most kinds, starts tracking the bitmap source on that
 * node. Kinds 0 and 2, and any other value, attach and then track. Kind 1 only attaches. Each
 * branch gives its NodeTask a different code from 1 to 4 and returns the unit value.
 */
package unnamed;

public final class ActionInvoker2 implements ValueCallback3 {

    public final int kind;
    public final BitmapSource target;

    public ActionInvoker2(BitmapSource bitmapSource, int kind) {
        this.kind = kind;
        this.target = bitmapSource;
    }

    @Override
    public final Object invoke(Object obj) {
        NodeScope node = (NodeScope) obj;
        // Any kind outside 0 to 2 takes the default branch, so kind 7 behaves like kind 3 and
        // builds NodeTask code 4.
        switch (this.kind) {
            case 0:
                // getClass throws NullPointerException on a null node, before anything is
                // attached.
                node.getClass();
                LayoutDrawScope.attach(node, this.target, new NodeTask(node, 1));
                StateFlows.track(node, this.target);
                return UnitValue.INSTANCE;
            case 1:
                node.getClass();
                LayoutDrawScope.attach(node, this.target, new NodeTask(node, 2));
                return UnitValue.INSTANCE;
            case 2:
                node.getClass();
                LayoutDrawScope.attach(node, this.target, new NodeTask(node, 3));
                StateFlows.track(node, this.target);
                return UnitValue.INSTANCE;
            default:
                node.getClass();
                LayoutDrawScope.attach(node, this.target, new NodeTask(node, 4));
                StateFlows.track(node, this.target);
                return UnitValue.INSTANCE;
        }
    }
}
