/*
 * Two accessors, letting callers get the coordinates and the layout node from one owner.
 */
package unnamed;

/** What owns a ruler scope: the coordinates it provides from and its layout node. */
public interface CoordinatesOwner {
    LayoutCoordinates coordinates();

    LayoutNodeHandle layoutNode();
}
