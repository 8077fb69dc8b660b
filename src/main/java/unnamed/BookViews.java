/*
 * Holds a single static composable, ActionButton. The private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/**
 * BookViews.ActionButton: one book action as a button (filled for the first, index 0, outlined
 * for the others); a tap runs onClick. ComposableInvoker case 6 restarts it.
 */
public final class BookViews {
    private BookViews() {
    }

    public static void ActionButton(BookAction action, int index, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1480622541);
        // Whether the body runs or is skipped, the restart block below is still registered. The
        // composer can then redraw this button alone with the same action, index and callback.
        if (ScreenKit.shouldRun(composer, changed, action, index, onClick)) {
            ScreenKit.button(composer, action.title(), true, onClick, index == 0, ScreenKit.BASE);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, new ComposableInvoker(index, changed, 6, action, onClick));
    }
}
