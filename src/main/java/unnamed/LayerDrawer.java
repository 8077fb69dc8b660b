/*
 * Looks up the block LayerRecorder stored for the layer and runs it on the scope, skipping absent
 * blocks and released layers.
 */
package unnamed;

/** Draws a graphics layer recorded by LayerRecorder: replays its block in the scope (nothing once released). */
public final class LayerDrawer {
    private LayerDrawer() {
    }

    public static void draw(ContentDrawScope scope, BitmapSource layer) {
        kotlin.jvm.functions.Function1 block = LayerRecorder.BLOCKS.get(layer);
        if (block != null && !layer.released) {
            block.invoke(scope);
        }
    }
}
