package unnamed;

/**
 * The marker a suspend function returns when it has suspended. It is the very object of
 * kotlin.coroutines.intrinsics (COROUTINE_SUSPENDED), so results of the Kotlin files' and
 * kotlinx's suspend functions compare equal to it with ==.
 */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
