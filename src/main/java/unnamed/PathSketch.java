/*
 * Adds short relative method names on top of PathCommands. Each one calls the matching inherited
 * builder method, then returns this typed as PathSketch so chains stay on this class.
 */
package unnamed;

/**
 * Another name for the vector path builder PathCommands (which it extends), with the short
 * relative names (relLineTo, relCurveTo, ...) that some icons are written with.
 */
public final class PathSketch extends PathCommands {
    public PathSketch(byte unused, int mask) {
        super(unused, mask);
    }

    public PathSketch relLineTo(float dx, float dy) {
        // The inherited call returns PathCommands, so this is returned here instead, to keep the
        // rel names reachable later in the chain.
        lineToRelative(dx, dy);
        return this;
    }

    public PathSketch relHorizontalLineTo(float dx) {
        horizontalLineToRelative(dx);
        return this;
    }

    public PathSketch relVerticalLineTo(float dy) {
        verticalLineToRelative(dy);
        return this;
    }

    public PathSketch relCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathSketch relReflectiveCurveTo(float dx2, float dy2, float dx3, float dy3) {
        // As in PathCommands, only the second control point and the end are recorded; the first is
        // mirrored when drawn.
        reflectiveCurveToRelative(dx2, dy2, dx3, dy3);
        return this;
    }
}
