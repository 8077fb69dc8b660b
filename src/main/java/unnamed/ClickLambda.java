/*
 * A click action that calls its callback with no argument, or with the stored argument for variant
 * 17, and always returns Unit.
 */
package unnamed;

/**
 * Click callbacks, one class for the merged lambdas: variants 0 and 1 run the callback (a close
 * or click action); 17 passes the row's entry to the content callback.
 */
public final class ClickLambda implements Action {
    public final int variant;
    public final Object callback;
    public final Object argument;

    public ClickLambda(int variant, Object callback) {
        this.variant = variant;
        this.callback = callback;
        // The two-argument form leaves argument null; only variant 17 reads it.
        this.argument = null;
    }

    public ClickLambda(Object callback, int variant, Object argument) {
        this.variant = variant;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            // Variant 17 needs the three-argument constructor and a one-argument callback, or the
            // cast fails.
            case 17:
                ((kotlin.jvm.functions.Function1) callback).invoke(argument);
                return Unit.INSTANCE;
            // Every other variant, including ones not named above, calls the callback with no
            // argument and drops its result.
            default:
                ((kotlin.jvm.functions.Function0) callback).invoke();
                return Unit.INSTANCE;
        }
    }
}
