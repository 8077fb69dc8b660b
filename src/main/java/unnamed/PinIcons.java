/*
 * Builds the 24 x 24 filled push-pin vector from path commands on the first call and caches it in
 * a static field; later calls return the cached icon.
 */
package unnamed;

/** The filled push-pin icon (pinned books), built on first use and kept. */
public final class PinIcons {
    private static VectorIcon pushPin;

    private PinIcons() {
    }

    public static VectorIcon pushPin() {
        if (pushPin != null) {
            return pushPin;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathCommands path = new PathCommands((byte) 0, 2);
        // The outline starts at (16, 9) and runs up the body's right side to the rounded cap,
        // whose top edge runs from x 17 to x 7 at y 2.
        path.moveTo(16.0f, 9.0f);
        path.verticalLineTo(4.0f);
        path.lineToRelative(1.0f, 0.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        path.horizontalLineTo(7.0f);
        path.curveTo(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f);
        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        path.lineToRelative(1.0f, 0.0f);
        path.verticalLineToRelative(5.0f);
        // From (8, 9) the body curves out to the left shoulder at (5, 12) and drops to the base
        // line at y 14.
        path.curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
        path.verticalLineToRelative(2.0f);
        // The needle is drawn from x 10.97 down to y 21, to the tip at (11.97, 22), and back up at
        // x 12.97.
        path.horizontalLineToRelative(5.97f);
        path.verticalLineToRelative(7.0f);
        path.lineToRelative(1.0f, 1.0f);
        path.lineToRelative(1.0f, -1.0f);
        path.verticalLineToRelative(-7.0f);
        path.horizontalLineTo(19.0f);
        path.verticalLineToRelative(-2.0f);
        // This curve ends at (16, 9), the start point, so close joins the outline with no gap.
        path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, PathDefaults.fillType, new SolidFill(ColorLong.BLACK));
        pushPin = builder.build();
        return pushPin;
    }
}
