/*
 * A two-argument lambda that passes each call to a wrapped lambda and turns the result into a
 * Boolean only for kind 25.
 */
package unnamed;

/**
 * A semantics action lambda wrapping another, chosen by kind: kind 25 is the (x, y) -> handled
 * shape of the scroll-by action, which runs the wrapped two-argument lambda and gives its Boolean
 * result (false when it gives none); other kinds pass the call through.
 */
public final class ActionWrapper implements Function2 {
    public final int kind;
    public final Function2 wrapped;

    public ActionWrapper(int kind, Function2 wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        switch (this.kind) {
            case 25: {
                Object handled = this.wrapped.invoke(x, y);
                // Any non-Boolean result, null included, becomes FALSE, so callers of kind 25 can
                // always cast the result to Boolean; for example, a Unit result gives FALSE.
                return handled instanceof Boolean ? handled : Boolean.FALSE;
            }
            default:
                // Other kinds return the wrapped result as it is, including null.
                return this.wrapped.invoke(x, y);
        }
    }
}
