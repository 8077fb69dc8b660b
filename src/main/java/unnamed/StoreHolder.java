/*
 * A single shared ReaderStore, created once at class load; the class is not instantiable.
 */
package unnamed;

/** The empty selection store a new reader session starts with. */
public final class StoreHolder {
    public static final ReaderStore defaultStore = new ReaderStore();

    private StoreHolder() {
    }
}
