/*
 * Supplies two pieces for the theme screen: an outlined file icon, built on first request and then
 * cached in a static field, and a composable floating action button that builds its layout node
 * directly through the composer, with a size, background and click modifier chain and centred
 * content.
 */
package unnamed;

/**
 * Theme-screen UI pieces under the name ThemeSettingsContent uses: the file-share icon
 * (Outlined.InsertDriveFile, built on first use and kept) and a floating action button.
 */
public final class SliderValueMap {
    /**
     * Null until the first call to fileShareIcon; after that every call returns the same instance.
     */
    private static ImageVector fileShareIcon;

    private SliderValueMap() {
    }

    public static ImageVector fileShareIcon() {
        // Reads the field once into a local, so the null check and the returned value refer to the
        // same object.
        ImageVector icon = fileShareIcon;
        if (icon != null) {
            return icon;
        }
        // Uses a 24 by 24 viewport, so the path coordinates below are in that 0..24 space.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.InsertDriveFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor fill = new SolidColor(ColorValue2.black);
        PathBuilder pb = new PathBuilder((byte) 0, 2);
        // The first subpath is the outer page shape: from (14,2) left to (6,2), round the top-left
        // corner, down to (4,20), round the bottom corners to (20,20), up to (20,8), then
        // diagonally back to (14,2) to make the folded corner.
        pb.moveTo(14.0f, 2.0f);
        pb.horizontalLineTo(6.0f);
        pb.curveTo(4.9f, 2.0f, 4.01f, 2.9f, 4.01f, 4.0f);
        pb.lineTo(4.0f, 20.0f);
        pb.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
        pb.horizontalLineTo(18.0f);
        pb.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pb.verticalLineTo(8.0f);
        pb.lineTo(14.0f, 2.0f);
        pb.close();
        // The second subpath traces the inner outline: from (6,20) up to (6,4), right to (13,4),
        // down to (13,9), right to (18,9) and down to (18,20), forming the fold.
        pb.moveTo(6.0f, 20.0f);
        pb.verticalLineTo(4.0f);
        pb.horizontalLineToRelative(7.0f);
        pb.verticalLineToRelative(5.0f);
        pb.horizontalLineToRelative(5.0f);
        pb.verticalLineToRelative(11.0f);
        pb.horizontalLineTo(6.0f);
        pb.close();
        // Both subpaths go in as one path with a solid black fill.
        ImageVectorBuilder.addPath(builder, pb.nodes, 0, fill);
        icon = builder.build();
        fileShareIcon = icon;
        return icon;
    }

    /**
     * A floating action button: a 56 dp box in the container colour (by default the theme accent)
     * clipped to its shape (by default 16 dp rounded corners), clickable while enabled, with the
     * content centred and drawn in the content colour (by default white). Bits of defaults: 2 the
     * modifier, 4 enabled, 8 the shape, 16 the container colour, 32 the content colour.
     */
    public static void floatingButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape,
            Object containerColor, Object contentColor, Object content, Composer composer, int changed, int defaults) {
        // Every start here (the replace group, then the node) is closed in reverse order at the
        // end, which keeps the composer's groups balanced.
        composer.startReplaceGroup(1589223403);
        // Bit 2 or a null modifier gives the empty Modifier3.INSTANCE.
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier3.INSTANCE : modifier;
        // When bit 4 is set the button is always enabled, whatever enabled says.
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        // With bit 8 or a null shape the default is 16 dp rounded corners.
        Object buttonShape = (defaults & 8) != 0 || shape == null ? CornerShapes.rounded(16.0f) : shape;
        // The default container colour is read from the current theme through the composer, so it
        // follows the theme in force at this point of the composition.
        long container = (defaults & 16) != 0 || containerColor == null
                ? ((AppColors) composer.consume(AppCompositionLocals.value)).accent
                : ((Number) containerColor).longValue();
        long tint = (defaults & 32) != 0 || contentColor == null ? Color3.White : ((Number) contentColor).longValue();
        // The order matters: the size comes first so the background fills the 56 dp box, and the
        // click modifier comes last so it covers that whole area.
        Modifier2 target = ModifierDraw.background(SizeModifiers.size(base, 56.0f), container, buttonShape)
                .then(new ClickModifierElement(isEnabled, onClick, null));
        // Materialize resolves composed modifiers against this composer before the node stores
        // them.
        Modifier2 materialized = ModifierDraw.materialize(composer, target);
        composer.startReusableNode();
        // On first composition a new box node is created; on recomposition the existing one is
        // reused.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The box measure policy with centre alignment places the content in the middle of the 56
        // dp box.
        composer.set(NodeSetter.SET_MEASURE_POLICY, BoxMeasure.measurePolicy(UiAlignment.CENTER, false));
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        // The content colour is provided around the content, so composables inside that read it
        // draw in tint.
        CompositionLocals.Provide(LocalContentColor.local.provides(tint), content, composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
