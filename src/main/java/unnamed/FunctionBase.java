package unnamed;

/**
 * A lambda object that knows how many arguments it takes (Kotlin's
 * kotlin.jvm.internal.FunctionBase, which it extends, so arity checks such as CoreUtils's see it):
 * getArity gives that number.
 */
public interface FunctionBase extends kotlin.jvm.internal.FunctionBase<Object> {
}
