/*
 * Records vector path commands in call order for later drawing. Each method appends one
 * PathCommand.Op with a kind code, a relative flag and its numbers, then returns the builder so
 * calls can be chained. The commands are not interpreted here: relative offsets and curve
 * reflections are resolved only when the list is drawn through a Pen.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The path builder of the vector icons: each call appends one PathCommand to nodes, which
 * ImageVectorBuilder.addPath takes. The constructor's arguments are the compiled default-argument
 * mask and carry nothing. VectorPath is another name for it (a subclass).
 */
public class PathCommands {
    /**
     * The starting capacity of 32 only sizes the list; longer paths still grow it as usual.
     */
    public final ArrayList<PathCommand> nodes = new ArrayList<>(32);

    /**
     * Neither argument is stored or read, so every builder starts with an empty list.
     */
    public PathCommands(byte unused, int mask) {
    }

    /**
     * The varargs array becomes the Op's args directly; each call makes a new array, so no two
     * commands share one.
     */
    private PathCommands op(int kind, boolean relative, float... args) {
        nodes.add(new PathCommand.Op(kind, relative, args));
        return this;
    }

    public final PathCommands moveTo(float x, float y) { return op(PathCommand.Op.MOVE, false, x, y); }
    public final PathCommands moveToRelative(float dx, float dy) { return op(PathCommand.Op.MOVE, true, dx, dy); }
    public final PathCommands lineTo(float x, float y) { return op(PathCommand.Op.LINE, false, x, y); }
    public final PathCommands lineToRelative(float dx, float dy) { return op(PathCommand.Op.LINE, true, dx, dy); }
    /**
     * The relative-prefix names delegate to the suffix forms, so both spellings record identical
     * Ops.
     */
    public final PathCommands relativeLineTo(float dx, float dy) { return lineToRelative(dx, dy); }
    public final PathCommands horizontalLineTo(float x) { return op(PathCommand.Op.HORIZONTAL, false, x); }
    public final PathCommands horizontalLineToRelative(float dx) { return op(PathCommand.Op.HORIZONTAL, true, dx); }
    public final PathCommands relativeHorizontalTo(float dx) { return horizontalLineToRelative(dx); }
    public final PathCommands verticalLineTo(float y) { return op(PathCommand.Op.VERTICAL, false, y); }
    public final PathCommands verticalLineToRelative(float dy) { return op(PathCommand.Op.VERTICAL, true, dy); }
    public final PathCommands relativeVerticalTo(float dy) { return verticalLineToRelative(dy); }

    public final PathCommands curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return op(PathCommand.Op.CUBIC, false, x1, y1, x2, y2, x3, y3);
    }

    public final PathCommands curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return op(PathCommand.Op.CUBIC, true, dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final PathCommands relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * Only the second control point and the end point are recorded; the first control point is
     * derived at draw time from the previous cubic.
     */
    public final PathCommands reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        return op(PathCommand.Op.REFLECTIVE_CUBIC, false, x2, y2, x3, y3);
    }

    /**
     * For a relative reflective curve, both points are offset from the pen position at draw time,
     * by the even and odd index rule of Op.
     */
    public final PathCommands reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        return op(PathCommand.Op.REFLECTIVE_CUBIC, true, dx2, dy2, dx3, dy3);
    }

    public final PathCommands quadTo(float x1, float y1, float x2, float y2) {
        return op(PathCommand.Op.QUAD, false, x1, y1, x2, y2);
    }

    public final PathCommands quadToRelative(float dx1, float dy1, float dx2, float dy2) {
        return op(PathCommand.Op.QUAD, true, dx1, dy1, dx2, dy2);
    }

    /**
     * A close carries no numbers, so its args array is empty.
     */
    public final PathCommands close() {
        return op(PathCommand.Op.CLOSE, false);
    }
}
