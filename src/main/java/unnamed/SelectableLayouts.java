/*
 * Static helper that hands an event to owner when owner is also a Kotlin function.
 */
package unnamed;

/**
 * The layout side of a selectable text's events (ContentLambda2 case 12 calls it before a measure
 * event is dispatched or a recompose scope is invalidated; TextLayoutUtils, the name it used, is a
 * src class). Inferred from that call: the layout owner, when it takes (selectable id, event), is
 * told first, so the router's listeners then observe the updated layout state.
 */
public final class SelectableLayouts {
    private SelectableLayouts() {
    }

    public static void handleEvent(LayoutOwner owner, int selectableId, Object event) {
        // Function2 is checked first, so an owner implementing both gets the boxed id and the
        // event. An owner implementing neither is ignored.
        if (owner instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) owner).invoke(Integer.valueOf(selectableId), event);
        } else if (owner instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) owner).invoke(event);
        }
    }
}
