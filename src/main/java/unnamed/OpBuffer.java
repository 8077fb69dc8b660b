/*
 * Queues BitFieldOp operations with their int and object arguments in three parallel growable
 * arrays, then runs them in insertion order and empties itself. add reserves room for the op, for
 * as many ints as its shift and for as many objects as its mask. execute walks the ops with a
 * FieldContext whose offsets advance past each op's arguments by those same amounts, so both
 * methods depend on the same counts.
 */
package unnamed;

import java.util.Arrays;

public final class OpBuffer
extends ContentBuilder {
    public int opCount;
    public int intCount;
    public int objectCount;
    public BitFieldOp[] ops;
    public int[] ints;
    public Object[] objects;

    public OpBuffer() {
        this.ops = new BitFieldOp[16];
        this.ints = new int[16];
        this.objects = new Object[16];
    }

    /**
     * Only the used object slots are nulled so the buffer keeps no references to old arguments;
     * the int slots are simply reused.
     */
    public final void reset() {
        this.opCount = 0;
        this.intCount = 0;
        Arrays.fill(this.objects, 0, this.objectCount, null);
        this.objectCount = 0;
    }

    public final void execute(NodeApplier context, SlotTableWriter sink, FieldSource output, ItemSource itemSource) {
        if (this.opCount != 0) {
            FieldContext opContext = new FieldContext(this);
            OpBuffer buffer = (OpBuffer)opContext.buffer;
            // run each op in turn, advancing the int and object offsets past its arguments
            while (true) {
                BitFieldOp bitFieldOp = buffer.ops[opContext.index];
                Anchor opTrace = bitFieldOp.createHandler(opContext);
                try {
                    bitFieldOp.apply(opContext, context, sink, output, itemSource);
                } catch (Throwable throwable) {
                    // The failure is tagged with the op's trace anchor only when an ItemSource is
                    // present; either way it is rethrown, so the reset below does not run and the
                    // queued ops stay in place.
                    if (itemSource != null) {
                        TextDisplay.attachTrace(throwable, new TraceInfo(opTrace, sink, itemSource, 19));
                    }
                    throw throwable;
                }
                int index = opContext.index;
                int count = buffer.opCount;
                if (index >= count) {
                    break;
                }
                // The op just applied is reread so the offsets move by exactly the shift and mask
                // that add reserved for it.
                BitFieldOp current = buffer.ops[index];
                opContext.intOffset += current.shift;
                opContext.objectOffset += current.mask;
                index++;
                opContext.index = index;
                if (index >= count) {
                    break;
                }
            }
        }
        // Also reached when no ops were queued, so every normal return leaves all three counts at
        // zero.
        this.reset();
    }

    public final boolean isEmpty() {
        return this.opCount == 0;
    }

    public final void add(BitFieldOp bitFieldOp) {
        int n4 = this.opCount;
        BitFieldOp[] bitFieldOpArray = this.ops;
        int n3 = bitFieldOpArray.length;
        int n6 = 1024;
        // each array grows by its own length, at most 1024 slots at a time
        if (n4 == n3) {
            // The ops array is full here; for example 16 slots become 32, while 2048 slots become
            // 3072.
            BitFieldOp[] grown = new BitFieldOp[(n4 > 1024 ? 1024 : n4) + n4];
            System.arraycopy(bitFieldOpArray, 0, grown, 0, n4);
            this.ops = grown;
        }
        int intCount = this.intCount;
        int shift = bitFieldOp.shift;
        int mask = bitFieldOp.mask;
        int neededInts = intCount + shift;
        int[] ints = this.ints;
        int n = ints.length;
        if (neededInts > n) {
            int grownLength = (n > 1024 ? 1024 : n) + n;
            // The new length is the larger of the usual growth and the exact need: with 16 slots,
            // 14 used and a shift of 40, growth gives 32 but 54 are needed, so 54 are allocated.
            int[] grown = new int[grownLength >= neededInts ? grownLength : neededInts];
            ArrayHelpers.copyRange(0, 0, n, ints, grown);
            this.ints = grown;
        }
        int neededObjects = this.objectCount + mask;
        Object[] objects = this.objects;
        int n5 = objects.length;
        if (neededObjects > n5) {
            int grownLength = (n5 <= 1024 ? n5 : n6) + n5;
            Object[] grown = new Object[grownLength >= neededObjects ? grownLength : neededObjects];
            System.arraycopy(objects, 0, grown, 0, n5);
            this.objects = grown;
        }
        this.ops[this.opCount++] = bitFieldOp;
        this.intCount += bitFieldOp.shift;
        this.objectCount += mask;
    }
}
