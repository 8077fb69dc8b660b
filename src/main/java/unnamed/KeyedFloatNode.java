/*
 * Exposes a float and a key as parent data.
 */
package unnamed;

/**
 * The node of a keyed float modifier: it carries a value and an optional key for its layout's
 * parent to read (parent data, e.g. a weight or a z order under a key); the node itself neither
 * measures nor draws.
 */
public final class KeyedFloatNode extends ElementNode {
    public float value;
    public Object key;

    /** The parent data this node gives its layout: the node itself (value and key). */
    public Object modifyParentData(Object parentData) {
        // The incoming parent data is ignored, so this node replaces it rather than merging with
        // it.
        return this;
    }
}
