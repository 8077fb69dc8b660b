package unnamed;

/**
 * A one-argument callback (an option picked, a switch's new value): another name for Function1
 * (kotlin.jvm.functions.Function1). ValueCallback3 extends it, so one object serves both names.
 */
public interface UnaryCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
