/*
 * Collects static reader helpers that share no state: the status clock format, window bar logging,
 * PDF page blank checks and search highlighting, search snippets, and the Compose pieces of the
 * settings screen. ShowSettingsScreen builds its entries into six SettingsSection groups and draws
 * each through ShowSettingsSection, whose ItemListLambda lays out the entries; the chevron lambda
 * it creates is passed down as each entry's trailing slot. Every composable here follows the same
 * order. It starts a restart group with its own key and draws only when ScreenKit.shouldRun
 * allows, else it calls skipToGroupEnd. Last, it registers a restart block that calls it again
 * with the same arguments and bit 1 added to changed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.models.PageMatchBounds;
import android.view.Window;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Shared reader helpers (a merged static class): the status clock format, window bar
 * diagnostics, PDF page checks and search highlighting, search snippets and small runtime
 * guards.
 */
public abstract class ReaderUiHelpers {
    /** Clock shown in the reader's status line. */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * ScrollableState.scrollBy without animation: the delta goes to the state at once (its
     * dispatchDelta) and the part it used comes back, boxed; it never suspends. A null state (a
     * resumed continuation with nothing left to scroll) used nothing.
     */
    public static Object awaitFloatValue(DragHandler state, float delta, Continuation continuation) {
        // The continuation is never used: a result always comes back directly, never a suspension
        // marker.
        if (state == null) {
            return Float.valueOf(0f);
        }
        // dispatchDelta returns the part of delta the state consumed; it is boxed because the
        // suspend-style signature returns Object.
        return Float.valueOf(state.dispatchDelta(delta));
    }

    /** Status and navigation bar state of a window, for the reader's log lines. */
    public static String describeSystemBars(Window window) {
        // Each value is printed in hex without zero padding; for example, an opaque black bar
        // prints #ff000000 and a colour of 0 prints #0.
        return "statusBarColor=#" + Integer.toHexString(window.getStatusBarColor())
                + ", navigationBarColor=#" + Integer.toHexString(window.getNavigationBarColor())
                + ", systemUiVisibility=0x" + Integer.toHexString(window.getDecorView().getSystemUiVisibility())
                + ", flags=0x" + Integer.toHexString(window.getAttributes().flags);
    }

    /** A read-only snapshot cannot have nested snapshots activated in it. */
    public static void preventInstantiation() {
        // Always throws, so a call to this method never returns normally.
        throw new IllegalStateException("Cannot nest a snapshot inside a read-only snapshot");
    }

    public static long currentThreadId() {
        // Thread.getId is unique only while the thread lives and may be reused after the thread
        // ends.
        return Thread.currentThread().getId();
    }

    public static String getDarkModeLabel(ThemeMode mode) {
        // Only Light and Dark get their own labels; any other value, null included, falls through
        // to the follow-system label, and every label goes through StringResources.localize.
        if (mode == ThemeMode.Light) {
            return StringResources.localize("浅色");
        }
        if (mode == ThemeMode.Dark) {
            return StringResources.localize("深色");
        }
        return StringResources.localize("跟随系统");
    }

    public static RequestPayload createRequestBody(String text, ContentType type) {
        return RequestBodyFactory.create(text, type);
    }

    /**
     * True when a rendered page shows nothing: every sampled pixel (a grid of up to 64 x 64) is
     * transparent or the same colour as the top-left pixel.
     */
    public static boolean isBlankBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A zero-sized bitmap counts as blank; this check also keeps getPixel(0, 0) below from
        // throwing for an empty image.
        if (width == 0 || height == 0) {
            return true;
        }
        int first = bitmap.getPixel(0, 0);
        // The steps use integer division. A 1080-pixel width gives 1080/64 = 16, so x takes the
        // values 0, 16, ... 1072, which is 68 columns. Widths under 64 give a step of 1, so every
        // pixel is read.
        int stepX = Math.max(1, width / 64);
        int stepY = Math.max(1, height / 64);
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                // A pixel ends the scan only if it differs from the corner pixel and its alpha
                // byte (taken with >>> so it is 0..255) is non-zero. On a white page, 0x00000000
                // is skipped as transparent, while 0xFF000000 returns false.
                if (pixel != first && (pixel >>> 24) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Paints a translucent yellow box over every match of query on a rendered PDF page. */
    public static void highlightSearchMatches(PdfRenderer.Page page, Bitmap bitmap, String query) {
        // A null or empty query draws nothing and never reaches page.searchText.
        if (query == null || query.isEmpty()) {
            return;
        }
        List<PageMatchBounds> matches = page.searchText(query);
        if (matches.isEmpty()) {
            return;
        }
        Matrix scale = new Matrix();
        // Separate x and y factors map the page's units onto bitmap pixels. For example, a page
        // 612 units wide rendered 1224 pixels wide doubles every x coordinate. The float cast
        // avoids integer division, which would round such factors down.
        scale.setScale(bitmap.getWidth() / (float) page.getWidth(), bitmap.getHeight() / (float) page.getHeight());
        Paint paint = new Paint();
        // In the ARGB value 0x66FFD400, the alpha byte 0x66 (102 of 255, about 40%) lets the text
        // show through the yellow.
        paint.setColor(0x66FFD400);
        // The Canvas draws straight into bitmap, so the caller's bitmap is changed in place and
        // must be mutable.
        Canvas canvas = new Canvas(bitmap);
        for (PageMatchBounds match : matches) {
            // One match can hold several rectangles; each one is scaled and drawn.
            for (RectF bounds : match.getBounds()) {
                // A copy is mapped, so the RectF the match returned is left as it was.
                RectF mapped = new RectF(bounds);
                scale.mapRect(mapped);
                canvas.drawRect(mapped, paint);
            }
        }
    }

    /**
     * The text around the first case-insensitive match of query: up to 20 characters before and
     * 60 after, whitespace collapsed, with "…" where the page text was cut.
     */
    public static String buildSnippet(String text, CharSequence query) {
        // Runs of whitespace, newlines included, become one space before searching, so every
        // offset below indexes flat, not text.
        String flat = text.replaceAll("\\s+", " ").trim();
        // Both sides are lowercased with the default locale. An empty query matches at 0, so the
        // snippet is then the first 60 characters.
        int at = flat.toLowerCase(Locale.getDefault()).indexOf(query.toString().toLowerCase(Locale.getDefault()));
        if (at < 0) {
            // With no match, the snippet is the first 80 characters, plus "…" when more follow;
            // 100 characters give 80 and "…".
            return flat.length() > 80 ? flat.substring(0, 80) + "…" : flat;
        }
        // The window runs from 20 characters before the match to 60 after its end, clamped to
        // flat. For example, at = 50 with a 4-character query in 200 characters gives start 30 and
        // end 114, with "…" on both sides.
        int start = Math.max(0, at - 20);
        int end = Math.min(flat.length(), at + query.length() + 60);
        return (start > 0 ? "…" : "") + flat.substring(start, end) + (end < flat.length() ? "…" : "");
    }

    /**
     * A reader toolbar icon (ComposableWrapper kind 0's restart): the icon resource with its label as the content
     * description, size dp, in color, tapping it runs action. The same piece as
     * ToolbarButtons.iconButton, which the reader's top bar draws its icons with; inferred from the
     * shared argument shape.
     */
    public static void ShowIconAction(int iconRes, String label, float size, long color, Action action, UiComposer composer,
            int changed) {
        // A ContentFunction0 is passed on as is; any other Action is wrapped in a new method
        // reference to its invoke on every call.
        ContentFunction0 onClick = action instanceof ContentFunction0 ? (ContentFunction0) action : action::invoke;
        ToolbarButtons.iconButton(iconRes, label, size, color, onClick, composer, changed);
    }

    /** Appends one element of a joined list: through the transform when given, else as text, char or toString (Kotlin's appendElement). */
    public static void appendValue(StringBuilder builder, Object element, Function1 transform) {
        if (transform != null) {
            // The transform's result is cast to CharSequence, so the transform must return text or
            // null.
            builder.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            // A null element goes through the CharSequence overload, which appends the four
            // letters null.
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            // The char is unboxed so the char overload appends the character itself.
            builder.append(((Character) element).charValue());
        } else {
            builder.append((CharSequence) element.toString());
        }
    }

    /**
     * A settings row with a switch: the title (in titleColor) over the summary (in summaryColor,
     * 12 sp) at the start, the switch at the end; the switch takes clicks only when enabled.
     * ReaderPageContent2 is the files' restart block for it; this src class reruns itself.
     */
    public static void ShowSettingRow(String title, String summary, boolean checked, long titleColor, long summaryColor,
            boolean enabled, Function1 onCheckedChange, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1247601431);
        // When shouldRun says nothing needs drawing, the else branch skips the group and the
        // earlier output stays in place.
        if (ScreenKit.shouldRun(composer, changed, title, summary, checked, titleColor, summaryColor, enabled, onCheckedChange)) {
            ValueCallback3 callback;
            // A ValueCallback3, or null, is used as it is; a null callback reaches the switch
            // unchanged.
            if (onCheckedChange instanceof ValueCallback3 || onCheckedChange == null) {
                callback = (ValueCallback3) onCheckedChange;
            } else {
                // Any other Function1 is wrapped once in ScreenKit.FieldCallback and remembered.
                // The same wrapper is reused across recompositions until onCheckedChange itself
                // changes or nothing has been remembered yet.
                Object remembered = composer.rememberedValue();
                if (composer.changed(onCheckedChange) || remembered == ComposerConstants.EMPTY) {
                    remembered = new ScreenKit.FieldCallback(onCheckedChange);
                    composer.updateRememberedValue(remembered);
                }
                callback = (ValueCallback3) remembered;
            }
            // The row fills the width and is at least 56 dp tall; a NaN maximum leaves its height
            // unbounded above.
            ScreenKit.row(composer, ComposeRuntime.padding(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 56.0f, Float.NaN), 18.0f, 8.0f), 12.0f);
            // Weight 1 with fill lets the text column take whatever width the switch leaves.
            ScreenKit.column(composer, new RowColumnParentData(1.0f, true), 2.0f);
            ScreenKit.text(composer, title, null, titleColor, 15.0f, WeightValues.medium, 1);
            if (summary != null && !summary.isEmpty()) {
                // Each branch opens a replace group with its own key, so the composer can tell the
                // with-summary and without-summary shapes apart; the empty group on the other
                // branch keeps the groups balanced.
                composer.startReplaceGroup(-1247601432);
                ScreenKit.text(composer, summary, null, summaryColor, 12.0f, WeightValues.normal, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1247601433);
                composer.endReplaceGroup();
            }
            // This end closes the text column; the one after the switch closes the row, in reverse
            // of the order they were opened.
            ScreenKit.end(composer);
            SwitchComponents.Switch(checked, callback, null, enabled, null, (Composer) composer, 0, 4 | 32);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures every argument and reruns ShowSettingRow with them when the
        // scope is invalidated.
        ScreenKit.restart(composer, (c, f) -> {
            ShowSettingRow(title, summary, checked, titleColor, summaryColor, enabled, onCheckedChange, (ComposerBase) c,
                    Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * One voice of the voice list (ComposableSection kind 1): the voice's title in titleColor over
     * its detail line in detailColor, on the row colour; the selected voice is marked with a dot in
     * accentColor at the end. A tap runs onSelect.
     */
    public static void ShowVoiceListItem(VoiceItem voice, boolean selected, long titleColor, long detailColor, long accentColor,
            long rowColor, Action onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1743118911);
        if (ScreenKit.shouldRun(composer, changed, voice, selected, titleColor, detailColor, accentColor, rowColor, onSelect)) {
            // The modifiers chain full width, then the card background in rowColor, then clickable
            // with onSelect, then padding, so the tap area includes the padding.
            Modifier row = ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                    rowColor, 0.0f), onSelect, true), 16.0f, 12.0f);
            ScreenKit.row(composer, row, 12.0f);
            ScreenKit.column(composer, new RowColumnParentData(1.0f, true), 2.0f);
            // Only the selected voice's title is drawn in the medium weight; a null weight leaves
            // the others at the text's default.
            ScreenKit.text(composer, voice.title, null, titleColor, 15.0f, selected ? WeightValues.medium : null, 1);
            // A null or empty detail draws no second line, so the row keeps its title only.
            if (voice.detail != null && !voice.detail.isEmpty()) {
                ScreenKit.text(composer, voice.detail, null, detailColor, 12.0f, null, 2);
            }
            ScreenKit.end(composer);
            if (selected) {
                // The dot is an 8 dp spacer with an accentColor background, drawn only for the
                // selected voice; other rows draw nothing after the column.
                ScreenKit.spacer(composer, ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 8.0f), accentColor, 4.0f));
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ShowVoiceListItem(voice, selected, titleColor, detailColor, accentColor, rowColor, onSelect, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A tappable settings row (NoteItemContent2 1, the password rows): the label (in red when
     * warning), a weighted gap and a chevron in the subtext colour; defaults bit 8 leaves warning
     * false.
     */
    public static void ShowNavigationRow(String label, long textColor, long subtextColor, boolean warning, Action onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1530417291);
        // Bit 8 of defaults means the caller left warning at its default, so it counts as false;
        // for example, defaults 8 with warning true still draws the label in textColor.
        boolean red = (defaults & 8) == 0 && warning;
        // red, not the raw warning, is what shouldRun compares, so a warning that bit 8 masks
        // causes no redraw.
        if (ScreenKit.shouldRun(composer, changed, label, textColor, subtextColor, red, onClick)) {
            ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(
                    SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 50.0f, Float.NaN), onClick, true), 20.0f, 0.0f, 15.0f, 0.0f), 0.0f);
            ScreenKit.text(composer, label, null, red ? ColorLong.fromArgb(0xFFE5484D) : textColor, 15.0f, WeightValues.medium, 1);
            // The fill takes the free width and pushes the chevron to the row's end.
            ScreenKit.fill(composer);
            ScreenKit.text(composer, "\u203a", null, subtextColor, 22.0f, WeightValues.light, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // The restart passes the raw warning and defaults, so the bit-8 rule is applied again
            // on every rerun.
            ShowNavigationRow(label, textColor, subtextColor, warning, onClick, (Composer) c, Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    /** The hairline between settings rows (NoteItemContent2 1), in the colour, indented 20 dp. */
    public static void ShowDivider(long color, Composer composer, int changed) {
        composer.startRestartGroup(-1530417292);
        if (ScreenKit.shouldRun(composer, changed, color)) {
            // Only the colour can change between calls; the 20 dp indent is fixed.
            ScreenKit.divider(composer, color, 20.0f);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ShowDivider(color, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The 设置 tab's root list under the scaffold's padding (ScreenActionCallback 1 is its restart
     * block): the entries in groups, each group a card
     * (ShowSettingsSection), the first group's single row (账号) drawn taller. The fifteen actions
     * open, in order, 账号, 书架设置, 菜单设置, 数据同步, 备份与还原, WebDAV, 封面, 应用图标, 隐私保护,
     * 实验室, 异常日志, 语言 (its row shows languageLabel), 桌面小组件, 常见问题 and 意见反馈; the
     * 深色模式 row shows themeMode (getDarkModeLabel) and opens the dark mode chooser (SyncActionTask
     * 8), whose pick goes to onThemeModeChange; onOpenRoute gets the route key of 更多应用 (moreApps)
     * and 关于 (about).
     * listState is the list's prefetch state, which no layout here reads.
     */
    public static void ShowSettingsScreen(Theme padding, ThemeMode themeMode, ValueCallback3 onThemeModeChange, Action onAccount,
            Action onShelf, Action onMenu, Action onDataTransfer, Action onBackupRestore, Action onWebDav, String languageLabel,
            Action onCover, PrefetchState listState, Action onAppIcon, Action onPrivacy, Action onLaboratory, Action onAppLogs,
            Action onLanguage, Action onWidget, Action onHelp, Action onContact, ValueCallback3 onOpenRoute, Composer composer,
            int changed) {
        composer.startRestartGroup(-1969040641);
        if (ScreenKit.shouldRun(composer, changed, padding, themeMode, onThemeModeChange, onAccount, onShelf, onMenu, onDataTransfer,
                onBackupRestore, onWebDav, languageLabel, onCover, listState, onAppIcon, onPrivacy, onLaboratory, onAppLogs, onLanguage,
                onWidget, onHelp, onContact, onOpenRoute)) {
            // The Android Context from LocalContext feeds ShelfBody.settingsTitle for every row
            // title and the chooser task.
            android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
            AppColors colors = ScreenKit.colors(composer);
            // One chevron lambda is shared by every entry as its trailing slot, drawn in the
            // theme's secondary text colour.
            Function2 chevron = (c, f) -> {
                ScreenKit.text((ComposerBase) c, "\u203a", null, colors.secondaryText, 22.0f, WeightValues.light, 1);
                return Unit.INSTANCE;
            };
            // A null themeMode falls back to the first ThemeMode constant, so the theme row always
            // shows the label of a concrete mode.
            ThemeMode mode = themeMode == null ? ThemeMode.values()[0] : themeMode;
            // The 深色模式 chooser (SyncActionTask 8): with an automatic theme its three modes, each
            // handing its mode to onThemeModeChange; a theme fixed to light or dark offers none.
            ObservableState chooserShown = ScreenKit.rememberState(composer, Boolean.FALSE);
            // The title starts null and the options start as an empty list; the dialog stays
            // hidden until the options hold at least one entry.
            ObservableState chooserTitle = ScreenKit.rememberState(composer, null);
            ObservableState chooserOptions = ScreenKit.rememberState(composer, java.util.Collections.emptyList());
            ObservableState fixedMode = ScreenKit.rememberState(composer, null);
            // onShow lets the task open or close the chooser: it stores the flag it is given in
            // chooserShown.
            ValueCallback3 onShow = shown -> {
                chooserShown.setValue(shown);
                return Unit.INSTANCE;
            };
            // The task gets the context, onShow, the title, option and fixed-mode states and the
            // pick callback, so it can fill the chooser before opening it.
            Action chooseMode = new SyncActionTask(context, onShow, chooserTitle, (Object) onThemeModeChange, chooserOptions, fixedMode, 8);
            // These two rows reuse onOpenRoute with a fixed route key instead of an Action
            // parameter of their own.
            Action moreApps = () -> onOpenRoute.invoke("moreApps");
            Action about = () -> onOpenRoute.invoke("about");
            // The six groups are listed in display order; only the theme row and the language row
            // carry a value text.
            java.util.List sections = java.util.Arrays.asList(
                    new SettingsSection(java.util.Arrays.asList(new SettingsEntry(ShelfBody.settingsTitle(context, "account"), null, onAccount))),
                    new SettingsSection(java.util.Arrays.asList(new SettingsEntry(ShelfBody.settingsTitle(context, "shelf"), null, onShelf),
                            new SettingsEntry(ShelfBody.settingsTitle(context, "menu"), null, onMenu),
                            new SettingsEntry(StringResources.get("\u6df1\u8272\u6a21\u5f0f"), getDarkModeLabel(mode), chooseMode))),
                    new SettingsSection(java.util.Arrays.asList(new SettingsEntry(ShelfBody.settingsTitle(context, "dataTransfer"), null, onDataTransfer),
                            new SettingsEntry(ShelfBody.settingsTitle(context, "backupRestore"), null, onBackupRestore),
                            new SettingsEntry(ShelfBody.settingsTitle(context, "webdav"), null, onWebDav))),
                    new SettingsSection(java.util.Arrays.asList(new SettingsEntry(ShelfBody.settingsTitle(context, "defaultCover"), null, onCover),
                            new SettingsEntry(ShelfBody.settingsTitle(context, "appIcon"), null, onAppIcon),
                            new SettingsEntry(ShelfBody.settingsTitle(context, "privacy"), null, onPrivacy),
                            new SettingsEntry(ShelfBody.settingsTitle(context, "laboratory"), null, onLaboratory),
                            new SettingsEntry(ShelfBody.settingsTitle(context, "appLogs"), null, onAppLogs))),
                    new SettingsSection(java.util.Arrays.asList(new SettingsEntry(ShelfBody.settingsTitle(context, "language"), languageLabel, onLanguage),
                            new SettingsEntry(ShelfBody.settingsTitle(context, "widget"), null, onWidget))),
                    new SettingsSection(java.util.Arrays.asList(new SettingsEntry(ShelfBody.settingsTitle(context, "help"), null, onHelp),
                            new SettingsEntry(ShelfBody.settingsTitle(context, "contact"), null, onContact),
                            new SettingsEntry(ShelfBody.settingsTitle(context, "moreApps"), null, moreApps),
                            new SettingsEntry(ShelfBody.settingsTitle(context, "about"), null, about))));
            // The list, with the chooser over it while it is open.
            ScreenKit.box(composer, SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), UiAlignment.TOP_START);
            // Scrolling is applied inside the scaffold insets, so the list clears the bars while
            // the groups scroll beneath them.
            Modifier list = ScreenKit.scrolling(composer, ScreenKit.insets(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), padding));
            ScreenKit.column(composer, ComposeRuntime.padding(list, 16.0f, 14.0f), 12.0f);
            for (int index = 0; index < sections.size(); index++) {
                // A movable group keyed by the section's index keeps each section's slots tied to
                // its position in the list.
                composer.startMovableGroup(-1969040642, index);
                // Only the first group gets highlightFirst, which draws its single row taller.
                ShowSettingsSection((SettingsSection) sections.get(index), index == 0, chevron, composer, 0);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
            java.util.List buttons = new java.util.ArrayList();
            for (Object option : (java.util.List) chooserOptions.getValue()) {
                CacheResult pair = (CacheResult) option;
                // Each option is a pair: first is the button text and second goes into the
                // DialogButton beside it.
                buttons.add(new DialogButton((String) pair.first, false, null, false, pair.second, 14));
            }
            // Dismissing only hides the dialog; the title and options stay stored until the
            // chooser is filled again.
            Action dismiss = () -> {
                chooserShown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // The dialog shows only while chooserShown is true and at least one option exists, so
            // a fixed light or dark theme, which offers no modes, makes a tap on the row show
            // nothing.
            ChoiceDialog.show(Boolean.TRUE.equals(chooserShown.getValue()) && !buttons.isEmpty(), (String) chooserTitle.getValue(), buttons,
                    dismiss, null, null, composer, 0, 0);
            // This end closes the outer box that holds both the list and the dialog.
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // ScreenActionCallback carries all twenty-one arguments and changed, so a rerun redraws
        // the screen with the same inputs.
        ScreenKit.restart(composer, new ScreenActionCallback(padding, themeMode, onThemeModeChange, onAccount, onShelf, onMenu, onDataTransfer,
                onBackupRestore, onWebDav, languageLabel, onCover, listState, onAppIcon, onPrivacy, onLaboratory, onAppLogs, onLanguage,
                onWidget, onHelp, onContact, onOpenRoute, changed));
    }

    /**
     * One group of the settings list: a card in the card colour holding the group's entries with
     * hairlines between them (ItemListLambda 0); ItemListLambda 1 reruns it. highlightFirst draws
     * the first entry taller; itemRenderer is drawn at each entry's end.
     */
    public static void ShowSettingsSection(SettingsSection section, boolean highlightFirst, Function2 itemRenderer, Composer composer,
            int changed) {
        composer.startRestartGroup(-1969040643);
        if (ScreenKit.shouldRun(composer, changed, section, highlightFirst, itemRenderer)) {
            ScreenKit.box(composer, ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), ScreenKit.colors(composer).card, 12.0f),
                    UiAlignment.TOP_START);
            // The card's content is drawn inline by invoking an ItemListLambda directly with
            // changed 0, inside the card's box.
            new ItemListLambda(section, highlightFirst, itemRenderer).invoke(composer, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // A second ItemListLambda, built with changed, is registered as the restart block that
        // reruns the section.
        ScreenKit.restart(composer, new ItemListLambda(section, highlightFirst, itemRenderer, changed));
    }

    /**
     * One settings entry: at least height dp tall, its title, then its value (if any) gap dp before
     * itemRenderer at the end; a tap runs the entry's action.
     */
    public static void ShowSettingsEntry(SettingsEntry entry, float height, float gap, Function2 itemRenderer, Composer composer,
            int changed) {
        composer.startRestartGroup(-1969040644);
        if (ScreenKit.shouldRun(composer, changed, entry, height, gap, itemRenderer)) {
            AppColors colors = ScreenKit.colors(composer);
            // The clickable covers the whole row, which is at least height dp tall, and the
            // padding sits inside the tap area.
            ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(
                    SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), height, Float.NaN), entry.onClick, true), 16.0f, 0.0f, 12.0f, 0.0f), 0.0f);
            // The title has weight 1, so it takes the free width and pushes the value and the slot
            // to the row's end.
            ScreenKit.text(composer, entry.title, new RowColumnParentData(1.0f, true), colors.primaryText, 15.0f, WeightValues.medium, 1);
            if (entry.value != null && !entry.value.isEmpty()) {
                // Distinct replace group keys let the composer tell a row with a value from one
                // without; the empty group keeps the groups balanced.
                composer.startReplaceGroup(-1969040645);
                ScreenKit.text(composer, entry.value, null, colors.secondaryText, 14.0f, WeightValues.normal, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1969040646);
                composer.endReplaceGroup();
            }
            // The gap is added even when there is no value, so the slot always sits gap dp after
            // the text before it.
            ScreenKit.horizontalSpace(composer, gap);
            // itemRenderer is drawn with this composer as the row's trailing slot; in the settings
            // list this is the shared chevron.
            ScreenKit.slot(itemRenderer, composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ShowSettingsEntry(entry, height, gap, itemRenderer, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
