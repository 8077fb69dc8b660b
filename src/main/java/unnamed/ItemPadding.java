/*
 * A single-method interface that turns an item size and the available space into an offset.
 */
package unnamed;

/** How a lazy list aligns an item on its cross axis: the offset of a size within the space. */
public interface ItemPadding {
    int align(int size, int space);
}
