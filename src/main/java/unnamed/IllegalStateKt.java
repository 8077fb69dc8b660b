/*
 * Groups static helpers that each raise a failure under a caller-chosen name, so call sites stay
 * one line long. The state and argument helpers throw IllegalStateException or
 * IllegalArgumentException with the given message. The concurrent-modification helper throws with
 * no message. The end-of-input helper raises a checked EOFException. An instance carries nothing
 * beyond the variant it hands to Logger.
 */
package unnamed;

import java.io.EOFException;
import java.util.ConcurrentModificationException;

/**
 * Kotlin's error()/require()/check() failures under the callers' names: each static method
 * throws (IllegalStateException for errors and failed checks, IllegalArgumentException for bad
 * arguments, EOFException at an unexpected end of input). An instance is the same arrangement
 * lambda as Logger (variant 13: start of a horizontal arrangement), of which it is another name.
 */
public class IllegalStateKt extends Logger {

    /**
     * The variant goes straight to Logger, which decides what the instance does; this class adds
     * no behaviour to it.
     */
    public IllegalStateKt(int variant) {
        super(variant);
    }

    /**
     * Every helper from here through throwConcurrentModification ends in a throw, so despite the
     * void return type a call never falls through to the code after it.
     */
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void failWith(String message) { throw new IllegalStateException(message); }
    public static void failState(String message) { throw new IllegalStateException(message); }
    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
    public static void reportFailure(String message) { throw new IllegalStateException(message); }
    public static void reportIssue(String message) { throw new IllegalStateException(message); }
    public static void reportMissing(String message) { throw new IllegalStateException(message); }
    public static void failArgument(String message) { throw new IllegalArgumentException(message); }
    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void throwConcurrentModification() { throw new ConcurrentModificationException(); }
    /**
     * EOFException is checked, so it is handed to Logger.sneakyThrow with RuntimeException as the
     * type argument, which lets this method compile without a throws clause.
     */
    public static void failEndOfInput() { Logger.<RuntimeException>sneakyThrow(new EOFException()); }
}
