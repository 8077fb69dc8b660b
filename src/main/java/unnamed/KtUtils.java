/*
 * Static forwarders that pass every argument through unchanged, including the continuation frame
 * of the calling state machine.
 */
package unnamed;

import java.util.List;

/**
 * Calls that the merged state machines make with their frame as the continuation: withContext
 * (Builders.withContext) and a list's last index.
 */
public final class KtUtils {
    private KtUtils() {
    }

    /** Runs block (a suspend lambda) in context; COROUTINE_SUSPENDED while it runs elsewhere. */
    public static Object runWithContext(kotlin.coroutines.CoroutineContext context, Object block,
            kotlin.coroutines.Continuation continuation) {
        // The return is either the block's result or the suspension marker. A state machine
        // calling this must return the marker as is, so it can be resumed later.
        return Builders.withContext(context, block, continuation);
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        // An empty list gives -1, so a loop such as i <= lastIndex runs no times.
        return list.size() - 1;
    }
}
