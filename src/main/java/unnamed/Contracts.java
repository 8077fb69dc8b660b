/*
 * One static check, used before a value is treated as a function.
 */
package unnamed;

/**
 * Kotlin's check before a cast to a function type: ensureArity fails with a ClassCastException
 * when the value is not a function (null passes, as a cast of null does).
 */
public final class Contracts {
    private Contracts() {
    }

    public static Object ensureArity(int arity, Object value) {
        // The arity only shapes the message: a String checked with arity 2 throws naming
        // Function2, and any kotlin.Function is returned unchanged.
        if (value != null && !(value instanceof kotlin.Function)) {
            throw new ClassCastException(value.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
        return value;
    }
}
