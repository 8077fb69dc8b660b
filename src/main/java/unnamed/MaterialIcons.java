/*
 * Each getter builds its vector through build on the first call and returns the same stored
 * instance afterwards. build gives every icon the same size and one path filled solid black, and
 * lets the caller's lambda supply the path commands. A path may hold several subpaths, each ended
 * by close.
 */
package unnamed;

/**
 * Material icons that the shelf and reader controls draw (the standard 24 x 24 "Filled" paths),
 * built once with the vector builder and cached, as TypefaceCompatBase.getSearchIcon does.
 */
public final class MaterialIcons {
    private static ImageVector addIcon;
    private static ImageVector removeIcon;
    private static ImageVector collapseIcon;
    private static ImageVector exitIcon;

    private MaterialIcons() {
    }

    private static ImageVector build(String name, java.util.function.Consumer<PathBuilder> draw) {
        // All icons share one 24-unit square, so every coordinate below falls between 0 and 24.
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 0, 2);
        // The lambda runs before addPath, so the nodes it appends are already in place when
        // addPath reads them.
        draw.accept(path);
        ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(ColorLong.BLACK));
        return builder.build();
    }

    /** Filled.Add: a plus sign. */
    public static ImageVector add() {
        if (addIcon == null) {
            addIcon = build("Filled.Add", p -> {
                // From (19,13) the outline steps to (13,13), (13,19), (11,19), (11,13), (5,13) and
                // on around the shape: two 2-unit bars crossing at (12,12), each spanning 5 to 19.
                p.moveTo(19.0f, 13.0f);
                p.horizontalLineToRelative(-6.0f);
                p.verticalLineToRelative(6.0f);
                p.horizontalLineToRelative(-2.0f);
                p.verticalLineToRelative(-6.0f);
                p.horizontalLineTo(5.0f);
                p.verticalLineToRelative(-2.0f);
                p.horizontalLineToRelative(6.0f);
                p.verticalLineTo(5.0f);
                p.horizontalLineToRelative(2.0f);
                p.verticalLineToRelative(6.0f);
                p.horizontalLineToRelative(6.0f);
                p.verticalLineToRelative(2.0f);
                p.close();
            });
        }
        return addIcon;
    }

    /** Filled.Remove: a minus sign. */
    public static ImageVector remove() {
        if (removeIcon == null) {
            removeIcon = build("Filled.Remove", p -> {
                // A single 14 by 2 rectangle, from x 5 to 19 and from y 11 to 13.
                p.moveTo(19.0f, 13.0f);
                p.horizontalLineTo(5.0f);
                p.verticalLineToRelative(-2.0f);
                p.horizontalLineToRelative(14.0f);
                p.verticalLineToRelative(2.0f);
                p.close();
            });
        }
        return removeIcon;
    }

    /** Filled.KeyboardArrowUp: an upward chevron, shown to collapse a section. */
    public static ImageVector collapse() {
        if (collapseIcon == null) {
            collapseIcon = build("Filled.KeyboardArrowUp", p -> {
                // The relative steps resolve to (16.59,15.41), (12,8) and (6,14), so the point at
                // (12,8) sits above both ends.
                p.moveTo(7.41f, 15.41f);
                p.lineTo(12.0f, 10.83f);
                p.lineToRelative(4.59f, 4.58f);
                p.lineTo(18.0f, 14.0f);
                p.lineToRelative(-6.0f, -6.0f);
                p.lineToRelative(-6.0f, 6.0f);
                p.close();
            });
        }
        return collapseIcon;
    }

    /** Filled.ExitToApp: an arrow leaving a box. */
    public static ImageVector exit() {
        if (exitIcon == null) {
            exitIcon = build("Filled.ExitToApp", p -> {
                // The first subpath is the arrow: a shaft from x 3 to 12.67 between y 11 and 13,
                // with its tip at (16.5,12).
                p.moveTo(10.09f, 15.59f);
                p.lineTo(11.5f, 17.0f);
                p.lineToRelative(5.0f, -5.0f);
                p.lineToRelative(-5.0f, -5.0f);
                p.lineToRelative(-1.41f, 1.41f);
                p.lineTo(12.67f, 11.0f);
                p.horizontalLineTo(3.0f);
                p.verticalLineToRelative(2.0f);
                p.horizontalLineToRelative(9.67f);
                p.lineToRelative(-2.58f, 2.59f);
                p.close();
                // The second subpath is a 2-unit-thick frame from 3 to 21 with rounded corners,
                // open on its left side between y 9 and 15 where the arrow enters.
                p.moveTo(19.0f, 3.0f);
                p.horizontalLineTo(5.0f);
                p.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                p.verticalLineToRelative(4.0f);
                p.horizontalLineToRelative(2.0f);
                p.verticalLineTo(5.0f);
                p.horizontalLineToRelative(14.0f);
                p.verticalLineToRelative(14.0f);
                p.horizontalLineTo(5.0f);
                p.verticalLineToRelative(-4.0f);
                p.horizontalLineTo(3.0f);
                p.verticalLineToRelative(4.0f);
                p.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                p.horizontalLineToRelative(14.0f);
                p.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                p.verticalLineTo(5.0f);
                p.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                p.close();
            });
        }
        return exitIcon;
    }
}
