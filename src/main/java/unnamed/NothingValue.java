/*
 * Has no instances; raise always throws, so nothing after a call to it runs.
 */
package unnamed;

/**
 * Ends a branch whose value is Nothing (a suspend call that never completes normally returned
 * anyway), as the Kotlin compiler does: it throws kotlin.KotlinNothingValueException.
 */
public final class NothingValue {
    private NothingValue() {
    }

    public static void raise() {
        throw new kotlin.KotlinNothingValueException();
    }
}
