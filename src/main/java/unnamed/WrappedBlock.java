/*
 * invoke casts the incoming work to a Kotlin Function2 and passes it with scope to
 * CollectionUtils2.launch, returning whatever that call gives back.
 */
package unnamed;

/**
 * A block bound to a coroutine scope, called with the work to run there. Variant 1 (a view's
 * text-input session): the work, a suspending block, is launched in the view's coroutine scope and
 * its job returned.
 */
public final class WrappedBlock implements Callback {
    public final int variant;
    public final CoroutineScope2 scope;

    public WrappedBlock(int variant, CoroutineScope2 scope) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object work) {
        // Case 1 and default share one body, so every variant launches the same way; an argument
        // that is not a Function2 fails with ClassCastException.
        switch (variant) {
            case 1:
            default:
                return CollectionUtils2.launch(scope, null, (kotlin.jvm.functions.Function2) work, 3);
        }
    }
}
