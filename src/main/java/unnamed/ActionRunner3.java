/*
 * Runs one of two actions on a layout coordinator, chosen by the kind fixed at construction: kind
 * 0 draws the coordinator's content, and any other kind invalidates the layer of the coordinator
 * that wraps it.
 */
package unnamed;

public final class ActionRunner3 implements Action {
    public final int kind;
    public final LayoutCoordinator coordinator;

    public ActionRunner3(LayoutCoordinator coordinator, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LayoutCoordinator coordinator = this.coordinator;
        switch (kind) {
            case 0: {
                DrawCanvas canvas = coordinator.canvas;
                // Throws a NullPointerException before drawing if the coordinator has no canvas.
                canvas.getClass();
                coordinator.drawContent(canvas, coordinator.layer);
                return unit;
            }
            default: {
                LayoutCoordinator wrappedBy = coordinator.wrappedBy;
                if (wrappedBy != null) {
                    wrappedBy.invalidateLayer();
                }

                return unit;
            }
        }
    }
}
