/*
 * Turns raw pointer events into selection calls on a reader node's seek controller. invoke builds
 * a Gestures continuation, which suspends on awaitPointerEvent; each time it resumes with an
 * event, it dispatches that event by type and waits again. The pressed flag carries state from one
 * event to the next, so moves and releases act only after an accepted press.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer-input handlers merged into one class (R8), one body per variant; inferred from the call
 * sites. 3 (NodeKey, text selection by pointer): every gesture on the node is followed; a press
 * starts a selection at the pointer through the node's seekController, a move while pressed drags
 * it, and the release finishes it (each while the node has a seek controller).
 */
public final class DispatchCallback implements PointerInputEventHandler {
    public final int variant;
    public final Object target;

    public DispatchCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke(ScopedHandle scope, Continuation continuation) {
        // Only variant 3 has a body; any other value fails at once rather than silently doing
        // nothing.
        if (this.variant != 3) {
            throw new IllegalStateException("DispatchCallback variant " + this.variant);
        }
        return new Gestures((PointerInputNode) scope, (ReaderNode) this.target, continuation).invokeSuspend(Unit.INSTANCE);
    }

    /** The event loop: waits for each pointer event and hands it to the node's controllers. */
    static final class Gestures extends ContinuationImpl {
        final PointerInputNode scope;
        final ReaderNode node;
        int label;
        boolean pressed;

        Gestures(PointerInputNode scope, ReaderNode node, Continuation completion) {
            super(completion);
            this.scope = scope;
            this.node = node;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUtils.throwOnFailure(result);
            // Label 0 is the first entry, when no event exists yet; every later resumption carries
            // the event that was just awaited.
            if (this.label == 1 && result instanceof PointerEvent) {
                handle((PointerEvent) result);
            }
            this.label = 1;
            // Re-arms the wait before returning, so the loop continues for as long as the scope
            // keeps resuming it. A suspension result propagates to the caller.
            return this.scope.awaitPointerEvent(this);
        }

        void handle(PointerEvent event) {
            SeekController seek = this.node.seekController;
            // The controller is read at every event, so one attached or removed in the middle of a
            // gesture takes effect at the next event. Events with no changes are dropped.
            if (seek == null || event.changes == null || event.changes.isEmpty()) {
                return;
            }
            // Only the first pointer's position is used; any extra pointers are ignored.
            long position = ((PointerChange) event.changes.get(0)).position;
            switch (event.type) {
                case PointerEvent.TYPE_PRESS:
                    // pressed records whether start accepted the press. If start refuses it, later
                    // moves and the release do nothing.
                    this.pressed = seek.start(position, PdfRenderUtil.ALIGN_0, 0);
                    break;
                case PointerEvent.TYPE_MOVE:
                    if (this.pressed) {
                        seek.dragTo(position, PdfRenderUtil.ALIGN_0);
                    }
                    break;
                case PointerEvent.TYPE_RELEASE:
                    if (this.pressed) {
                        // The flag is cleared before finish, so a second release cannot finish the
                        // same selection twice.
                        this.pressed = false;
                        seek.finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
