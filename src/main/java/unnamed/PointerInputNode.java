/*
 * Runs a suspending pointer body against the touches of its layout node, with a generation counter
 * so that a body dropped by update or resetPointerInput can no longer change the node's state.
 * onTouch records the node size and starts the body on a down if none is running. It then turns
 * the MotionEvent into a PointerEvent and hands it to every continuation registered through
 * awaitEvent. These registrations are one-shot: dispatch clears them before resuming, so a body
 * must call awaitEvent again to see the next event, as EventLoop does. Element creates and updates
 * the node, and Handler exposes it to visitors.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The node of a pointer-input modifier (Compose's SuspendingPointerInputModifierNode): block is
 * the handler's suspending body, run with this node as its pointer scope. The host view's touches
 * reach the node through onTouch (it is the layout node's pointer element): the first one starts
 * the body (again after it has finished), then each touch becomes a PointerEvent (lastEvent) that
 * resumes every body waiting in awaitEvent. A down is taken when a body waits for events or a
 * change was consumed; the rest of the gesture then comes here. update with another key or body
 * drops the running body, so the new one starts with the next touch. awaitPointerEvents runs a
 * block with this node as the event scope; getHandler gives the node to tree walks.
 */
public class PointerInputNode extends ModifierNode implements ScopedHandle, Modifier.PointerElement, CoroutineScope {
    public Object key;
    public PointerInputEventHandler block;
    /**
     * Starts as an empty event so PointerEvent.from always gets a non-null previous event.
     */
    public PointerEvent lastEvent = new PointerEvent();
    /** The node's size, packed as width << 32 | height, from the last touch. */
    public long boundsSize;
    public Density density;
    /**
     * Continuations waiting for the next event; cleared by dispatch before they are resumed, and
     * by resetPointerInput.
     */
    private final ArrayList<kotlin.coroutines.Continuation> waiting = new ArrayList<>();
    /**
     * True from the moment a body is invoked until it completes; start does nothing while it is
     * set.
     */
    private boolean started;
    /**
     * Bumped on each reset; a run remembers the value it started with, and a completion from an
     * older run is ignored.
     */
    private int generation;
    private final Handler handler = new Handler();

    public PointerInputNode(Object key, PointerInputEventHandler block) {
        this.key = key;
        this.block = block;
    }

    /** Takes another key and body; a change of key or of the body's class restarts the handling (as Compose's node does). */
    public void update(Object key, PointerInputEventHandler block) {
        // Keys compare by deep equality, so two arrays with equal contents count as the same key.
        // Bodies compare only by class, so a new instance of the same class keeps the running body
        // even though the stored block is replaced.
        boolean changed = !java.util.Objects.deepEquals(this.key, key) || this.block.getClass() != block.getClass();
        this.key = key;
        this.block = block;
        if (changed) {
            resetPointerInput();
        }
    }

    /** Drops the running body and whatever waits for events. */
    public void resetPointerInput() {
        // Bumping generation first means a later completion of the dropped body leaves started
        // alone.
        generation++;
        started = false;
        // Dropped continuations are never resumed, so the old body stays suspended and gets no
        // more events.
        waiting.clear();
    }

    @Override
    public float getDensity() {
        // Without a set density, the system display density is used.
        return density != null ? density.getDensity() : Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public float getFontScale() {
        if (density != null) {
            return density.getFontScale();
        }
        float scale = Resources.getSystem().getConfiguration().fontScale;
        // A font scale of zero is read as 1 so conversions never collapse to zero.
        return scale == 0f ? 1f : scale;
    }

    /** The node as the pointer scope of gesture code typed as a coroutine scope; its bodies run without a context. */
    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public Handler getHandler() {
        return handler;
    }

    /** The extra touch area around the node (packed width, height); none here. */
    public long touchPadding() {
        return 0L;
    }

    /** Runs block with this node as its pointer-event scope. */
    public Object awaitPointerEvents(Function2 block, kotlin.coroutines.Continuation continuation) {
        return block.invoke(this, continuation);
    }

    /**
     * Suspends until the next pointer event, with which continuation is resumed. All events go
     * through one pass here, so pass does not change the order.
     */
    public Object awaitEvent(Object pass, kotlin.coroutines.Continuation continuation) {
        // pass is ignored; the continuation is resumed by the next dispatch and then forgotten.
        waiting.add(continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** awaitEvent for compiled state machines that pass themselves as an untyped continuation. */
    public Object awaitEvent(Object pass, Object continuation) {
        return awaitEvent(pass, (kotlin.coroutines.Continuation) continuation);
    }

    public Object awaitPointerEvent(kotlin.coroutines.Continuation continuation) {
        return awaitEvent(null, continuation);
    }

    private void start() {
        // Does nothing while a body runs or when no body is set.
        if (started || block == null) {
            return;
        }
        started = true;
        // Captures the generation so a body dropped while running cannot clear started for a newer
        // run.
        final int run = generation;
        Object result = block.invoke(this, new Completion(run));
        // A body that returns without suspending has already finished, so started is cleared and
        // the next down invokes it again; the suspended marker is checked from both sources.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED
                && result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() && run == generation) {
            started = false;
        }
    }

    /** Hands the event to every waiting body; returns whether some body waited for it. */
    public boolean dispatch(PointerEvent event) {
        // Stored even when nothing waits, so Handler.getLastEvent reflects every touch.
        lastEvent = event;
        if (waiting.isEmpty()) {
            return false;
        }
        // Copies and clears before resuming, so a continuation that calls awaitEvent from
        // resumeWith is queued for the next event instead of being resumed again in this loop.
        ArrayList<kotlin.coroutines.Continuation> resumed = new ArrayList<>(waiting);
        waiting.clear();
        for (kotlin.coroutines.Continuation continuation : resumed) {
            continuation.resumeWith(event);
        }
        return true;
    }

    @Override
    public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
        // Packed as width << 32 | height; a 300 by 200 node gives 300L << 32 | 200.
        boundsSize = LayoutNodes.packSize(width, height);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Starting before conversion and dispatch lets a newly started body that waits at once
            // receive this same down.
            start();
        }
        PointerEvent pointerEvent = PointerEvent.from(event, x, y, lastEvent);
        boolean waited = dispatch(pointerEvent);
        if (action == MotionEvent.ACTION_DOWN) {
            // A down is claimed only if a body took it, a change was consumed, or a body still
            // waits; false lets the host send the gesture elsewhere.
            return waited || pointerEvent.isConsumed() || !waiting.isEmpty();
        }
        // Every action other than a down reports handled, so the rest of the gesture keeps
        // arriving here.
        return true;
    }

    /** The body's completion: a finished body is started again by the next gesture. */
    private final class Completion implements Continuation {
        private final int run;

        Completion(int run) {
            this.run = run;
        }

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // Only the current run may clear started; a completion of a dropped body changes
            // nothing.
            if (run == generation) {
                started = false;
            }
        }
    }

    /** The node as a tree walk dispatches to it. */
    public final class Handler {
        /** The node's last pointer event. */
        public PointerEvent getLastEvent() {
            return lastEvent;
        }

        /**
         * Gives the node to visitor (a one-argument callback); true when the visitor answers false,
         * which ends the walk below this node.
         */
        public boolean dispatch(Object visitor) {
            Object answer;
            if (visitor instanceof kotlin.jvm.functions.Function1) {
                answer = ((kotlin.jvm.functions.Function1) visitor).invoke(PointerInputNode.this);
            } else if (visitor instanceof ValueCallback3) {
                answer = ((ValueCallback3) visitor).invoke(PointerInputNode.this);
            } else {
                // A visitor of any other type is not called, and the walk continues.
                return false;
            }
            // Only an explicit Boolean.FALSE stops the walk; null, true or any other answer lets
            // it continue.
            return Boolean.FALSE.equals(answer);
        }
    }

    /**
     * A gesture body written as an event handler: start makes it wait for the node's events, and
     * each event goes to onEvent, after which it waits for the next one, for as long as the node
     * keeps it (a new key or body drops it). touchSlop is how far a pointer moves before it
     * counts as a drag.
     */
    public abstract static class EventLoop implements Continuation {
        /**
         * Set by start; onEvent and touchSlop use it, so start must run before any event arrives.
         */
        protected PointerInputNode node;

        public final Object start(ScopedHandle scope) {
            this.node = (PointerInputNode) scope;
            // Returns the suspended marker from awaitEvent, so the loop's body never completes by
            // itself.
            return node.awaitEvent(null, this);
        }

        protected abstract void onEvent(PointerInputNode node, PointerEvent event);

        protected final float touchSlop() {
            // 8 dp converted through the node's toPx; at density 2 this gives 16 px.
            return node.toPx(8f);
        }

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // A result that is not an event ends the loop, because it does not register again.
            if (result instanceof PointerEvent) {
                onEvent(node, (PointerEvent) result);
                // Registers again after handling because dispatch forgets every continuation it
                // resumes.
                node.awaitEvent(null, this);
            }
        }
    }

    /** The modifier element that makes a PointerInputNode (create) and hands it new keys (update). */
    public static final class Element implements Modifier2 {
        public final Object key;
        public final PointerInputEventHandler block;

        public Element(Object key, PointerInputEventHandler block) {
            this.key = key;
            this.block = block;
        }

        public PointerInputNode create() {
            return new PointerInputNode(key, block);
        }

        public void update(PointerInputNode node) {
            node.update(key, block);
        }

        @Override
        public boolean equals(Object other) {
            // Keys compare deeply but block by identity, which is stricter than update, where only
            // a different block class restarts the body.
            return other instanceof Element && java.util.Objects.deepEquals(((Element) other).key, key)
                    && ((Element) other).block == block;
        }

        @Override
        public int hashCode() {
            // Object arrays hash by content to agree with the deep key comparison in equals; block
            // hashes by identity to match its identity comparison.
            int keyHash = key instanceof Object[] ? java.util.Arrays.deepHashCode((Object[]) key) : key != null ? key.hashCode() : 0;
            return keyHash * 31 + System.identityHashCode(block);
        }
    }
}
