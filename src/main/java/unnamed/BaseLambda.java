/*
 * Only passes arity, the number of arguments the lambda takes, on to LambdaBase.
 */
package unnamed;

/**
 * The lambda base that FlagCheckLambda and TransitionValueLambda extend by this name: one thing
 * with LambdaBase (kotlin.jvm.internal.Lambda, knowing its arity); it only extends it.
 */
public abstract class BaseLambda extends LambdaBase {
    public BaseLambda(int arity) {
        super(arity);
    }
}
