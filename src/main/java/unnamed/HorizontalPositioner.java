/*
 * Gives the x offset for one item from the density, the item size, the free space and the layout
 * direction.
 */
package unnamed;

/** Places content of a given size horizontally within the space: returns its x offset. */
public interface HorizontalPositioner {
    int position(LayoutDensity scope, long size, int space, DirectionKind direction);
}
