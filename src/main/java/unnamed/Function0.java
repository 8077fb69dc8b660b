package unnamed;

/**
 * A callable taking no arguments: the program's name for kotlin.jvm.functions.Function0, so an
 * object of it can be handed to the Kotlin files' () -> Unit parameters. One thing with Action and
 * Callback0: Action, the shape most lambdas implement, extends all of them.
 */
public interface Function0 extends kotlin.jvm.functions.Function0<Object>, SlotFunction {
}
