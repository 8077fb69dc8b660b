/*
 * For variant 1, waits for pointer events without end and records each gesture's travel from press
 * to release. The result goes on this object and, when the target is a ColorScheme2, on that
 * target too. invoke builds a Gestures continuation and starts it. Each awaited event comes back
 * into invokeSuspend, which records it and asks for the next, so the loop lives in label and the
 * pending await.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer-input handlers merged into one class (R8), one body per variant; inferred from the call
 * site. 1 (a pager's gesture direction, ComparisonUtil; Compose's dragDirectionDetector): for
 * every gesture on the pager the difference between where the pointer went up and where it went
 * down is recorded (upDownDifference, a packed offset, x in the high 32 bits as a float's bits and
 * y in the low), cleared when the next gesture starts.
 */
public final class ScopeCallback implements PointerInputEventHandler {
    public final int variant;
    /**
     * Read only to mirror the difference into a ColorScheme2; other targets get nothing.
     */
    public final Object target;
    /** The last gesture's up-minus-down offset (0 while a gesture runs). */
    public long upDownDifference;

    public ScopeCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke(ScopedHandle scope, Continuation continuation) {
        if (this.variant != 1) {
            throw new IllegalStateException("ScopeCallback variant " + this.variant);
        }
        // scope must be a PointerInputNode; the cast fails for any other ScopedHandle.
        return new Gestures((PointerInputNode) scope, this, continuation).invokeSuspend(Unit.INSTANCE);
    }

    /** The event loop: waits for each pointer event and records the gesture's extent. */
    static final class Gestures extends ContinuationImpl {
        final PointerInputNode scope;
        final ScopeCallback owner;
        /**
         * 0 before the first await; 1 once result carries an awaited event.
         */
        int label;
        long down;

        Gestures(PointerInputNode scope, ScopeCallback owner, Continuation completion) {
            super(completion);
            this.scope = scope;
            this.owner = owner;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUtils.throwOnFailure(result);
            // The first pass gets Unit at label 0, so nothing is recorded until an event arrives.
            if (this.label == 1 && result instanceof PointerEvent) {
                PointerEvent event = (PointerEvent) result;
                if (event.changes != null && !event.changes.isEmpty()) {
                    // Only the first change counts, so extra pointers do not move the result.
                    long position = ((PointerChange) event.changes.get(0)).position;
                    if (event.type == PointerEvent.TYPE_PRESS) {
                        this.down = position;
                        this.owner.upDownDifference = 0L;
                        if (this.owner.target instanceof ColorScheme2) {
                            ((ColorScheme2) this.owner.target).upDownDifference = 0L;
                        }
                    } else if (event.type == PointerEvent.TYPE_RELEASE) {
                        // Example: down at (10f, 20f) and up at (4f, 5f) records (-6f, -15f).
                        this.owner.upDownDifference = minus(position, this.down);
                        if (this.owner.target instanceof ColorScheme2) {
                            // The pager's snapping reads the gesture's travel from its state.
                            ((ColorScheme2) this.owner.target).upDownDifference = this.owner.upDownDifference;
                        }
                    }
                }
            }
            this.label = 1;
            return this.scope.awaitPointerEvent(this);
        }

        static long minus(long a, long b) {
            float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
            float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
            // The mask keeps y's sign bits out of the high half, where x lives.
            return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }
    }
}
