/*
 * Carries one CoroutineScope as a plain holder, with no behaviour of its own.
 */
package unnamed;

/**
 * What ColorScheme2.scopeHolder holds: the coroutine scope the pager's layout runs in, where the
 * settle step launches the block that stops a running scroll.
 */
public final class SliderScope {
    public final kotlinx.coroutines.CoroutineScope scope;

    public SliderScope(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }
}
