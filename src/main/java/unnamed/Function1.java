package unnamed;

/**
 * A callable taking one argument: the program's name for kotlin.jvm.functions.Function1, so an
 * object of it can be handed to the Kotlin files' (T) -> R parameters. One thing with
 * ValueCallback3, UnaryFunction and Callback1; ValueCallback3 extends them all.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, SlotFunction {
}
