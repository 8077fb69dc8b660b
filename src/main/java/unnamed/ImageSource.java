/*
 * One object stands in for several small callbacks, and variant alone decides what it returns.
 * invoke() gives null for 15, a new mutable state holding "" for 27 (a fresh state on every call),
 * and Unit for any other variant. The one- and two-argument invoke ignore their arguments: they
 * return Unit directly for 16 and otherwise fall back to invoke(), so a variant-15 object called
 * with arguments still returns null.
 */
package unnamed;

/**
 * Merged small lambdas, one class chosen by variant: 15 the default of an optional composition
 * local (no value: null); 16 the do-nothing callback (for any number of arguments), used where a
 * caller passes no action; 27 the initial value of a saveable text query (a state holding "").
 */
public final class ImageSource implements SimpleCallback, Function1, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;

    public ImageSource(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 15:
                return null;
            case 27:
                return StateFactory.mutableStateOf("");
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object arg) {
        return variant == 16 ? Unit.INSTANCE : invoke();
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        return variant == 16 ? Unit.INSTANCE : invoke();
    }
}
