/*
 * Draws two text fields inside a composer restart group, in a full-width column spaced 12 apart.
 * The first is a full-width title field. The second is a full-width field 48 tall, built through
 * SearchBar.render. When shouldRun reports nothing relevant changed, the body is skipped. Either
 * way, a restart block is registered that calls content again with the same arguments.
 */
package unnamed;

/**
 * The record editor of a book's stats page (ScanLoginContent's step 1, titled 编辑记录, which
 * FormLambda 1 opens on a record's day and minutes): the day ("yyyy-MM-dd") and the minutes as two
 * one-line fields; each edit goes to its callback, and the bar's 保存 (SaveBookAction mode 1) stores
 * them. The minutes field is a basic text field (SearchBar.render) in the first commit's decoration
 * for it (ContentLambda kind 1: 请输入分钟 while it is blank).
 */
public final class AccountMessageUi {
    private AccountMessageUi() {
    }

    public static void content(Theme theme, String title, String message, ValueCallback3 onTitleChange,
            ValueCallback3 onMessageChange, Composer composer, int changed) {
        composer.startRestartGroup(-1481598029);
        if (ScreenKit.shouldRun(composer, changed, theme, title, message, onTitleChange, onMessageChange)) {
            ScreenKit.column(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 12.0f);
            ScreenKit.textField(composer, title == null ? "" : title, onTitleChange,
                    SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), true, null, null, false, null, true, 1, 1, null);
            // A null message shows as empty, and the same string goes to the decoration lambda so
            // it sees what the field shows.
            String minutes = message == null ? "" : message;
            SearchBar.render(minutes, onMessageChange, SizeModifiers.height(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 48.0f),
                    false, null, null, null, true, 0, 0, null, null, null, null,
                    ComposeUtils.composableLambda(-1481598030, new ContentLambda(minutes, 1, null), composer), composer, 0, 0, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // The re-run gets the same arguments, with bit 1 of changed set and passed through
            // Bits.updateChangedFlags.
            content(theme, title, message, onTitleChange, onMessageChange, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
