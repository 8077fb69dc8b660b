/*
 * Declares the single invoke method that every one-argument lambda implements, so one object meets
 * all of the listed callback interfaces at once.
 */
package unnamed;

/**
 * The one-argument lambda shape, invoke(Object) returning a value. The fullest of the names for
 * one thing: Function1, UnaryFunction, UnaryCallback, Callback1, Callback and kotlin.jvm.functions.Function1 are
 * its supertypes, so a ValueCallback3 can be passed wherever any of them (or a Kotlin (T) -> R)
 * is taken.
 */
public interface ValueCallback3 extends Function1, UnaryFunction, UnaryCallback, Callback1, Callback, ValueAction {
    @Override
    Object invoke(Object value);
}
