/*
 * A node draw scope that also supplies density and a layout direction; it is built from a layout
 * draw scope and a canvas scope.
 */
package unnamed;

/**
 * Another name for a node's draw scope (NodeDrawScope) as outline drawing sees it: the canvas
 * scope and size, the layout direction, and the density for shape outlines.
 */
public abstract class DrawContentScope extends NodeDrawScope implements Density {
    public DrawContentScope(LayoutDrawScope drawScope, CanvasScope canvasScope) {
        super(drawScope, canvasScope);
    }

    public abstract LayoutDirection getLayoutDirection();
}
