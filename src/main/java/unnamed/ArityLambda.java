/*
 * Thin subclass that only forwards the arity to LambdaBase.
 */
package unnamed;

/** Another name for LambdaBase (it extends it): a lambda class that knows its arity. */
public abstract class ArityLambda extends LambdaBase {
    public ArityLambda(int arity) {
        super(arity);
    }
}
