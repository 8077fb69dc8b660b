/*
 * Turns a node's event stream into onTap calls by registering one continuation again after each
 * event. Subclasses supply onTap. offsetAt maps a tapped position to a text offset and noteIdAt
 * maps that offset to a note id. The two helpers chain: -1 from offsetAt makes noteIdAt return
 * null.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * A pointer-input block that watches the node's events one by one (awaitEvent in a loop, as the
 * suspending block would) and hands each release to onTap with the pointer's position, packed as
 * x << 32 | y float bits, relative to the node. The loop ends when the node cancels it.
 * Base of the reader's note and highlight tap handlers.
 */
public abstract class PointerTapLoop implements PointerInputEventHandler {

    /** Called for each release of a pointer over the node. */
    protected abstract void onTap(long position);

    @Override
    public final Object invoke(ScopedHandle scope, Continuation continuation) {
        PointerInputNode node = (PointerInputNode) scope;
        // Registers the first wait and reports suspension at once. From then on Loop keeps the
        // chain going itself, so invoke runs once per pointer-input block.
        node.awaitEvent(null, new Loop(node, continuation.getContext()));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    private final class Loop implements kotlin.coroutines.Continuation<Object> {
        private final PointerInputNode node;
        private final kotlin.coroutines.CoroutineContext context;

        Loop(PointerInputNode node, kotlin.coroutines.CoroutineContext context) {
            this.node = node;
            this.context = context;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return this.context;
        }

        @Override
        public void resumeWith(Object result) {
            // Any result that is not an event, a failure included, returns without waiting again,
            // and that alone ends the loop.
            if (!(result instanceof PointerEvent)) {
                return;
            }
            PointerEvent event = (PointerEvent) result;
            if (event.type == PointerEvent.TYPE_RELEASE && !event.changes.isEmpty()) {
                // Only the first change's position is reported, so when several pointers lift in
                // one event, only one tap reaches onTap.
                onTap(((PointerChange) event.changes.get(0)).position);
            }
            this.node.awaitEvent(null, this);
        }
    }

    /** The character offset of the text under a position, or -1 without a layout. */
    static int offsetAt(PagedParagraph layout, long position) {
        if (layout == null) {
            return -1;
        }
        android.text.Layout text = layout.lines.layout;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        // y is truncated to whole pixels for the line lookup while x stays a float. For example,
        // (12.5, 40.9) looks up the line at vertical 40, then the offset nearest 12.5 on it.
        int line = text.getLineForVertical((int) y);
        return text.getOffsetForHorizontal(line, x);
    }

    /** The note id of the reader_note_id annotation covering offset, or null. */
    static String noteIdAt(AnnotatedText text, int offset) {
        if (offset < 0) {
            return null;
        }
        for (Object item : text.annotations) {
            if (item instanceof AnnotatedSpan) {
                AnnotatedSpan span = (AnnotatedSpan) item;
                // end is exclusive: a span from 5 to 9 covers offsets 5 through 8. The first
                // matching span in annotation order wins.
                if ("reader_note_id".equals(span.tag) && span.start <= offset && offset < span.end && span.item instanceof StringAnnotation) {
                    return ((StringAnnotation) span.item).value;
                }
            }
        }
        return null;
    }
}
