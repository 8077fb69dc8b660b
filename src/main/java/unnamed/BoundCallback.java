/*
 * Invokes one bound Callback1 with a bound value when run, choosing the behaviour by variant. The
 * two constructors take the same three fields in either order.
 */
package unnamed;

/**
 * Actions that hand one bound value to a callback, chosen by variant: 0-3 (a chapter's click, long
 * click, dismiss and drag), 23 and 24 (a sort field, a direction) pass the value itself; 6 passes
 * the current text of the bound query state and empties it (the search list's 清除).
 */
public final class BoundCallback implements Action {
    public final Callback1 callback;
    public final Object value;
    public final int variant;

    public BoundCallback(Callback1 callback, Object value, int variant) {
        this.callback = callback;
        this.value = value;
        this.variant = variant;
    }

    public BoundCallback(Callback1 callback, int variant, Object value) {
        // Only the argument order differs; both constructors set the same fields.
        this(callback, value, variant);
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 6:
                // The search header's 清除: the query is handed on, then emptied (its results go with it).
                callback.invoke(((MutableState2) value).getValue());
                ((MutableState2) value).setValue("");
                break;
            // Any variant other than 6 passes value as it is, so its type must be whatever the
            // callback expects.
            default:
                callback.invoke(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
