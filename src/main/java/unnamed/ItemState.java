/*
 * Mutable and unsynchronised. A new object starts with a null key and index 0.
 */
package unnamed;

/**
 * The remembered state of one keyed item: its key and the index it was last found at, which a
 * lazy list checks before searching the key again.
 */
public class ItemState {
    public Object key;
    public int index;
}
