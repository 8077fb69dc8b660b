/*
 * Thin composable helpers for menus and statistics screens, plus one icon built lazily. clickable,
 * divider and dropdownMenu each pass their arguments unchanged to one other helper, so the
 * composer, changed and defaults masks keep the meaning the callee gives them. isPremium reads the
 * Context from the composer's locals and builds a new ProEntitlementChecker on every call.
 * coverIcon builds its vector on the first call and stores it in a static field for reuse.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Helpers of the shelf menus and statistics screens under another holder's name:
 * clickable is ClickModifiers.clickableWithSource, divider Dividers.HorizontalDivider, dropdownMenu
 * the option sheet Dialogs.actionSheet. isPremium asks the purchase state (ProEntitlementChecker);
 * coverIcon is the filled "image" icon that marks the cover actions.
 */
public final class UiSupport {
    /**
     * Null until the first coverIcon call; every later call returns this same object.
     */
    private static VectorIcon coverIcon;

    private UiSupport() {
    }

    public static Modifier2 clickable(Modifier modifier, Object source, Object indication, boolean enabled, Object role,
            Object onClick, int defaults) {
        return ClickModifiers.clickableWithSource(modifier, source, indication, enabled, role, onClick, defaults);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.HorizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void dropdownMenu(boolean expanded, String title, List items, Object onDismiss, Modifier modifier,
            Object subtitle, Composer composer, int changed, int defaults) {
        Dialogs.actionSheet(expanded, title, items, onDismiss, modifier, subtitle, composer, changed, defaults);
    }

    public static boolean isPremium(Composer composer) {
        // The cast assumes the composition local holds a Context; consume reads it from the
        // composer, so this must run during composition.
        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        return new ProEntitlementChecker(context).hasProAccess();
    }

    public static VectorIcon coverIcon() {
        if (coverIcon != null) {
            return coverIcon;
        }
        // Size and viewport are both 24 units, so the path coordinates below map one to one onto
        // the icon's units.
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        // First subpath traced: from (21,19) up to (21,5), a curve to (19,3), across to (5,3), a
        // curve to (3,5), down 14 to (3,19), a curve to (5,21), across 14 to (19,21), and a curve
        // back to (21,19). The result is a rectangle from 3 to 21 with rounded corners.
        PathCommands path = new PathCommands((byte) 0, 2);
        path.moveTo(21.0f, 19.0f);
        path.verticalLineTo(5.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.horizontalLineTo(5.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(14.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(14.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.close();
        // Second subpath traced: (8.5,13.5) to (11,16.51), to (14.5,12), to (19,18), across to
        // (5,18), then up by (3.5,-4.5) to (8.5,13.5), its start point.
        path.moveTo(8.5f, 13.5f);
        path.lineToRelative(2.5f, 3.01f);
        path.lineTo(14.5f, 12.0f);
        path.lineToRelative(4.5f, 6.0f);
        path.horizontalLineTo(5.0f);
        path.lineToRelative(3.5f, -4.5f);
        path.close();
        // Both subpaths go into one path node list, filled solid black with the default fill type.
        ImageVectorBuilder.addPath(builder, path.nodes, PathDefaults.fillType, new SolidFill(ColorLong.BLACK));
        // Stored so that later calls skip the path building.
        coverIcon = builder.build();
        return coverIcon;
    }
}
