/*
 * Holds one final BinaryFunction used as the placement function. The class only stores it and
 * never applies it itself.
 */
package unnamed;

/**
 * A layout that sizes to its child and places it by an alignment function (Compose's wrap-content
 * node): placement takes the free space (a PackedSize) and the layout direction and gives the
 * child's position (a PackedPosition). DatePickerBinder 1 is its placement block.
 */
public class ScopedLayout {
    public final BinaryFunction placement;

    public ScopedLayout(BinaryFunction placement) {
        this.placement = placement;
    }
}
