/*
 * Singleton with no state; equality is identity, so compare results against INSTANCE.
 */
package unnamed;

/** The result that carries nothing (a Kotlin object): DefaultValueSupplier2 (2) gives it as a default. */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "EmptyResult";
    }
}
