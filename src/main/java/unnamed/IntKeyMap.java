/*
 * Adds no behaviour over IntMap; both constructors pass through.
 */
package unnamed;

/**
 * A mutable map from int keys to objects: another name for IntMap (which it extends), as
 * BorderRenderer builds its rulers-by-insets-type map.
 */
public class IntKeyMap extends IntMap {
    public IntKeyMap() {
        super();
    }

    public IntKeyMap(int initialCapacity) {
        super(initialCapacity);
    }
}
