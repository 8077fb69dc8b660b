/*
 * Compose code for a book reader, plus the persistence helpers it uses. ReaderTheme remembers
 * theme preferences and a parsed theme package for the current context, works out a dark flag from
 * the stored mode, and renders its content inside ThemeHolder. BookReaderContent remembers
 * per-context and per-book services and states. From a preloaded BookResult it builds one
 * ReaderPageState with the chapter text, the saved excerpt and the page counts, and it starts
 * effects for loading content, lifecycle and timing. It then shows either a loading screen in
 * preview or the full reader. finishReading chains saveProgress and updateReadingTime, may delete
 * the book cache, starts a sync and then calls onExit; findActivity and getFileExtension are
 * standalone lookups.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Holds only static members; the one piece of shared data is the immutable supportedExtensions
 * set.
 */
public abstract class ReaderScreenHelper {
    /**
     * Lowercase extensions that getFileExtension accepts from a book's declared fileType. The set
     * built inside BookReaderContent for paragraph handling is a different one: it adds azw4 and
     * leaves out txt and pdf.
     */
    public static final Set<String> supportedExtensions = KotlinSets.setOf(new String[]{"txt", "epub", "mobi", "azw", "azw3", "pdf"});

    /**
     * The flags in i decide, through shouldExecute, whether the body runs or the whole group is
     * skipped. When it runs, preferences, the import parser, the mode state and the theme package
     * are all taken from remembered slots. This lets recompositions reuse them instead of
     * rebuilding them.
     */
    public static final void ReaderTheme(ComposableLambdaBlock content, ComposerBase composer, int i) {
        // Must stay paired with endRestartGroup below so that the restart scope it returns belongs
        // to this call.
        composer.startRestartGroup(1960385165);
        boolean darkTheme = true;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean zChanged = composer.changed(context);
            Object objRememberedValue = composer.rememberedValue();
            Object obj = EmptySlotMarker.EMPTY;
            // ThemePreferences is rebuilt when the Context instance changes or when the slot is
            // still empty; otherwise the cached object is reused.
            if (zChanged || objRememberedValue == obj) {
                objRememberedValue = new ThemePreferences(context);
                composer.updateRememberedValue(objRememberedValue);
            }
            ThemePreferences themePreferences = (ThemePreferences) objRememberedValue;
            boolean zChanged2 = composer.changed(context);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == obj) {
                objRememberedValue2 = new ImportParser(context);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ImportParser importParser = (ImportParser) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            // This slot has no key, so the mode state is created once from the first preferences
            // and survives later context changes that rebuild ThemePreferences.
            if (objRememberedValue3 == obj) {
                objRememberedValue3 = ReaderUiUtils.stateOf(themePreferences.getThemeMode());
                composer.updateRememberedValue(objRememberedValue3);
            }
            TypedMutableState themeModeState = (TypedMutableState) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            // The theme package is parsed only on first composition, from whichever ImportParser
            // existed at that moment.
            if (objRememberedValue4 == obj) {
                objRememberedValue4 = importParser.parsePackage();
                composer.updateRememberedValue(objRememberedValue4);
            }
            ThemePackage themePackage = (ThemePackage) objRememberedValue4;
            // darkTheme starts true and stays true for ThemeMode.Dark. FollowSystem takes the
            // result of PaddingHelpers.isSystemInDarkTheme, and every other mode gives false.
            if ((ThemeMode) themeModeState.getValue() == ThemeMode.Dark) {
                // Each branch opens and closes its own replace group, so the group structure stays
                // consistent whichever mode is active.
                composer.startReplaceGroup(-1130338364);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1560481844);
                if ((ThemeMode) themeModeState.getValue() == ThemeMode.FollowSystem) {
                    composer.startReplaceGroup(-1560480542);
                    // Only the FollowSystem branch reads the system setting, and it does so inside
                    // its own group because that call composes.
                    darkTheme = PaddingHelpers.isSystemInDarkTheme(composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1130255309);
                    composer.endGroup(false);
                    darkTheme = false;
                }
                composer.endGroup(false);
            }
            // selectVariant receives the resolved dark flag. The content lambda receives the mode
            // state object itself, not just its current value, along with the preferences and
            // context.
            ThemeHolder.render((ThemeMode) themeModeState.getValue(), themePreferences.getThemeColor(), themePackage.selectVariant(darkTheme), themePackage, false, PaddingHelpers.rememberComposableLambda(-694396239, new ComposableLambda4(content, themePreferences, context, themeModeState, 8), composer), composer, 1772544, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone; the block stored on it
        // re-invokes ReaderTheme with the same content and flags.
        RestartScopeBase recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.recomposeBlock = new ReaderThemeScope(content, i, 8);
        }
    }

    /**
     * The bits of i2 mark defaulted parameters: bit 4 stands for bookResult, which becomes null,
     * and bit 8 for callback, which becomes a remembered TransformFunction. previewOnly selects
     * between the loading screen and the full reader. homeBookUiModel.id is the key that resets
     * most per-book state.
     */
    public static final void BookReaderContent(HomeBookUiModel homeBookUiModel, boolean previewOnly, BookResult bookResult, SingleArgFunction callback, NoArgAction onExit, ComposerBase composer, int i, int i2) {
        BookResult bookResult2 = bookResult;
        String bookId = homeBookUiModel.id;
        composer.startRestartGroup(-375267360);
        int dirty;
        // Each parameter has its own bit field in dirty. When the caller left that field at zero,
        // the composer compares the value and sets 4 for changed or 2 for unchanged. Bit 8
        // switches to an instance comparison. Example: i = 0 and a changed model give dirty = 4.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(homeBookUiModel) : composer.changedInstance(homeBookUiModel)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(previewOnly) ? 32 : 16;
        }
        int bookResultDefault = i2 & 4;
        if (bookResultDefault != 0) {
            // A defaulted bookResult fills its whole field (0x180), so it never counts as changed
            // by the caller.
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composer.changed(bookResult) : composer.changedInstance(bookResult)) ? 256 : 128;
        }
        int callbackDefault = i2 & 8;
        SingleArgFunction callback2;
        if (callbackDefault != 0) {
            dirty |= 0xc00;
            callback2 = callback;
        } else if ((i & 0xc00) == 0) {
            callback2 = callback;
            dirty |= composer.changedInstance(callback) ? 2048 : 1024;
        } else {
            callback2 = callback;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedInstance(onExit) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the unchanged pattern across the five fields picked out by 0x2493. The
        // body may be skipped only when every field reads unchanged and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (bookResultDefault != 0) {
                bookResult2 = null;
            }
            Object obj = EmptySlotMarker.EMPTY;
            // The default callback is created once and stored in a slot with no key, so the same
            // instance is handed down on every recomposition.
            if (callbackDefault != 0) {
                Object next = composer.rememberedValue();
                if (next == obj) {
                    next = new TransformFunction(16);
                    composer.updateRememberedValue(next);
                }
                callback2 = (SingleArgFunction) next;
            }
            // Context and lifecycle owner come from composition locals. Every context-keyed slot
            // below is rebuilt when the Context instance differs.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            LifecycleOwnerHandle owner = (LifecycleOwnerHandle) composer.consume(LifecycleOwnerLocal.LocalLifecycleOwner);
            boolean zChanged = composer.changed(context);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == obj) {
                objRememberedValue = new BookDatabase(context);
                composer.updateRememberedValue(objRememberedValue);
            }
            BookDatabase bookDatabase = (BookDatabase) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == obj) {
                objRememberedValue2 = EffectShortcuts.rememberCoroutineScope(composer);
                composer.updateRememberedValue(objRememberedValue2);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) objRememberedValue2;
            boolean zChanged2 = composer.changed(context);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == obj) {
                // Options are loaded once per context; changes saved later are not seen until the
                // context changes.
                objRememberedValue3 = new SettingsStore(context).loadOptions();
                composer.updateRememberedValue(objRememberedValue3);
            }
            ReaderOptions readerOptions = (ReaderOptions) objRememberedValue3;
            boolean zChanged3 = composer.changed(context) | composer.changed(bookId);
            Object objRememberedValue4 = composer.rememberedValue();
            // The tracker is keyed on both context and book id and is built on the application
            // context. switchBook runs only when a new tracker is created, so each book gets a
            // fresh tracker tied to its id.
            if (zChanged3 || objRememberedValue4 == obj) {
                ReadingSessionTracker newTracker = new ReadingSessionTracker(context.getApplicationContext());
                objRememberedValue4 = newTracker;
                ReadingSessionTracker.switchBook(newTracker, bookId);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ReadingSessionTracker readingSessionTracker = (ReadingSessionTracker) objRememberedValue4;
            boolean zChanged4 = composer.changed(bookId);
            Object objRememberedValue5 = composer.rememberedValue();
            // Keyed on the book id, so opening another book resets the finishing flag to false.
            if (zChanged4 || objRememberedValue5 == obj) {
                objRememberedValue5 = ReaderUiUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue5);
            }
            TypedMutableState finishingState = (TypedMutableState) objRememberedValue5;
            boolean zChanged5 = composer.changed(bookId);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue6 == obj) {
                objRememberedValue6 = ReaderUiUtils.stateOf(bookResult2 != null ? bookResult2.source : null);
                composer.updateRememberedValue(objRememberedValue6);
            }
            TypedMutableState sourceState = (TypedMutableState) objRememberedValue6;
            boolean zChanged6 = composer.changed(bookId);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue7 == obj) {
                objRememberedValue7 = ReaderUiUtils.stateOf(bookResult2 != null ? bookResult2.content : null);
                composer.updateRememberedValue(objRememberedValue7);
            }
            TypedMutableState contentState = (TypedMutableState) objRememberedValue7;
            boolean zChanged7 = composer.changed(bookId);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged7 || objRememberedValue8 == obj) {
                // Both readiness states start true unless the preloaded result is cached. Example:
                // cached = true gives false; no result or an uncached one gives true.
                objRememberedValue8 = ReaderUiUtils.stateOf(!(bookResult2 != null && bookResult2.cached));
                composer.updateRememberedValue(objRememberedValue8);
            }
            TypedMutableState positionReadyState = (TypedMutableState) objRememberedValue8;
            boolean zChanged8 = composer.changed(bookId);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChanged8 || objRememberedValue9 == obj) {
                objRememberedValue9 = ReaderUiUtils.stateOf(!(bookResult2 != null && bookResult2.cached));
                composer.updateRememberedValue(objRememberedValue9);
            }
            TypedMutableState contentLoadedState = (TypedMutableState) objRememberedValue9;
            boolean zChanged9 = composer.changed(bookId);
            int bookResultFlags = dirty & 0x380;
            // The page state is recomputed when the book id changes or when bookResult changed.
            // That means either its field equals 256 (caller says changed), or bit 0x200 is set
            // and the composer reports a change.
            boolean zChanged10 = zChanged9 | (bookResultFlags == 256 || (dirty & 0x200) != 0 && composer.changed(bookResult2));
            Object objRememberedValue10 = composer.rememberedValue();
            BookFlip bookFlip = BookFlip.Scroll;
            if (zChanged10 || objRememberedValue10 == obj) {
                // Without a preloaded result no page state exists, and the menu state below then
                // starts hidden.
                if (bookResult2 != null) {
                    TxtBookParser txtBookParser = new TxtBookParser(Objects.requireNonNull(context.getFilesDir()));
                    HomeBookUiModel homeBookUiModel2 = bookResult2.book;
                    BookSource bookSource = bookResult2.source;
                    TxtChapterContent txtChapterContent = bookResult2.content;
                    SimpleDateFormat simpleDateFormat = ReaderUtils.dateFormat;
                    int readPage = homeBookUiModel2.readPage;
                    String filePath = homeBookUiModel2.filePath;
                    int readChapter = homeBookUiModel2.readChapter;
                    List chapters = bookSource.chapters;
                    int lastIndex = chapters.size() - 1;
                    // Clamps the saved chapter into the chapter list; an empty list clamps to 0.
                    // Example: readChapter 12 with 10 chapters gives 9.
                    int chapterIndex = ValueHelpers.coerceIn(readChapter, 0, lastIndex < 0 ? 0 : lastIndex);
                    // Preloaded content is reused only when it belongs to the clamped chapter;
                    // otherwise that chapter is loaded from the per-file cache directory.
                    if (txtChapterContent.chapterIndex != chapterIndex) {
                        txtChapterContent = null;
                    }
                    if (txtChapterContent == null) {
                        txtChapterContent = new TxtChapterCache(txtBookParser.cacheDirFor(filePath)).loadChapter(bookSource, chapterIndex);
                    }
                    String title = txtChapterContent.title;
                    ReaderSettings readerSettings = new ReaderPreferences2(context).readSettings();
                    ReaderConfig readerConfig = new ReaderPreferences(context).readConfig();
                    // Any flip mode other than Scroll counts as paged; only paged mode uses the
                    // saved offset below.
                    boolean paged = readerSettings.flipMode != bookFlip;
                    String text = txtChapterContent.text;
                    // Blank text falls back to the chapter lines joined with newlines. Then CRLF
                    // and lone CR become LF, in that order, so "a\r\nb\rc" becomes "a\nb\nc"
                    // without doubling breaks.
                    String normalizedText = StringReplacing.replace(KotlinStrings.isBlank(text) ? CollectionFunctions.joinToString(txtChapterContent.lines, "\n", null, null, null, 62) : text, "\r\n", "\n")
                            .replace('\r', '\n');
                    Set set = KotlinSets.setOf(new String[]{"epub", "mobi", "azw", "azw3", "azw4"});
                    // Takes the part after the last dot, lowercased; a path with no dot gives "".
                    // Example: "x.AZW3" gives "azw3".
                    String extension = KotlinStrings.substringAfterLast(filePath, '.', "").toLowerCase(Locale.ROOT);
                    String chapterText = ReaderUiUtils2.normalizeParagraphs(normalizedText, title, set.contains(extension));
                    // Only leading whitespace is dropped, so trailing spaces still take part in
                    // the search.
                    String readText = KotlinStrings.trimStart(homeBookUiModel2.readText).toString();
                    ExcerptResult excerptResult;
                    // There are three cases. Saved text is searched for in the chapter; a blank
                    // chapter gives an empty excerpt; otherwise the excerpt is cut from an offset.
                    if (!KotlinStrings.isBlank(readText)) {
                        Integer matchIndex;
                        if (!KotlinStrings.isBlank(readText)) {
                            // Pick the occurrence of the saved text that lies closest to the saved offset
                            int target = ValueHelpers.coerceIn(readPage, 0, chapterText.length());
                            int bestIndex = -1;
                            int bestDistance = Integer.MAX_VALUE;
                            int from = 0;
                            // Collects every occurrence. from = index + 1 also catches overlapping
                            // ones. The strict < keeps the earlier match on a tie. Example:
                            // matches at 10 and 50 with target 35 give distances 25 and 15, so 50
                            // wins; with target 30 both are 20, so 10 stays.
                            while (from <= chapterText.length()) {
                                // A case-sensitive search starting at from.
                                int index = KotlinStrings.indexOf(chapterText, readText, from, false, 4);
                                if (index < 0) {
                                    break;
                                }
                                int distance = Math.abs(index - target);
                                if (distance < bestDistance) {
                                    bestIndex = index;
                                    bestDistance = distance;
                                }
                                from = index + 1;
                            }
                            matchIndex = bestIndex;
                            if (bestIndex < 0) {
                                matchIndex = null;
                            }
                        } else {
                            matchIndex = null;
                        }
                        // The excerpt text is the saved text itself, not a slice of the chapter.
                        // The flag is true only when a match exists and isValidOffset accepts it.
                        excerptResult = new ExcerptResult(readText, matchIndex != null && ReaderUtils.isValidOffset(matchIndex, chapterText));
                    } else if (KotlinStrings.isBlank(chapterText)) {
                        excerptResult = new ExcerptResult("", false);
                    } else {
                        int offset;
                        // In scroll mode the excerpt always starts at the chapter start, whatever
                        // readPage holds.
                        if (paged) {
                            offset = ValueHelpers.coerceIn(readPage, 0, chapterText.length());
                        } else {
                            offset = 0;
                        }
                        String excerpt = ReaderUtils.textFrom(offset, chapterText);
                        // If the text from the offset is blank, for example an offset at the very
                        // end, the excerpt falls back to the start of the chapter.
                        String excerpt2 = KotlinStrings.isBlank(excerpt) ? ReaderUtils.textFrom(0, chapterText) : excerpt;
                        excerptResult = new ExcerptResult(excerpt2, ReaderUtils.isValidOffset(offset, chapterText));
                    }
                    String pageText = excerptResult.text;
                    // When the excerpt is blank the page shows the chapter title, or the book
                    // subtitle if the title is blank too.
                    if (KotlinStrings.isBlank(pageText)) {
                        if (KotlinStrings.isBlank(title)) {
                            pageText = homeBookUiModel2.subtitle;
                        } else {
                            pageText = title;
                        }
                    }
                    boolean firstLineDiffers;
                    // Only computed when the excerpt flag is set. It compares the first non-blank
                    // line of the page, trimmed, with the trimmed title. If there is no non-blank
                    // line, null never equals the title, so the result is true.
                    if (excerptResult.flag) {
                        TextLineIterator lines = new TextLineIterator(pageText);
                        String firstLine = null;
                        while (lines.hasNext()) {
                            String line = lines.next();
                            if (!KotlinStrings.isBlank(line)) {
                                firstLine = line;
                                break;
                            }
                        }
                        firstLineDiffers = !LanguageChecks.areEqual(firstLine != null ? KotlinStrings.trim(firstLine).toString() : null, KotlinStrings.trim(title).toString());
                    } else {
                        firstLineDiffers = false;
                    }
                    // The excerpt length serves as the page size. Clamping it to at least 1 keeps
                    // the divisions below from dividing by zero.
                    int pageLength = pageText.length();
                    if (pageLength < 1) {
                        pageLength = 1;
                    }
                    TxtChapterMeta chapterMeta = bookSource.chapterAt(chapterIndex);
                    // Ceiling division of the chapter's character count by the page size. Example:
                    // 2500 chars with pageLength 1000 gives (2500 + 999) / 1000 = 3 pages. With no
                    // chapter metadata the excerpt length is used, which gives 1 page.
                    int chapterPages = ((chapterMeta != null ? chapterMeta.charCount : pageText.length()) + pageLength - 1) / pageLength;
                    if (chapterPages < 1) {
                        chapterPages = 1;
                    }
                    // A negative readPage counts as 0. The index is readPage / pageLength, clamped
                    // to the last page. Example: readPage 2300, pageLength 1000 and 3 pages give
                    // index 2.
                    int pageIndex = ValueHelpers.coerceIn((readPage < 0 ? 0 : readPage) / pageLength, 0, chapterPages - 1);
                    // Pages of all chapters before the current one
                    Iterator iterator = CollectionFunctions.take(chapters, chapterIndex).iterator();
                    // Every chapter counts for at least one page, even with a zero character
                    // count, both here and in the total below.
                    int pagesBefore = 0;
                    while (iterator.hasNext()) {
                        int pages = (((TxtChapterMeta) iterator.next()).charCount + pageLength - 1) / pageLength;
                        if (pages < 1) {
                            pages = 1;
                        }
                        pagesBefore += pages;
                    }
                    // A total over every chapter. An empty chapter list is clamped to 1 so that
                    // the global page clamp below has a valid range.
                    Iterator iterator1 = chapters.iterator();
                    int totalPages = 0;
                    while (iterator1.hasNext()) {
                        int pages = (((TxtChapterMeta) iterator1.next()).charCount + pageLength - 1) / pageLength;
                        if (pages < 1) {
                            pages = 1;
                        }
                        totalPages += pages;
                    }
                    if (totalPages < 1) {
                        totalPages = 1;
                    }
                    // The chapter percent is (pageIndex + 1) / chapterPages * 100, clamped to
                    // 0..100, so index 2 of 3 gives 100. The global page is pagesBefore +
                    // pageIndex + 1, clamped to 1..totalPages. Example: chapters of 3 and 4 pages,
                    // current chapter 1, pageIndex 0 gives page 4 of 7.
                    objRememberedValue10 = new ReaderPageState(homeBookUiModel2.id, homeBookUiModel2.subtitle, txtChapterContent.title, pageText,
                            ValueHelpers.coerceIn((float) (pageIndex + 1) / (chapterPages < 1 ? 1 : chapterPages) * 100.0F, 0.0F, 100.0F), homeBookUiModel2.progressValue, firstLineDiffers, pageIndex, chapterPages,
                            ValueHelpers.coerceIn(pagesBefore + pageIndex + 1, 1, totalPages), totalPages, readerSettings, readerConfig);
                } else {
                    objRememberedValue10 = null;
                }
                composer.updateRememberedValue(objRememberedValue10);
            }
            ReaderPageState readerPageState = (ReaderPageState) objRememberedValue10;
            boolean zChanged11 = composer.changed(bookId);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChanged11 || objRememberedValue11 == obj) {
                // Page info (the reader's menu) starts visible only for a paged flip mode, only
                // when a page state exists, and only while 进入展示上下菜单 (showMenusOnEnter) is on.
                objRememberedValue11 = ReaderUiUtils.stateOf(readerPageState != null && readerPageState.settings.flipMode != bookFlip
                        && readerPageState.settings.showMenusOnEnter);
                // Keyed only on the book id, so the menu visibility set here survives
                // recomposition and is reset only when the book changes.
                composer.updateRememberedValue(objRememberedValue11);
            }
            TypedMutableState pageInfoVisibleState = (TypedMutableState) objRememberedValue11;
            // cached and loaded act as effect keys together with the book id. A change in either
            // restarts the load effect.
            Boolean cached = bookResult2 != null ? Boolean.valueOf(bookResult2.cached) : null;
            Boolean loaded = (Boolean) contentLoadedState.getValue();
            boolean bookResultChanged;
            if (bookResultFlags != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(bookResult2))) {
                bookResultChanged = false;
            } else {
                bookResultChanged = true;
            }
            // The load block is rebuilt when bookResult, the loaded state, the context, the model
            // or any of the states it receives changes.
            boolean zChanged12 = bookResultChanged | composer.changed(contentLoadedState) | composer.changedInstance(context);
            int bookFlags = dirty & 0xe;
            boolean zChanged13 = zChanged12 | (bookFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(homeBookUiModel)) | composer.changed(sourceState) | composer.changed(contentState) | composer.changed(positionReadyState);
            Object objRememberedValue12 = composer.rememberedValue();
            if (zChanged13 || objRememberedValue12 == obj) {
                // The effect gets every state it may update: loaded, source, content and position
                // readiness.
                objRememberedValue12 = new BookContentLoadEffect(bookResult2, homeBookUiModel, contentLoadedState, context, sourceState, contentState, positionReadyState, null);
                composer.updateRememberedValue(objRememberedValue12);
            }
            // The launched effect is keyed on bookId, cached and loaded.
            EffectShortcuts.launchedEffect(bookId, cached, loaded, (AnyFunction2) objRememberedValue12, composer);
            boolean zChanged14 = composer.changedInstance(readingSessionTracker) | composer.changedInstance(bookDatabase) | (bookFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(homeBookUiModel)) | composer.changed(readerOptions) | composer.changedInstance(owner);
            Object objRememberedValue13 = composer.rememberedValue();
            if (zChanged14 || objRememberedValue13 == obj) {
                // The callback captures the owner, tracker, database, model and options. The
                // disposable effect below reattaches it only when owner or book id changes.
                objRememberedValue13 = new LifecycleCallback(owner, readingSessionTracker, bookDatabase, homeBookUiModel, readerOptions, 6);
                composer.updateRememberedValue(objRememberedValue13);
            }
            EffectShortcuts.disposableEffect(owner, bookId, (SingleArgFunction) objRememberedValue13, composer);
            boolean zChanged15 = composer.changedInstance(bookDatabase) | (bookFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(homeBookUiModel)) | composer.changedInstance(readingSessionTracker) | composer.changed(readerOptions);
            Object objRememberedValue14 = composer.rememberedValue();
            if (zChanged15 || objRememberedValue14 == obj) {
                // The timer task is remembered against its inputs, but the effect that runs it is
                // keyed only on the book id, so a running task is restarted only when the book
                // changes.
                objRememberedValue14 = new ReadingTimerTask(bookDatabase, homeBookUiModel, readingSessionTracker, readerOptions, null, 13);
                composer.updateRememberedValue(objRememberedValue14);
            }
            EffectShortcuts.launchedEffect((AnyFunction2) objRememberedValue14, composer, bookId);
            // Preview shows only the loading screen. Its action passes 1 as the last argument,
            // where the full reader passes 0.
            if (previewOnly) {
                composer.startReplaceGroup(215224628);
                PaddingValuesImpl pivotSpec = PaddingHelpers.defaultPaddingValues(3);
                boolean zChanged16 = composer.changed(finishingState) | composer.changed(positionReadyState) | composer.changedInstance(bookDatabase) | (bookFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(homeBookUiModel)) | composer.changed(readerOptions)
                        | composer.changedInstance(readingSessionTracker) | (dirty & 0x70) == 32 | composer.changedInstance(context) | (dirty & 0xe000) == 16384;
                Object objRememberedValue15 = composer.rememberedValue();
                if (zChanged16 || objRememberedValue15 == obj) {
                    objRememberedValue15 = new ReaderBodyAction(homeBookUiModel, previewOnly, readerOptions, context, onExit, finishingState, positionReadyState, bookDatabase, readingSessionTracker, 1);
                    composer.updateRememberedValue(objRememberedValue15);
                }
                // dirty << 3 & 0x70 moves the previewOnly field into the slot of the callee's
                // second parameter.
                ReaderLoadingScreen.show(pivotSpec, homeBookUiModel, false, (IndexedItemContent) objRememberedValue15, composer, 0x46 | dirty << 3 & 0x70);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(215416270);
                PaddingValuesImpl pivotSpec = PaddingHelpers.defaultPaddingValues(3);
                BookSource bookSource2 = (BookSource) sourceState.getValue();
                TxtChapterContent txtChapterContent2 = (TxtChapterContent) contentState.getValue();
                // The loading overlay shows only for cached results, until the position is marked
                // ready.
                boolean showLoading = (bookResult2 != null && bookResult2.cached) && !(Boolean) positionReadyState.getValue();
                ComposableLambdaBlock pageInfoContent;
                // The page-info slot is filled only while the menu state is true and a page state
                // exists; otherwise null is passed.
                if ((Boolean) pageInfoVisibleState.getValue() && readerPageState != null) {
                    composer.startReplaceGroup(215751194);
                    pageInfoContent = PaddingHelpers.rememberComposableLambda(2079302132, new PageStateContent(readerPageState), composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(215827454);
                    composer.endGroup(false);
                    pageInfoContent = null;
                }
                boolean zChanged17 = composer.changedInstance(bookDatabase) | (bookFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(homeBookUiModel)) | composer.changedInstance(readingSessionTracker) | composer.changed(readerOptions) | composer.changedInstance(context);
                Object objRememberedValue16 = composer.rememberedValue();
                if (zChanged17 || objRememberedValue16 == obj) {
                    // The two progress actions share the same inputs and differ only in the last
                    // argument, 0 here and 1 below.
                    objRememberedValue16 = new ReaderProgressAction(context, homeBookUiModel, bookDatabase, readingSessionTracker, readerOptions, 0);
                    composer.updateRememberedValue(objRememberedValue16);
                }
                SingleArgFunction progressCallback = (SingleArgFunction) objRememberedValue16;
                boolean zChanged18 = composer.changedInstance(bookDatabase) | (bookFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(homeBookUiModel)) | composer.changedInstance(readingSessionTracker) | composer.changed(readerOptions) | composer.changedInstance(context);
                Object objRememberedValue17 = composer.rememberedValue();
                if (zChanged18 || objRememberedValue17 == obj) {
                    objRememberedValue17 = new ReaderProgressAction(context, homeBookUiModel, bookDatabase, readingSessionTracker, readerOptions, 1);
                    composer.updateRememberedValue(objRememberedValue17);
                }
                SingleArgFunction progressCallback2 = (SingleArgFunction) objRememberedValue17;
                boolean zChanged19 = composer.changed(pageInfoVisibleState) | composer.changed(contentLoadedState);
                Object objRememberedValue18 = composer.rememberedValue();
                if (zChanged19 || objRememberedValue18 == obj) {
                    // ToggleAction captures the menu visibility state and the loaded state, which
                    // are its two keys.
                    objRememberedValue18 = new ToggleAction(pageInfoVisibleState, contentLoadedState, 12);
                    composer.updateRememberedValue(objRememberedValue18);
                }
                NoArgAction toggleAction = (NoArgAction) objRememberedValue18;
                boolean zChanged20 = composer.changedInstance(readingSessionTracker) | composer.changedInstance(bookDatabase) | (bookFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(homeBookUiModel)) | composer.changed(readerOptions);
                Object objRememberedValue19 = composer.rememberedValue();
                if (zChanged20 || objRememberedValue19 == obj) {
                    objRememberedValue19 = new SessionAction(readingSessionTracker, bookDatabase, homeBookUiModel, readerOptions, 7);
                    composer.updateRememberedValue(objRememberedValue19);
                }
                SingleArgFunction sessionCallback = (SingleArgFunction) objRememberedValue19;
                boolean zChanged21 = composer.changed(positionReadyState) | composer.changedInstance(coroutineScope) | composer.changedInstance(bookDatabase) | (bookFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(homeBookUiModel)) | composer.changed(readerOptions);
                Object objRememberedValue20 = composer.rememberedValue();
                if (zChanged21 || objRememberedValue20 == obj) {
                    // The timer action launches its work in the remembered coroutine scope and
                    // reads position readiness through the state object.
                    objRememberedValue20 = new TimerAction(coroutineScope, positionReadyState, bookDatabase, homeBookUiModel, readerOptions);
                    composer.updateRememberedValue(objRememberedValue20);
                }
                IndexedItemContent timerCallback = (IndexedItemContent) objRememberedValue20;
                boolean zChanged22 = composer.changed(finishingState) | composer.changed(positionReadyState) | composer.changedInstance(bookDatabase) | (bookFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(homeBookUiModel)) | composer.changed(readerOptions)
                        | composer.changedInstance(readingSessionTracker) | (dirty & 0x70) == 32 | composer.changedInstance(context) | (dirty & 0xe000) == 16384;
                Object objRememberedValue21 = composer.rememberedValue();
                if (zChanged22 || objRememberedValue21 == obj) {
                    // This exit action is the one passed to the full reader; it uses the same
                    // captures as the preview one.
                    objRememberedValue21 = new ReaderBodyAction(homeBookUiModel, previewOnly, readerOptions, context, onExit, finishingState, positionReadyState, bookDatabase, readingSessionTracker, 0);
                    composer.updateRememberedValue(objRememberedValue21);
                }
                // Read-aloud broadcasts of this book reach the reader (ReceiverRegistrar), which follows the voice.
                LocalValue listenHighlight = ReaderListenFollow.follow(homeBookUiModel, bookSource2, contentState, coroutineScope, context, composer);
                // The chapter rules re-split the book into the reader's book and chapter states.
                composer.startProviders(new LocalValue[]{ChapterRules.LOCAL.provides(ChapterRules.remember(sourceState, contentState, composer)), listenHighlight});
                ReaderUiUtils.showReaderContent(pivotSpec, homeBookUiModel, bookSource2, txtChapterContent2, showLoading, false, callback2, progressCallback, progressCallback2, pageInfoContent, toggleAction, sessionCallback, null, timerCallback, (IndexedItemContent) objRememberedValue21, composer,
                        dirty << 3 & 0x70 | 0x1246 | dirty << 9 & 0x380000);
                composer.endProviders();
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block reruns with the resolved bookResult2 and callback2, and with the
        // original i and i2.
        RestartScopeBase recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.recomposeBlock = new BookReaderScope(homeBookUiModel, previewOnly, bookResult2, callback2, onExit, i, i2);
        }
    }

    /**
     * Writes the reading position for the book through updateProgress, whether or not a record was
     * found. Only the progress value may be replaced.
     */
    public static final void saveProgress(BookDatabase bookDatabase, HomeBookUiModel homeBookUiModel, ReaderOptions readerOptions, int chapter, int page, String readText, float progress) {
        BookRecord bookRecord = bookDatabase.findFile(homeBookUiModel.id);
        // A book counts as finished only when sync is enabled and its stored record has isReadOver
        // equal to 1.
        boolean readOver = readerOptions.syncEnabled && bookRecord != null && bookRecord.isReadOver == 1L;
        String bookId = homeBookUiModel.id;
        Integer chapterValue = chapter;
        if (readOver) {
            // A finished book keeps a stored progress of at least 100
            progress = 100.0F;
            if (bookRecord != null) {
                String storedProgress = bookRecord.progress;
                if (storedProgress != null) {
                    Float parsed = FloatParsing.toFloatOrNull(storedProgress);
                    if (parsed != null) {
                        float parsedValue = parsed;
                        // The stored value is kept only when it parses and is not below 100.
                        // Example: "120" stays 120, while "80" or an unparseable string gives 100.
                        if (!(parsedValue < 100.0F)) {
                            progress = parsedValue;
                        }
                    }
                }
            }
        }
        BookDatabase.updateProgress(bookDatabase, bookId, chapterValue, page, readText, progress);
    }

    /**
     * Does nothing when the book has no record. With finish set it pauses the tracker, drains the
     * elapsed seconds and resets it. Without it the drain happens while the session goes on. Both
     * paths pass the configured idle seconds to drainSeconds.
     */
    public static final void updateReadingTime(BookDatabase bookDatabase, HomeBookUiModel homeBookUiModel, ReadingSessionTracker readingSessionTracker, ReaderOptions readerOptions, boolean finish) {
        BookRecord bookRecord = bookDatabase.findFile(homeBookUiModel.id);
        if (bookRecord != null) {
            long seconds;
            if (finish) {
                int idleSeconds = readerOptions.timing.idleSeconds;
                long currentTimeMillis = System.currentTimeMillis();
                readingSessionTracker.pauseAt(currentTimeMillis);
                seconds = readingSessionTracker.drainSeconds(currentTimeMillis, idleSeconds);
                readingSessionTracker.reset();
            } else {
                int idleSeconds = readerOptions.timing.idleSeconds;
                seconds = readingSessionTracker.drainSeconds(System.currentTimeMillis(), idleSeconds);
            }
            // Only a positive number of seconds is recorded. The stored progress string goes with
            // it, or 0 when it is missing or unparseable.
            if (seconds > 0L) {
                String storedProgress = bookRecord.progress;
                Float parsed;
                float progress;
                if (storedProgress != null && (parsed = FloatParsing.toFloatOrNull(storedProgress)) != null) {
                    progress = parsed;
                } else {
                    progress = 0.0F;
                }
                BookDatabase.recordReading(bookDatabase, bookRecord, seconds, progress, 0L, 48);
            }
        }
    }

    /**
     * Runs the exit sequence once per finishing flag. It saves the position, flushes reading time
     * with finish set, may clear the cache, starts a sync and then calls onExit last.
     */
    public static final void finishReading(HomeBookUiModel homeBookUiModel, boolean previewOnly, ReaderOptions readerOptions, Context context, NoArgAction onExit, TypedMutableState finishingState, TypedMutableState positionReadyState, BookDatabase bookDatabase, ReadingSessionTracker readingSessionTracker,
            int chapter, int page, String readText, float progress) {
        if ((Boolean) finishingState.getValue()) {
            return;
        }
        // The flag is set before any saving, so a second call made while this one is still running
        // returns at once.
        finishingState.setValue(Boolean.TRUE);
        // Before the position is ready, the values the book opened with are saved, not the passed
        // chapter, page, text and progress.
        if ((Boolean) positionReadyState.getValue()) {
            saveProgress(bookDatabase, homeBookUiModel, readerOptions, chapter, page, readText, progress);
        } else {
            saveProgress(bookDatabase, homeBookUiModel, readerOptions, homeBookUiModel.readChapter, homeBookUiModel.readPage, homeBookUiModel.readText, homeBookUiModel.progressValue);
        }
        updateReadingTime(bookDatabase, homeBookUiModel, readingSessionTracker, readerOptions, true);
        // The per-file cache directory is handed to FileTextHelpers.deleteRecursively only outside preview, with finishOnEnd
        // on, the position ready and the passed progress at 100 or more. This check uses the
        // passed progress even when the opening values were the ones saved.
        if (!previewOnly && readerOptions.finishOnEnd && (Boolean) positionReadyState.getValue() && progress >= 100.0F) {
            // The cache directory is derived from the app files dir and the book's file path, the
            // same way BookReaderContent derives it for loading chapters.
            FileTextHelpers.deleteRecursively(new TxtBookParser(Objects.requireNonNull(context.getFilesDir())).cacheDirFor(homeBookUiModel.filePath));
        }
        SyncLauncher.launchSync(context, SyncTrigger.BOOK_EXIT);
        onExit.invoke();
    }

    /**
     * Walks down the ContextWrapper chain until it meets an Activity. It returns null as soon as a
     * context is neither an Activity nor a wrapper.
     */
    public static final Activity findActivity(Context context) {
        Context baseContext = context;
        while (!(baseContext instanceof Activity)) {
            if (baseContext instanceof ContextWrapper) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            } else {
                return null;
            }
        }
        return (Activity) baseContext;
    }

    /**
     * Prefers the declared fileType, trimmed and lowercased, when it is in supportedExtensions; "
     * PDF " gives "pdf". Otherwise it falls back to the path extension.
     */
    public static final String getFileExtension(HomeBookUiModel homeBookUiModel) {
        String fileType = KotlinStrings.trim(homeBookUiModel.fileType).toString();
        String lowerCase = fileType.toLowerCase(Locale.ROOT);
        if (supportedExtensions.contains(lowerCase)) {
            return lowerCase;
        }
        // The fallback is not checked against the set and is "" when the path has no dot. Example:
        // path "a.b.FB2" gives "fb2".
        String lowerCase2 = KotlinStrings.substringAfterLast(homeBookUiModel.filePath, '.', "").toLowerCase(Locale.ROOT);
        return lowerCase2;
    }
}
