/*
 * Implementers write only a; the default invoke forwards its three arguments to a unchanged, so
 * calls through Function3 reach the same code.
 */
package unnamed;

/**
 * Another name for Function3 (a three-argument function: scope, composer or value, changed flags
 * or continuation): a is its call, and invoke, the name the readable code calls, runs a.
 */
public interface AnyFunction3 extends Function3 {
    Object a(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return a(first, second, third);
    }
}
