/*
 * The page keeps three remembered states (address, status text, last-import message) that the card
 * reads. One disposable effect starts the upload server when the page enters composition and stops
 * it when the page leaves. The server's callback saves each received font to the preferences and
 * then posts the list reload and message update to the main dispatcher. The body draws a full-size
 * column in the theme background, with the title bar above a rounded themed card. A restart scope
 * reruns the whole function when one of the states it read changes.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The reader's WiFi导入字体 page (ReaderFontWifiScreen, whose copyUrl is WifiCopyAction mode 1). The font
 * settings page's WiFi导入 (ComposeHelpers.FontSettingsPage's fourth action, WebDavRestorer kind 3) turns
 * the reader's font page to FontType.FontWifi, where this page shows. While it is shown it runs the font
 * upload server (FontUploadServer: port 8080, else a free one; stopped when the page leaves): each font it
 * saves under reader_fonts is added to the reader's fonts as the file import adds one
 * (ReaderPreferences.addCustomFont) and the font list (fontsState) is read again. It draws a title bar
 * with back (onBack, the back key too) over the book page's WiFi card (WifiImportPageContent, variant 1:
 * the status, the address, which a tap copies, and the last font received).
 */
public final class ReaderFontWifiScreen {
    private ReaderFontWifiScreen() {
    }

    public static void FontWifiPage(Context context, ReaderPreferences preferences, MutableState fontsState, Action onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(-1406392851);
        // Uses | rather than || so every changedInstance call runs and each one records its new
        // input; dirty is true when any of the four is a different instance from the last run.
        boolean dirty = composer.changedInstance(context) | composer.changedInstance(preferences) | composer.changedInstance(fontsState)
                | composer.changedInstance(onBack);
        // The body is skipped only when nothing changed and bit 0 of changed, the forced-run bit
        // set by the restart below, is clear.
        if (composer.shouldExecute(changed & 1, dirty)) {
            // The three remembered slots are read in this fixed order on every run, so reordering
            // them or skipping one conditionally would hand each state the wrong slot.
            Object urlState = composer.rememberedValue();
            if (urlState == ComposerEmpty.EMPTY) {
                urlState = ActivityFinder.createState(null);
                composer.updateRememberedValue(urlState);
            }
            Object statusState = composer.rememberedValue();
            if (statusState == ComposerEmpty.EMPTY) {
                statusState = ActivityFinder.createState(Strings.get("正在启动上传服务..."));
                composer.updateRememberedValue(statusState);
            }
            Object eventState = composer.rememberedValue();
            if (eventState == ComposerEmpty.EMPTY) {
                eventState = ActivityFinder.createState(null);
                composer.updateRememberedValue(eventState);
            }
            MutableState2 url = (MutableState2) urlState;
            MutableState2 status = (MutableState2) statusState;
            MutableState2 event = (MutableState2) eventState;
            // Routes the system back key to the same onBack as the title bar.
            KeyEventUtils.BackPressHandler(0, 1, onBack, composer, false);
            // Keyed on Unit.INSTANCE, so the effect runs once per entry into composition and not
            // on recomposition; a second server is never started while the page stays shown.
            Effects.disposableEffect(Unit.INSTANCE, (Func1) scope -> {
                FontUploadServer server = new FontUploadServer(context.getApplicationContext(), fontFile -> {
                    File font = (File) fontFile;
                    // The file is registered with an empty name, unlike a pick from the list,
                    // which passes the item's name.
                    preferences.addCustomFont(font.getAbsolutePath(), "");
                    // The state writes are posted to the main dispatcher rather than made on the
                    // thread the server calls back on.
                    CoroutineHelpers.MAIN.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
                        fontsState.setValue(preferences.loadCustomFonts());
                        event.setValue(font.getName() + " " + Strings.get("已导入"));
                    });
                    return Unit.INSTANCE;
                });
                try {
                    String address = server.start();
                    url.setValue(address);
                    // A null address means no usable network, so the status gets that message;
                    // otherwise the status is cleared to "" and the card shows the address.
                    status.setValue(address == null ? Strings.get("没有找到可用 Wi-Fi 网络") : "");
                } catch (IOException e) {
                    // The exception's own message is preferred; the generic retry text is used
                    // only when the message is null.
                    status.setValue(e.getMessage() != null ? e.getMessage() : Strings.get("启动失败，请退出当前页面，重试"));
                }
                // Returning server::stop as the Disposable ties the server's lifetime to the page:
                // leaving the page stops it.
                return (Disposable) server::stop;
            }, composer);
            AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
            // A background luminance above 0.5 counts as light; the card receives this flag to
            // pick its own contrast.
            boolean isLight = ColorUtils.luminance(colors.background) > 0.5f;
            Widgets.column(Modifiers.background(SizeModifiers.fillMaxSize(Modifier2.INSTANCE, 1f), colors.background, ModifierExtras.RECTANGLE), null,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (columnScope, c, flags) -> {
                        Composer rc = (Composer) c;
                        UiHelpers.titleBar(Strings.get("WiFi导入字体"), colors.onSurface, colors.accent, onBack, null, null, null, rc, 0, 16);
                        ComposeHelpers.ThemedSurface(SizeModifiers.padding(SizeModifiers.fillMaxWidth(Modifier2.INSTANCE, 1f), 24.0f, 24.0f),
                                CornerShapes.rounded(28f), colors.surface, 0L, 0f, null,
                                ComposeUtils.composableLambda(-1810367239, new WifiImportPageContent(colors.cardBackground, isLight, colors.onSurface,
                                        colors.accent, colors.accent, url, context, status, event, 1), rc), rc, 12582918, 88);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        } else {
            // When skipped, the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart reruns with changed | 1, forcing the body to run instead of skipping.
            scope.block = (Function2) (c, ch) -> {
                FontWifiPage(context, preferences, fontsState, onBack, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
