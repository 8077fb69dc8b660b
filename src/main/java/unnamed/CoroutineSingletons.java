/*
 * Enum constants are single instances, so callers' == checks against COROUTINE_SUSPENDED are
 * reliable anywhere in the program.
 */
package unnamed;

/**
 * The markers of the program's own suspend machinery (its copy of Kotlin's CoroutineSingletons):
 * a suspend function returns COROUTINE_SUSPENDED when it has suspended and will resume its
 * continuation later; callers compare the result with == and pass the marker up. It is a
 * different object from kotlin.coroutines.intrinsics' marker, which only the Kotlin files' real
 * suspend functions return.
 */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
