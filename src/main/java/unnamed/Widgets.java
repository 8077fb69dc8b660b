/*
 * Static helpers that forward to the shared button, semantics and column code, plus a colour
 * packer. Two vector icons are built lazily and cached in public static fields. Each icon method
 * returns the cached vector when there is one; otherwise it traces its path, fills it black,
 * builds the vector and stores it.
 */
package unnamed;

/**
 * Small building blocks of the shelf and settings screens: the icon button, colours given as ARGB
 * numbers and the check and edit icons (Material "Filled" shapes on a 24x24 viewport), built
 * once and cached.
 */
public final class Widgets {
    public static ImageVector checkIcon;
    public static ImageVector editIcon;

    private Widgets() {}

    /**
     * An icon button (onClick, modifier, enabled, colors, interaction source, shape, content):
     * the shared icon button, whose 48 dp target is clickable when enabled.
     */
    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Object content, Composer composer, int changed, int defaults) {
        TextToolbarStrings.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed,
                defaults);
    }

    /** The modifier with semantics properties set by properties (descendants are not merged). */
    public static Modifier2 semantics(Modifier2 modifier, ValueCallback3 properties) {
        return SemanticsHelpers.semantics(modifier, false, properties);
    }

    /** A colour value from 0xAARRGGBB, in the packed form the UI uses (sRGB in the high 32 bits). */
    public static long colorOf(long argb) {
        // Masks to the low 32 bits, then shifts them into the high half, leaving the low half
        // zero. For example, 0xFF336699 becomes 0xFF33669900000000. Any bits above the low 32 in
        // argb are dropped by the mask.
        return (argb & 0xffffffffL) << 32;
    }

    /** Column(modifier, arrangement, content): a top-arranged column whose children content emits (BottomSheets.column). */
    public static void column(Modifier modifier, Object arrangement, Object content, ComposerBase composer, int changed, int defaults) {
        // A null arrangement falls back to Arrangements.TOP.
        BottomSheets.linear(true, arrangement == null ? Arrangements.TOP : arrangement, modifier, content, composer);
    }

    public static ImageVector checkVector() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        ImageVector icon = checkIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 0, 2);
        // The outline runs from (9,16.17) to (4.83,12), a relative step to (3.41,13.41), on to
        // (9,19), up to (21,7), a relative step to (19.59,5.59), and closes back to the start.
        path.moveTo(9.0f, 16.17f);
        path.lineTo(4.83f, 12.0f);
        path.lineToRelative(-1.42f, 1.41f);
        path.lineTo(9.0f, 19.0f);
        path.lineTo(21.0f, 7.0f);
        path.lineToRelative(-1.41f, -1.41f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(Color3.Black));
        icon = builder.build();
        // The icon is stored only after a full build, so a build that throws leaves the cache null
        // and the next call tries again.
        checkIcon = icon;
        return icon;
    }

    public static ImageVector editIcon() {
        ImageVector icon = editIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 0, 2);
        // The pencil body runs from (3,17.25) down to (3,21), across to (6.75,21), to
        // (17.81,9.94), back to (14.06,6.19), then closes. The second subpath, from (20.71,7.04),
        // is the separate cap at the top right.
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
        ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(Color3.Black));
        icon = builder.build();
        editIcon = icon;
        return icon;
    }
}
