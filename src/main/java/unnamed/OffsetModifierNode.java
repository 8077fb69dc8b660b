/*
 * A plain holder whose three public fields can be changed in place after construction.
 */
package unnamed;

/**
 * The offset modifier node: x and y are the x and y offsets in dp, rtlAware says
 * whether x follows the layout direction (placed relative).
 */
public class OffsetModifierNode {
    public float x;
    public float y;
    public boolean rtlAware;

    public OffsetModifierNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
