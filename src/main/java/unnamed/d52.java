package unnamed;

/**
 * The base of a compiled lambda class under its short name (kotlin.jvm.internal.Lambda): another
 * name for LambdaBase, which it only extends (the arity is the number of arguments invoke takes).
 */
public abstract class d52 extends LambdaBase {
    protected d52(int arity) {
        super(arity);
    }
}
