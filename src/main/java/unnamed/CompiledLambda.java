/*
 * Only passes the arity up to LambdaBase and adds no state or behaviour of its own.
 */
package unnamed;

/**
 * The base of a compiled lambda class (kotlin.jvm.internal.Lambda): another
 * name for LambdaBase, which it only extends (the arity is the number of arguments invoke takes).
 */
public abstract class CompiledLambda extends LambdaBase {
    protected CompiledLambda(int arity) {
        super(arity);
    }
}
