package unnamed;

/**
 * The offset modifier node: A and B are the x and y offsets in dp, C says
 * whether x follows the layout direction (placed relative).
 */
public class OffsetModifierNode {
    public float A;
    public float B;
    public boolean C;

    public OffsetModifierNode(float x, float y, boolean rtlAware) {
        this.A = x;
        this.B = y;
        this.C = rtlAware;
    }
}
