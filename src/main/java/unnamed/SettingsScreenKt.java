/*
 * Draws a full-width card with corner value 12 in the theme surface colour and centres the mode-2
 * renderer inside it. It always registers a mode-1 restart with the same two actions.
 */
package unnamed;

/**
 * The duplicate-check chooser that ComposableBlockRenderer restarts (mode 1): a rounded card in the
 * app's surface colour holding the chooser's body (mode 2: the two check options, onFirst and
 * onSecond). (Inferred from the renderer's modes: 0 and 3 are the privacy panel and its body, so
 * 1 and 2 are this composable and its body.)
 */
public final class SettingsScreenKt {
    private SettingsScreenKt() {
    }

    public static void SettingsScreen(Action onFirst, Action onSecond, Composer composer, int changed) {
        composer.startRestartGroup(-1224895239);
        // When shouldRun returns false, nothing is drawn and skipToGroupEnd keeps the group's
        // earlier output.
        if (ScreenKit.shouldRun(composer, changed, onFirst, onSecond)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.box(composer, ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.surfaceColor, 12.0f), UiAlignment.CENTER);
            new ComposableBlockRenderer(onFirst, onSecond, 2).invoke(composer, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Registered on both branches, so a later invalidation re-runs this function even after a
        // skip.
        ScreenKit.restart(composer, new ComposableBlockRenderer(onFirst, onSecond, 1));
    }
}
