package unnamed;

/**
 * A one-argument callback: another name for Function1 (kotlin.jvm.functions.Function1).
 * ValueCallback3 extends it, so one object serves both names.
 */
public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
