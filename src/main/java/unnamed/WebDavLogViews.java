/*
 * Renders one stored WebDAV error-log record as a card. The card has a heading row with the
 * operation and its formatted failure time, then the message and the detail when they are not
 * empty. When the composer reports that nothing changed, the body is skipped. The method registers
 * itself for restart, so a later recomposition can redraw just this card.
 */
package unnamed;

/**
 * One entry of the WebDAV error log (ComposeLambda2 kind 16 is its restart): a card with the
 * operation and the time it failed (WebDavSyncManager.DISPLAY_DATE_FORMAT), the message and the
 * detail under it. Laid out with the tree's ScreenKit pieces from the entry's fields.
 */
public final class WebDavLogViews {
    private WebDavLogViews() {
    }

    public static void ItemListSection(Theme theme, LogState log, Composer composer, int changed) {
        composer.startRestartGroup(1846225903);
        if (ScreenKit.shouldRun(composer, changed, theme, log)) {
            AppColors colors = ScreenKit.colors(composer);
            String time;
            // The date format is a shared static SimpleDateFormat, which is not thread-safe, so
            // formatting holds its lock.
            synchronized (WebDavSyncManager.DISPLAY_DATE_FORMAT) {
                time = WebDavSyncManager.DISPLAY_DATE_FORMAT.format(new java.util.Date(log.timestamp));
            }
            ScreenKit.column(composer, ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                    16.0f, 6.0f), colors.card, 12.0f), 4.0f);
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 8.0f);
            // A null operation shows as empty text rather than the word null.
            ScreenKit.text(composer, log.operation == null ? "" : log.operation, null, colors.textPrimary, 14.0f, null, 1);
            ScreenKit.fill(composer);
            ScreenKit.text(composer, time, null, colors.secondaryText, 12.0f, null, 1);
            ScreenKit.end(composer);
            // Null and empty are treated alike for both the message and the detail: no line is
            // added.
            if (log.message != null && !log.message.isEmpty()) {
                ScreenKit.text(composer, log.message, null, colors.textPrimary, 13.0f, null, 3);
            }
            if (log.detail != null && !log.detail.isEmpty()) {
                ScreenKit.text(composer, log.detail, null, colors.secondaryText, 12.0f, null, 6);
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart re-runs this method with the same theme and log, with the low changed bit
        // set.
        ScreenKit.restart(composer, (c, f) -> {
            ItemListSection(theme, log, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
