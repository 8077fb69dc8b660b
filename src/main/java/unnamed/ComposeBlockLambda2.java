/*
 * A callback whose mode, fixed at construction, picks one of three behaviours over two actions:
 * filling a layout scope with four slots, choosing an action by the sign of an integer, or running
 * an action and then closing a resource handle.
 */
package unnamed;

public final class ComposeBlockLambda2 implements ValueCallback3 {
    public final int mode;
    public final Action primaryAction;
    public final Action secondaryAction;

    /**
     * The two actions come first and the mode last, unlike the field order.
     */
    public ComposeBlockLambda2(Action action, Action action2, int i) {
        this.mode = i;
        this.primaryAction = action;
        this.secondaryAction = action2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Action action = this.primaryAction;
        Action action2 = this.secondaryAction;
        switch (i) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                layoutScope.getClass();
                // The primary action fills the first slot and the secondary action the third. The
                // shared header and footer from FileSourceOpener go second and fourth, in that
                // order.
                ComposableLambda3 composableLambda3 = new ComposableLambda3(-64816756, true, new ActionLambda(3, action));
                LayoutScope.addSlot(layoutScope, null, composableLambda3, 3);
                LayoutScope.addSlot(layoutScope, null, FileSourceOpener.header, 3);
                LayoutScope.addSlot(layoutScope, null, new ComposableLambda3(461929156, true, new ActionLambda(4, action2)), 3);
                LayoutScope.addSlot(layoutScope, null, FileSourceOpener.footer, 3);
                break;
            case 1:
                // Only a strictly positive value runs the primary action. A value of 0, or a
                // negative value such as -1, runs the secondary one.
                if (((Integer) obj).intValue() > 0) {
                    java.lang.Object invoke = action.invoke();
                } else {
                    java.lang.Object invoke2 = action2.invoke();
                }
                break;
            case 2: {
                ResourceHandle resourceHandle = (ResourceHandle) obj;
                action.invoke();
                // A null secondary action means the handle is always closed. Otherwise the handle
                // closes only when that action returns true. The primary action runs first either
                // way.
                if (action2 != null ? ((Boolean) action2.invoke()).booleanValue() : true) {
                    resourceHandle.close();
                }
                break;
            }
            // Any mode other than 0, 1 or 2 behaves exactly like mode 2.
            default: {
                ResourceHandle resourceHandle = (ResourceHandle) obj;
                action.invoke();
                if (action2 != null ? ((Boolean) action2.invoke()).booleanValue() : true) {
                    resourceHandle.close();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
