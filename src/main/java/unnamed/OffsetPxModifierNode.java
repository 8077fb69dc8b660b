/*
 * Stores the offset function itself rather than its result, so the offset is computed later, at
 * placement, not here.
 */
package unnamed;

/**
 * The offset-by-function modifier node: offset computes the offset (an IntOffset in px)
 * from the placement scope at placement time; rtlAware says whether it follows the layout direction.
 */
public class OffsetPxModifierNode {
    public SingleArgFunction offset;
    public boolean rtlAware;

    public OffsetPxModifierNode(SingleArgFunction offset, boolean rtlAware) {
        this.offset = offset;
        this.rtlAware = rtlAware;
    }
}
