/*
 * Draws the statistics page of one book in two passes of the same class. The outer instance, with
 * inTheme false, remembers the theme preferences and theme package and wraps an inner instance,
 * with inTheme true, in ThemeHolder.applyTheme. The inner instance remembers the database, the
 * options and the page's states, finds the book's record in the remembered file list, and lays out
 * a scaffold whose body switches on the TabMode state. The top bar, the body callbacks and the
 * refresh on resume are all given the same three list states.
 */
package unnamed;

import com.dalbevex.readerzen.ui.home.BookStatsActivity;

/**
 * The content of BookStatsActivity, the statistics of one book (the activity passes itself, the
 * book id and whether it was opened from the reader; no piece of the page reads the last). It is
 * the first commit's page in a scaffold: MainScaffoldContent is the top bar (its back arrow leaves
 * the page on the overview and returns to it from the other steps; the record editor's 保存 is
 * SaveBookAction mode 1), and the body follows the step (TabMode) as ScanLoginContent does, calling
 * what its steps call: 0 BookUiKt.showLibraryScreen with the book as the shelf builds it, its
 * record, the statistics and notes and the callbacks its step 0 builds (StateSetter 12,
 * DispatchLambda4 3, FormLambda 1; DispatchLambda 0, which the screen never calls, stays in pending/
 * with its class), 1 the record editor AccountMessageUi.content, 2 the record transfer
 * TextLayoutUtils.bookListContent with BookEntryHandler. ScanLoginContent itself stays in pending/
 * for DispatchLambda. The three lists (the book files, the statistics, the notes) are read again
 * when the activity's resumeCount changes, so a return to the screen shows fresh numbers.
 */
public final class BookStatsContent implements Function2 {
    public final BookStatsActivity activity;
    public final String bookId;
    public final boolean fromReader;

    /** False: the activity's instance, which puts the app theme around the screen (as ShelfManagerContent mode 0). */
    public final boolean inTheme;

    public BookStatsContent(BookStatsActivity activity, String bookId, boolean fromReader) {
        this(activity, bookId, fromReader, false);
    }

    public BookStatsContent(BookStatsActivity activity, String bookId, boolean fromReader, boolean inTheme) {
        this.activity = activity;
        this.bookId = bookId;
        this.fromReader = fromReader;
        this.inTheme = inTheme;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Outer pass: it only sets up the theme and wraps the inner pass.
        if (!this.inTheme) {
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // The two rememberedValue reads take successive slots, so they must stay in this
                // order: preferences first, then the theme package.
                Object preferences = composer.rememberedValue();
                if (preferences == ComposerEmpty.EMPTY) {
                    preferences = new ThemePreferences(this.activity);
                    composer.updateRememberedValue(preferences);
                }
                Object themePackage = composer.rememberedValue();
                if (themePackage == ComposerEmpty.EMPTY) {
                    // The theme package is loaded once per composition and reused after that.
                    themePackage = new ImportParser(this.activity).loadThemePackage();
                    composer.updateRememberedValue(themePackage);
                }
                ThemePreferences themePreferences = (ThemePreferences) preferences;
                // The content is a new instance with inTheme true, remembered under a fixed key,
                // so the inner pass draws the page inside the theme.
                ThemeHolder.applyTheme(themePreferences.getThemeMode(), themePreferences.getThemeColor(), null,
                        (ThemePackage) themePackage, false, ComposeRuntime.rememberLambda(2113587687,
                                new BookStatsContent(this.activity, this.bookId, this.fromReader, true), composer),
                        composer, 1575936, 48);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BookStatsActivity context = this.activity;
            // The database and options are built once on the first pass and reused after that.
            BookDatabase database = (BookDatabase) ThemedContent.remember(composer, () -> new BookDatabase(context));
            ReaderOptions options = (ReaderOptions) ThemedContent.remember(composer, () -> new SettingsStore(context).loadOptions());
            ObservableState tab = ScreenKit.rememberState(composer, TabMode.Overview);
            ObservableState date = ScreenKit.rememberState(composer, "");
            ObservableState minutes = ScreenKit.rememberState(composer, "");
            ObservableState entries = (ObservableState) ThemedContent.remember(composer, () -> ColorUtils.stateOf(database.getFiles(null)));
            ObservableState statistics = (ObservableState) ThemedContent.remember(composer, () -> ColorUtils.stateOf(BookDatabase.getAllStatistics(database)));
            ObservableState notes = (ObservableState) ThemedContent.remember(composer, () -> ColorUtils.stateOf(database.getNotes()));
            ObservableState index = ScreenKit.rememberState(composer, 0);
            ObservableState indexChange = ScreenKit.rememberState(composer, 0);
            ObservableState more = ScreenKit.rememberState(composer, Boolean.FALSE);
            // The activity's resume counter is what triggers a refresh of the three lists.
            Object resumeCount = context.resumeCount.getValue();
            Object seen = composer.rememberedValue();
            // On the first pass nothing is remembered yet, so the count is only stored. Example:
            // the page opens with count 0, and nothing is refreshed because the lists were just
            // read; a later resume changes the count to 1, a refresh is scheduled, and 1 is
            // stored.
            if (composer.changed(resumeCount) || seen == ComposerEmpty.EMPTY) {
                if (seen != ComposerEmpty.EMPTY) {
                    // The refresh runs as a side effect after the composition, not in the middle
                    // of drawing.
                    Effects.sideEffect((Action) () -> {
                        HolderEffect.refresh(database, entries, statistics, notes);
                        return Unit.INSTANCE;
                    }, composer);
                }
                composer.updateRememberedValue(resumeCount);
            }
            BookRecord record = null;
            // The loop does not stop at a match, so if several records share the id, the last one
            // wins.
            for (Object entry : (java.util.List) entries.getValue()) {
                if (this.bookId.equals(((BookRecord) entry).objectID)) {
                    record = (BookRecord) entry;
                }
            }
            // With no matching record (for example, the book is gone from the list), an empty
            // group is drawn and the page stays blank.
            if (record == null) {
                composer.startReplaceGroup(2113587683);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2113587684);
                BookRecord bookRecord = record;
                HomeBookUiModel book = BookListBuilder.toUiModel(bookRecord);
                // back calls the activity's finish.
                Action back = new FunctionAdapter2(0, context, BookStatsActivity.class, "finish", "finish()V", 0, 4);
                // OverviewContent reads none of the pages state, long id, content, editable and panel state.
                Function2 topBar = ComposeRuntime.rememberLambda(2113587685, new MainScaffoldContent(tab, back, database,
                        this.bookId, context, date, minutes, entries, statistics, notes, null, 0L, more, null, (Book) book,
                        false, null), composer);
                ContentFunction3 body = (padding, c, flags) -> {
                    Theme theme = (Theme) padding;
                    Composer page = (Composer) c;
                    // Each step gets its own group key, the base key plus the ordinal, so
                    // switching steps replaces the body's content instead of merging it.
                    int step = ((TabMode) tab.getValue()).ordinal();
                    page.startReplaceGroup(2113587686 + step);
                    if (step == 0) {
                        BookUiKt.showLibraryScreen(theme, book, options, bookRecord, (java.util.List) statistics.getValue(),
                                (java.util.List) notes.getValue(), ((Number) index.getValue()).intValue(),
                                new StateSetter(indexChange, 12), null,
                                new DispatchLambda4(database, book, entries, statistics, notes, 3),
                                new FormLambda(date, minutes, tab, 1), (UiComposer) page, 0);
                    } else if (step == 1) {
                        AccountMessageUi.content(theme, (String) date.getValue(), (String) minutes.getValue(),
                                new StateSetter(date, 13), new StateSetter(minutes, 14), page, 0);
                    } else {
                        // Any ordinal other than 0 or 1 reaches this branch.
                        TextLayoutUtils.bookListContent(theme, book, BookListBuilder.getOrBuildItems((java.util.List) entries.getValue()),
                                (java.util.List) statistics.getValue(), new BookEntryHandler(book, entries, statistics, notes, tab,
                                        database, context), page, 64);
                    }
                    page.endReplaceGroup();
                    return Unit.INSTANCE;
                };
                // Only the top bar and the body are given; every other scaffold slot is left null
                // or at its default.
                ScreenScaffold.scaffold(null, topBar, null, null, null, 0, ColorValue2.unspecified, 0L, null, body, composer, 0, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
