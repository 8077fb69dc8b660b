package unnamed;

/**
 * The account message step of the login panel (ScanLoginContent ordinal 1): the message's title
 * and body as two fields, a one-line title ("标题") over a several-line message ("内容"); each edit
 * goes to its callback.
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
                    SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), true, StringResources.localize("标题"), null, false,
                    null, true, 1, 1, null);
            ScreenKit.textField(composer, message == null ? "" : message, onMessageChange,
                    SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), true, StringResources.localize("内容"), null, false,
                    null, false, 8, 4, null);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            content(theme, title, message, onTitleChange, onMessageChange, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
