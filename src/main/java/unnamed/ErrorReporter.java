/*
 * Throwing helpers shared by the rest of the program: every static method except report(Object,
 * Throwable) ends by throwing, so a call can stand where a branch must not be reached. The many
 * no-argument names all lead to noWhenBranchMatched, while the report, fail and reportError family
 * raise IllegalStateException with or without a message. report(Object, Throwable) instead routes
 * an escaped error either to the coroutine exception handler of a context or to the current
 * thread's uncaught-exception handler. Errors and ErrorThrower inherit these statics and pass the
 * kind number up through their constructors.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * The failures of code that should not be reached: a when with no matching branch
 * (kotlin.NoWhenBranchMatchedException, under the callers' many names), illegal states, a
 * missing element. Each method throws. An instance only carries a kind number, which its users
 * switch on (e.g. how a selection rectangle must meet another).
 */
public class ErrorReporter {
    /**
     * Set once at construction, and this class never reads it, so its meaning comes entirely from
     * the code that switches on it.
     */
    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    public static void noWhenBranchMatched() { throw new kotlin.NoWhenBranchMatchedException(); }
    /**
     * Each alias below delegates to noWhenBranchMatched, so they all throw the same exception
     * type, and changing that one method changes all of them.
     */
    public static void noWhenBranch() { noWhenBranchMatched(); }
    public static void noBranchMatched() { noWhenBranchMatched(); }
    public static void noMatchingBranch() { noWhenBranchMatched(); }
    public static void throwNoBranch() { noWhenBranchMatched(); }
    public static void reportNoBranch() { noWhenBranchMatched(); }
    public static void unexpectedBranch() { noWhenBranchMatched(); }
    public static void unreachable() { noWhenBranchMatched(); }
    public static void reportUnreachable() { noWhenBranchMatched(); }
    public static void unexpected() { noWhenBranchMatched(); }
    public static void unexpectedState() { noWhenBranchMatched(); }
    public static void reportUnexpected() { noWhenBranchMatched(); }
    public static void reportUnknownType() { noWhenBranchMatched(); }
    public static void unsupportedType() { noWhenBranchMatched(); }
    public static void reportUnknownCloseable() { noWhenBranchMatched(); }

    /**
     * The no-argument forms throw IllegalStateException with a null message, while the String
     * overloads below pass the message through unchanged.
     */
    public static void report() { throw new IllegalStateException(); }
    public static void fail() { throw new IllegalStateException(); }
    public static void reportError() { throw new IllegalStateException(); }
    public static void throwIllegalState() { throw new IllegalStateException(); }
    public static void report(String message) { throw new IllegalStateException(message); }
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void reportError(String message) { throw new IllegalStateException(message); }
    public static void reportIllegalState(String message) { throw new IllegalStateException(message); }

    /** Fails with the three parts joined, e.g. "Key " + key + " was used multiple times ". */
    public static void report(String before, Object value, String after) {
        // Unlike the other report overloads, this one throws IllegalArgumentException; a null
        // value is concatenated as the text null.
        throw new IllegalArgumentException(before + value + after);
    }

    /**
     * An exception that escaped a coroutine task: handed to the context's exception handler, or
     * else to the thread's uncaught-exception handler.
     */
    public static void report(Object context, Throwable error) {
        // Any other context object, including null, falls through to the thread branch.
        if (context instanceof kotlin.coroutines.CoroutineContext) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException((kotlin.coroutines.CoroutineContext) context, error);
        } else {
            Thread thread = Thread.currentThread();
            // Thread.getUncaughtExceptionHandler falls back to the thread's group when no handler
            // has been set, so the current thread always has a receiver for the error.
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
        }
    }

    /** Fails with the message followed by the value, e.g. "Unknown font type " + font. */
    public static void report(Object value, String message) {
        // The parameter order puts value first, but the text puts message first; for example,
        // message "x=" with value 3 gives "x=3".
        throw new IllegalStateException(message + value);
    }

    /** Iterator.remove called without a preceding next. */
    public static void reportIllegalRemove() {
        throw new IllegalStateException("Call next() before removing an element.");
    }

    /**
     * The only helper here that throws NoSuchElementException, which is the type an exhausted
     * iterator's next is expected to throw.
     */
    public static void throwNoSuchElementException(String message) { throw new NoSuchElementException(message); }
}
