package unnamed;

/**
 * A one-argument function: another name for Function1 (kotlin.jvm.functions.Function1).
 * ValueCallback3 extends it, so one object serves both names.
 */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
