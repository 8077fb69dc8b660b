/*
 * Adds supply, which forwards to invoke, so both names return the same value.
 */
package unnamed;

/** Supplies a value when asked (a Kotlin () -> T); supply() is another name for invoke(). */
public interface ValueSupplier extends Function0 {
    default Object supply() {
        return invoke();
    }
}
