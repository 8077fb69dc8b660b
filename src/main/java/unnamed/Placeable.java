/*
 * Abstract base for measured children: width and height are public mutable ints, and subclasses
 * supply placeAt.
 */
package unnamed;

/**
 * A measured child ready to be placed (a placeable): width and height in px;
 * placeAt puts its top-left corner at (x, y) with a z index and an optional layer block.
 */
public abstract class Placeable {
    public int width;
    public int height;

    protected abstract void placeAt(int x, int y, float zIndex, Object layerBlock);
}
