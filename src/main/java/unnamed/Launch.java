/*
 * Inherits CollectionUtils2's static helpers and adds aliases that forward to it, to
 * ReaderUiUtils2 and to kotlinx.coroutines' thread-context calls. Instances are forwarding
 * wrappers: a subclass supplies kind and delegate(), and toString shows the delegate.
 * updateThreadContext and restoreThreadContext must run as a pair on the same thread, with the
 * value the first returns handed to the second.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Another name for the collection helpers (CollectionUtils2, which it extends: listOf, the list
 * builder, singletons), with a few more names for them. It is also the base of forwarding
 * wrappers (NullKeyHidingMap): a wrapper gives its kind and the object it forwards to. launch
 * and start start a coroutine (CollectionUtils2.launch).
 */
public abstract class Launch extends CollectionUtils2 {
    /**
     * Set once by the subclass constructor. Nothing here reads it.
     */
    public final int kind;

    /**
     * The colour editor's fixed contents (ColorSliderContent): the hex field has no label (none
     * exists in the tree); the first button cancels, the second confirms.
     */
    public static final String fieldLabel = null;
    public static final DialogButtonLabels firstButtonLabel = DialogButtonLabels.CANCEL;
    public static final DialogButtonLabels secondButtonLabel = DialogButtonLabels.CONFIRM;

    protected Launch(int kind) {
        this.kind = kind;
    }

    /** The object that this wrapper forwards to. */
    public abstract Object delegate();

    @Override
    public String toString() {
        // String.valueOf turns a null delegate into "null" instead of throwing.
        return String.valueOf(delegate());
    }

    /**
     * The result is Collections.singletonList, which cannot be changed.
     */
    public static List singleton(Object item) { return Collections.singletonList(item); }
    /** The array's items as a new list, in order (Kotlin's Array.toList). */
    public static List toList(Object[] items) { return listOf(items); }
    public static GrowableList newListBuilder() { return CollectionUtils2.newListBuilder(); }
    public static GrowableList newMutableList() { return new GrowableList(); }
    public static long dpToSp(float dp, Composer composer) { return ReaderUiUtils2.dpToSp(dp, composer); }

    /** Starts block as a coroutine in scope: CollectionUtils2.launch under the callers' names. */
    public static kotlinx.coroutines.Job start(CoroutineScope2 scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        // The mask and the other arguments reach launch unchanged.
        return launch(scope, context, block, mask);
    }
    public static EntityList mutableListOf() { return new EntityList(); }
    /**
     * It returns the same builder object, not a copy.
     */
    public static <T extends List> T finishList(T builder) { return builder; }
    /** Installs the context's thread-local elements on this thread (kotlinx's updateThreadContext); returns what restore needs. */
    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        // The returned old state must be passed to restoreThreadContext once the code that needs
        // the context's elements has finished.
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /**
     * This puts back what updateThreadContext replaced on this thread.
     */
    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
