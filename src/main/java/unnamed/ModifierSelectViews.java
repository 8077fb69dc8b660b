/*
 * Forwards SelectableContent to ImageHelpers.canvas, adapting the draw block and passing the
 * composer and changed flags through unchanged.
 */
package unnamed;

/**
 * Another name for the Canvas composable (ImageHelpers.canvas): SelectableContent is a box
 * of the modifier that draws with the block given the draw scope; ComposableInvoker case 2
 * restarts it.
 */
public final class ModifierSelectViews {
    private ModifierSelectViews() {
    }

    public static void SelectableContent(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        // The method reference wraps onDraw in the type that canvas expects, making a new wrapper
        // on every call.
        ImageHelpers.canvas(modifier, onDraw::invoke, composer, changed);
    }
}
