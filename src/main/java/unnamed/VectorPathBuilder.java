/*
 * Records path commands as node objects in call order; the builder draws nothing itself.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A vector path builder (Compose's PathBuilder): each call appends one path
 * command to nodes, which ImageVectorBuilder turns into a path.
 * The constructor's arguments are the compiled default-arguments marker and mask; nodes starts empty
 * (32 slots, like PathBuilder's path kind).
 */
public final class VectorPathBuilder {
    public final ArrayList nodes;

    public VectorPathBuilder(byte marker, int mask) {
        // marker and mask are never read; they only make up the constructor's signature.
        this.nodes = new ArrayList(32);
    }

    public final void moveTo(float x, float y) {
        this.nodes.add(new MoveTo(x, y));
    }

    public final void lineTo(float x, float y) {
        this.nodes.add(new LineTo(x, y));
    }

    /**
     * Relative commands are offsets from the previous command's end point, so call order decides
     * where each one lands: moveTo(2, 2) then lineToRelative(3, 0) ends at (5, 2).
     */
    public final void lineToRelative(float dx, float dy) {
        this.nodes.add(new RelativeLineTo(dx, dy));
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.nodes.add(new CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.nodes.add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public final void reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        // The first control point is the previous curve's second control point reflected about the
        // current point, so the result depends on the curve before it.
        this.nodes.add(new PathCommand.Op(PathCommand.Op.REFLECTIVE_CUBIC, false, x2, y2, x3, y3));
    }

    public final void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        this.nodes.add(new PathCommand.Op(PathCommand.Op.REFLECTIVE_CUBIC, true, dx2, dy2, dx3, dy3));
    }

    public final void close() {
        this.nodes.add(ClosePath.INSTANCE);
    }
}
