/*
 * A plain mutable holder with no behaviour; the fields are public and non-final so the node can
 * change in place rather than be replaced.
 */
package unnamed;

/**
 * Another offset modifier node (x, y in dp; rtlAware: x follows the layout direction), the one that
 * its element updates in place.
 */
public class UpdatableOffsetNode {
    public float x;
    public float y;
    public boolean rtlAware;

    public UpdatableOffsetNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
