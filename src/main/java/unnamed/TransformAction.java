/*
 * Callback over a TransformController with two modes. Mode 0 marks the controller dirty and calls
 * its onChanged hook. Other modes draw the controller's drawer on a saved canvas, with the layer
 * translated by the controller's offsets, and restore the canvas afterwards.
 */
package unnamed;

public final class TransformAction implements ValueCallback3 {
    public final int mode;
    public final TransformController owner;

    public TransformAction(TransformController transformController, int i) {
        this.mode = i;
        this.owner = transformController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                ListenerHolder holder = (ListenerHolder) obj;
                TransformController transformController = this.owner;
                // dirty is set before onChanged runs, so the hook sees the updated flag.
                transformController.dirty = true;
                transformController.onChanged.invoke();
                return unit;
            }
            default: {
                LayoutDrawScope drawScope = (LayoutDrawScope) obj;
                TransformController controller = this.owner;
                Drawer drawer = controller.drawer;
                // Offsets are read before drawing starts, so this draw uses the values current
                // when the callback was invoked.
                float x = controller.offsetX;
                float y = controller.offsetY;
                DrawContext drawContext = drawScope.getDrawContext();
                long size = drawContext.getSize();
                // save pairs with the restore in finally, so the canvas and size are restored even
                // if drawing throws.
                drawContext.getCanvas().save();
                try {
                    ((NodeProviderCompat) drawContext.layer).setTranslation(x, y, 0L);
                    drawer.draw(drawScope);
                    return unit;
                } finally {
                    StringBuilderFloats.restore(drawContext, size);
                }
            }
        }
    }
}
