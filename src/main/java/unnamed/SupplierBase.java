/*
 * Abstract LambdaBase subclass whose constructor only passes the arity up to LambdaBase.
 */
package unnamed;

/**
 * The base of the zero-argument supplier lambdas (another name for {@link LambdaBase}: it knows
 * its arity).
 */
public abstract class SupplierBase extends LambdaBase {
    public SupplierBase(int arity) {
        super(arity);
    }
}
