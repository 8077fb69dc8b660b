/*
 * Pairs each layer with its draw block in a weak map and stamps the layer with the scope's current
 * size; LayerDrawer later reads the same map.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Records a draw block into a graphics layer for a node drawing around its content. A stand-in
 * for hardware layer recording: the layer keeps the block and the size it was recorded at, and
 * LayerDrawer replays the block onto the drawing canvas.
 */
public final class LayerRecorder {
    /**
     * Weak keys let a layer's block be collected together with the layer once nothing else
     * references it.
     */
    static final Map<BitmapSource, kotlin.jvm.functions.Function1> BLOCKS = new WeakHashMap<>();

    private LayerRecorder() {
    }

    public static void record(ContentDrawScope scope, BitmapSource layer, kotlin.jvm.functions.Function1 block) {
        layer.size = scope.drawScope.getSize();
        BLOCKS.put(layer, block);
    }
}
