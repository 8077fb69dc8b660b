/*
 * Builds the pencil icon as one 24 by 24 vector of two closed subpaths filled solid black, and
 * keeps it in a static field so later calls to get return the same ImageVector without building it
 * again. Only the first call builds the path, and nothing ever clears the cache.
 */
package unnamed;

/** The Filled.Edit icon (a pencil), built once on first use. */
public final class EditIcon {
    private static ImageVector cached;

    private EditIcon() {
    }

    public static ImageVector get() {
        // Reads the field once into a local so the null check and the return see the same value.
        ImageVector icon = cached;
        if (icon != null) {
            return icon;
        }
        IconBuilder builder = new IconBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        IconPath path = new IconPath((byte) 0, 2);
        path.moveTo(3.0f, 17.25f);
        path.verticalLineTo(21.0f);
        path.horizontalLineToRelative(3.75f);
        path.lineTo(17.81f, 9.94f);
        path.lineToRelative(-3.75f, -3.75f);
        path.lineTo(3.0f, 17.25f);
        path.close();
        path.moveTo(20.71f, 7.04f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.lineToRelative(-2.34f, -2.34f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.lineToRelative(-1.83f, 1.83f);
        path.lineToRelative(3.75f, 3.75f);
        path.lineToRelative(1.83f, -1.83f);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 0, new SolidFill(ColorLong.BLACK));
        icon = builder.build();
        cached = icon;
        return icon;
    }
}
