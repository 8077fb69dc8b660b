/*
 * Both fields are public and mutable: shape can be swapped after construction, and outline stays
 * null until a value is stored.
 */
package unnamed;

/**
 * A draw node that clips or outlines by a shape: before drawing it asks the shape for its outline
 * at the current size, layout direction and density (ActionRunner variant 4) and keeps it in
 * outline for the draw and the shadow.
 */
public class OutlineNode {
    public Shape shape;
    public ShapeOutline outline;

    public OutlineNode(Shape shape) {
        this.shape = shape;
    }
}
