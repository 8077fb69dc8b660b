/*
 * FontPages is a composable that, each time it runs, picks one of three branches from its states:
 * the WiFi import sheet, the font sheet, or nothing. The WiFi branch wins whenever pageShownState
 * is true and fontTypeState is FontWifi, even if fontPageState is also true. Its back action
 * restores the font type, so the font sheet shows again. The font sheet wires its close, file
 * import, delete and option callbacks to the states passed in. deleteFont rewrites the stored font
 * preferences, which the sheet then reloads.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's font pages as TxtReaderScreen shows them (its body is not given), composed from the
 * first commit's pieces: while fontPageState is true (the settings panel's 字体 entry,
 * ReaderSettingsHandler) the font sheet shows (ComposeHelpers.FontOptionItem: the font choices,
 * TxtReaderPreferenceUpdater 15; the custom fonts, CustomFontUpdateAction; 文件导入 through the font file
 * launcher; WiFi导入, WebDavRestorer kind 3, which turns the settings page (pageShownState, fontTypeState)
 * to FontType.FontWifi; delete; close). While that page is shown as FontWifi the WiFi导入字体 page
 * (ReaderFontWifiScreen, in the same kind of sheet) shows over it; its back closes it onto the font sheet.
 * The custom fonts (fontsState, a list) are loaded as the reader loads them (ReaderBackgroundTask 8)
 * when the font sheet opens. configState holds the reader's ReaderConfig; pro is the user's Pro access.
 */
public final class ReaderFontDialog {
    private ReaderFontDialog() {
    }

    public static void FontPages(Context context, ActionHandler2 fontLauncher, ReaderPreferences preferences, boolean pro,
            MutableState configState, MutableState fontPageState, MutableState pageShownState, MutableState fontTypeState,
            MutableState fontsState, Composer composer, int changed) {
        composer.startRestartGroup(1530817122);
        // Every argument is checked with changed or changedInstance. If any differs from the last
        // run, the body executes even when the composer could skip.
        boolean dirty = composer.changedInstance(context) | composer.changedInstance(fontLauncher) | composer.changedInstance(preferences)
                | composer.changed(pro) | composer.changedInstance(configState) | composer.changedInstance(fontPageState)
                | composer.changedInstance(pageShownState) | composer.changedInstance(fontTypeState) | composer.changedInstance(fontsState);
        // shouldExecute combines changed & 1 with the dirty result. When it declines,
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed & 1, dirty)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
            // Checked before fontPageState, so when both pages are flagged the WiFi sheet is the
            // one composed.
            if (Boolean.TRUE.equals(pageShownState.getValue()) && fontTypeState.getValue() == FontType.FontWifi) {
                composer.startReplaceGroup(1530817123);
                Action back = () -> {
                    // fontPageState is left true, so after back the next run takes the font sheet
                    // branch.
                    pageShownState.setValue(Boolean.FALSE);
                    fontTypeState.setValue(FontType.Font);
                    return Unit.INSTANCE;
                };
                // In the same sheet as the font page (FontOptionItem's).
                BottomSheets.modalSheet(back, null, BottomSheets.rememberSheetState(null, composer, 6, 2), 0.0f, false,
                        Shapes.roundedCorners(28.0f, 28.0f, 0.0f, 12), Color3.White, 0L,
                        ComposeModifiers.resolveColor(Color3.withAlpha(0.32f, Color3.Black), composer), null, null, null,
                        ComposeUtils.rememberLambda(1530817126, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (sheet, c, ch) -> {
                            ReaderFontWifiScreen.FontWifiPage(context, preferences, fontsState, back, (Composer) c, 0);
                            return Unit.INSTANCE;
                        }, composer), composer, 0x180000, 6554);
                composer.endReplaceGroup();
            } else if (Boolean.TRUE.equals(fontPageState.getValue())) {
                composer.startReplaceGroup(1530817124);
                Action close = () -> {
                    fontPageState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                Action fileImport = () -> {
                    fontLauncher.launch("*/*");
                    return Unit.INSTANCE;
                };
                ValueCallback3 delete = font -> {
                    // The preferences are written before they are reloaded, so both states pick up
                    // the shortened list and any reset of the current font.
                    // SharedPreferences.apply updates the in-memory values at once, which is why
                    // the reload sees them.
                    deleteFont(preferences, (FileItem) font);
                    fontsState.setValue(preferences.loadCustomFonts());
                    configState.setValue(preferences.loadSettings());
                    return Unit.INSTANCE;
                };
                // The page's first and third actions are not run by it (导入字体 only opens its menu), so the
                // first is left out and the file import stands in the third's slot.
                // The config and the font list are read in the sheet's own scope, so that their changes
                // recompose the sheet alone (and not the WiFi page that may be shown instead later).
                Composer.invokeLambda(ComposeUtils.composableLambda(1530817127, (Function2) (c, ch) -> {
                    Delay.launchedEffect(fontTypeState.getValue(), fontPageState.getValue(),
                            new ReaderBackgroundTask(preferences, fontTypeState, fontPageState, fontsState, null, 8), (Composer) c);
                    // The config is cast to ReaderConfig on every run, and its font option, path
                    // and name mark the current choice in the list.
                    ReaderConfig config = (ReaderConfig) configState.getValue();
                    ComposeHelpers.FontOptionItem(config.fontOption, config.customFontPath, config.customFontName, (List) fontsState.getValue(),
                            colors.accent, colors.accent, new TxtReaderPreferenceUpdater(preferences, configState, 15),
                            new CustomFontUpdateAction(context, fontLauncher, preferences, pro, (TypedMutableState) configState, (TypedMutableState) fontPageState, 0),
                            null, fileImport, fileImport, new WebDavRestorer(pro, context, fontTypeState, pageShownState, fontTypeState), delete,
                            close, (Composer) c, 0);
                    return Unit.INSTANCE;
                }, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1530817125);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block replays FontPages with every original argument and
        // with changed | 1.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ch) -> {
                FontPages(context, fontLauncher, preferences, pro, configState, fontPageState, pageShownState, fontTypeState, fontsState, (Composer) c,
                        changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** 确认删除 on a custom font: it leaves the stored list, and stops being the current font if it was. */
    static void deleteFont(ReaderPreferences preferences, FileItem font) {
        // Fonts are matched by path only. Every stored entry with the deleted path is dropped, and
        // entries with other paths keep their order.
        ArrayList kept = new ArrayList();
        for (Object entry : preferences.loadCustomFonts()) {
            if (!((FileItem) entry).path.equals(font.path)) {
                kept.add(entry);
            }
        }
        // The rewritten list and any reset of the current font go into one editor and are saved by
        // the single apply call below.
        android.content.SharedPreferences.Editor editor = preferences.prefs.edit().putString("custom_font_list", ComposeHelpers.serializeFonts(kept));
        // Example: with fonts A and B stored and B current, deleting B stores [A], clears the path
        // and name, and sets font_option to FontOption.System.key.
        if (font.path.equals(preferences.prefs.getString("custom_font_path", ""))) {
            editor.putString("custom_font_path", "").putString("custom_font_name", "").putString("font_option", FontOption.System.key);
        }
        editor.apply();
    }
}
