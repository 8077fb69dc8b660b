/*
 * Static adapters over kotlinx.coroutines builders. Both wrap block with
 * CollectionUtils2.suspendBlock. launch always uses the default start mode. withContext passes any
 * result other than the kotlinx sentinel through unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The coroutine builders as the compiled suspend code calls them (kotlinx's BuildersKt under the
 * program's names): launch starts block in scope (bit 0 of mask leaves context out), withContext
 * runs block on context and suspends the caller until it returns. kotlinx's suspension marker is
 * handed back as the program's own (SuspendMarker), which is what the callers compare with.
 */
public final class Builders {
    private Builders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        // A set bit 0 and a null context both yield EmptyCoroutineContext: mask 1 with a
        // dispatcher ignores it, while mask 0 with a dispatcher passes it on.
        CoroutineContext added = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, added, CoroutineStart.DEFAULT, CollectionUtils2.suspendBlock(block));
    }

    public static Object withContext(CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        // A program state machine is not kotlin's ContinuationImpl, which kotlinx intercepts on resume:
        // it is handed over wrapped by its own context's dispatcher, so the caller resumes there.
        Object result = BuildersKt.withContext(context, CollectionUtils2.suspendBlock(block),
                continuation instanceof ContinuationImpl ? ((ContinuationImpl) continuation).intercepted() : continuation);
        // Compared by identity, so only the exact sentinel object is translated; a String result,
        // for example, is returned untouched.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? SuspendMarker.COROUTINE_SUSPENDED : result;
    }
}
