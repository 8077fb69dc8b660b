/*
 * Holds one map of keyed entries, made when first needed.
 */
package unnamed;

/** The owner of a node tree's keyed entries (made on first use). */
public class NodeOwner {
    /**
     * Null until first use, so readers must allow for that.
     */
    public HashSlotMap entries;
}
