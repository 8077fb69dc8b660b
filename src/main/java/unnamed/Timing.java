/*
 * A static-only bridge; the private constructor prevents instances.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * kotlinx's delay as the compiled suspend code calls it: suspends the caller for millis and hands
 * kotlinx's suspension marker back as the program's own (SuspendMarker).
 */
public final class Timing {
    private Timing() {
    }

    public static Object delay(long millis, kotlin.coroutines.Continuation continuation) {
        Object result = DelayKt.delay(millis, continuation);
        // Only kotlinx's suspension marker is swapped. Any other result, such as an immediate
        // return, passes through unchanged, so callers compare against SuspendMarker.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? SuspendMarker.COROUTINE_SUSPENDED : result;
    }
}
