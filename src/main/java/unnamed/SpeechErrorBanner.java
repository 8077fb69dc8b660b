/*
 * Reads the stored message and provider name each time it composes, and draws a tappable card only
 * for a non-blank message. Restarts compose it again with the same log and callback.
 */
package unnamed;

/**
 * The banner of the last speech engine error (ComposeLambda2 kind 2 is its restart): a card with
 * the provider name over the recorded message (as SpeechErrorLog2 stored them), the whole card
 * dismissing it when tapped (onDismiss). Nothing shows while no error is recorded. Laid out with
 * the tree's ScreenKit pieces from what the log holds.
 */
public final class SpeechErrorBanner {
    private SpeechErrorBanner() {
    }

    public static void ShowErrorBanner(SpeechErrorLog2 log, Action onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1370318553);
        // When ScreenKit.shouldRun returns false, the group is skipped to its end and nothing is
        // read from the log.
        if (ScreenKit.shouldRun(composer, changed, log, onDismiss)) {
            String message = log.prefs.getString("message", null);
            // A null, empty or whitespace-only message such as "  " takes the empty branch, so no
            // card appears.
            if (message != null && !message.trim().isEmpty()) {
                // The two branches open groups with different keys, so switching between a card
                // and no card replaces the group instead of reusing its slots.
                composer.startReplaceGroup(-1370318554);
                AppColors colors = ScreenKit.colors(composer);
                String provider = log.prefs.getString("provider_name", "");
                Modifier card = ScreenKit.clickable(ScreenKit.card(ComposeRuntime.padding(
                        SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 8.0f), colors.card, 12.0f), onDismiss, true);
                ScreenKit.column(composer, card, 4.0f);
                // An empty provider name drops its line; the message line is drawn either way.
                if (provider != null && !provider.isEmpty()) {
                    ScreenKit.text(composer, provider, null, colors.secondaryText, 13.0f, null, 1);
                }
                ScreenKit.text(composer, message, null, colors.textPrimary, 14.0f, null, 4);
                ScreenKit.end(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1370318555);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // Calls this method again with the same log and callback, with bit 1 set in the
            // changed flags before updateChangedFlags.
            ShowErrorBanner(log, onDismiss, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
