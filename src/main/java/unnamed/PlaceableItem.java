/*
 * Abstract holder of a measured width and height as public mutable int fields.
 */
package unnamed;

/**
 * A measured child as a layout modifier places it: its width and height after measuring (the
 * base of BoxLayout, the placeable, which keeps them here).
 */
public abstract class PlaceableItem {
    public int width;
    public int height;
}
