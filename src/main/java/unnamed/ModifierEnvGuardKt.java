/*
 * Helpers used by book cards: a shadow whose clip follows the elevation, a pro-access flag
 * computed once and remembered in the composition, and a pass-through to Dialogs.actionSheet.
 */
package unnamed;

import android.content.Context;

/**
 * Book-card helpers under the name BookUiKt calls them by: a shadow with Compose's defaults
 * (clip follows a positive elevation unless given), the user's pro access remembered for the
 * composition (read from the entitlement store, never assumed), and the shared action sheet.
 */
public final class ModifierEnvGuardKt {
    private ModifierEnvGuardKt() {
    }

    /**
     * Modifier.shadow with default arguments: bit 4 of mask leaves clip at its default (on for a
     * positive elevation); the colors are the ambient and spot shades.
     */
    public static Modifier2 withShadowDefaults(Modifier2 modifier, float elevation, Object shape, long ambientColor,
            long spotColor, int mask) {
        // Clip is on exactly when the elevation is positive, e.g. 0 dp gives no clip and 2 dp
        // clips.
        boolean clip = elevation > 0.0F;
        return Shadows.shadow(modifier, elevation, shape, clip, ambientColor, spotColor);
    }

    /**
     * Whether the signed-in user has pro access (ProEntitlementChecker: a stored pro flag or an
     * unexpired trial), checked once per composition.
     */
    public static boolean rememberIsPro(UiComposer composer) {
        Object remembered = composer.rememberedValue();
        // Empty marks a slot that has never been filled, so the check runs only on first
        // composition; later recompositions reuse the stored Boolean even if access changes.
        if (remembered == ComposerCompanion.Empty) {
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            remembered = new ProEntitlementChecker(context).hasProAccess();
            composer.updateRememberedValue(remembered);
        }
        return (Boolean) remembered;
    }

    /** The action sheet of a list of menu items (Dialogs.actionSheet). */
    public static void actionSheet(boolean visible, String title, java.util.List items, Action onDismiss, Modifier modifier,
            Object subtitle, UiComposer composer, int changed, int defaults) {
        Dialogs.actionSheet(visible, title, items, onDismiss, modifier, subtitle, composer, changed, defaults);
    }
}
