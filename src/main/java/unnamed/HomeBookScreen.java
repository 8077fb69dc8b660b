/*
 * Composable book page laid out as a padded, full-width column: a clickable back label, the bold
 * title and, when there is one, the author. Only onBack is wired into the page itself. Every
 * argument is captured by the restart lambda, so a rerun calls content with the same values.
 */
package unnamed;

/**
 * The home page of one book (BackgroundSettingsContent mode 0): a back row ("返回", onBack) over
 * the book's title and author. The callbacks of the page's actions (edit, share, move, mark ...)
 * are passed through for the rows that act on the book; this page shows none of them itself.
 */
public final class HomeBookScreen {
    private HomeBookScreen() {
    }

    public static void content(HomeBookUiModel book, Action onBack, ValueCallback3 onAction, ValueCallback3 onEdit,
            ValueCallback3 onCover, ValueCallback3 onShare, ValueCallback3 onMove, ValueCallback3 onTag,
            ValueCallback3 onTop, ValueCallback3 onFinished, ValueCallback3 onStats, ValueCallback3 onDelete,
            Composer composer, int changed) {
        composer.startRestartGroup(-1292324246);
        // When ScreenKit.shouldRun reports nothing relevant changed for book and onBack, the body
        // is skipped and the composer jumps to the group end.
        if (ScreenKit.shouldRun(composer, changed, book, onBack)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.column(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 12.0f), 8.0f);
            ScreenKit.text(composer, StringResources.localize("返回"), ScreenKit.clickable(ScreenKit.BASE, onBack, true),
                    colors.textSecondary, 14.0f, null, 1);
            ScreenKit.text(composer, book.title, ScreenKit.BASE, colors.textPrimary, 20.0f, FontWeightValue.BOLD, 2);
            // A null or empty author shows no line. Each branch opens its own replace group, so
            // switching between having and lacking an author swaps that slot instead of
            // mismatching it.
            if (book.author != null && !book.author.isEmpty()) {
                composer.startReplaceGroup(-1292324247);
                ScreenKit.text(composer, book.author, ScreenKit.BASE, colors.textSecondary, 14.0f, null, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1292324248);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // On invalidation the lambda reruns content with the captured arguments and sets bit 0 of
        // changed, which forces the body to run.
        ScreenKit.restart(composer, (c, f) -> {
            content(book, onBack, onAction, onEdit, onCover, onShare, onMove, onTag, onTop, onFinished, onStats, onDelete,
                    (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
