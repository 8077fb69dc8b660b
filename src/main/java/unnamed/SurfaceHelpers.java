/*
 * Composes a themed surface. It resolves defaults for the modifier, shape and content colour, and
 * adds a border when one is given as a BorderStroke. It then clips and fills the result, and hosts
 * the content in a Box that provides the content colour.
 */
package unnamed;

/**
 * A themed surface (material Surface): a box clipped to the shape and filled with color, with an
 * optional border (a BorderStroke), whose content sees contentColor as LocalContentColor (the theme's text colour
 * when bit 8 of defaults leaves it out) and is given the box's minimum size (propagateMinConstraints). content is a composable of (composer, changed).
 */
public final class SurfaceHelpers {
    private SurfaceHelpers() {
    }

    public static void ThemedSurface(Modifier modifier, Object shape, long color, long contentColor, float elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-513881741);
        Modifier m = modifier == null ? IdentityModifier.Instance : modifier;
        Object s = shape == null ? Shapes.rectangle : shape;
        long onColor = contentColor;
        // The theme's text colour replaces contentColor when defaults has the 8 flag set or the
        // colour is 0 or unspecified. A theme that is not AppColors gives black.
        if ((defaults & 8) != 0 || contentColor == 0L || contentColor == Color3.UNSPECIFIED) {
            Object colors = composer.consume(LocalAppColors.local);
            onColor = colors instanceof AppColors ? ((AppColors) colors).text : ColorLong.BLACK;
        }
        if (border instanceof BorderStroke) {
            BorderStroke stroke = (BorderStroke) border;
            m = Modifiers.border(m, stroke.width, stroke.brush.value, s);
        }
        // The clip and the background both use the resolved shape s, so a null shape gives a
        // rectangle for both.
        Modifier filled = Modifiers.background(ComposeRuntime.clip(m, s), color, s);
        LocalValue[] values = {new LocalValue(LocalContentColor.local, onColor)};
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> box = (scope, c, f) -> {
            // The Box scope and flags are ignored; the content runs with the resolved content
            // colour provided as LocalContentColor.
            CompositionLocals.ProvideAll(values, content, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        BoxComposables.Box(filled, Alignment2D.TOP_START, true, box, composer, 0);
        composer.endReplaceGroup();
    }
}
