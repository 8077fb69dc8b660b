/*
 * Wraps a failure during the replay of recorded operations and keeps the recorded lists, so they
 * can be inspected after the throw.
 */
package unnamed;

/**
 * An error thrown while ChangeRecorder replayed its operations on an applier: the cause, with the
 * operation index that failed and the sizes of the recorded buffers and reused nodes, for the
 * report.
 */
public final class ApplierOperationException extends RuntimeException {
    public final MenuItemList operands;
    public final MenuItemList reusedNodes;
    public final IntArrayList opCodes;
    public final int position;

    public ApplierOperationException(MenuItemList operands, MenuItemList reusedNodes, IntArrayList opCodes, int position, Exception cause) {
        // The message is built from the list sizes, as in "operation 4 of 10 (6 operands, 1 reused
        // nodes)", and cause is kept as the exception's cause.
        super("Error while applying changes: operation " + position + " of " + opCodes.size + " (" + operands.size
                + " operands, " + reusedNodes.size + " reused nodes)", cause);
        this.operands = operands;
        this.reusedNodes = reusedNodes;
        this.opCodes = opCodes;
        this.position = position;
    }
}
