/*
 * Holds one value that is built on first demand and then shared by all threads. getValue and
 * isInitialized both compare the volatile field with the UNSET sentinel.
 */
package unnamed;

/**
 * A lazily made value (a synchronized lazy): the initializer runs once, on the first getValue,
 * under the lock; later calls return the stored value and the initializer is dropped.
 */
public class ThemeDefaults implements Lazy {
    /**
     * A private sentinel, so a null returned by the initializer still counts as initialized.
     */
    private static final Object UNSET = new Object();

    private kotlin.jvm.functions.Function0<?> initializer;
    private volatile Object value = UNSET;

    public ThemeDefaults(kotlin.jvm.functions.Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != UNSET) {
            return current;
        }
        // The second check under the lock stops two racing threads from both running the
        // initializer. Nulling the initializer afterwards releases whatever it captured.
        synchronized (this) {
            if (this.value == UNSET) {
                this.value = this.initializer.invoke();
                this.initializer = null;
            }
            return this.value;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(this.value) : "Lazy value not initialized yet.";
    }
}
