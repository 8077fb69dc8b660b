package unnamed;

/**
 * The offset-by-function modifier node: A computes the offset (an IntOffset in px)
 * from the placement scope at placement time; B says whether it follows the layout direction.
 */
public class OffsetPxModifierNode {
    public SingleArgFunction A;
    public boolean B;

    public OffsetPxModifierNode(SingleArgFunction offset, boolean rtlAware) {
        this.A = offset;
        this.B = rtlAware;
    }
}
