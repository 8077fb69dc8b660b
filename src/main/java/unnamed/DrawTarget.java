/*
 * Builds a DrawCanvas with no platform canvas; nativeCanvas must be assigned before any drawing or
 * DrawTransform call reaches it.
 */
package unnamed;

/**
 * Another name for DrawCanvas: the drawing canvas over a platform Canvas (Compose's
 * AndroidCanvas), made empty and pointed at a platform canvas later through nativeCanvas, as
 * RecordedPicture does before a layer draws into it.
 */
public class DrawTarget extends DrawCanvas {
    public DrawTarget() {
        super(null);
    }
}
