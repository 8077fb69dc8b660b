/*
 * Abstract class that cannot be instantiated, with a private constructor; it declares no members.
 */
package unnamed;

/**
 * The home screen's composables holder. CoroutineDebugConstants names its artificial coroutine
 * stack frame after this class; DispatchLambda's ActionButtons belongs here too and is
 * not written yet.
 */
public abstract class HomeComposables {
    private HomeComposables() {
    }
}
