/*
 * Holds one operation buffer and replays it through the given applier, writer and remember
 * manager.
 */
package unnamed;

/**
 * A recorded change list (Compose's ChangeList): its operations, run and emptied by render
 * through the given applier, slot writer and remember manager (ScaledRenderer applies a nested
 * list this way).
 */
public final class Scaler {
    public final OpBuffer operations = new OpBuffer();

    public void render(NodeApplier applier, SlotTableWriter writer, FieldSource rememberManager, Object errorContext) {
        // errorContext is passed on only when it is an ItemSource; otherwise null goes.
        this.operations.execute(applier, writer, rememberManager, errorContext instanceof ItemSource ? (ItemSource) errorContext : null);
    }
}
