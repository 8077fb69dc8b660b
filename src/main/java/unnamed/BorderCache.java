/*
 * Has four public fields, each null until a caller assigns it; the class has no methods.
 */
package unnamed;

/**
 * What a border node keeps between draws (Compose's BorderCache): the path it rebuilds, and the
 * image, canvas and draw scope of a border drawn into a bitmap, reused while large enough.
 */
public final class BorderCache {
    public PathImpl path;
    public BitmapImage image;
    public BitmapCanvas canvas;
    public DrawScopeImpl drawScope;
}
