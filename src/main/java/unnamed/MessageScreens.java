/*
 * show composes the screen inside a restart group, then registers a lambda that calls show again
 * with the same arguments.
 */
package unnamed;

/**
 * The message screen that SideEffectLambda shows: the message centred over a "查看教程" button that
 * opens the guide, with an outlined one beside it for the alternative guide site.
 */
public final class MessageScreens {
    private MessageScreens() {
    }

    public static void show(String message, Action guide, Action altGuide, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1429350811);
        // When nothing changed, skipToGroupEnd keeps the last output; the restart lambda below is
        // registered in both cases.
        if (ScreenKit.shouldRun(composer, changed, message, guide, altGuide)) {
            AppColors colors = ScreenKit.colors(composer);
            String label = StringResources.localize("查看教程");
            // A centred column padded by 24 with 16 between its children: the message, then the
            // row of buttons.
            ScreenKit.centeredColumn(composer, ComposeRuntime.padding(ScreenKit.BASE, 24.0f), 16.0f);
            ScreenKit.text(composer, message, null, colors.onBackground, 15.0f, null, 0);
            ScreenKit.row(composer, null, 12.0f);
            // The first button is disabled when guide is null; the second is added only when
            // altGuide is non-null, and both show the same localized label.
            ScreenKit.button(composer, label, guide != null, guide, true, null);
            if (altGuide != null) {
                ScreenKit.button(composer, label, true, altGuide, false, null);
            }
            // The two end calls close the row and then the column, the reverse of the order they
            // were opened in.
            ScreenKit.end(composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            show(message, guide, altGuide, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        });
    }
}
