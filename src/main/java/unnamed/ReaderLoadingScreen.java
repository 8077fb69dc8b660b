/*
 * Draws a PDF reader screen in Compose. Remembered states hold the page count, current page,
 * rendered image, outline, load failure, open settings panel, and search text and hits, and
 * launched effects keyed on the file, page and query fill them in the background. Every way of
 * moving (side taps, page keys, search hits, the sheet's jump) only writes page, and the effects
 * keyed on it render and log the new page. The toolbar switches between a title row and a search
 * row, the toolbar and footer open a modal settings sheet by setting panel, and back hands the
 * position to onExit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The reading screen of ReaderScreenHelper's preview branch, the one PdfReaderActivity opens (no
 * other caller passes previewOnly): the PDF book's pages. The page count and outline come from
 * SuspendTaskLambda4 variant 4 (PdfScreenTasks.load, in the background); a file it cannot read
 * shows the failure that variant reports instead of the loading indicator. The current page
 * (starting at the saved readPage) is rendered into the page image by ThumbnailLoader kind 0 and
 * logged by SuspendTaskLambda2 case 20 with the reading mode and the page count each time it
 * changes. A tap on the page's left half shows the previous page, on its right half the next one;
 * the back icon (PdfToolbarContent case 11) and Back leave the reader through onExit with the
 * position (chapter, page, text, progress as the share of pages read).
 * The toolbar's 目录 (case 4) and 缩略图 (case 5) open the settings sheet (ReaderSettingsContent)
 * on its page-jump panel (with the outline) and its thumbnails; 搜索 (case 12) turns the toolbar
 * into the search field (placeholder case 8, close case 9): the icon runs variant 5 on the typed
 * text (PdfScreenTasks.search), whose hits are listed with their page and open it; a typed number
 * offers 跳转页面 (case 10), which hands it to the page-jump panel's own jump (PageJumpLambda).
 * While the page count or the first page is not there yet the book's title is shown over a
 * loading indicator; loaded also hides that indicator.
 */
public final class ReaderLoadingScreen {
    private ReaderLoadingScreen() {
    }

    /** Remembers one value for this composition (created by factory on first use). */
    private static Object remember(UiComposer composer, java.util.function.Supplier<Object> factory) {
        // rememberedValue returns the next slot of the current group, so the remember calls in
        // show must run in the same order on every composition; EMPTY marks a slot never filled,
        // and only then does factory run.
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = factory.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static void show(PaddingValuesImpl padding, final HomeBookUiModel book, boolean loaded, final IndexedItemContent onExit, ComposerBase composerArg,
            int changed) {
        // The cast requires a UiComposer; the restart group opened next is closed by
        // endRestartGroup on both the run and the skip path.
        UiComposer composer = (UiComposer) composerArg;
        composer.startRestartGroup(-1286301723);
        // Each parameter adds 4, 32, 256 or 2048 when the composer reports it changed and 2, 16,
        // 128 or 1024 when not; for example, unchanged padding and book with a changed loaded flag
        // and unchanged onExit give 2 | 16 | 256 | 1024.
        int dirty = changed | (composer.changed(padding) ? 4 : 2) | (composer.changedInstance(book) ? 32 : 16)
                | (composer.changedBoolean(loaded) ? 256 : 128) | (composer.changedInstance(onExit) ? 2048 : 1024);
        // Masking with 0x493 keeps bit 1 and the four unchanged bits; equality with 1170 means all
        // four parameters were reported unchanged, and shouldRun decides on that together with bit
        // 1.
        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            // The Context comes from the composition's Android locals; preferences, the database,
            // page rendering and logging all need it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            File file = new File(book.filePath);
            // Zero until the load effect reports the page count; a zero count keeps the loading
            // indicator up and empties the footer.
            final MutableIntState pageCount = (MutableIntState) remember(composer, () -> new MutableIntState(0));
            // Starts at the saved page, clamped so a negative readPage opens page 0; every page
            // turn, jump or search hit writes here.
            final MutableIntState page = (MutableIntState) remember(composer, () -> new MutableIntState(Math.max(book.readPage, 0)));
            MutableState2 modeState = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(ReadingMode.Page));
            // The rendered bitmap of the current page, null until the first render is written; it
            // decides both the image and, with the count, the loading indicator.
            MutableState2 image = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(null));
            MutableState2 toc = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(EmptyList.INSTANCE));
            // The load's error text; once set, the indicator is hidden and the text is shown above
            // the page area.
            MutableState2 failure = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(null));
            // The settings sheet's panel (a ScreenType, null while closed) and its states.
            final MutableState2 panel = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(null));
            MutableState2 pageLabel = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(""));
            // progress and pageLabel are only handed to the jump lambda and the sheet; they also
            // start at the saved page.
            MutableIntState progress = (MutableIntState) remember(composer, () -> new MutableIntState(Math.max(book.readPage, 0)));
            MutableState2 keepScreenOn = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(Boolean.FALSE));
            // The holder is remembered so its preferences are created once; the theme, footer and
            // direction states below take their first value from it and keep it across
            // compositions.
            PreferenceHolder holder = (PreferenceHolder) remember(composer, () -> new PreferenceHolder(context));
            SharedPreferences preferences = holder.preferences;
            // Defaults to "auto" when the preference has never been written, and the footer to
            // shown.
            MutableState2 theme = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(preferences.getString(SelectionLambda.THEME_KEY, "auto")));
            MutableState2 showFooter = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(preferences.getBoolean("shows_progress", true)));
            // Read on every composition, unlike direction below, which keeps the value read the
            // first time; the key handler, jump lambda and sheet all get this fresh flag.
            boolean vertical = preferences.getBoolean("pdf_direction", false);
            MutableState2 direction = (MutableState2) remember(composer,
                    () -> ReaderUiUtils.stateOf(vertical ? ScrollDirection.Vertical : ScrollDirection.Horizontal));
            // The notes for this book are read from the database once, when the state is first
            // remembered.
            MutableState2 bookmarks = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(new BookDatabase(context).getNotesForFile(book.id)));
            boolean dark = ComposeUtils.isSystemDark((Composer) composer);
            // Starts from whether the system was dark at first composition; a later system change
            // does not reset it here.
            MutableState2 nightMode = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(dark));
            // The search bar: shown, the typed text, the submitted query and its hits.
            final MutableState2 searching = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(Boolean.FALSE));
            final MutableState2 query = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(""));
            // The last submitted query, null at first, which is also the value the search effect
            // first starts with.
            final MutableState2 submitted = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(null));
            MutableState2 hits = (MutableState2) remember(composer, () -> ReaderUiUtils.stateOf(null));
            // Remembered so the text field gets the same callback object each composition; it
            // writes only the typed text, never the submitted query.
            ValueCallback3 onType = (ValueCallback3) remember(composer, () -> (ValueCallback3) value -> {
                query.setValue(value);
                return Unit.INSTANCE;
            });
            // One scope kept for the composition and shared by the jump lambda, the key handler
            // and the sheet.
            CoroutineScope2 scope = EffectShortcuts.rememberCoroutineScope(composer);
            // Keyed on the file path only, so the load runs once per book and page turns do not
            // start it again; it fills pageCount, page, toc and failure.
            EffectShortcuts.launchedEffect(book.filePath, null, PdfScreenTasks.load(file, pageCount, page, toc, failure), composer);
            // Keyed on the path and the submitted query, so submitting a different text starts
            // another search, while typing without submitting does not.
            EffectShortcuts.launchedEffect(book.filePath, submitted.getValue(), PdfScreenTasks.search(file, (String) submitted.getValue(), hits), composer);
            // Read once per composition; the footer, indicator and effect keys use these values,
            // while the tap handlers read page and pageCount again when they run.
            int current = page.current();
            int count = pageCount.current();
            // Page indices 0 to count - 1 for the sheet; for count 3 this is [0, 1, 2], and it is
            // empty while the count is still 0.
            List pages = new ArrayList();
            for (int i = 0; i < count; i++) {
                pages.add(Integer.valueOf(i));
            }
            // Keyed on the page and the file, so each page change renders that page into image.
            EffectShortcuts.launchedEffect(Integer.valueOf(current), book.filePath,
                    new ThumbnailLoader(context, file, current, image, (TaskContinuation) null), composer);
            // Also keyed on the count, so it runs again when the count arrives as well as on every
            // page change.
            EffectShortcuts.launchedEffect(Integer.valueOf(current), Integer.valueOf(count),
                    new SuspendTaskLambda2(context, current, modeState, pageCount, (TaskContinuation) null), composer);
            // The percentage counts the current page as read: index 4 of 10 pages gives (4 + 1) *
            // 100 / 10 = 50.0. total is at least 1, so a book whose count never loaded yields
            // (page + 1) * 100 instead of a division by zero.
            Action back = () -> {
                int total = Math.max(1, pageCount.current());
                onExit.invoke(Integer.valueOf(book.readChapter), Integer.valueOf(page.current()), book.readText,
                        Float.valueOf((page.current() + 1) * 100.0F / total));
                return Unit.INSTANCE;
            };
            // The same back action serves the system Back and the toolbar's back icon, so both
            // report the position the same way.
            KeyEventUtils.BackPressHandler(0, 0, back, composer, true);
            // The page-jump panel's jump, which the search bar's 跳转页面 hands the typed number to as well.
            ValueCallback3 jump = new PageJumpLambda(progress, pageLabel, keepScreenOn, panel, scope, page, pageCount, modeState, vertical, null, null);
            // 阅读背景: 浅色背景 and 深色背景 draw the screen (and its sheet) in the app's light or dark scheme, 跟随主题 in the theme's.
            AppColors themeColors = (AppColors) composer.consume(LocalAppColors.local);
            String background = (String) theme.getValue();
            // Only "auto" keeps the theme's colours; "dark" selects the dark scheme and any other
            // stored value the light one, both with the theme's accent.
            AppColors colors = "auto".equals(background) ? themeColors : ThemeHolder.scheme("dark".equals(background), themeColors.accent, null);
            Bitmap bitmap = (Bitmap) image.getValue();
            String failed = (String) failure.getValue();
            // The page keys (D-pad right or Page Down, D-pad left or Page Up) turn to the next or previous page.
            Modifier2 screen = Modifiers.background(SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0F),
                    colors.backgroundColor, null).then(new KeyInputElement(new KeyFocusHandler(current, scope, page, pageCount, modeState, vertical, null, null), null));
            // Provides the chosen colours to everything inside, including the modal sheet, so its
            // panels follow the background choice; endProviders after the box closes this.
            composer.startProviders(new LocalValue[]{new LocalValue(LocalAppColors.local, colors)});
            LayoutPrimitives.box(screen, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rootScope, root, rootFlags) -> {
                BottomSheets.linear(true, Arrangements.TOP, SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0F),
                        (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scopeArg, c, flags) -> {
                            ComposerBase body = (ComposerBase) c;
                            // Pushes the content below the top inset given in padding.
                            LayoutBuilder.spacer(body, SizeModifiers.height(IdentityModifier.Instance, padding.top()));
                            boolean search = (Boolean) searching.getValue();
                            // Different group keys for the search row and the title row keep their
                            // remembered slots apart when the bar switches.
                            body.startReplaceGroup(search ? 3 : 4);
                            String typed = (String) query.getValue();
                            BottomSheets.linear(false, Arrangements.START, SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F),
                                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, rc, rowFlags) -> {
                                        if (search) {
                                            ReaderUiUtils2.ReaderTextField(typed, onType, ContentBuilder.weight(1.0F), true, null, null,
                                                    ComposeUtils.rememberComposableLambda(1215178776, new PdfToolbarContent(8), (ComposerBase) rc), null, false, null,
                                                    null, null, true, 0, 0, null, null, (Composer) rc, 0, 0x7DFF78);
                                            // Submits the text as this composition saw it; each
                                            // keystroke recomposes, so that is the latest text.
                                            TextToolbarStrings.IconButton((Action) () -> {
                                                submitted.setValue(typed);
                                                return Unit.INSTANCE;
                                            }, null, true, null, null, new PdfToolbarContent(12), (ComposerBase) rc, 0, 0);
                                            // Closing the bar keeps query and hits, so reopening
                                            // shows the last text and results.
                                            TextToolbarStrings.IconButton((Action) () -> {
                                                searching.setValue(Boolean.FALSE);
                                                return Unit.INSTANCE;
                                            }, null, true, null, null, new PdfToolbarContent(9), (ComposerBase) rc, 0, 0);
                                        } else {
                                            TextToolbarStrings.IconButton(back, null, true, null, null, new PdfToolbarContent(11), (ComposerBase) rc, 0, 0);
                                            TextPanel.Text(book.title, ContentBuilder.weight(1.0F), colors.textPrimary, Bits.sp(17), FontWeight.medium,
                                                    null, 0L, null, null, 0L, 0, true, 1, 1, null, null, (ComposerBase) rc, 0, 0, 131064);
                                            TextToolbarStrings.IconButton((Action) () -> {
                                                // Setting panel is all it takes to open the sheet;
                                                // the root box shows the modal sheet whenever panel
                                                // is non-null.
                                                panel.setValue(ScreenType.PageJump);
                                                return Unit.INSTANCE;
                                            }, null, true, null, null, new PdfToolbarContent(4), (ComposerBase) rc, 0, 0);
                                            TextToolbarStrings.IconButton((Action) () -> {
                                                panel.setValue(ScreenType.Thumbnails);
                                                return Unit.INSTANCE;
                                            }, null, true, null, null, new PdfToolbarContent(5), (ComposerBase) rc, 0, 0);
                                            TextToolbarStrings.IconButton((Action) () -> {
                                                searching.setValue(Boolean.TRUE);
                                                return Unit.INSTANCE;
                                            }, null, true, null, null, new PdfToolbarContent(12), (ComposerBase) rc, 0, 0);
                                        }
                                        return Unit.INSTANCE;
                                    }, body);
                            if (search) {
                                // Whitespace around the digits is allowed: " 12 " counts as a
                                // number and is handed on as "12", while "12a" or an empty field
                                // does not.
                                boolean number = typed != null && typed.trim().matches("\\d+");
                                // Separate group keys for the case with and without the jump row.
                                body.startReplaceGroup(number ? 5 : 6);
                                if (number) {
                                    // Jumps through the same lambda as the sheet's page-jump
                                    // panel, then closes the search bar.
                                    Action toPage = () -> {
                                        jump.invoke(typed.trim());
                                        searching.setValue(Boolean.FALSE);
                                        return Unit.INSTANCE;
                                    };
                                    LayoutPrimitives.box(SizeModifiers.padding(ClickModifiers.clickable(IdentityModifier.Instance, true, null, toPage, 0), 16.0F, 12.0F), null,
                                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s2, bc, f2) -> Composer.invokeLambda(new PdfToolbarContent(10), bc, 0),
                                            body, 0, 0);
                                }
                                body.endReplaceGroup();
                                List found = (List) hits.getValue();
                                // Null until a query has been searched; the list is shown only
                                // while the bar is open.
                                if (found != null) {
                                    for (Object entry : found) {
                                        SearchHit hit = (SearchHit) entry;
                                        // Writes the hit's page directly, which the page-keyed
                                        // effect then renders, and closes the bar.
                                        Action open = () -> {
                                            page.setIntValue(hit.pageIndex);
                                            searching.setValue(Boolean.FALSE);
                                            return Unit.INSTANCE;
                                        };
                                        // Labels use one-based page numbers: a hit at index 4
                                        // reads "5", two spaces and the snippet, limited to two
                                        // lines.
                                        TextPanel.Text((hit.pageIndex + 1) + "  " + hit.snippet,
                                                SizeModifiers.padding(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F), true, null, open, 0), 16.0F, 10.0F),
                                                colors.textPrimary, Bits.sp(14), null, null, 0L, null, null, 0L, 0, true, 2, 1, null, null, body, 0, 0, 131064);
                                    }
                                }
                            }
                            // Closes the group opened for the search or title row.
                            body.endReplaceGroup();
                            // Shown only while there is no failure, the caller has not passed
                            // loaded, and either the count or the current image is still missing.
                            BookListItemKt.LoadingIndicator(failed == null && !loaded && (count == 0 || bitmap == null), IdentityModifier.Instance, body, 0);
                            if (failed != null) {
                                TextPanel.Text(failed, SizeModifiers.padding(IdentityModifier.Instance, 16.0F, 16.0F), colors.textPrimary, Bits.sp(15), null,
                                        null, 0L, null, null, 0L, 0, true, 4, 1, null, null, body, 0, 0, 131064);
                            }
                            BoxComposables.constrainedBox(SizeModifiers.fillMaxWidth(ContentBuilder.weight(1.0F), 1.0F), null,
                                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (boxScope, bc, boxFlags) -> {
                                        ComposerBase box = (ComposerBase) bc;
                                        // The bitmap is fitted into the area; when there is none,
                                        // only the tap zones are laid out.
                                        box.startReplaceGroup(bitmap != null ? 1 : 2);
                                        if (bitmap != null) {
                                            Images.bitmap(BitmapContent.remember(bitmap, (Composer) box), null,
                                                    SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0F), ImageScales.FIT, box, 0, 0);
                                        }
                                        box.endReplaceGroup();
                                        // Two equal-weight zones cover the page over the image:
                                        // the left half goes back, the right half forward.
                                        BottomSheets.linear(false, Arrangements.START, SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0F),
                                                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (zones, zc, zoneFlags) -> {
                                                    Action previous = () -> {
                                                        // Never below 0: on the first page a left tap leaves
                                                        // it at 0.
                                                        page.write(Math.max(0, page.current() - 1));
                                                        return Unit.INSTANCE;
                                                    };
                                                    Action next = () -> {
                                                        // Clamped to the last page: with 10 pages, a right
                                                        // tap on index 9 gives min(9, 10) = 9; with no pages
                                                        // loaded, the upper bound is 0.
                                                        page.write(Math.min(Math.max(0, pageCount.current() - 1), page.current() + 1));
                                                        return Unit.INSTANCE;
                                                    };
                                                    LayoutBuilder.spacer((ComposerBase) zc, ClickModifiers.clickable(SizeModifiers.fillMaxHeight(ContentBuilder.weight(1.0F), 1.0F), true, null, previous, 0));
                                                    LayoutBuilder.spacer((ComposerBase) zc, ClickModifiers.clickable(SizeModifiers.fillMaxHeight(ContentBuilder.weight(1.0F), 1.0F), true, null, next, 0));
                                                    return Unit.INSTANCE;
                                                }, box);
                                        return Unit.INSTANCE;
                                    }, body, 0, 0);
                            // The footer: the page number, then 背景 (case 6) and 设置 (case 7), which open the sheet's background and overview panels.
                            BottomSheets.linear(false, Arrangements.START, SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F),
                                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (footer, fc, footerFlags) -> {
                                        // One-based, and only when the count is known and the
                                        // footer setting is on: index 0 of 12 shows "1/12";
                                        // otherwise the text is empty but still takes the row's
                                        // space.
                                        TextPanel.Text(count > 0 && (Boolean) showFooter.getValue() ? (current + 1) + "/" + count : "", SizeModifiers.padding(ContentBuilder.weight(1.0F), 12.0F, 12.0F),
                                                colors.textPrimary, Bits.sp(13), null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, (ComposerBase) fc, 0, 0, 131064);
                                        TextToolbarStrings.IconButton((Action) () -> {
                                            panel.setValue(ScreenType.Background);
                                            return Unit.INSTANCE;
                                        }, null, true, null, null, new PdfToolbarContent(6), (ComposerBase) fc, 0, 0);
                                        TextToolbarStrings.IconButton((Action) () -> {
                                            panel.setValue(ScreenType.Overview);
                                            return Unit.INSTANCE;
                                        }, null, true, null, null, new PdfToolbarContent(7), (ComposerBase) fc, 0, 0);
                                        return Unit.INSTANCE;
                                    }, body);
                            return Unit.INSTANCE;
                        }, (ComposerBase) root);
                // Read inside the root box, so opening or closing the sheet is decided here;
                // groups 7 and 8 keep the open and closed cases apart.
                ScreenType shown = (ScreenType) panel.getValue();
                ((ComposerBase) root).startReplaceGroup(shown != null ? 7 : 8);
                if (shown != null) {
                    // Built on each composition with the current count and states; showFooter's
                    // current value is passed alongside its state.
                    ReaderSettingsContent sheet = new ReaderSettingsContent(shown, count, panel, page, pageCount, modeState, scope, vertical,
                            null, null, file, (Boolean) showFooter.getValue(), pageLabel, progress, keepScreenOn, preferences, theme, showFooter,
                            direction, holder, ReaderUiUtils.stateOf(pages), bookmarks, nightMode, toc);
                    // Dismissing the sheet clears panel, which removes it on the next composition;
                    // the scrim is black at 40% opacity.
                    BottomSheets.modalSheet((Action) () -> {
                        panel.setValue(null);
                        return Unit.INSTANCE;
                    }, null, null, 0.0F, true, null, colors.backgroundColor, 0L, Color3.withAlpha(0.4F, Color3.Black), null, null, null,
                            ComposeUtils.rememberComposableLambda(-1286301722, sheet, (ComposerBase) root), (ComposerBase) root, 0, 0);
                }
                ((ComposerBase) root).endReplaceGroup();
                return Unit.INSTANCE;
            }, composer, 0, 0);
            // Pairs with startProviders above.
            composer.endProviders();
        } else {
            // Nothing changed, so the previously emitted content is kept.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be redrawn on its own; its block calls show again
        // with the captured arguments and changed with bit 1 set.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final PaddingValuesImpl restartPadding = padding;
            final boolean restartLoaded = loaded;
            scope.block = (Function2) (c, f) -> {
                show(restartPadding, book, restartLoaded, onExit, (ComposerBase) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
