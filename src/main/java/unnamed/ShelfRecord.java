/*
 * Wraps the ShelfScope that collected the active collection, so that ShelfStateHolder can show it.
 */
package unnamed;

/**
 * What ShelfStateHolder shows while a collection is active: the scope that collected it.
 */
public final class ShelfRecord {
    public final ShelfScope scope;

    public ShelfRecord(ShelfScope scope) {
        this.scope = scope;
    }
}
