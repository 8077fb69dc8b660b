/*
 * Adds getTailNode to LayoutCoordinator as a plain pass-through to getTail; the layout node only
 * goes to the superclass constructor.
 */
package unnamed;

/**
 * A layout coordinator as ActionRunner (case 10) reads one: its measured size and its tail node
 * (the innermost modifier node of its layout node, whose isAttached says whether the coordinator
 * still takes part in the layout). It is LayoutCoordinator under this caller's name,
 * which it extends; getTailNode is LayoutCoordinator.getTail. For ActionRunner's cast to hold,
 * the concrete coordinators (MeasuredLayoutNode and the others) should extend this class, or
 * ActionRunner should name LayoutCoordinator: the lead decides.
 */
public abstract class NavigatorState extends LayoutCoordinator {
    public NavigatorState(Gravity layoutNode) {
        super(layoutNode);
    }

    /**
     * Final, so a subclass can change what this returns only by overriding getTail.
     */
    public final KeyHostView getTailNode() {
        return getTail();
    }
}
