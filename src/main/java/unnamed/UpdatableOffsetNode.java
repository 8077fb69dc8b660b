package unnamed;

/**
 * Another offset modifier node (x A, y B in dp; E: x follows the layout direction), the one that
 * its element updates in place.
 */
public class UpdatableOffsetNode {
    public float A;
    public float B;
    public boolean E;

    public UpdatableOffsetNode(float x, float y, boolean rtlAware) {
        this.A = x;
        this.B = y;
        this.E = rtlAware;
    }
}
