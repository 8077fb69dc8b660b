/*
 * An empty final class with a public no-argument constructor; its objects carry no fields and no
 * behaviour.
 */
package unnamed;

/**
 * The companion object of the lazy list state (ItemMap.Companion): the static side that the scroll
 * entry names before it scrolls. It holds no state of its own.
 */
public final class ItemMapCompanion {
    public ItemMapCompanion() {
    }
}
