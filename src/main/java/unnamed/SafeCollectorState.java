/*
 * Holds the coroutine context given at construction in one final field; it has no behaviour of its
 * own, and callers read context directly.
 */
package unnamed;

/**
 * The collect side of a safe flow collector (kotlinx's SafeCollector; SwitchLambda2 kind
 * 4, its context check, cast it to ContextHolder, the remote-device holder, a different thing):
 * context is the coroutine context the collection started in, which each emission's context is
 * checked against, element by element.
 */
public final class SafeCollectorState {
    public final CoroutineContextSet context;

    public SafeCollectorState(CoroutineContextSet context) {
        this.context = context;
    }
}
