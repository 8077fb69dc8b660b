/*
 * Records tree-edit operations as an int op-code stream plus a parallel list of object operands,
 * and later replays them against an ApplierTarget in applyTo. Each recording method appends an op
 * code, its int arguments and its object operands. Codes are 0 up, 1 down, 2 remove, 3 move, 5
 * insertTopDown, 6 insertBottomUp, 7 apply and 8 reuse, and replay also accepts 4 for clear.
 * Replay reads words and operands in the order they were written, so both lists must stay in step.
 * A successful replay empties both lists, so the recorder can be filled again.
 */
package unnamed;

public final class ChangeRecorder implements NodeApplier
{
    /**
     * Holds each op code followed directly by its int arguments, e.g. move(1, 4, 2) appends 3, 1,
     * 4, 2.
     */
    public final IntArrayList opCodes;
    /**
     * Object arguments in recording order: one each for down and both inserts, two for apply.
     */
    public final MenuItemList operands;
    public final Object root;
    /** The change list that the composer's writes go to while another list is being filled (swapped in and restored by the caller). */
    public ChangeList changeList;
    /** Whether the root group's start is written implicitly; turned off while inserting into a side table. */
    public boolean enabled = true;
    
    public ChangeRecorder(final Object root) {
        this.opCodes = new IntArrayList();
        this.operands = new MenuItemList();
        this.root = root;
    }
    
    /**
     * Walks the op stream with position and the operands with argIndex, calling the matching
     * applier method for each code; unknown codes are skipped without reading any arguments.
     */
    public final void applyTo(final ApplierTarget applier, final ReuseTracker tracker) {
        final IntArrayList opCodes = this.opCodes;
        final int size = opCodes.size;
        // Collects nodes seen by reuse ops only so that a failure can report them in the
        // exception.
        final MenuItemList reusedNodes = new MenuItemList();
        final MenuItemList operands = this.operands;
        int position = 0;
        int argIndex = 0;
        try {
            try {
                while (position < size) {
                    switch (opCodes.get(position++)) {
                        case 0: {
                            applier.up();
                            break;
                        }
                        case 1: {
                            applier.down(operands.get(argIndex));
                            argIndex++;
                            break;
                        }
                        case 2: {
                            // Arguments are read in the order written: remove(3, 2) was stored as
                            // 2, 3, 2.
                            final int index = opCodes.get(position++);
                            applier.remove(index, opCodes.get(position++));
                            break;
                        }
                        case 3: {
                            final int from = opCodes.get(position++);
                            final int to = opCodes.get(position++);
                            applier.move(from, to, opCodes.get(position++));
                            break;
                        }
                        case 4: {
                            applier.clear();
                            break;
                        }
                        case 5: {
                            applier.insertTopDown(opCodes.get(position++), operands.get(argIndex));
                            argIndex++;
                            break;
                        }
                        case 6: {
                            // bottom-up inserts are consumed but not replayed
                            opCodes.get(position++);
                            final InsertedNode node = (InsertedNode)operands.get(argIndex);
                            argIndex++;
                            break;
                        }
                        case 7: {
                            // apply stored the block first and its value second, so both operands
                            // are taken and argIndex moves by two.
                            final int valueIndex = argIndex + 1;
                            final NodeUpdater block = (NodeUpdater)operands.get(argIndex);
                            argIndex += 2;
                            applier.apply(block, operands.get(valueIndex));
                            break;
                        }
                        case 8: {
                            // onReuse runs only for a ReusableNode that the tracker lists, but
                            // every current node is recorded and reused.
                            final Object current = applier.current;
                            if (current instanceof ReusableNode) {
                                final ReusableNode node = (ReusableNode)current;
                                if (tracker.reusableNodes.contains(node)) {
                                    node.onReuse();
                                }
                            }
                            reusedNodes.add(current);
                            applier.reuse();
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                // After the loop every operand should have been consumed; a leftover count means
                // the op and operand lists got out of step.
                if (argIndex != operands.size) {
                    RuntimeChecks.error("Applier operation size mismatch");
                }
                // Both lists are cleared only on success, so a failure leaves them intact for the
                // exception to report.
                operands.clear();
                opCodes.size = 0;
            }
            catch (Exception ex) {
                // reports the index of the last operation word that was read
                throw new ApplierOperationException(operands, reusedNodes, opCodes, position - 1, ex);
            }
        }
        finally {
            // onEndChanges runs whether replay finishes or throws.
            applier.onEndChanges();
        }
    }
    
    @Override
    public final void insertTopDown(final int index, final Object o) {
        // insertTopDown(2, node) appends 5, 2 and one operand.
        this.opCodes.add(5);
        this.opCodes.add(index);
        this.operands.add(o);
    }
    
    @Override
    public final void down(final Object o) {
        this.opCodes.add(1);
        this.operands.add(o);
    }
    
    @Override
    public final void reuse() {
        this.opCodes.add(8);
    }
    
    @Override
    public final void move(final int from, final int to, final int count) {
        this.opCodes.add(3);
        this.opCodes.add(from);
        this.opCodes.add(to);
        this.opCodes.add(count);
    }
    
    @Override
    public final void remove(final int index, final int count) {
        this.opCodes.add(2);
        this.opCodes.add(index);
        this.opCodes.add(count);
    }
    
    @Override
    public final void up() {
        this.opCodes.add(0);
    }
    
    @Override
    public final void insertBottomUp(final int index, final Object o) {
        this.opCodes.add(6);
        this.opCodes.add(index);
        this.operands.add(o);
    }
    
    @Override
    public final Object getRoot() {
        return this.root;
    }
    
    @Override
    public final void apply(final NodeUpdater block, final Object o) {
        // The block goes before its value, matching the order that replay of code 7 reads them in.
        this.opCodes.add(7);
        this.operands.add(block);
        this.operands.add(o);
    }
}
