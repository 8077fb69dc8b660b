package unnamed;

import com.dalbevex.readerzen.ui.home.BookStatsActivity;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * The content of BookStatsActivity, the statistics of one book (inferred from the call site: the
 * activity passes itself, the book id and whether it was opened from the reader). It reads the
 * book and its reading-statistics rows (the "Stastics" rows whose fileStastics is the book id) and
 * its notes, and shows the title, author and the stats block of BookUiKt.showReadingStats. The data
 * is read again whenever the activity's resumeCount changes, so a return to the screen shows fresh
 * numbers. A back row finishes the activity; opened from the reader it is labelled as a return to
 * the reading.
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
        if (!this.inTheme) {
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                Object preferences = composer.rememberedValue();
                if (preferences == ComposerEmpty.EMPTY) {
                    preferences = new ThemePreferences(this.activity);
                    composer.updateRememberedValue(preferences);
                }
                Object themePackage = composer.rememberedValue();
                if (themePackage == ComposerEmpty.EMPTY) {
                    themePackage = new ImportParser(this.activity).loadThemePackage();
                    composer.updateRememberedValue(themePackage);
                }
                ThemePreferences themePreferences = (ThemePreferences) preferences;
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
            Object resumeCount = this.activity.resumeCount.getValue();
            Object remembered = composer.rememberedValue();
            if (composer.changed(resumeCount) || remembered == ComposerEmpty.EMPTY) {
                remembered = load();
                composer.updateRememberedValue(remembered);
            }
            final BookStatsUiModel stats = (BookStatsUiModel) remembered;
            Action back = new Action() {
                @Override
                public Object invoke() {
                    BookStatsContent.this.activity.finish();
                    return Unit.INSTANCE;
                }
            };
            Modifier screen = ComposeUtils.padding(SizeModifiers.fillMaxSize(Modifier2.Instance, 1.0F), 16.0F, 16.0F);
            ShelfBody.column(2113587681, screen, 8.0F, composer, c -> {
                Modifier backModifier = ClickModifiers.clickable(Modifier2.Instance, true, null, back, 0);
                ShelfBody.column(2113587682, ComposeUtils.padding(backModifier, 0.0F, 8.0F), 0.0F, c,
                        cc -> ShelfBody.label(Strings.localize(this.fromReader ? "\u8fd4\u56de\u9605\u8bfb" : "\u8fd4\u56de"), 14, null, cc));
                ShelfBody.label(stats.title, 20, FontWeights.semiBold, c);
                if (stats.author != null && !stats.author.isEmpty()) {
                    c.startReplaceGroup(2113587683);
                    ShelfBody.label(stats.author, 14, null, c);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(2113587684);
                    c.endReplaceGroup();
                }
                if (stats.baseInfo != null && !stats.baseInfo.isEmpty()) {
                    c.startReplaceGroup(2113587685);
                    ShelfBody.label(stats.baseInfo, 12, null, c);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(2113587686);
                    c.endReplaceGroup();
                }
                BookUiKt.showReadingStats(stats, false, (UiComposer) c, 0);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The book's statistics from the database: total and average reading time, days, notes. */
    final BookStatsUiModel load() {
        BookDatabase database = new BookDatabase(this.activity);
        BookRecord book = database.findBook(this.bookId);
        String title = book == null || book.displayName == null ? "" : book.displayName;
        String author = book == null || book.author == null ? "" : book.author;
        double minutes = 0.0;
        TreeSet<String> days = new TreeSet<>();
        for (Object row : BookDatabase.getAllStatistics(database)) {
            StatisticsEntity statistic = (StatisticsEntity) row;
            if (this.bookId.equals(statistic.fileStastics)) {
                minutes += statistic.readMinutes;
                if (statistic.createDayStr != null && statistic.readMinutes > 0.0) {
                    days.add(statistic.createDayStr);
                }
            }
        }
        int totalMinutes = (int) Math.round(minutes);
        int dayCount = days.size();
        String start = days.isEmpty() ? "-" : days.first();
        // The finish date only once the book is fully read (as BookUiKt.showLibraryScreen's summary).
        String end = days.isEmpty() || book == null || !(BookListBuilder.toUiModel(book).progressValue >= 100.0F) ? "-" : days.last();
        String average = dayCount == 0 ? "-" : BookUiKt.formatDuration(totalMinutes / dayCount);
        int notes = database.getNotesForFile(this.bookId).size();
        StringBuilder info = new StringBuilder();
        if (book != null) {
            if (book.fileType != null && !book.fileType.isEmpty()) {
                info.append(book.fileType.toUpperCase(java.util.Locale.ROOT));
            }
            if (book.fileSize != null && !book.fileSize.isEmpty()) {
                if (info.length() > 0) {
                    info.append(" \u00b7 ");
                }
                info.append(BookListBuilder.formatFileSize(book.fileSize));
            }
        }
        return new BookStatsUiModel(title, author, 0, 0L, BookUiKt.formatDuration(totalMinutes), dayCount, start, end, average,
                notes, info.toString(), new ArrayList());
    }
}
