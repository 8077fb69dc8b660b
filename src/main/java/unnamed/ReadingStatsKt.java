/*
 * Builds and draws the reading-statistics page: it turns stored reading records, book records and
 * notes into a dashboard model (headline metrics, per-book totals, per-day summaries, a month
 * calendar, a week chart and a heatmap) and renders that model with Compose composables.
 * ReadingStatsScreen is the entry point. It remembers a dashboard that comes from
 * buildStatsSummary for premium users, or from a fixed demo built from sampleBooks and
 * demoMinutesForDate otherwise, and rebuilds it only when the range, period offset or input lists
 * change. Dates are keyed everywhere by the shared dayFormat string, and weekday indices use
 * Monday as 0 through (DAY_OF_WEEK + 5) % 7. Every composable follows the same cycle: open a
 * restart group, fold the caller's change flags with its own changed checks into a dirty mask,
 * skip when nothing changed, and register a block that re-invokes it with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Has only static members; because the class is abstract it can never be instantiated, so callers
 * use it purely as a namespace.
 */
public abstract class ReadingStatsKt {
    /**
     * Default track colour of the period selector. It is kept when the theme background is a light
     * solid colour and when an image background is shown in a light theme.
     */
    public static final long highlightColor;
    /**
     * Track colour that the period selector uses in place of highlightColor when the background is
     * an image and the theme counts as dark under isDarkTheme.
     */
    public static final long mutedColor;
    /**
     * Colour of every metric value drawn by MetricValue, for both the auto-sized join-date text
     * and the annotated duration text.
     */
    public static final long accentColor;
    /**
     * Colour of the small title line under each metric value in MetricTile.
     */
    public static final long softColor;
    /**
     * Five fixed books that feed the demo dashboard. buildPreviewBooks pairs its minute shares
     * with these by list position, so only the first three ever receive demo minutes for a day,
     * while the demo book list shows all five at 20 minutes each.
     */
    public static final List sampleBooks;
    /**
     * The yyyy-MM-dd format used for every date key: parseDate, emptyDay, the heatmap and the demo
     * days all go through it. Summaries are found only when keys produced elsewhere use this exact
     * form.
     */
    public static final SimpleDateFormat dayFormat;
    /**
     * Slash-separated day format, used only for the value of the join-date metric.
     */
    public static final SimpleDateFormat slashDayFormat;
    /**
     * Year-month format, used as the period label for the month range in computePeriodRange.
     */
    public static final SimpleDateFormat monthFormat;
    /**
     * Heatmap month caption. It is set only on a day whose day-of-month is 1, and its pattern text
     * itself is passed through StringResources.localize.
     */
    public static final SimpleDateFormat monthLabelFormat;
    /**
     * Year-only format, used as the period label for the year range.
     */
    public static final SimpleDateFormat yearFormat;

    static {
        ColorLong.fromArgb(4294309365L);
        ColorLong.fromArgb(4279308561L);
        int marker = ArgbColor.MARKER;
        ColorLong.fromArgb(4280032284L);
        ColorLong.fromArgb(4281545523L);
        ColorLong.fromArgb(4288257706L);
        // Each ColorLong.fromArgb call packs an ARGB literal into the long colour form that the
        // Compose calls in this class take.
        highlightColor = ColorLong.fromArgb(4293519851L);
        mutedColor = ColorLong.fromArgb(4281084972L);
        ColorLong.fromArgb(4292664540L);
        ColorLong.fromArgb(4281019179L);
        accentColor = ColorLong.fromArgb(4281545523L);
        softColor = ColorLong.fromArgb(4288257706L);
        // Each PreviewStatsBook carries an id, a title, a progress percentage and a cover key.
        // colorForKey turns the cover key into a cover colour, and formatProgressLabel turns the
        // progress into the label; a progress of 100 produces the finished label.
        sampleBooks = ListUtils.listOf(new PreviewStatsBook[]{new PreviewStatsBook("stats-preview-1", "PDF\u793a\u4f8b\u6587\u6863", 100.0F, "stats-preview-pdf"),
                new PreviewStatsBook("stats-preview-2", "\u957f\u7bc7\u5c0f\u8bf4\u793a\u4f8b", 63.5F, "stats-preview-novel"),
                new PreviewStatsBook("stats-preview-3", "\u9605\u8bfb\u7b14\u8bb0\u5408\u96c6", 28.0F, "stats-preview-note"),
                new PreviewStatsBook("stats-preview-4", "\u6f14\u793a\u6570\u636e", 100.0F, "stats-preview-4"),
                new PreviewStatsBook("stats-preview-5", "\u6f14\u793a\u6570\u636e", 100.0F, "stats-preview-5")});
        // Each SimpleDateFormat captures Locale.getDefault() once, when the class is initialised,
        // so a locale change later in the process does not reach these formatters.
        dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        slashDayFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        monthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        monthLabelFormat = new SimpleDateFormat(StringResources.localize("M\u6708"), Locale.getDefault());
        yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    }

    /**
     * Maps a day's whole minutes to a heat level from 0 to 4. The bands are above 60 gives 4, 31
     * to 60 gives 3, 11 to 30 gives 2, 1 to 10 gives 1, and zero or less gives 0. For example, 30
     * fails the > 30 test but passes > 10, so it gets level 2, and 61 gets level 4.
     */
    public static final int heatLevel(int minutes) {
        if (minutes > 60) {
            return 4;
        }
        if (minutes > 30) {
            return 3;
        }
        if (minutes > 10) {
            return 2;
        }
        if (minutes > 0) {
            return 1;
        }
        return 0;
    }

    public static final long getTitleColor(ComposerBase composer) {
        // Reads the current AppColors from the LocalAppColors composition local, so this may only
        // be called while a composition is running.
        return ((AppColors) composer.consume(LocalAppColors.local)).title;
    }

    public static final long getSubtitleColor(ComposerBase composer) {
        return ((AppColors) composer.consume(LocalAppColors.local)).subtitle;
    }

    public static final boolean isFutureDay(Date date) {
        // Both calendars are cut to midnight before they are compared, so only the calendar day
        // counts. A moment later today is not "future"; any moment tomorrow or later is.
        Calendar today = Calendar.getInstance();
        clearTimeOfDay(today);
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        clearTimeOfDay(day);
        return day.after(today);
    }

    public static final boolean isDarkTheme(UiComposer composer) {
        // The theme counts as dark when the background's luminance is 0.5 or lower, so a
        // background of exactly 0.5 is treated as dark.
        return ColorLong.luminance(((AppColors) composer.consume(LocalAppColors.local)).background) <= 0.5F;
    }

    public static final String formatPercent(float value) {
        // Clamps the value into 0 to 100 first and then prints one decimal place using the default
        // locale's decimal separator. For example, 63.5 gives "63.5", 120 gives "100.0" and -3
        // gives "0.0". The Arrays.copyOf call only builds the varargs array.
        return String.format(Locale.getDefault(), "%.1f",
                Arrays.copyOf(new Object[]{Float.valueOf(MathUtils.coerceIn(value, 0.0F, 100.0F))}, 1));
    }

    public static final Date parseDate(String text) {
        // Returns null instead of throwing when parsing fails. Any Throwable, including the
        // NullPointerException that parse throws for a null text, becomes a ResultFailure marker,
        // and that marker is turned into null on return.
        Object parsed;
        try {
            // SimpleDateFormat is lenient by default and DateFormat.parse(String) ignores trailing
            // text, so out-of-range fields roll over into the next unit and extra characters after
            // the date are accepted.
            parsed = dayFormat.parse(text);
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        return (Date) (parsed instanceof ResultFailure ? null : parsed);
    }

    // Demo minutes for a day, picked from a fixed pattern
    public static final int demoMinutesForDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfYear = calendar.get(6);
        // The table index is (year + day-of-year) mod 14, and floorMod keeps it non-negative. Each
        // new day moves one step through the table. For example, if year plus day-of-year is 30,
        // the index is 2, which gives 52 minutes.
        int index = Math.floorMod(calendar.get(1) + dayOfYear, 14);
        // Seven of the 14 entries are zero, so about half of the demo days show no reading. The
        // non-zero values spread across heat levels 2, 3 and 4.
        return (new int[]{0, 28, 52, 0, 16, 0, 41, 0, 0, 74, 0, 35, 0, 24})[index];
    }

    public static final StatsBookUiModel buildPreviewBookStats(PreviewStatsBook book, double minutes) {
        // Builds a stats row for one demo book. The nested HomeBookUiModel uses the "txt" format
        // string, the sample's progress and title, and a cover colour derived from its cover key.
        String id = book.id;
        float progress = book.progress;
        String title = book.title;
        int roundedMinutes = 0;
        String label = formatProgressLabel(progress, false);
        long coverColor = colorForKey(book.coverKey);
        HomeBookUiModel uiModel = new HomeBookUiModel(id, false, "txt", progress, title, label, coverColor);
        String modelId = book.id;
        float modelProgress = book.progress;
        String progressLabel = formatProgressLabel(modelProgress, false);
        // Negative minutes leave roundedMinutes at 0. Positive minutes round up to whole minutes,
        // with a floor of 1. For example, 0.2 becomes 1 and 20.0 stays 20. NaN also passes this
        // test, and because (int) NaN is 0 it is then raised to 1.
        if (!(minutes <= 0.0)) {
            roundedMinutes = (int) Math.ceil(minutes);
            if (roundedMinutes < 1) {
                roundedMinutes = 1;
            }
        }
        // Only the label is rounded. The StatsBookUiModel keeps the unrounded minutes, so bar
        // ratios and any comparisons use the exact value.
        String durationLabel = formatDuration(roundedMinutes);
        // Progress fraction for the model, clamped into 0 to 1. For example, a progress of 63.5
        // gives 0.635 and a progress of 100 gives 1.0.
        float fraction = MathUtils.coerceIn(modelProgress / 100.0F, 0.0F, 1.0F);
        return new StatsBookUiModel(modelId, uiModel, title, progressLabel, durationLabel, minutes, fraction);
    }

    public static final List buildPreviewBooks(Date date, int totalMinutes) {
        List samples = ReadingStatsKt.sampleBooks;
        int sampleIndex = 0;
        ArrayList minutesPerBook;
        // A non-positive total produces five zero entries, which the pairing loop below drops, so
        // the method then returns an empty list.
        if (totalMinutes <= 0) {
            int size = samples.size();
            minutesPerBook = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                minutesPerBook.add(Double.valueOf(0.0));
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int dayOfYear = calendar.get(6);
            // The three shares sum to exactly 1.0, so nearly all of the total is split by them and
            // the last slot absorbs the rounding loss.
            List shares = ListUtils.listOf(new Double[]{0.56, 0.29, 0.15});
            int size = shares.size();
            ArrayList rotated = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Rotates the shares by day-of-year: slot i gets shares[(i + dayOfYear) % 3], so
                // the lead book changes from day to day. For example, day-of-year 1 gives 0.29,
                // 0.15, 0.56.
                rotated.add(Double.valueOf(((Number) shares.get((i + dayOfYear) % shares.size())).doubleValue()));
            }
            minutesPerBook = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(rotated, 10));
            int rotatedSize = rotated.size();
            int index = 0;
            int position = 0;
            while (position < rotatedSize) {
                Object share = rotated.get(position);
                position++;
                int nextIndex = index + 1;
                // The index overflow guard can only fire if the running index wrapped past
                // Integer.MAX_VALUE, which three shares never do.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                double shareValue = ((Number) share).doubleValue();
                int minutes;
                if (index == rotated.size() - 1) {
                    // the last share takes the remainder so the parts add up to the total
                    Iterator iterator = CollectionUtils.take(rotated, index).iterator();
                    int assigned = 0;
                    while (iterator.hasNext()) {
                        // Adds up the truncated parts of all earlier shares. For example, with a
                        // total of 36 and shares 0.56, 0.29, 0.15, the first two give 20 and 10,
                        // so the last slot gets 36 - 30 = 6 and the three parts sum to 36.
                        assigned += (int) (totalMinutes * ((Number) iterator.next()).doubleValue());
                    }
                    minutes = totalMinutes - assigned;
                } else {
                    // The (int) cast truncates toward zero, so each non-final share drops its
                    // fraction, and the last slot makes up the difference.
                    minutes = (int) (totalMinutes * shareValue);
                }
                if (minutes < 0) {
                    minutes = 0;
                }
                // Stored as a Double so that buildPreviewBookStats receives minutes the same way
                // it does for real records.
                minutesPerBook.add(Double.valueOf(minutes));
                index = nextIndex;
            }
        }
        // Pairs minutesPerBook[i] with sampleBooks[i] by position. With a positive total only
        // three minute values exist, so only the first three sample books can appear.
        Collection result = new ArrayList<>();
        int size = minutesPerBook.size();
        int position = 0;
        while (position < size) {
            Object value = minutesPerBook.get(position);
            position++;
            int nextIndex = sampleIndex + 1;
            if (sampleIndex < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            Number minutes = ((Number) value).doubleValue();
            // Zero or negative minutes become null, so that book is skipped. For example, a total
            // of 1 splits into 0, 0, 1 and only one book remains.
            if (!(minutes.doubleValue() > 0.0)) {
                minutes = null;
            }
            StatsBookUiModel bookStats;
            if (minutes != null) {
                double minutesValue = minutes.doubleValue();
                bookStats = buildPreviewBookStats((PreviewStatsBook) samples.get(sampleIndex), minutesValue);
            } else {
                bookStats = null;
            }
            if (bookStats != null) {
                result.add(bookStats);
            }
            sampleIndex = nextIndex;
        }
        // The surviving rows are returned in the order defined by StatsComparators(11), not in
        // sample order.
        return CollectionUtils.sortedWith(result, new StatsComparators(11));
    }

    public static final BitmapBox setBitmap(String path, UiComposer composer) {
        // Cover lookup relative to the app's internal files directory, obtained from the current
        // LocalContext.
        File filesDir = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getFilesDir();
        String absolutePath = filesDir.getAbsolutePath();
        boolean pathChanged = composer.changed(path);
        // Both changed() calls always run, because bitwise | does not short-circuit. That keeps
        // the composer's slot reads the same on every composition. A change in either the path or
        // the files directory forces a new lookup.
        boolean changed = composer.changed(absolutePath) | pathChanged;
        Object cached = composer.rememberedValue();
        // Decodes only on the first composition (the EMPTY sentinel) or after an input change.
        // Otherwise it returns the remembered box, or the remembered null.
        if (changed || cached == ComposerConstants.EMPTY) {
            String trimmed = StringUtils.trim(path).toString();
            // A path that is blank after trimming yields no file, so the method remembers and
            // returns null.
            boolean blank = StringUtils.isBlank(trimmed);
            cached = null;
            if (blank) {
                trimmed = null;
            }
            File file;
            if (trimmed == null) {
                file = null;
            } else {
                file = new File(trimmed);
                // The path is used directly only if it names an existing regular file. A directory
                // or a missing path falls through to the search below.
                if (!file.exists() || !file.isFile()) {
                    // Falls back to the whole trimmed path when File.getName() is blank, for
                    // example when the path is only a separator.
                    String name = file.getName();
                    if (StringUtils.isBlank(name)) {
                        name = null;
                    }
                    if (name == null) {
                        name = trimmed;
                    }
                    // look for the cover in the app's image folders
                    Iterator candidates = ListUtils.listOf(new File[]{new File(filesDir, trimmed), new File(filesDir, name),
                            new File(filesDir, "book_covers/".concat(name)), new File(filesDir, "pdfPic/".concat(name)),
                            new File(filesDir, "Documents/pdfPic/".concat(name))}).iterator();
                    // Takes the first candidate that exists and is a regular file, in this order:
                    // the whole path under filesDir, the bare name, book_covers, pdfPic, and then
                    // Documents/pdfPic. If none matches, the candidate becomes null and there is
                    // no cover.
                    while (true) {
                        Object candidate;
                        if (candidates.hasNext()) {
                            candidate = candidates.next();
                            File candidateFile = (File) candidate;
                            if (!candidateFile.exists() || !candidateFile.isFile()) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        file = (File) candidate;
                        break;
                    }
                }
            }
            if (file != null) {
                String filePath = file.getPath();
                if (filePath != null) {
                    // BitmapFactory.decodeFile returns null for a file it cannot decode. cached
                    // then stays null, and that null is remembered, so the same file is not
                    // decoded again until the path or the directory changes.
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    if (bitmap != null) {
                        cached = new BitmapBox(bitmap);
                    }
                }
            }
            // Remembers the result even when it is null, so a missing cover does not trigger a
            // file search on every recomposition.
            composer.updateRememberedValue(cached);
        }
        return (BitmapBox) cached;
    }

    public static final void clearTimeOfDay(Calendar calendar) {
        // Sets HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND to zero on the calendar passed in,
        // changing it in place. Callers rely on this to compare or step whole days.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
    }

    public static final List buildBookStats(List records, LinkedHashMap booksById, LinkedHashMap uiModelsById) {
        ArrayList withDuration = new ArrayList<>();
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            Object record = iterator.next();
            // Records with zero or negative duration are dropped before grouping, so a book opened
            // without any reading time gets no row.
            if (((StatisticsEntity) record).duration > 0.0) {
                withDuration.add(record);
            }
        }
        LinkedHashMap byBook = new LinkedHashMap<>();
        int size = withDuration.size();
        int index = 0;
        while (index < size) {
            Object record = withDuration.get(index);
            index++;
            // Groups by bookKey: records that share a non-blank book id merge, and a record
            // without one is keyed by its own record id through the legacy prefix.
            String key = bookKey((StatisticsEntity) record);
            Object group = byBook.get(key);
            if (group == null) {
                group = new ArrayList<>();
                byBook.put(key, group);
            }
            ((List) group).add(record);
        }
        // byBook is a LinkedHashMap, so the groups keep first-seen record order until the final
        // sort.
        int groupCount = byBook.size();
        ArrayList result = new ArrayList<>(groupCount);
        for (Map.Entry entry : (Set<Map.Entry>) byBook.entrySet()) {
            String key = (String) entry.getKey();
            Iterable group = (List) entry.getValue();
            Iterator bookIterator = group.iterator();
            BookRecord book;
            // Scans the group for the first record whose non-blank bookId is found in booksById.
            // Blank ids, null ids and ids with no book record are skipped. book stays null only if
            // no record resolves.
            do {
                if (!bookIterator.hasNext()) {
                    book = null;
                    break;
                }
                String bookId = ((StatisticsEntity) bookIterator.next()).bookId;
                if (bookId != null) {
                    if (StringUtils.isBlank(bookId)) {
                        bookId = null;
                    }
                    if (bookId != null) {
                        book = (BookRecord) booksById.get(bookId);
                        continue;
                    }
                }
                book = null;
            } while (book == null);
            Iterator idIterator = group.iterator();
            Object withId;
            String candidateId;
            // Finds the first record in the group with a non-blank bookId. Its id becomes
            // displayId; when no record has one, the group key is used instead.
            do {
                if (!idIterator.hasNext()) {
                    withId = null;
                    break;
                }
                withId = idIterator.next();
                candidateId = ((StatisticsEntity) withId).bookId;
            } while (candidateId == null || StringUtils.isBlank(candidateId));
            StatisticsEntity firstWithId = (StatisticsEntity) withId;
            String displayId;
            if (firstWithId == null || (displayId = firstWithId.bookId) == null) {
                displayId = key;
            }
            String title;
            // Title order: the library book's title (its shown name; BookRecord.title is its
            // folder), then the first non-blank title stored on a record, then a localized fallback.
            if (book == null || (title = book.name) == null) {
                Iterator titleIterator = group.iterator();
                Object withTitle;
                String candidateTitle;
                do {
                    if (!titleIterator.hasNext()) {
                        withTitle = null;
                        break;
                    }
                    withTitle = titleIterator.next();
                    candidateTitle = ((StatisticsEntity) withTitle).bookTitle;
                } while (candidateTitle == null || StringUtils.isBlank(candidateTitle));
                StatisticsEntity firstWithTitle = (StatisticsEntity) withTitle;
                if (firstWithTitle != null) {
                    title = firstWithTitle.bookTitle;
                } else {
                    title = null;
                }
                if (title == null) {
                    // Last fallback: a fixed localized title, used when there is neither a library
                    // book with a name nor any non-blank stored title.
                    title = StringResources.localize("\u5df2\u5220\u9664\u4e66\u7c4d");
                }
            }
            double minutes = 0.0;
            // Adds up the raw record durations. The sum stays fractional; rounding happens only
            // for the label below.
            for (StatisticsEntity record : (Iterable<StatisticsEntity>) group) {
                minutes += record.duration;
            }
            float progress;
            resolveProgress: {
                // Progress comes from the first source that yields a value: the book's finished
                // flag equal to 1 gives 100; otherwise the book's progress string if it parses;
                // otherwise the highest parsable progress among the records; otherwise 0. For
                // example, a book progress of "abc" with record progress values "12.5" and "40"
                // gives 40.
                if (book != null) {
                    if (book.finished == 1L) {
                        progress = 100.0F;
                        break resolveProgress;
                    }
                    String bookProgress = book.progress;
                    if (bookProgress != null) {
                        Number parsed = NumberParser.parseFloatOrNull(bookProgress);
                        if (parsed != null) {
                            progress = parsed.floatValue();
                            break resolveProgress;
                        }
                    }
                }
                ArrayList progressValues = new ArrayList<>();
                for (StatisticsEntity record : (Iterable<StatisticsEntity>) group) {
                    String recordProgress = record.progress;
                    Float parsed;
                    if (recordProgress != null) {
                        parsed = NumberParser.parseFloatOrNull(recordProgress);
                    } else {
                        parsed = null;
                    }
                    if (parsed != null) {
                        progressValues.add(parsed);
                    }
                }
                Float maxProgress = CollectionUtils.maxOrNull(progressValues);
                if (maxProgress != null) {
                    progress = maxProgress;
                } else {
                    progress = 0.0F;
                }
            }
            String id;
            // The row id is the library book's id when it exists. Otherwise it is displayId, or
            // the title if displayId is blank.
            if (book == null || (id = book.id) == null) {
                if (StringUtils.isBlank(displayId)) {
                    displayId = title;
                }
                id = displayId;
            }
            HomeBookUiModel uiModel;
            if (book != null) {
                // Reuses the UI model prebuilt by buildStatsSummary when one exists for this id,
                // and builds one from the book only when the map has none.
                uiModel = (HomeBookUiModel) uiModelsById.get(book.id);
                if (uiModel == null) {
                    uiModel = BookListBuilder.toUiModel(book);
                }
            } else {
                if (StringUtils.isBlank(key)) {
                    key = title;
                }
                // With no library book, the row gets a legacy model built from the derived title
                // and progress. Its cover colour is keyed on the group key, so the same group
                // always gets the same colour.
                uiModel = buildLegacyBook(id, title, progress, key);
            }
            // The label depends on the model's deleted flag, so a row whose model is marked
            // deleted gets the deleted wording even at 0 progress.
            String progressLabel = formatProgressLabel(progress, uiModel.deleted);
            int roundedMinutes;
            if (minutes <= 0.0) {
                roundedMinutes = 0;
            } else {
                // Same rounding as the preview rows: round up, with a minimum of 1 for any
                // positive total. For example, 12.1 minutes is labelled 13.
                roundedMinutes = (int) Math.ceil(minutes);
                if (roundedMinutes < 1) {
                    roundedMinutes = 1;
                }
            }
            String durationLabel = formatDuration(roundedMinutes);
            float fraction = MathUtils.coerceIn(progress / 100.0F, 0.0F, 1.0F);
            result.add(new StatsBookUiModel(id, uiModel, title, progressLabel, durationLabel, minutes, fraction));
        }
        // The rows are returned in the order defined by StatsComparators(12).
        return CollectionUtils.sortedWith(result, new StatsComparators(12));
    }

    public static final String formatProgressLabel(float progress, boolean deleted) {
        // Deleted books: a progress below zero gives the bare localized label, 100 or more gives
        // its own combined label, and anything else gives the fixed prefix, then formatPercent,
        // then a percent sign. A deleted book at 0 therefore shows a percentage of 0.0.
        if (deleted) {
            if (progress < 0.0F) {
                return StringResources.localize("\u5df2\u5220\u9664");
            }
            if (progress >= 100.0F) {
                return StringResources.localize("\u5df2\u5220\u9664 \u5df2\u8bfb\u5b8c\u2713");
            }
            return ComposeHelpers.concat3("\u5df2\u5220\u9664 ", formatPercent(progress), "%");
        }
        // Books that are not deleted: 100 or more gives the finished label, 0 or less gives the
        // pending label, and anything in between gives the prefix plus the percent. For example,
        // 63.5 gives the prefix followed by "63.5%".
        if (progress >= 100.0F) {
            return StringResources.localize("\u5df2\u8bfb\u5b8c\u2713");
        }
        if (progress <= 0.0F) {
            return StringResources.localize("\u5f85\u9605\u8bfb");
        }
        return ComposeHelpers.concat3("\u9605\u8bfb\u81f3 ", formatPercent(progress), "%");
    }

    public static final LinkedHashMap groupByDate(List records, LinkedHashMap booksById, LinkedHashMap uiModelsById) {
        ArrayList withDuration = new ArrayList<>();
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            Object record = iterator.next();
            // Like buildBookStats, only positive durations count, so a day made up only of
            // zero-length records gets no summary.
            if (((StatisticsEntity) record).duration > 0.0) {
                withDuration.add(record);
            }
        }
        LinkedHashMap byDate = new LinkedHashMap<>();
        int size = withDuration.size();
        int index = 0;
        while (index < size) {
            Object record = withDuration.get(index);
            index++;
            // Records are grouped by the key that ReadingDateKeys.dateKey produces. LinkedHashMap
            // keeps the order in which each date first appears.
            String dateKey = ReadingDateKeys.dateKey((StatisticsEntity) record);
            Object group = byDate.get(dateKey);
            if (group == null) {
                group = new ArrayList<>();
                byDate.put(dateKey, group);
            }
            ((List) group).add(record);
        }
        LinkedHashMap nonBlank = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) byDate.entrySet()) {
            // Blank date keys are dropped, so records without a usable date never produce a day
            // summary.
            if (!StringUtils.isBlank((String) entry.getKey())) {
                nonBlank.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap result = new LinkedHashMap<>(Bits.mapCapacity(nonBlank.size()));
        for (Map.Entry entry : (Set<Map.Entry>) nonBlank.entrySet()) {
            Object key = entry.getKey();
            String dateKey = (String) entry.getKey();
            List dayRecords = (List) entry.getValue();
            Date date = parseDate(dateKey);
            // A key that does not parse under dayFormat still gets a summary under its original
            // key, but its day-of-month and weekday are taken from the current date.
            if (date == null) {
                date = new Date();
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int dayOfMonth = calendar.get(5);
            // Monday-first weekday index: Calendar gives SUNDAY as 1 and MONDAY as 2, so (2 + 5) %
            // 7 is 0 for Monday and (1 + 5) % 7 is 6 for Sunday.
            int weekday = (calendar.get(7) + 5) % 7;
            Iterator recordIterator = dayRecords.iterator();
            double minutes = 0.0;
            while (recordIterator.hasNext()) {
                minutes += ((StatisticsEntity) recordIterator.next()).duration;
            }
            // The day's total rounds the summed durations once, while book labels round each book
            // separately. For example, two books at 0.4 minutes each give a day total of ceil(0.8)
            // = 1 but book labels of 1 minute each.
            int totalMinutes = (int) Math.ceil(minutes);
            // Each day's book list is a separate buildBookStats run over only that day's records,
            // so titles and progress are resolved per day.
            List books = buildBookStats(dayRecords, booksById, uiModelsById);
            result.put(key, new StatsSummary(dateKey, dayOfMonth, weekday, totalMinutes, books));
        }
        return result;
    }

    public static final StatsPeriod computePeriodRange(StatsRange range, int offset) {
        // Returns a half-open span [start, end) plus its label, and the month size and weekday of
        // the calendar month that contains start. A negative offset moves back that many whole
        // units.
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        int ordinal = range.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            ErrorReporter.noWhenBranch();
                            return null;
                        }
                        // Ordinal 4 spans everything from time zero to one day after the current
                        // moment. end is not aligned to midnight here.
                        start.setTime(new Date(0L));
                        end.setTime(new Date(now.getTimeInMillis() + 86400000L));
                    } else {
                        // Ordinal 3: midnight on day 1 of the year, shifted by offset years; end
                        // is exactly one year later.
                        clearTimeOfDay(start);
                        start.set(6, 1);
                        start.add(1, offset);
                        end.setTime(start.getTime());
                        end.add(1, 1);
                    }
                } else {
                    // Ordinal 2: midnight on the 1st of the month, shifted by offset months. For
                    // example, an offset of -1 gives the first of the previous month to the first
                    // of the current month.
                    clearTimeOfDay(start);
                    start.set(5, 1);
                    start.add(2, offset);
                    end.setTime(start.getTime());
                    end.add(2, 1);
                }
            } else {
                clearTimeOfDay(start);
                // The first day of the week is set to Monday before DAY_OF_WEEK is set to Monday,
                // so the calendar resolves to the Monday on or before today. On a Sunday, for
                // example, that is six days back. The week is then shifted by offset weeks and
                // ends seven days later.
                start.setFirstDayOfWeek(2);
                start.set(7, 2);
                start.add(3, offset);
                end.setTime(start.getTime());
                end.add(6, 7);
            }
        } else {
            // Ordinal 0: a single day from midnight, shifted by offset days, ending at the next
            // midnight.
            clearTimeOfDay(start);
            start.add(6, offset);
            end.setTime(start.getTime());
            end.add(6, 1);
        }
        int labelOrdinal = range.ordinal();
        DateFormat format = ReadingStatsKt.dayFormat;
        String label;
        if (labelOrdinal != 0) {
            if (labelOrdinal != 1) {
                if (labelOrdinal != 2) {
                    if (labelOrdinal != 3) {
                        if (labelOrdinal != 4) {
                            ErrorReporter.noWhenBranch();
                            return null;
                        }
                        // For ordinal 4 the label is today's date on both sides. The demo path and
                        // buildStatsSummary both replace it with an earlier start date when they
                        // have one.
                        label = UnitHelpers.concat(format.format(new Date()), " ~ ", format.format(new Date()));
                    } else {
                        label = yearFormat.format(start.getTime());
                    }
                } else {
                    label = monthFormat.format(start.getTime());
                }
            } else {
                // end is exclusive, so the week label subtracts one day from end to show the
                // Sunday, giving Monday ~ Sunday.
                label = UnitHelpers.concat(format.format(start.getTime()), " ~ ",
                        format.format(new Date(end.getTimeInMillis() - 86400000L)));
            }
        } else {
            label = format.format(start.getTime());
        }
        Calendar first = Calendar.getInstance();
        first.setTime(start.getTime());
        // daysInMonth and firstWeekday are taken from start itself. For the month range, start is
        // the 1st, so they describe that month's grid. For the week range, firstWeekday is always
        // 0, because start is a Monday.
        int daysInMonth = first.getActualMaximum(5);
        int firstWeekday = (first.get(7) + 5) % 7;
        return new StatsPeriod(start.getTime(), end.getTime(), label, daysInMonth, firstWeekday);
    }

    public static final String bookKey(StatisticsEntity record) {
        String bookId = record.bookId;
        // A blank bookId counts as missing. For example, a bookId of "  " gives the legacy prefix
        // joined to the record id, so such records are never merged with records that carry a real
        // id.
        if (bookId != null) {
            if (StringUtils.isBlank(bookId)) {
                bookId = null;
            }
            if (bookId != null) {
                return bookId;
            }
        }
        return UnitHelpers.concatKey("legacy:", record.id);
    }

    public static final AnnotatedText buildDurationAnnotated(long numberSize, long unitSize, String text) {
        AnnotatedBuilder builder = new AnnotatedBuilder();
        // Finds each run of digits followed by one of the two unit characters used in
        // formatDuration's patterns, with optional whitespace between them. Text outside the
        // matches is not copied into the result.
        List matches = ListExt.toList(RegexMatch.findAll(new CompiledRegex("(\\d+)\\s*([\u65f6\u5206])"), text));
        // With no match, for example a bare count such as "7" or a translated duration without
        // those characters, the whole text is drawn bold at numberSize.
        if (matches.isEmpty()) {
            builder.pushStyle(new SpanElement(0L, numberSize, TextWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
            builder.append(text);
            builder.pop();
        } else {
            Iterator iterator = matches.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                MatchResultHolder match = (MatchResultHolder) item;
                // Rebuilds each match as a bold number at numberSize, a space, and a semi-bold
                // unit at unitSize. Matches are separated by a single space, so "1 X 20 Y" comes
                // back in the same shape whatever spacing the input had.
                if (index > 0) {
                    builder.append(" ");
                }
                builder.pushStyle(new SpanElement(0L, numberSize, TextWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                builder.append((String) ((GroupList) match.groupValues()).get(1));
                builder.pop();
                builder.append(" ");
                builder.pushStyle(new SpanElement(0L, unitSize, TextWeights.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                builder.append((String) ((GroupList) match.groupValues()).get(2));
                builder.pop();
                index = nextIndex;
            }
        }
        return builder.toAnnotatedString();
    }

    public static final ArrayList buildWeekDays(StatsPeriod period, Map daysByKey) {
        Calendar calendar = Calendar.getInstance();
        // Walks seven consecutive days from period.start. For the week range that is Monday
        // through Sunday.
        calendar.setTime(period.start);
        ArrayList days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            Date time = calendar.getTime();
            StatsSummary day = emptyDay(time);
            // Uses the recorded summary when the map has one for that day's dayFormat key,
            // otherwise a zero-minute placeholder from emptyDay, so the result always has seven
            // entries.
            StatsSummary recorded = (StatsSummary) daysByKey.get(day.dateKey);
            if (recorded != null) {
                day = recorded;
            }
            calendar.add(6, 1);
            days.add(day);
        }
        return days;
    }

    public static final void AutoSizeNumberText(String text, long color, UiModifier modifier, UiComposer composer, int changed) {
        // Starting size in sp. Units are drawn at 0.32352942 times the current size, so 34 sp
        // digits get 11 sp units.
        Float initialSize = 34.0F;
        composer.startRestartGroup(-239016609);
        // Folds the caller's flags together with this call's own changed checks for text and
        // colour. When the masks report nothing changed and the composer allows it, the whole body
        // is skipped.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedLong(color) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.DENSITY);
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object sizeState = composer.rememberedValue();
            SingletonValue empty = ComposerConstants.EMPTY;
            // A new size state starting at 34 is created whenever the text changes, so new text is
            // laid out from full size again rather than from the size a previous text shrank to.
            if (textChanged != 0 || sizeState == empty) {
                sizeState = StateFactory.mutableStateOf(initialSize);
                composer.updateRememberedValue(sizeState);
            }
            MutableValue fontSize = (MutableValue) sizeState;
            boolean sizeChanged = composer.changed(fontSize);
            Object resetEffect = composer.rememberedValue();
            if (sizeChanged || resetEffect == empty) {
                // The effect object captures the size state and is rebuilt whenever that state
                // object changes. launchedEffectWithKeys restarts it when either the text or the
                // initial size changes.
                resetEffect = new FontSizeResetEffect(fontSize, null, 1);
                composer.updateRememberedValue(resetEffect);
            }
            Effects.launchedEffectWithKeys(text, initialSize, (SuspendBlock) resetEffect, composer);
            AnnotatedText annotated = buildDurationAnnotated(UnitHelpers.toTextUnit(((Number) fontSize.getValue()).floatValue(), 4294967296L, density),
                    UnitHelpers.toTextUnit(((Number) fontSize.getValue()).floatValue() * 0.32352942F, 4294967296L, density), text);
            // The line height is fixed at 43 sp regardless of how far the font has shrunk.
            long lineHeight = UnitHelpers.toTextUnit(43.0F, 4294967296L, density);
            boolean sizeChangedAgain = composer.changed(fontSize);
            Object shrinkCallback = composer.rememberedValue();
            if (sizeChangedAgain || shrinkCallback == empty) {
                // The layout callback gets the same size state, so the text call and the effects
                // share one mutable font size.
                shrinkCallback = new FontSizeShrinkCallback(fontSize, 20);
                composer.updateRememberedValue(shrinkCallback);
            }
            TextComposables.annotatedText(annotated, modifier, color, 0L, 0L, lineHeight, 1, false, 1, 0, null, (Callback1) shrinkCallback, null, composer, 0x30 | dirty >> 9 & 0x380, 24960,
                    370680);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this composable with the same four inputs when only
            // this scope needs recomposition.
            scope.block = new NumberTextRestarter(text, color, modifier, changed, 4);
        }
    }

    public static final void AutoSizeText(String text, long startSize, long minSize, long lineHeight, long color, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1482407344);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedLong(startSize) ? 32 : 16) | (composer.changedLong(minSize) ? 256 : 128) | (composer.changedLong(lineHeight) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            int textDirty = dirty & 0xe;
            int sizeDirty = dirty & 0x70;
            // A new size state, starting at startSize, is created when either the text or
            // startSize changes. Otherwise the shrunken size from the previous layout is kept.
            int keysChanged = (textDirty == 4 ? 1 : 0) | (sizeDirty == 32 ? 1 : 0);
            Object sizeState = composer.rememberedValue();
            SingletonValue empty = ComposerConstants.EMPTY;
            if (keysChanged != 0 || sizeState == empty) {
                sizeState = StateFactory.mutableStateOf(new TextSizeValue(startSize));
                composer.updateRememberedValue(sizeState);
            }
            MutableValue fontSize = (MutableValue) sizeState;
            TextSizeValue startValue = new TextSizeValue(startSize);
            // The reset effect is rebuilt when the state object or startSize changes. It is
            // launched keyed on the text and on startSize wrapped as a TextSizeValue.
            boolean resetChanged = composer.changed(fontSize) | sizeDirty == 32;
            Object resetEffect = composer.rememberedValue();
            if (resetChanged || resetEffect == empty) {
                resetEffect = new TextSizeResetEffect(startSize, fontSize, null);
                composer.updateRememberedValue(resetEffect);
            }
            Effects.launchedEffectWithKeys(text, startValue, (SuspendBlock) resetEffect, composer);
            long currentSize = ((TextSizeValue) fontSize.getValue()).value;
            TextWeights bold = TextWeights.BOLD;
            // The shrink callback captures minSize and the size state. It is rebuilt when either
            // of them changes, so a new floor takes effect immediately.
            boolean shrinkChanged = composer.changed(fontSize) | (dirty & 0x380) == 256;
            Object shrinkCallback = composer.rememberedValue();
            if (shrinkChanged || shrinkCallback == empty) {
                shrinkCallback = new TextSizeShrinkCallback(minSize, fontSize, 1);
                composer.updateRememberedValue(shrinkCallback);
            }
            // The current value of the size state is passed as the font size, so each change to
            // that state re-lays out the single bold line.
            TextComposables.text(text, modifier, color, currentSize, bold, null, 0L, null, null, lineHeight, 1, false, 1, 0, (Callback1) shrinkCallback, null, composer, textDirty | 0x1801b0,
                    dirty >> 6 & 0x70 | 0x6180, 173992);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AutoSizeTextRestarter(text, startSize, minSize, lineHeight, color, modifier, changed, 1);
        }
    }

    public static final void StatsSectionCard(String title, ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1298221396);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A full-width card with 24 dp rounded corners in the theme's card colour. The title
            // and the caller's content are drawn inside by SectionCardLambda.
            CardComposables.card(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), Shapes.rounded(24.0F), ((AppColors) composer.consume(LocalAppColors.local)).card, 0L, 0.0F, null,
                    ComposeUtils.composableLambda(-1974575902, new SectionCardLambda(title, content), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentBlockImpl(title, content, changed);
        }
    }

    public static final void EmptyRecordsHint(int changed, UiComposer composer) {
        composer.startRestartGroup(-1911378066);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // A full-width area at least 90 dp tall with 14 dp horizontal and 18 dp vertical
            // padding, with the single line centred inside.
            UiModifier modifier = ComposeUtils.paddingHV(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 90.0F, 0.0F, 2), 14.0F, 18.0F);
            LayoutPolicy policy = BoxMeasure.boxPolicy(ComposeKeys.CENTER, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope locals = composer.currentLocals();
            UiModifier materialized = Modifiers.materialize(composer, modifier);
            // Layout node cycle: start a reusable node, create it on first insertion or reuse the
            // existing one, then apply the measure policy, composition locals, key hash and
            // modifier in that order, and close it with end(true). Every layout in this class
            // repeats these steps.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
            ReaderUiUtils.applyUpdate(ComposeKeys.SET_LOCAL_MAP, composer, locals);
            Integer hashKey = hash;
            ReaderUiUtils.applyUpdate(ComposeKeys.SET_KEY_HASH, composer, hashKey);
            ReaderUiUtils.updateHashKey(composer);
            ReaderUiUtils.applyUpdate(ComposeKeys.SET_MODIFIER, composer, materialized);
            String message = StringResources.localize("\u6682\u65e0\u9605\u8bfb\u8bb0\u5f55");
            long fontSize = Bits.sp(13);
            // The hint is drawn at 13 sp in the theme's subtitle colour.
            TextComposables.text(message, null, getSubtitleColor(composer), fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyHintRestarter(changed, 20);
        }
    }

    /**
     * The stats page's empty state when no reading has been recorded: the line "no reading records"
     * centred in a full-width area at least 160 dp tall, in the subtitle colour.
     */
    public static final void EmptyReadingState(int changed, Composer composer) {
        composer.startRestartGroup(-1288734395);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Full-width area with a 160 dp minimum height and 14 dp horizontal and 24 dp vertical
            // padding, inside which ScreenKit.box centres the text.
            Modifier area = ComposeRuntime.padding(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 160.0f, Float.NaN),
                    14.0f, 24.0f);
            ScreenKit.box(composer, area, UiAlignment.CENTER);
            ScreenKit.text(composer, StringResources.localize("\u6682\u65e0\u9605\u8bfb\u8bb0\u5f55"), null, getSubtitleColor(composer),
                    14.0f, null, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PropertyMergeFunction(changed, 20);
        }
    }

    public static final void HeatmapSection(List days, Callback1 onDayClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1723341536);
        int dirty = (composer.changedInstance(days) ? 4 : 2) | changed | (composer.changedInstance(onDayClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The scroll state is remembered across recompositions, starting at position 0.
            ScrollPosition scroll = ScrollStates.remember(0, 1, composer);
            Integer dayCount = days.size();
            boolean scrollChanged = composer.changed(scroll);
            Object effect = composer.rememberedValue();
            if (scrollChanged || effect == ComposerConstants.EMPTY) {
                // The effect object is rebuilt only when the scroll state object changes. Because
                // it is launched keyed on the number of days, it runs again whenever a heatmap
                // with a different day count arrives.
                effect = new ScrollToEndEffect(scroll, null, 13);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect((SuspendBlock) effect, composer, dayCount);
            // The grid itself is drawn by HeatmapGridContent inside a StatsSectionCard. It
            // receives the same scroll state and the day-click callback.
            StatsSectionCard(StringResources.localize("\u70ed\u529b\u56fe"), ComposeUtils.composableLambda(2086853906, new HeatmapGridContent(scroll, days, onDayClick, 5), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListSectionRestarter(changed, 1, onDayClick, days);
        }
    }

    /** The stats tile under the name its callers use (MetricTile). */
    public static final void StatTile(StatsMetric metric, UiModifier modifier, Composer composer, int changed) {
        // The cast throws a ClassCastException if the composer passed in is not a UiComposer.
        MetricTile(metric, modifier, (UiComposer) composer, changed);
    }

    public static final void MetricTile(StatsMetric metric, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1691597340);
        int dirty = changed | (composer.changed(metric) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String title = metric.title;
            Integer iconRes;
            // The icon is chosen by comparing the metric's title with seven localized titles.
            // Titles must therefore be built with the same StringResources.localize keys that
            // buildStatsSummary and the demo dashboard use. Any other title gets the placeholder
            // icon below.
            if (title.equals(StringResources.localize("\u9605\u8bfb\u4e66\u7c4d"))) {
                iconRes = R.drawable.stats_book_fill;
            } else if (title.equals(StringResources.localize("\u6bcf\u65e5\u9605\u8bfb"))) {
                iconRes = R.drawable.stats_clock_fill;
            } else if (title.equals(StringResources.localize("\u5df2\u8bfb\u5b8c"))) {
                iconRes = R.drawable.stats_calendar;
            } else if (title.equals(StringResources.localize("\u5df2\u5220\u9664"))) {
                iconRes = R.drawable.stats_trash_circle_fill;
            } else if (title.equals(StringResources.localize("\u8bb0\u5f55\u7b14\u8bb0"))) {
                iconRes = R.drawable.stats_pencil_circle_fill;
            } else if (title.equals(StringResources.localize("\u8fde\u7eed\u9605\u8bfb"))) {
                iconRes = R.drawable.stats_checkmark_seal_fill;
            } else if (title.equals(StringResources.localize("\u52a0\u5165\u65e5\u671f"))) {
                iconRes = R.drawable.stats_star_circle_fill;
            } else {
                iconRes = null;
            }
            long iconColor;
            if (title.equals(StringResources.localize("\u9605\u8bfb\u4e66\u7c4d"))) {
                // The icon tint uses the same title matching. An unknown title falls back to the
                // same tint as the last named title.
                iconColor = ColorLong.fromArgb(4280588019L);
            } else if (title.equals(StringResources.localize("\u6bcf\u65e5\u9605\u8bfb"))) {
                iconColor = ColorLong.fromArgb(4294951173L);
            } else if (title.equals(StringResources.localize("\u5df2\u8bfb\u5b8c"))) {
                iconColor = ColorLong.fromArgb(4293934358L);
            } else if (title.equals(StringResources.localize("\u5df2\u5220\u9664"))) {
                iconColor = ColorLong.fromArgb(4289374890L);
            } else if (title.equals(StringResources.localize("\u8bb0\u5f55\u7b14\u8bb0"))) {
                iconColor = ColorLong.fromArgb(4281381063L);
            } else if (title.equals(StringResources.localize("\u8fde\u7eed\u9605\u8bfb"))) {
                iconColor = ColorLong.fromArgb(4289680094L);
            } else if (title.equals(StringResources.localize("\u52a0\u5165\u65e5\u671f"))) {
                iconColor = ColorLong.fromArgb(4281648985L);
            } else {
                iconColor = ColorLong.fromArgb(4281648985L);
            }
            // The tile background follows the same title matching, checked in a slightly different
            // order, with a fallback colour for unmatched titles.
            long background = title.equals(StringResources.localize("\u9605\u8bfb\u4e66\u7c4d")) ? ColorLong.fromArgb(4292078333L)
                    : title.equals(StringResources.localize("\u6bcf\u65e5\u9605\u8bfb")) ? ColorLong.fromArgb(4294964684L)
                    : title.equals(StringResources.localize("\u5df2\u8bfb\u5b8c")) ? ColorLong.fromArgb(4294891477L)
                    : title.equals(StringResources.localize("\u8bb0\u5f55\u7b14\u8bb0")) ? ColorLong.fromArgb(4292210676L)
                    : title.equals(StringResources.localize("\u8fde\u7eed\u9605\u8bfb")) ? ColorLong.fromArgb(4293844216L)
                    : title.equals(StringResources.localize("\u5df2\u5220\u9664")) ? ColorLong.fromArgb(4293848814L)
                    : title.equals(StringResources.localize("\u52a0\u5165\u65e5\u671f")) ? ColorLong.fromArgb(4292277471L) : ColorLong.fromArgb(4293848814L);
            // The tile is 52 dp tall with the title-matched background and 14 dp rounded corners.
            // It has 10 dp start padding and 8 dp end padding, and the caller's modifier sets its
            // width.
            UiModifier tileModifier = ComposeUtils.paddingEach(Modifiers.background(SizeModifiers.height(modifier, 52.0F), background, Shapes.rounded(14.0F)), 10.0F, 0.0F, 8.0F, 0.0F, 10);
            VerticalAlign centerVertically = ComposeKeys.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(CompositionKeys.ROW_START, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope locals = composer.currentLocals();
            UiModifier rowModifier = Modifiers.materialize(composer, tileModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            ReaderUiUtils.applyUpdate(setPolicy, composer, rowPolicy);
            NodeUpdater setLocals = ComposeKeys.SET_LOCAL_MAP;
            ReaderUiUtils.applyUpdate(setLocals, composer, locals);
            Integer hashKey = hash;
            NodeUpdater setHash = ComposeKeys.SET_KEY_HASH;
            ReaderUiUtils.applyUpdate(setHash, composer, hashKey);
            ReaderUiUtils.updateHashKey(composer);
            NodeUpdater setModifier = ComposeKeys.SET_MODIFIER;
            ReaderUiUtils.applyUpdate(setModifier, composer, rowModifier);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // A 34 dp box centres a 21 dp icon. A drawable icon is tinted with iconColor through a
            // TintFilter; the vector placeholder gets the same colour.
            UiModifier iconBoxModifier = SizeModifiers.size(root, 34.0F);
            LayoutPolicy boxPolicy = BoxMeasure.boxPolicy(ComposeKeys.CENTER, false);
            int iconHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope iconLocals = composer.currentLocals();
            UiModifier iconBox = Modifiers.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, boxPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, iconLocals);
            ComposeHelpers.setCompoundKeyHash(iconHash, composer, setHash, composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, iconBox);
            if (iconRes != null) {
                // Each branch uses its own replace group key, so switching between the drawable
                // and the placeholder swaps that group instead of reusing slots from the other
                // branch.
                composer.startReplaceGroup(708169928);
                ImagePainter painter = MathUtils.painterResource(iconRes, 0, composer);
                UiModifier iconSize = SizeModifiers.size(root, 21.0F);
                TintFilter tint = new TintFilter(iconColor, 5);
                ImageComposables.painterImage(painter, null, iconSize, null, ContentScales.FIT, 0.0F, tint, composer, 25016, 40);
                composer.end(false);
            } else {
                composer.startReplaceGroup(708502868);
                IconComposables.vectorIcon(ListUtils.placeholderIcon(), null, SizeModifiers.size(root, 21.0F), iconColor, composer, 432, 0);
                composer.end(false);
            }
            composer.end(true);
            // A 7 dp gap, then a column with weight 1 that takes the remaining width for the value
            // and title.
            Spacers.spacer(composer, SizeModifiers.width(root, 7.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(CompositionKeys.CENTER, ComposeKeys.START, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope columnLocals = composer.currentLocals();
            UiModifier columnModifier = Modifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, columnPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, columnLocals);
            ComposeHelpers.setCompoundKeyHash(columnHash, composer, setHash, composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, columnModifier);
            // The value line comes first in the column, above the title.
            MetricValue(metric, composer, dirty & 0xe);
            String label = metric.title;
            long fontSize = scaledSp(11.0F, composer);
            long lineHeight = scaledSp(15.0F, composer);
            TextWeights regular = TextWeights.REGULAR;
            // The title is drawn at 11 sp with a 15 sp line height in softColor, using the regular
            // weight.
            TextComposables.text(label, null, softColor, fontSize, regular, null, 0L, null, null, lineHeight, 2, false, 1, 0, null, null, composer, 1573248, 24960, 239530);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MetricTileRestarter(metric, modifier, changed, 6);
        }
    }

    public static final void MetricValue(StatsMetric metric, UiComposer composer, int changed) {
        composer.startRestartGroup(-324967177);
        int dirty;
        // When the caller already supplied the metric's change bits, the composable trusts them
        // and skips its own changed() check.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(metric) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The join-date metric is identified by its localized title. Its date value is
            // auto-sized from 13 sp down to at least 5 sp on one line, so a long date still fits
            // the tile.
            boolean isJoinDate = metric.title.equals(StringResources.localize("\u52a0\u5165\u65e5\u671f"));
            long valueColor = ReadingStatsKt.accentColor;
            if (isJoinDate) {
                composer.startReplaceGroup(-240699689);
                AutoSizeText(metric.value, scaledSp(13.0F, composer), scaledSp(5.0F, composer), scaledSp(16.0F, composer), valueColor, SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), composer, 221184);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-240417651);
                String value = metric.value;
                // Every other metric goes through buildDurationAnnotated, with 18 sp numbers, 11
                // sp units and a 24 sp line height. A plain count such as "7" has no unit, so it
                // is drawn as one bold 18 sp run.
                TextComposables.annotatedText(buildDurationAnnotated(scaledSp(18.0F, composer), scaledSp(11.0F, composer), value), null, valueColor, 0L, 0L, scaledSp(24.0F, composer), 2, false, 1, 0, null, null,
                        null, composer, 384, 24960, 501754);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MetricValueRestarter(metric, changed, 5);
        }
    }

    public static final void ReadingCalendar(LinkedHashMap daysByNumber, Map minutesByDay, LinkedHashMap topBooks, int daysInMonth, int firstWeekday, Callback1 onDayClick, ComposerBase composer, int changed) {
        composer.startRestartGroup(1708742398);
        // Each of the six inputs contributes its own changed or unchanged bit, so the calendar
        // card is skipped only when every map, count and callback is unchanged.
        int dirty = (composer.changedInstance(daysByNumber) ? 4 : 2) | changed | (composer.changedInstance(minutesByDay) ? 32 : 16) | (composer.changedInstance(topBooks) ? 256 : 128) | (composer.changedInt(daysInMonth) ? 2048 : 1024)
                | (composer.changedInt(firstWeekday) ? 16384 : 8192) | (composer.changedInstance(onDayClick) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // All the data passes straight into CalendarContent, which draws the grid inside a
            // section card with a localized title.
            StatsSectionCard(StringResources.localize("\u9605\u8bfb\u65e5\u5386"), ComposeUtils.composableLambda(-67483636, new CalendarContent(firstWeekday, daysInMonth, daysByNumber, minutesByDay, topBooks, onDayClick), composer), (UiComposer) composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CalendarRestarter(daysByNumber, minutesByDay, topBooks, daysInMonth, firstWeekday, onDayClick, changed);
        }
    }

    public static final void FilterMenu(int changed, Callback0 onDismiss, Callback1 onSelect, UiComposer composer, boolean expanded) {
        composer.startRestartGroup(1563625887);
        int dirty = (composer.changedBoolean(expanded) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String menuTitle = StringResources.localize("\u663e\u793a");
            String allLabel = StringResources.localize("\u6240\u6709\u8bb0\u5f55");
            int selectDirty = dirty & 0x70;
            // Each option's action wraps onSelect in a FilterOptionAction with its own tag (14,
            // 15, 16 or 17). The action is remembered and rebuilt only when onSelect changes.
            // Which filter each tag selects is decided inside FilterOptionAction.
            int allChanged = selectDirty == 32 ? 1 : 0;
            Object allAction = composer.rememberedValue();
            SingletonValue empty = ComposerConstants.EMPTY;
            if (allChanged != 0 || allAction == empty) {
                allAction = new FilterOptionAction(onSelect, 14);
                composer.updateRememberedValue(allAction);
            }
            Callback0 selectAll = (Callback0) allAction;
            ButtonItem allItem = new ButtonItem(allLabel, false, null, false, selectAll, 14);
            String finishedLabel = StringResources.localize("\u5df2\u8bfb\u5b8c");
            int finishedChanged = selectDirty == 32 ? 1 : 0;
            Object finishedAction = composer.rememberedValue();
            if (finishedChanged != 0 || finishedAction == empty) {
                finishedAction = new FilterOptionAction(onSelect, 15);
                composer.updateRememberedValue(finishedAction);
            }
            Callback0 selectFinished = (Callback0) finishedAction;
            ButtonItem finishedItem = new ButtonItem(finishedLabel, false, null, false, selectFinished, 14);
            String readingLabel = StringResources.localize("\u9605\u8bfb\u4e2d");
            int readingChanged = selectDirty == 32 ? 1 : 0;
            Object readingAction = composer.rememberedValue();
            if (readingChanged != 0 || readingAction == empty) {
                readingAction = new FilterOptionAction(onSelect, 16);
                composer.updateRememberedValue(readingAction);
            }
            Callback0 selectReading = (Callback0) readingAction;
            ButtonItem readingItem = new ButtonItem(readingLabel, false, null, false, selectReading, 14);
            String deletedLabel = StringResources.localize("\u5df2\u5220\u9664");
            int deletedChanged = selectDirty == 32 ? 1 : 0;
            Object deletedAction = composer.rememberedValue();
            if (deletedChanged != 0 || deletedAction == empty) {
                deletedAction = new FilterOptionAction(onSelect, 17);
                composer.updateRememberedValue(deletedAction);
            }
            // The menu lists four items in a fixed order: the all-records option, then the other
            // three localized filter labels.
            ButtonItem[] items = new ButtonItem[4];
            items[0] = allItem;
            items[1] = finishedItem;
            items[2] = readingItem;
            Callback0 selectDeleted = (Callback0) deletedAction;
            items[3] = new ButtonItem(deletedLabel, false, null, false, selectDeleted, 14);
            // dropdownMenu receives the expanded flag, a localized title, the four items and
            // onDismiss. While expanded is false, nothing opens.
            UiSupport.dropdownMenu(expanded, menuTitle, ListUtils.listOf(items), onDismiss, null, null, composer, dirty & 0xe | dirty << 3 & 0x1c00, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterMenuRestarter(expanded, onSelect, onDismiss, changed);
        }
    }

    public static final void BookListHeader(String title, Callback0 onSortClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-288059417);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onSortClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(CompositionKeys.COLUMN_TOP, ComposeKeys.START, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope locals = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier columnModifier = Modifiers.materialize(composer, root);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            ReaderUiUtils.applyUpdate(setPolicy, composer, columnPolicy);
            NodeUpdater setLocals = ComposeKeys.SET_LOCAL_MAP;
            ReaderUiUtils.applyUpdate(setLocals, composer, locals);
            Integer hashKey = hash;
            NodeUpdater setHash = ComposeKeys.SET_KEY_HASH;
            ReaderUiUtils.applyUpdate(setHash, composer, hashKey);
            ReaderUiUtils.updateHashKey(composer);
            NodeUpdater setModifier = ComposeKeys.SET_MODIFIER;
            ReaderUiUtils.applyUpdate(setModifier, composer, columnModifier);
            // A full-width row, 50 dp tall, with 15 dp horizontal padding.
            UiModifier rowSource = ComposeUtils.paddingEach(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 50.0F), 15.0F, 0.0F, 15.0F, 0.0F, 10);
            VerticalAlign centerVertically = ComposeKeys.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(CompositionKeys.ROW_START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope rowLocals = composer.currentLocals();
            UiModifier rowModifier = Modifiers.materialize(composer, rowSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, rowPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, rowLocals);
            ComposeHelpers.setCompoundKeyHash(rowHash, composer, setHash, composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, rowModifier);
            long fontSize = Bits.sp(14);
            long lineHeight = Bits.sp(17);
            TextWeights medium = TextWeights.MEDIUM;
            TextComposables.text(title, null, getTitleColor(composer), fontSize, medium, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x186000,
                    48, 260010);
            // The weighted spacer pushes the sort icon to the end of the row, after the 14 sp
            // medium title.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            ImagePainter sortIcon = MathUtils.painterResource(R.drawable.ic_home_sort, 0, composer);
            LocalKey colorsKey = LocalAppColors.local;
            long accent = ((AppColors) composer.consume(colorsKey)).accent;
            // The sort icon is 28 dp with 4 dp padding, tinted with the theme accent. Its whole
            // padded box is clickable and runs onSortClick.
            IconComposables.painterIcon(sortIcon, null, Clickables.clickable(ComposeUtils.paddingAll(SizeModifiers.size(root, 28.0F), 4.0F), false, null, onSortClick, 15), accent, composer, 56, 0);
            composer.end(true);
            // The divider under the row is inset 15 dp at the start. Its height is
            // Dividers.thickness and its colour is the theme's divider colour.
            BoxMeasure.box(Modifiers.background(SizeModifiers.height(ComposeUtils.paddingEach(SizeModifiers.fillMaxWidth(root, 1.0F), 15.0F, 0.0F, 0.0F, 0.0F, 14), Dividers.thickness(composer)), ((AppColors) composer.consume(colorsKey)).divider, ShapeUtils.RECTANGLE),
                    composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRestarter(title, onSortClick, changed, 4);
        }
    }

    public static final void BookProgressRow(StatsBookUiModel book, double maxDuration, Callback0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(2013941873);
        int dirty = changed | (composer.changedInstance(book) ? 4 : 2);
        // maxDuration is a double, so its change is detected by hand: the next slot is compared
        // with it and overwritten when it differs, and the result feeds the same dirty bits a
        // changed() call would.
        Object slot = composer.nextSlot();
        int durationDirty;
        if (slot instanceof Double && maxDuration == ((Number) slot).doubleValue()) {
            durationDirty = 16;
        } else {
            composer.updateValue(maxDuration);
            durationDirty = 32;
        }
        int allDirty = dirty | durationDirty | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(allDirty & 1, (allDirty & 0x93) != 146)) {
            // The cover bitmap is looked up and remembered per cover path. A null result falls
            // back to the bundled drawable further down.
            BitmapBox cover = setBitmap(book.book.coverPath, composer);
            // The bar length is the book's minutes over the longest minutes, clamped into 0 to 1.
            // With a maxDuration of 0, a positive value becomes Infinity, which clamps to 1, while
            // 0/0 gives NaN, which fails the > 0 test below and becomes 0.
            float ratio = MathUtils.coerceIn((float) (book.minutes / maxDuration), 0.0F, 1.0F);
            // keep a visible sliver for any non-zero reading time
            if (ratio > 0.0F) {
                // For example, 0.5 minutes against a 20-minute maximum gives 0.025, which is
                // raised to 0.05.
                if (ratio < 0.05F) {
                    ratio = 0.05F;
                }
            } else {
                ratio = 0.0F;
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The whole row, at least 90 dp tall and full width, is clickable through onClick.
            UiModifier rowSource = Clickables.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 90.0F, 0.0F, 2), false, null, onClick, 15);
            BoxAlign topStart = ComposeKeys.TOP_START;
            LayoutPolicy rowBoxPolicy = BoxMeasure.boxPolicy(topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope locals = composer.currentLocals();
            UiModifier rowModifier = Modifiers.materialize(composer, rowSource);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            ReaderUiUtils.applyUpdate(setPolicy, composer, rowBoxPolicy);
            NodeUpdater setLocals = ComposeKeys.SET_LOCAL_MAP;
            ReaderUiUtils.applyUpdate(setLocals, composer, locals);
            Integer hashKey = hash;
            NodeUpdater setHash = ComposeKeys.SET_KEY_HASH;
            ReaderUiUtils.applyUpdate(setHash, composer, hashKey);
            ReaderUiUtils.updateHashKey(composer);
            NodeUpdater setModifier = ComposeKeys.SET_MODIFIER;
            ReaderUiUtils.applyUpdate(setModifier, composer, rowModifier);
            // The bar area is inset 80 dp at the start so it begins past the cover and 30 dp at
            // the end. Because this box comes first in the parent box, the text row drawn next
            // sits on top of the bar.
            UiModifier barAreaSource = SizeModifiers.fillMaxSize(ComposeUtils.paddingSides(root, 80.0F, 10.0F, 30.0F, 10.0F), 1.0F);
            LayoutPolicy barBoxPolicy = BoxMeasure.boxPolicy(topStart, false);
            int barHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope barLocals = composer.currentLocals();
            UiModifier barArea = Modifiers.materialize(composer, barAreaSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, barBoxPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, barLocals);
            ComposeHelpers.setCompoundKeyHash(barHash, composer, setHash, composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, barArea);
            UiModifier fullSize = SizeModifiers.fillMaxSize(root, 1.0F);
            BoxAlign centerStart = ComposeKeys.CENTER_START;
            // ProgressBarContent receives the adjusted ratio and is centred vertically at the
            // start of the bar area.
            BoxComposables.constrainedBox(AlignScope.INSTANCE.align(fullSize, centerStart), null, ComposeUtils.composableLambda(815029715, new ProgressBarContent(ratio), composer), composer, 3072, 6);
            composer.end(true);
            UiModifier contentSource = ComposeUtils.paddingSides(SizeModifiers.fillMaxWidth(root, 1.0F), 20.0F, 10.0F, 10.0F, 10.0F);
            VerticalAlign centerVertically = ComposeKeys.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(CompositionKeys.ROW_START, centerVertically, composer, 48);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope contentLocals = composer.currentLocals();
            UiModifier contentModifier = Modifiers.materialize(composer, contentSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, rowPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, contentLocals);
            ComposeHelpers.setCompoundKeyHash(contentHash, composer, setHash, composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, contentModifier);
            // The cover is 48 by 69 dp, clipped to 6 dp rounded corners and filled with the
            // model's cover colour underneath, so the colour shows wherever the image does not
            // cover.
            UiModifier coverSource = Modifiers.background(ComposeUtils.clip(SizeModifiers.sizeWithHeight(root, 48.0F, 69.0F), Shapes.rounded(6.0F)), book.book.coverColor, Shapes.rounded(6.0F));
            LayoutPolicy coverPolicy = BoxMeasure.boxPolicy(ComposeKeys.CENTER, false);
            int coverHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope coverLocals = composer.currentLocals();
            UiModifier coverModifier = Modifiers.materialize(composer, coverSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, coverPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, coverLocals);
            ComposeHelpers.setCompoundKeyHash(coverHash, composer, setHash, composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, coverModifier);
            SingletonValue crop = ContentScales.CROP;
            // A decoded cover is cropped to fill the frame. When none was found, the bundled
            // cover_1 drawable is used instead. Separate group keys keep the two branches apart.
            if (cover != null) {
                composer.startReplaceGroup(1678351943);
                ImageComposables.bitmapImage(cover, null, SizeModifiers.fillMaxSize(root, 1.0F), crop, composer, 25008, 232);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1678638569);
                ImageComposables.painterImage(MathUtils.painterResource(R.drawable.cover_1, 0, composer), null, SizeModifiers.fillMaxSize(root, 1.0F), null, crop, 0.0F, null, composer, 25016, 104);
                composer.end(false);
            }
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(root, 20.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(CompositionKeys.COLUMN_TOP, ComposeKeys.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope columnLocals = composer.currentLocals();
            UiModifier columnModifier = Modifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, columnPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, columnLocals);
            ComposeHelpers.setCompoundKeyHash(columnHash, composer, setHash, composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, columnModifier);
            // The title, the progress label and the duration label are stacked at 10 sp with 5 dp
            // and 8 dp gaps. The title is in the theme's title colour and the other two are in the
            // subtitle colour.
            String title = book.title;
            long titleSize = Bits.sp(10);
            long titleLineHeight = Bits.sp(15);
            TextWeights semiBold = TextWeights.SEMI_BOLD;
            TextComposables.text(title, null, ((AppColors) composer.consume(LocalAppColors.local)).title, titleSize, semiBold, null, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, null, composer,
                    1597440, 25008, 239530);
            Spacers.spacer(composer, SizeModifiers.height(root, 5.0F));
            String progressLabel = book.progressLabel;
            long progressSize = Bits.sp(10);
            long progressLineHeight = Bits.sp(13);
            TextWeights regular = TextWeights.REGULAR;
            TextComposables.text(progressLabel, null, getSubtitleColor(composer), progressSize, regular, null, 0L, null, null, progressLineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48,
                    260010);
            Spacers.spacer(composer, SizeModifiers.height(root, 8.0F));
            String durationLabel = book.durationLabel;
            long durationSize = Bits.sp(10);
            long durationLineHeight = Bits.sp(12);
            TextComposables.text(durationLabel, null, getSubtitleColor(composer), durationSize, regular, null, 0L, null, null, durationLineHeight, 2, false, 1, 0, null, null, composer, 1597440, 25008,
                    239530);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(root, 10.0F));
            long arrowSize = Bits.sp(18);
            // A trailing chevron glyph at 18 sp in a fixed grey marks the row as tappable.
            TextComposables.text("\u203a", null, ColorLong.fromArgb(4288191661L), arrowSize, regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597830, 0, 262058);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BookRowRestarter(book, maxDuration, onClick, changed);
        }
    }

    public static final void BookListCard(List books, BookFilter filter, Callback0 onFilterClick, Callback1 onBookClick, UiComposer composer, int changed) {
        composer.startRestartGroup(961034045);
        // The filter is compared by its ordinal, so only a switch to a different filter constant
        // counts as a change.
        int dirty = changed | (composer.changedInstance(books) ? 4 : 2) | (composer.changedInt(filter.ordinal()) ? 32 : 16) | (composer.changedInstance(onFilterClick) ? 256 : 128)
                | (composer.changedInstance(onBookClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // BookListCardLambda draws the header, the filter control and the rows inside a
            // rounded card in the card colour.
            CardComposables.card(null, Shapes.rounded(24.0F), ((AppColors) composer.consume(LocalAppColors.local)).card, 0L, 0.0F, null,
                    ComposeUtils.composableLambda(1815195335, new BookListCardLambda(filter, onFilterClick, books, onBookClick), composer), composer, 12582912, 121);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BookListCardLambda(books, filter, onFilterClick, onBookClick, changed);
        }
    }

    public static final void DayDetailPage(InsetPadding padding, StatsSummary day, Callback1 onBookClick, UiComposer composer, int changed) {
        List dayBooks = day.books;
        String dateKey = day.dateKey;
        composer.startRestartGroup(467126055);
        int dirty = (composer.changed(padding) ? 4 : 2) | changed | (composer.changedInstance(day) ? 32 : 16);
        // The bits for onBookClick are computed only when the caller has not already supplied them
        // in changed.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBookClick) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The filter and menu-open states are saveable and keyed on the day's date key, so
            // they survive configuration changes and reset when a different day is opened.
            Object[] filterKeys = {dateKey};
            Object filterInit = composer.rememberedValue();
            SingletonValue empty = ComposerConstants.EMPTY;
            // The initialiser object is created only once, on the first composition.
            // SavedStateInit(25) supplies the filter's starting value.
            if (filterInit == empty) {
                filterInit = new SavedStateInit(25);
                composer.updateRememberedValue(filterInit);
            }
            MutableValue filterState = (MutableValue) MathUtils.rememberSaveable(filterKeys, (Callback0) filterInit, composer, 48);
            Object[] menuKeys = {dateKey};
            Object menuInit = composer.rememberedValue();
            if (menuInit == empty) {
                menuInit = new SavedStateInit(26);
                composer.updateRememberedValue(menuInit);
            }
            MutableValue menuState = (MutableValue) MathUtils.rememberSaveable(menuKeys, (Callback0) menuInit, composer, 48);
            BookFilter filter = (BookFilter) filterState.getValue();
            boolean booksChanged = composer.changed(dayBooks);
            boolean filterChanged = composer.changedInt(filter.ordinal()) | booksChanged;
            Object filtered = composer.rememberedValue();
            // The filtered list is recomputed only when the day's book list or the selected filter
            // changes.
            if (filterChanged || filtered == empty) {
                filtered = filterBooks(dayBooks, (BookFilter) filterState.getValue());
                composer.updateRememberedValue(filtered);
            }
            List visibleBooks = (List) filtered;
            Iterator iterator = visibleBooks.iterator();
            Double longest;
            if (!iterator.hasNext()) {
                longest = null;
            } else {
                double max = ((StatsBookUiModel) iterator.next()).minutes;
                while (iterator.hasNext()) {
                    max = Math.max(max, ((StatsBookUiModel) iterator.next()).minutes);
                }
                longest = max;
            }
            // The bar scale is the day's longest book time, but never less than 1. For example, a
            // longest time of 0.4 minutes gives a scale of 1, so that bar fills 40 percent. An
            // empty list also gives 1.
            double maxMinutes = 1.0;
            if (longest != null) {
                double longestValue = longest;
                if (!(longestValue < 1.0)) {
                    maxMinutes = longestValue;
                }
            }
            LayoutDir direction = (LayoutDir) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
            // The list fills the screen with the start, top and end insets of padding. The bottom
            // inset moves into the content padding below, so the last row can scroll clear of it.
            UiModifier listModifier = ComposeUtils.paddingEach(ScrollModifiers.withScrollKind(SizeModifiers.fillMaxSize(ModifierRoot.INSTANCE, 1.0F), ScrollKind.List, composer), ComposeUtils.startPadding(padding, direction), padding.top(), ComposeUtils.endPadding(padding, direction), 0.0F, 8);
            // The content gets 34 dp of extra bottom space beyond the inset, 16 dp at the sides
            // and 12 dp at the top, and the items are spaced 14 dp apart.
            float bottom = padding.bottom() + 34.0F;
            PaddingInsets contentPadding = new PaddingInsets(16.0F, 12.0F, 16.0F, bottom);
            SpacedArrangement spacing = new SpacedArrangement(14.0F, true, new SpacingAlignment(13));
            boolean contentChanged = composer.changed(filterState) | composer.changed(menuState) | composer.changedInstance(visibleBooks);
            // Same hand-made double check as in BookProgressRow: the slot is updated when
            // maxMinutes differs from the stored value.
            Object slot = composer.nextSlot();
            boolean maxChanged;
            if (slot instanceof Double && maxMinutes == ((Number) slot).doubleValue()) {
                maxChanged = false;
            } else {
                composer.updateValue(maxMinutes);
                maxChanged = true;
            }
            boolean recreate = contentChanged | maxChanged | (dirty & 0x380) == 256;
            Object content = composer.rememberedValue();
            if (recreate || content == empty) {
                // The list content is rebuilt when the states, the visible books, the bar scale or
                // the click callback change. It receives the filter and menu states, so its own
                // controls can read and change them.
                DayDetailListContent listContent = new DayDetailListContent(menuState, visibleBooks, filterState, maxMinutes, onBookClick);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            LazyLists.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (Callback1) content, composer, 24576, 490);
            boolean expanded = (Boolean) menuState.getValue();
            boolean handlerChanged = composer.changed(filterState) | composer.changed(menuState);
            Object selectHandler = composer.rememberedValue();
            if (handlerChanged || selectHandler == empty) {
                selectHandler = new FilterSelectHandler(filterState, menuState, 15);
                composer.updateRememberedValue(selectHandler);
            }
            Callback1 onSelect = (Callback1) selectHandler;
            boolean menuChanged = composer.changed(menuState);
            Object dismissHandler = composer.rememberedValue();
            if (menuChanged || dismissHandler == empty) {
                dismissHandler = new FilterMenuDismiss(menuState, 11);
                composer.updateRememberedValue(dismissHandler);
            }
            // The filter menu is composed after the list, as a sibling, so it is drawn above it.
            // Its select and dismiss handlers are built from the same filter and menu states.
            FilterMenu(0, (Callback0) dismissHandler, onSelect, composer, expanded);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DayDetailRestarter(changed, 20, padding, day, onBookClick);
        }
    }

    public static final void UpgradeOverlay(int changed, Callback0 onUpgrade, UiComposer composer, UiModifier modifier) {
        composer.startRestartGroup(680584318);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onUpgrade) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            InteractionTracker interactions = (InteractionTracker) (remembered == ComposerConstants.EMPTY ? ComposeHelpers.newInteractionSource(composer) : remembered);
            long accent = ((AppColors) composer.consume(LocalAppColors.local)).accent;
            // The scrim is black at 60 percent alpha, passed through Modifiers.themedColor, and
            // painted over the area given by the caller's modifier.
            long scrim = Modifiers.themedColor(ArgbColor.withAlpha(0.6F, ArgbColor.BLACK), composer);
            ShapeValue rectangle = ShapeUtils.RECTANGLE;
            UiModifier overlaySource = Modifiers.background(modifier, scrim, rectangle);
            LayoutPolicy overlayPolicy = BoxMeasure.boxPolicy(ComposeKeys.TOP_START, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope locals = composer.currentLocals();
            UiModifier overlayModifier = Modifiers.materialize(composer, overlaySource);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            ReaderUiUtils.applyUpdate(setPolicy, composer, overlayPolicy);
            NodeUpdater setLocals = ComposeKeys.SET_LOCAL_MAP;
            ReaderUiUtils.applyUpdate(setLocals, composer, locals);
            Integer hashKey = hash;
            NodeUpdater setHash = ComposeKeys.SET_KEY_HASH;
            ReaderUiUtils.applyUpdate(setHash, composer, hashKey);
            ReaderUiUtils.updateHashKey(composer);
            NodeUpdater setModifier = ComposeKeys.SET_MODIFIER;
            ReaderUiUtils.applyUpdate(setModifier, composer, overlayModifier);
            BoxAlign center = ComposeKeys.CENTER;
            AlignScope alignScope = AlignScope.INSTANCE;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The content column is centred and shifted up by 10 dp. Its children are centred
            // horizontally.
            UiModifier columnSource = ShapeUtils.offset(alignScope.align(root, center), 0.0F, -10.0F, 1);
            HorizontalAlign centerHorizontally = ComposeKeys.CENTER_HORIZONTALLY;
            VerticalArrangement top = CompositionKeys.COLUMN_TOP;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope columnLocals = composer.currentLocals();
            UiModifier columnModifier = Modifiers.materialize(composer, columnSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, columnPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, columnLocals);
            ComposeHelpers.setCompoundKeyHash(columnHash, composer, setHash, composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, columnModifier);
            String demoLabel = StringResources.localize("\u6f14\u793a\u6570\u636e");
            UiModifier demoWidth = SizeModifiers.width(root, 120.0F);
            long demoSize = Bits.sp(22);
            long demoLineHeight = Bits.sp(26);
            TextWeights semiBold = TextWeights.SEMI_BOLD;
            // A 120 dp wide heading line at 22 sp semi-bold in the content colour derived from
            // white, centred with TextAlignValue(3).
            TextComposables.text(demoLabel, demoWidth, Modifiers.contentColor(ArgbColor.WHITE, composer), demoSize, semiBold, null, 0L, null, new TextAlignValue(3), demoLineHeight, 0, false, 0, 0, null, null, composer,
                    1597488, 48, 258984);
            // The clickable target is a fixed 112 by 60 dp column that runs onUpgrade, and it is
            // tracked by the interaction source read above.
            UiModifier buttonSource = Clickables.clickableWith(SizeModifiers.height(SizeModifiers.width(root, 112.0F), 60.0F), interactions, null, false, null, onUpgrade, 28);
            ColumnPolicy buttonPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, composer, 48);
            int buttonHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope buttonLocals = composer.currentLocals();
            UiModifier buttonModifier = Modifiers.materialize(composer, buttonSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, buttonPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, buttonLocals);
            ComposeHelpers.setCompoundKeyHash(buttonHash, composer, setHash, composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, buttonModifier);
            String upgradeLabel = StringResources.localize("\u5347\u7ea7\u4e13\u4e1a\u7248");
            UiModifier upgradeHeight = SizeModifiers.height(root, 50.0F);
            long upgradeSize = Bits.sp(21);
            long upgradeLineHeight = Bits.sp(50);
            // The 50 dp tall button text is drawn at 21 sp in the theme accent. The 3 dp accent
            // bar underneath is pulled up 5 dp so it sits close under the text.
            TextComposables.text(upgradeLabel, upgradeHeight, accent, upgradeSize, TextWeights.MEDIUM, null, 0L, null, new TextAlignValue(3), upgradeLineHeight, 1, false, 1, 0, null, null, composer, 1597488, 25008,
                    238504);
            BoxMeasure.box(Modifiers.background(ShapeUtils.offset(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 3.0F), 0.0F, -5.0F, 1), accent, rectangle), composer, 0);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeUpdateLambda(modifier, onUpgrade, changed, 3);
        }
    }

    public static final void PeriodSelector(StatsRange selected, Callback1 onSelect, UiComposer composer, int changed) {
        NodeUpdater setModifier = ComposeKeys.SET_MODIFIER;
        NodeUpdater setHash = ComposeKeys.SET_KEY_HASH;
        NodeUpdater setLocals = ComposeKeys.SET_LOCAL_MAP;
        NodeUpdater setPolicy = ComposeKeys.SET_MEASURE_POLICY;
        composer.startRestartGroup(-342550979);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInt(selected.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int allDirty = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onSelect) ? 32 : 16) : dirty;
        if (composer.shouldExecute(allDirty & 1, (allDirty & 0x13) != 18)) {
            RoundedShape outerShape = Shapes.rounded(18.0F);
            RoundedShape tabShape = Shapes.rounded(15.0F);
            LocalKey colorsKey = LocalAppColors.local;
            long accent = ((AppColors) composer.consume(colorsKey)).accent;
            // The selected tab's fill is the accent colour with its own alpha scaled by 0.16 in a
            // dark theme or 0.1 in a light theme. The selected border uses 0.18 or 0.12 in the
            // same way.
            float selectedAlpha = isDarkTheme(composer) ? 0.16F : 0.1F;
            long selectedBackground = ArgbColor.withAlpha(ArgbColor.alpha(accent) * selectedAlpha, accent);
            long borderAccent = ((AppColors) composer.consume(colorsKey)).accent;
            long selectedBorder = ArgbColor.withAlpha((isDarkTheme(composer) ? 0.18F : 0.12F) * ArgbColor.alpha(borderAccent), borderAccent);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier rowBase = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 32.0F);
            composer.startReplaceGroup(-1475020885);
            AppColors colors = (AppColors) composer.consume(colorsKey);
            long background = colors.background;
            int dark = ColorLong.luminance(background) <= 0.5F ? 1 : 0;
            ThemeSettings settings = (ThemeSettings) composer.consume(ThemeSettingsKt.LOCAL_THEME_SETTINGS);
            BackgroundSpec backgroundSpec;
            if (settings != null) {
                BackgroundChoice choice = settings.selection;
                // With followDefault set, the background spec comes from the theme defaults rather
                // than from the user's own choice. Without ThemeSettings there is no spec at all.
                if (choice.followDefault) {
                    backgroundSpec = settings.defaults.background;
                } else {
                    backgroundSpec = choice.background;
                }
            } else {
                backgroundSpec = null;
            }
            boolean imageBackground = Equality.areEqual(backgroundSpec != null ? backgroundSpec.type : null, "image");
            long trackColor = ReadingStatsKt.highlightColor;
            // Image backgrounds keep highlightColor, or switch to mutedColor when the theme is
            // dark. The other branch first replaces the background with the spec's hex colour, if
            // one is set.
            if (imageBackground) {
                if (dark != 0) {
                    trackColor = ReadingStatsKt.mutedColor;
                }
                composer.end(false);
            } else {
                if (backgroundSpec != null) {
                    String colorHex = backgroundSpec.colorHex;
                    if (colorHex != null) {
                        background = ThemeSettingsKt.parseColor(colorHex);
                    }
                }
                // A background with luminance of 0.98 or more keeps highlightColor. Any darker
                // background gets the card colour with its alpha scaled by 0.74 in a dark theme or
                // 0.68 in a light one. For example, an opaque card becomes 0.68 alpha in a light
                // theme.
                if (ColorLong.luminance(background) >= 0.98F) {
                    composer.end(false);
                } else {
                    float alpha = dark != 0 ? 0.74F : 0.68F;
                    long card = colors.card;
                    trackColor = ArgbColor.withAlpha(ArgbColor.alpha(card) * alpha, card);
                    composer.end(false);
                }
            }
            // The 32 dp track is drawn with the chosen colour and an 18 dp rounded shape. It has a
            // 0.6 dp border whose colour depends on the theme and 2 dp of inner padding around the
            // tabs.
            UiModifier rowSource = ComposeUtils.paddingAll(Modifiers.border(Modifiers.background(rowBase, trackColor, outerShape), 0.6F, isDarkTheme(composer) ? ArgbColor.withAlpha(0.1F, ArgbColor.WHITE) : ArgbColor.withAlpha(0.3F, ColorLong.fromArgb(4292401368L)), outerShape),
                    2.0F);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(CompositionKeys.ROW_START, ComposeKeys.TOP, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope locals = composer.currentLocals();
            UiModifier rowModifier = Modifiers.materialize(composer, rowSource);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, rowPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, locals);
            ReaderUiUtils.applyUpdate(setHash, composer, hash);
            ReaderUiUtils.updateHashKey(composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, rowModifier);
            composer.startReplaceGroup(1182678435);
            EnumEntryList entries = StatsRange.ENTRIES;
            EnumEntryIterator options = new EnumEntryIterator(entries);
            // One tab per StatsRange entry, in enum order. Each has weight 1, so the tabs share
            // the width equally. Remembered slots inside the loop are read in the same order on
            // every pass, because the entries are fixed.
            while (options.hasNext()) {
                StatsRange option = (StatsRange) options.next();
                int isSelected = option == selected ? 1 : 0;
                UiModifier tabBase = Modifiers.background(ComposeUtils.clip(SizeModifiers.widthIn(SizeModifiers.height(new WeightModifier(1.0F, true), 28.0F), 0.0F, 28.0F, 1), tabShape),
                        isSelected != 0 ? selectedBackground : ArgbColor.TRANSPARENT, ShapeUtils.RECTANGLE).then(isSelected != 0 ? Modifiers.border(root, 0.5F, selectedBorder, tabShape) : root);
                boolean selectChanged = (allDirty & 0x70) == 32;
                // Each tab's click action is remembered per position and rebuilt when that
                // option's ordinal or onSelect changes.
                boolean actionChanged = composer.changedInt(option.ordinal()) | selectChanged;
                Object action = composer.rememberedValue();
                if (actionChanged || action == ComposerConstants.EMPTY) {
                    action = new RangeSelectAction(onSelect, 11, option);
                    composer.updateRememberedValue(action);
                }
                UiModifier tabSource = Clickables.clickable(tabBase, false, null, (Callback0) action, 15);
                LayoutPolicy tabPolicy = BoxMeasure.boxPolicy(ComposeKeys.CENTER, false);
                int tabHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalScope tabLocals = composer.currentLocals();
                UiModifier tabModifier = Modifiers.materialize(composer, tabSource);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.applyUpdate(setPolicy, composer, tabPolicy);
                ReaderUiUtils.applyUpdate(setLocals, composer, tabLocals);
                ReaderUiUtils.applyUpdate(setHash, composer, tabHash);
                ReaderUiUtils.updateHashKey(composer);
                ReaderUiUtils.applyUpdate(setModifier, composer, tabModifier);
                Map strings = StringResources.table;
                String label = StringResources.localize(option.label);
                long fontSize = Bits.sp(12);
                long lineHeight = Bits.sp(15);
                TextWeights medium = TextWeights.MEDIUM;
                long textColor;
                // The selected tab's text uses the accent colour; the others use the title colour
                // at 72 percent alpha. Each branch has its own group key.
                if (isSelected != 0) {
                    composer.startReplaceGroup(-1507698833);
                    textColor = ((AppColors) composer.consume(LocalAppColors.local)).accent;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1507612281);
                    textColor = ArgbColor.withAlpha(0.72F, getTitleColor(composer));
                    composer.end(false);
                }
                TextComposables.text(label, null, textColor, fontSize, medium, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48,
                        260010);
                composer.end(true);
            }
            // Closes the replace group opened around the tab loop, and then the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PeriodSelectorRestarter(selected, onSelect, changed, 16);
        }
    }

    public static final void ReadingStatsScreen(InsetPadding padding, StatsRange range, int refreshKey, boolean enabled, Callback0 onUpgrade, Callback1 onRangeChange, Callback1 onBookClick, Callback1 onDayClick, List books,
            List statistics, List notes, Callback1 onMenuVisibilityChange, Callback1 onRefresh, UiComposer composer, int changed, int changed1) {
        List allStatistics = statistics;
        composer.startRestartGroup(-1978684075);
        int dirty = (composer.changed(padding) ? 4 : 2) | changed;
        // Each parameter's change bits are computed here only when the caller has not already
        // supplied them in changed or changed1.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(range.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(refreshKey) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onUpgrade) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRangeChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onBookClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onDayClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(books) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(statistics) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(notes) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onMenuVisibilityChange) ? 32 : 16;
        }
        int allDirty1 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(onRefresh) ? 256 : 128) : dirty1;
        // The body is skipped only when the dirty bits of both masks show every input unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492093) != 306782354 || (allDirty1 & 0x93) != 146)) {
            // The period offset is saveable and keyed on range, so switching range re-runs its
            // initialiser, while the value survives configuration changes within the same range.
            Object[] offsetKeys = {range};
            Object offsetInit = composer.rememberedValue();
            SingletonValue empty = ComposerConstants.EMPTY;
            if (offsetInit == empty) {
                offsetInit = new SavedStateInit(27);
                composer.updateRememberedValue(offsetInit);
            }
            MutableValue periodOffset = (MutableValue) MathUtils.rememberSaveable(offsetKeys, (Callback0) offsetInit, composer, 48);
            // The filter and menu states have no keys, so they keep their values across range and
            // offset changes.
            Object[] filterKeys = new Object[0];
            Object filterInit = composer.rememberedValue();
            if (filterInit == empty) {
                filterInit = new SavedStateInit(28);
                composer.updateRememberedValue(filterInit);
            }
            MutableValue filterState = (MutableValue) MathUtils.rememberSaveable(filterKeys, (Callback0) filterInit, composer, 48);
            Object[] menuKeys = new Object[0];
            Object menuInit = composer.rememberedValue();
            if (menuInit == empty) {
                menuInit = new SavedStateInit(29);
                composer.updateRememberedValue(menuInit);
            }
            MutableValue menuState = (MutableValue) MathUtils.rememberSaveable(menuKeys, (Callback0) menuInit, composer, 48);
            // The two section requesters and the two offset states are shared by the dashboard
            // list content and RefreshEffect, so the effect can act on the sections the list lays
            // out.
            SectionRequester firstRequester = SectionRequesters.remember(composer);
            SectionRequester secondRequester = SectionRequesters.remember(composer);
            Object firstOffsetSlot = composer.rememberedValue();
            if (firstOffsetSlot == empty) {
                firstOffsetSlot = StateFactory.mutableStateOf(new OffsetValue(0L));
                composer.updateRememberedValue(firstOffsetSlot);
            }
            MutableValue firstOffset = (MutableValue) firstOffsetSlot;
            Object secondOffsetSlot = composer.rememberedValue();
            if (secondOffsetSlot == empty) {
                secondOffsetSlot = StateFactory.mutableStateOf(new OffsetValue(0L));
                composer.updateRememberedValue(secondOffsetSlot);
            }
            MutableValue secondOffset = (MutableValue) secondOffsetSlot;
            Object refreshSlot = composer.rememberedValue();
            if (refreshSlot == empty) {
                // refreshState is seeded once, from the refreshKey passed on the first
                // composition. Later refreshKey values do not reset it here.
                refreshSlot = StateFactory.mutableStateOf(refreshKey);
                composer.updateRememberedValue(refreshSlot);
            }
            MutableValue refreshState = (MutableValue) refreshSlot;
            Object loadedSlot = composer.rememberedValue();
            if (loadedSlot == empty) {
                // loadedState starts false. The upgrade overlay is shown while the user is not
                // premium and this flag stays false.
                loadedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadedSlot);
            }
            MutableValue loadedState = (MutableValue) loadedSlot;
            boolean premium = UiSupport.isPremium(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // These preferences are read from the app-private sync preferences file on every run
            // of the body, not remembered.
            SharedPreferences sharedPreferences = context.getApplicationContext()
                    .getSharedPreferences("readerzen_webdav", Context.MODE_PRIVATE);
            String storedUrl = sharedPreferences.getString("server_url", "");
            String serverUrl = storedUrl == null ? "" : storedUrl;
            String storedUser = sharedPreferences.getString("username", "");
            String username = storedUser == null ? "" : storedUser;
            sharedPreferences.getString("password", "");
            sharedPreferences.getLong("last_sync_time", 0L);
            boolean syncConfigured;
            // Sync counts as configured only when both the server URL and the username are
            // non-blank.
            if (!StringUtils.isBlank(serverUrl) && !StringUtils.isBlank(username)) {
                syncConfigured = true;
            } else {
                syncConfigured = false;
            }
            // The visible records are recomputed when the sync flag, the books or the statistics
            // change.
            boolean statsChanged = composer.changedBoolean(syncConfigured) | composer.changed(books) | composer.changed(statistics);
            Object visibleSlot = composer.rememberedValue();
            if (statsChanged || visibleSlot == empty) {
                if (!syncConfigured) {
                    visibleSlot = allStatistics;
                } else {
                    // with sync set up, leave out records of books that only exist locally
                    ArrayList localBooks = new ArrayList<>();
                    Iterator bookIterator = books.iterator();
                    while (bookIterator.hasNext()) {
                        Object item = bookIterator.next();
                        BookRecord book = (BookRecord) item;
                        // Books whose source is "default" or "local" are treated as local. Only
                        // records whose bookId is one of their ids are removed, so a record with a
                        // null bookId is kept unless a local book has a null id.
                        if (Equality.areEqual(book.source, "default") || Equality.areEqual(book.source, "local")) {
                            localBooks.add(item);
                        }
                    }
                    HashSet localIds = new HashSet<>();
                    int localCount = localBooks.size();
                    int index = 0;
                    while (index < localCount) {
                        Object item = localBooks.get(index);
                        index++;
                        localIds.add(((BookRecord) item).id);
                    }
                    ArrayList kept = new ArrayList<>();
                    Iterator recordIterator = statistics.iterator();
                    while (recordIterator.hasNext()) {
                        Object item = recordIterator.next();
                        if (!CollectionUtils.contains(localIds, ((StatisticsEntity) item).bookId)) {
                            kept.add(item);
                        }
                    }
                    visibleSlot = kept;
                }
                composer.updateRememberedValue(visibleSlot);
            }
            List visibleStatistics = (List) visibleSlot;
            // The offset is read from saved state. The dashboard is rebuilt when the offset,
            // range, books, visible records, notes or premium status change.
            int offset = ((Number) periodOffset.getValue()).intValue();
            int rangeDirty = dirty & 0x70;
            boolean rangeChanged = rangeDirty == 32;
            boolean dashboardChanged = composer.changedInt(offset) | rangeChanged | composer.changed(books) | composer.changed(visibleStatistics) | composer.changed(notes) | composer.changedBoolean(premium);
            Object dashboardSlot = composer.rememberedValue();
            if (dashboardChanged || dashboardSlot == empty) {
                if (!premium) {
                    // demo dashboard shown without the premium version
                    StatsPeriod period = computePeriodRange(range, ((Number) periodOffset.getValue()).intValue());
                    Date periodEnd = period.end;
                    Date periodStart = period.start;
                    Calendar from = Calendar.getInstance();
                    Calendar to = Calendar.getInstance();
                    StatsRange total = StatsRange.Total;
                    // For the all-time range, the demo spans the 365 days up to and including
                    // today: from 365 days before tomorrow's midnight up to tomorrow's midnight,
                    // which is exclusive. Other ranges use the computed period bounds.
                    if (range == total) {
                        clearTimeOfDay(to);
                        to.add(6, 1);
                        from.setTime(to.getTime());
                        from.add(6, -365);
                    } else {
                        from.setTime(periodStart);
                        to.setTime(periodEnd);
                    }
                    GrowableList dateBuilder = ListUtils.newListBuilder();
                    Calendar cursor = Calendar.getInstance();
                    cursor.setTime(from.getTime());
                    // Produces one Date per day from "from" up to, but not including, "to".
                    while (cursor.before(to)) {
                        Date time = cursor.getTime();
                        dateBuilder.add(time);
                        cursor.add(6, 1);
                    }
                    GrowableList dates = ListUtils.buildList(dateBuilder);
                    StatsRange month = StatsRange.Month;
                    StatsRange week = StatsRange.Week;
                    DateFormat format = ReadingStatsKt.dayFormat;
                    Map demoDays;
                    // Only the week and month ranges get demo day summaries. Other ranges get an
                    // empty map, so their calendar and week data stay empty.
                    if (range == week || range == month) {
                        int capacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(dates, 10));
                        int mapSize = capacity < 16 ? 16 : capacity;
                        demoDays = new LinkedHashMap<>(mapSize);
                        ListIterator iterator = dates.listIterator(0);
                        while (true) {
                            BuilderListIterator dateIterator = (BuilderListIterator) iterator;
                            if (!dateIterator.hasNext()) {
                                break;
                            }
                            Date date = (Date) dateIterator.next();
                            StatsSummary demoDay;
                            if (range == month) {
                                int minutes;
                                // In the month demo, days 1 to 4 show 42, 66, 31 and 54 minutes
                                // and every other day shows 0. A day after today always shows 0.
                                if (!isFutureDay(date)) {
                                    Calendar dayCalendar = Calendar.getInstance();
                                    dayCalendar.setTime(date);
                                    int dayOfMonth = dayCalendar.get(5);
                                    if (dayOfMonth == 1) {
                                        minutes = 42;
                                    } else if (dayOfMonth == 2) {
                                        minutes = 66;
                                    } else if (dayOfMonth == 3) {
                                        minutes = 31;
                                    } else if (dayOfMonth == 4) {
                                        minutes = 54;
                                    } else {
                                        minutes = 0;
                                    }
                                } else {
                                    minutes = 0;
                                }
                                Calendar dayCalendar = Calendar.getInstance();
                                dayCalendar.setTime(date);
                                String dateKey = format.format(date);
                                int dayOfMonth = dayCalendar.get(5);
                                int weekday = (dayCalendar.get(7) + 5) % 7;
                                // Each demo day's book list splits that day's minutes with
                                // buildPreviewBooks, so the listed books add up exactly to the
                                // day's total.
                                List dayBooks = buildPreviewBooks(date, minutes);
                                demoDay = new StatsSummary(dateKey, dayOfMonth, weekday, minutes, dayBooks);
                            } else {
                                int minutes;
                                if (isFutureDay(date)) {
                                    minutes = 0;
                                } else {
                                    // In the week demo, each day's minutes come from
                                    // demoMinutesForDate; days after today show 0.
                                    minutes = demoMinutesForDate(date);
                                }
                                Calendar dayCalendar = Calendar.getInstance();
                                dayCalendar.setTime(date);
                                String dateKey = format.format(date);
                                int dayOfMonth = dayCalendar.get(5);
                                int weekday = (dayCalendar.get(7) + 5) % 7;
                                List dayBooks = buildPreviewBooks(date, minutes);
                                demoDay = new StatsSummary(dateKey, dayOfMonth, weekday, minutes, dayBooks);
                            }
                            demoDays.put(demoDay.dateKey, demoDay);
                        }
                    } else {
                        demoDays = EmptyMaps.INSTANCE;
                    }
                    Iterable samples = ReadingStatsKt.sampleBooks;
                    int sampleCount = CollectionSizes.collectionSizeOrDefault(samples, 10);
                    ArrayList demoBooks = new ArrayList<>(sampleCount);
                    for (PreviewStatsBook sample : (Iterable<PreviewStatsBook>) samples) {
                        // The demo book list shows every sample book at 20 minutes, whatever the
                        // selected day or range.
                        demoBooks.add(buildPreviewBookStats(sample, 20.0));
                    }
                    String booksTitle = StringResources.localize("\u9605\u8bfb\u4e66\u7c4d");
                    long booksColor = ArgbColor.withAlpha(0.2F, ColorLong.fromArgb(4280588019L));
                    // The demo metrics have fixed values and appear in the same order and with the
                    // same localized titles as buildStatsSummary's, so MetricTile picks the same
                    // icons for them.
                    StatsMetric booksMetric = new StatsMetric(booksColor, booksTitle, "7");
                    String timeTitle = StringResources.localize("\u9605\u8bfb\u65f6\u957f");
                    String timeValue = "5".concat(StringResources.localize("\u65f6"));
                    long transparent = ArgbColor.TRANSPARENT;
                    StatsMetric timeMetric = new StatsMetric(transparent, timeTitle, timeValue);
                    String dailyTitle = StringResources.localize("\u6bcf\u65e5\u9605\u8bfb");
                    String dailyValue = "36".concat(StringResources.localize("\u5206"));
                    long dailyColor = ArgbColor.withAlpha(0.2F, ColorLong.fromArgb(4294953984L));
                    StatsMetric dailyMetric = new StatsMetric(dailyColor, dailyTitle, dailyValue);
                    String finishedTitle = StringResources.localize("\u5df2\u8bfb\u5b8c");
                    long finishedColor = ArgbColor.withAlpha(0.2F, ColorLong.fromArgb(4294916912L));
                    StatsMetric finishedMetric = new StatsMetric(finishedColor, finishedTitle, "5");
                    String notesTitle = StringResources.localize("\u8bb0\u5f55\u7b14\u8bb0");
                    long notesColor = ArgbColor.withAlpha(0.2F, ColorLong.fromArgb(4281381063L));
                    StatsMetric notesMetric = new StatsMetric(notesColor, notesTitle, "3");
                    String streakTitle = StringResources.localize("\u8fde\u7eed\u9605\u8bfb");
                    long streakColor = ArgbColor.withAlpha(0.2F, ColorLong.fromArgb(4289680094L));
                    StatsMetric streakMetric = new StatsMetric(streakColor, streakTitle, "6");
                    StatsMetric lastMetric;
                    if (range == total) {
                        String joinTitle = StringResources.localize("\u52a0\u5165\u65e5\u671f");
                        // For the all-time range, the demo join date is the period start, which
                        // computePeriodRange sets to time zero.
                        String joinValue = ReadingStatsKt.slashDayFormat.format(periodStart);
                        long joinColor = ArgbColor.withAlpha(0.18F, ColorLong.fromArgb(4294939904L));
                        lastMetric = new StatsMetric(joinColor, joinTitle, joinValue);
                    } else {
                        String deletedTitle = StringResources.localize("\u5df2\u5220\u9664");
                        long deletedColor = ArgbColor.withAlpha(0.2F, ArgbColor.NEUTRAL);
                        lastMetric = new StatsMetric(deletedColor, deletedTitle, "2");
                    }
                    List metrics = ListUtils.listOf(new StatsMetric[]{booksMetric, timeMetric, dailyMetric, finishedMetric, notesMetric, streakMetric, lastMetric});
                    Iterable dayValues = (Iterable) demoDays.values();
                    int dayCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(dayValues, 10));
                    int dayMapSize = dayCapacity < 16 ? 16 : dayCapacity;
                    LinkedHashMap daysByNumber = new LinkedHashMap<>(dayMapSize);
                    // Day summaries are keyed by day of month, which is unique within a week or
                    // within a month, the only two ranges that fill demoDays.
                    for (Object dayValue : dayValues) {
                        daysByNumber.put(((StatsSummary) dayValue).dayOfMonth, dayValue);
                    }
                    Calendar heatmapEnd = Calendar.getInstance();
                    Calendar heatmapStart = Calendar.getInstance();
                    // For the year range the heatmap covers the selected year. Otherwise it covers
                    // the 365 days ending with today, with tomorrow's midnight as the exclusive
                    // end.
                    if (range == StatsRange.Year) {
                        heatmapStart.setTime(periodStart);
                        heatmapEnd.setTime(periodEnd);
                    } else {
                        clearTimeOfDay(heatmapEnd);
                        heatmapEnd.add(6, 1);
                        heatmapStart.setTime(heatmapEnd.getTime());
                        heatmapStart.add(6, -365);
                    }
                    // The start moves back to its Monday, and the exclusive end moves forward to
                    // the next Monday, so the grid is made of whole weeks. For example, an end on
                    // a Wednesday (weekday 2) moves forward 7 - 2 = 5 days.
                    heatmapStart.add(6, -((heatmapStart.get(7) + 5) % 7));
                    int endWeekday = (heatmapEnd.get(7) + 5) % 7;
                    if (endWeekday != 0) {
                        heatmapEnd.add(6, 7 - endWeekday);
                    }
                    GrowableList heatmapBuilder = ListUtils.newListBuilder();
                    Calendar heatmapCursor = Calendar.getInstance();
                    heatmapCursor.setTime(heatmapStart.getTime());
                    String todayKey = format.format(new Date());
                    List emptyList;
                    while (true) {
                        boolean before = heatmapCursor.before(heatmapEnd);
                        emptyList = EmptyLists.INSTANCE;
                        if (!before) {
                            break;
                        }
                        Date time = heatmapCursor.getTime();
                        String dateKey = format.format(time);
                        int minutes;
                        if (isFutureDay(time)) {
                            minutes = 0;
                        } else {
                            minutes = demoMinutesForDate(time);
                        }
                        int dayOfMonth = heatmapCursor.get(5);
                        int weekday = (heatmapCursor.get(7) + 5) % 7;
                        // A day gets a month caption only when it is the 1st of a month. Every
                        // other day gets null.
                        String monthLabel = dayOfMonth == 1 ? ReadingStatsKt.monthLabelFormat.format(time) : null;
                        int level = heatLevel(minutes);
                        boolean isToday = dateKey.equals(todayKey);
                        // Demo heatmap days carry their minutes and heat level but an empty book
                        // list.
                        heatmapBuilder.add(new HeatmapDay(dateKey, dayOfMonth, weekday, monthLabel, level, isToday, minutes, emptyList));
                        heatmapCursor.add(6, 1);
                    }
                    GrowableList heatmap = ListUtils.buildList(heatmapBuilder);
                    // The all-time label runs from the period start to today; other ranges use
                    // period.label.
                    String label = range == total ? UnitHelpers.concat(format.format(periodStart), " ~ ", format.format(new Date())) : period.label;
                    List weekMinutes;
                    // Week-chart minutes and week-day summaries are filled only for the week
                    // range. Every other range gets empty lists.
                    if (range == week) {
                        ArrayList weekDays = buildWeekDays(period, demoDays);
                        int weekCount = CollectionSizes.collectionSizeOrDefault(weekDays, 10);
                        ArrayList minutesList = new ArrayList<>(weekCount);
                        int weekSize = weekDays.size();
                        int index = 0;
                        while (index < weekSize) {
                            Object weekDay = weekDays.get(index);
                            index++;
                            minutesList.add(Integer.valueOf(((StatsSummary) weekDay).minutes));
                        }
                        weekMinutes = minutesList;
                    } else {
                        weekMinutes = emptyList;
                    }
                    List weekDayList = range == week ? buildWeekDays(period, demoDays) : emptyList;
                    int minutesCapacity = Bits.mapCapacity(daysByNumber.size());
                    LinkedHashMap minutesByNumber = new LinkedHashMap<>(minutesCapacity);
                    for (Map.Entry entry : (Set<Map.Entry>) daysByNumber.entrySet()) {
                        minutesByNumber.put(entry.getKey(), ((StatsSummary) entry.getValue()).minutes);
                    }
                    // Only days with positive minutes go into the calendar's minutes map.
                    LinkedHashMap readMinutesByNumber = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) minutesByNumber.entrySet()) {
                        if (((Number) entry.getValue()).intValue() > 0) {
                            readMinutesByNumber.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList topBookPairs = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) daysByNumber.entrySet()) {
                        int dayNumber = ((Number) entry.getKey()).intValue();
                        // The calendar's book for each day is the first entry of that day's book
                        // list, which buildPreviewBooks has already sorted. Days without books get
                        // no entry.
                        StatsBookUiModel topBook = (StatsBookUiModel) CollectionUtils.firstOrNull(((StatsSummary) entry.getValue()).books);
                        ChartPair pair;
                        if (topBook != null) {
                            HomeBookUiModel topUiModel = topBook.book;
                            Integer dayKey = dayNumber;
                            pair = new ChartPair(dayKey, topUiModel);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            topBookPairs.add(pair);
                        }
                    }
                    Map topBooks = Bits.toMap(topBookPairs);
                    int daysInMonth = period.daysInMonth;
                    int firstWeekday = period.firstWeekday;
                    dashboardSlot = new StatsDashboardUiModel(label, metrics, demoBooks, weekMinutes, weekDayList, readMinutesByNumber, topBooks, daysByNumber, daysInMonth, firstWeekday, heatmap);
                } else {
                    // Premium users get the dashboard computed from their real data, with the
                    // sync-filtered records.
                    dashboardSlot = buildStatsSummary(range, ((Number) periodOffset.getValue()).intValue(), books, visibleStatistics, notes);
                }
                composer.updateRememberedValue(dashboardSlot);
            }
            StatsDashboardUiModel dashboard = (StatsDashboardUiModel) dashboardSlot;
            LayoutDir direction = (LayoutDir) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
            float bottomInset = padding.bottom();
            ListStateHolder listState = ListStates.rememberState(0, 3, composer);
            Boolean menuVisible = (Boolean) menuState.getValue();
            int menuDirty = allDirty1 & 0x70;
            boolean menuCallbackChanged = menuDirty == 32;
            boolean visibilityChanged = composer.changed(menuState) | menuCallbackChanged;
            Object visibilityEffect = composer.rememberedValue();
            if (visibilityChanged || visibilityEffect == empty) {
                // The effect object is rebuilt when the menu state or the visibility callback
                // changes. It is launched keyed on the menu's current visibility, so it runs again
                // each time the menu opens or closes.
                visibilityEffect = new SheetVisibilityEffect(onMenuVisibilityChange, menuState, null, 10);
                composer.updateRememberedValue(visibilityEffect);
            }
            Effects.launchedEffect((SuspendBlock) visibilityEffect, composer, menuVisible);
            int disposeChanged = menuDirty == 32 ? 1 : 0;
            Object disposeSlot = composer.rememberedValue();
            if (disposeChanged != 0 || disposeSlot == empty) {
                disposeSlot = new SheetDisposeCallback(onMenuVisibilityChange, 8);
                composer.updateRememberedValue(disposeSlot);
            }
            Callback1 onDispose = (Callback1) disposeSlot;
            // Keyed on UnitValue.INSTANCE, so the disposable effect is set up once for this
            // composable's lifetime. onDispose comes from the visibility callback.
            Effects.disposableEffect(UnitValue.INSTANCE, onDispose, composer);
            Integer refreshKeyValue = refreshKey;
            // The effect object is rebuilt when any of its captured inputs change. It is launched
            // keyed only on refreshKey, so a running effect is restarted only by a new refreshKey,
            // not by a rebuilt object alone.
            boolean refreshChanged = (allDirty1 & 0x380) == 256
                    | ((dirty & 0x380) == 256 | composer.changedBoolean(premium) | composer.changed(listState) | composer.changedInstance(firstRequester) | rangeDirty == 32 | composer.changedInstance(secondRequester) | composer.changedInstance(context));
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                refreshEffect = new RefreshEffect(refreshKey, premium, listState, firstRequester, range, secondRequester, onRefresh, context, refreshState, loadedState, firstOffset, secondOffset, null);
                composer.updateRememberedValue(refreshEffect);
            }
            Effects.launchedEffect((SuspendBlock) refreshEffect, composer, refreshKeyValue);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier screenSource = ScrollModifiers.withScrollKind(SizeModifiers.fillMaxSize(root, 1.0F), ScrollKind.List, composer);
            BoxAlign topStart = ComposeKeys.TOP_START;
            LayoutPolicy screenPolicy = BoxMeasure.boxPolicy(topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope locals = composer.currentLocals();
            UiModifier screenModifier = Modifiers.materialize(composer, screenSource);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            ReaderUiUtils.applyUpdate(setPolicy, composer, screenPolicy);
            NodeUpdater setLocals = ComposeKeys.SET_LOCAL_MAP;
            ReaderUiUtils.applyUpdate(setLocals, composer, locals);
            Integer hashKey = hash;
            NodeUpdater setHash = ComposeKeys.SET_KEY_HASH;
            ReaderUiUtils.applyUpdate(setHash, composer, hashKey);
            ReaderUiUtils.updateHashKey(composer);
            NodeUpdater setModifier = ComposeKeys.SET_MODIFIER;
            ReaderUiUtils.applyUpdate(setModifier, composer, screenModifier);
            // The column takes the start, end and top insets from padding. The bottom inset goes
            // into the list's content padding instead.
            UiModifier columnSource = ComposeUtils.paddingEach(SizeModifiers.fillMaxSize(root, 1.0F), ComposeUtils.startPadding(padding, direction), padding.top(), ComposeUtils.endPadding(padding, direction), 0.0F, 8);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(CompositionKeys.COLUMN_TOP, ComposeKeys.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope columnLocals = composer.currentLocals();
            UiModifier columnModifier = Modifiers.materialize(composer, columnSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, columnPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, columnLocals);
            ComposeHelpers.setCompoundKeyHash(columnHash, composer, setHash, composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, columnModifier);
            UiModifier selectorSource = ComposeUtils.paddingSymmetric(root, 16.0F, 0.0F, 2);
            LayoutPolicy selectorPolicy = BoxMeasure.boxPolicy(topStart, false);
            int selectorHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope selectorLocals = composer.currentLocals();
            UiModifier selectorModifier = Modifiers.materialize(composer, selectorSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setPolicy, composer, selectorPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, selectorLocals);
            ComposeHelpers.setCompoundKeyHash(selectorHash, composer, setHash, composer);
            ReaderUiUtils.applyUpdate(setModifier, composer, selectorModifier);
            // The selector sits in its own box with 16 dp horizontal padding, above the list.
            PeriodSelector(range, onRangeChange, composer, dirty >> 3 & 0xe | dirty >> 12 & 0x70);
            composer.end(true);
            UiModifier listModifier = SizeModifiers.fillMaxWidth(root, 1.0F).then(new WeightModifier(1.0F, true));
            // The list content ends 112 dp above the bottom inset, with 16 dp at the sides and 20
            // dp at the top.
            PaddingInsets contentPadding = new PaddingInsets(16.0F, 20.0F, 16.0F, bottomInset + 112.0F);
            boolean contentChanged = composer.changedInstance(firstRequester) | composer.changedInstance(dashboard) | rangeDirty == 32 | composer.changed(periodOffset) | composer.changedInstance(secondRequester) | composer.changedBoolean(premium) | (dirty & 0x1c00000) == 8388608
                    | composer.changed(filterState) | composer.changed(menuState) | (dirty & 0x380000) == 1048576;
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                // The list content is rebuilt when the dashboard, range, offset state, premium
                // flag, requesters, filter or menu state, or the two click callbacks change.
                DashboardListContent dashboardContent = new DashboardListContent(range, firstRequester, firstOffset, dashboard, periodOffset, secondRequester, secondOffset, premium, onDayClick, menuState, onBookClick, filterState);
                composer.updateRememberedValue(dashboardContent);
                listContent = dashboardContent;
            }
            LazyLists.lazyColumn(listModifier, listState, contentPadding, null, null, null, false, null, (Callback1) listContent, composer, 0, 504);
            composer.end(true);
            // The overlay covers the same area as the column and is shown only to users who are
            // not premium while loadedState is still false. The two branches open different
            // replace groups.
            if (!premium && !(Boolean) loadedState.getValue()) {
                composer.startReplaceGroup(-955019003);
                UpgradeOverlay(dirty >> 9 & 0x70, onUpgrade, composer, ComposeUtils.paddingEach(SizeModifiers.fillMaxSize(root, 1.0F), ComposeUtils.startPadding(padding, direction), padding.top(), ComposeUtils.endPadding(padding, direction), 0.0F, 8));
            } else {
                composer.startReplaceGroup(-972750445);
            }
            composer.end(false);
            composer.end(true);
            boolean expanded = (Boolean) menuState.getValue();
            boolean handlerChanged = composer.changed(filterState) | composer.changed(menuState);
            Object selectHandler = composer.rememberedValue();
            if (handlerChanged || selectHandler == empty) {
                selectHandler = new FilterSelectHandler(filterState, menuState, 16);
                composer.updateRememberedValue(selectHandler);
            }
            Callback1 onSelect = (Callback1) selectHandler;
            boolean menuChanged = composer.changed(menuState);
            Object dismissHandler = composer.rememberedValue();
            if (menuChanged || dismissHandler == empty) {
                dismissHandler = new FilterMenuDismiss(menuState, 12);
                composer.updateRememberedValue(dismissHandler);
            }
            // The filter menu is composed after the screen box, at the same level, so it is drawn
            // above the whole screen.
            FilterMenu(0, (Callback0) dismissHandler, onSelect, composer, expanded);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestarter(padding, range, refreshKey, enabled, onUpgrade, onRangeChange, onBookClick, onDayClick, books, statistics, notes, onMenuVisibilityChange, onRefresh, changed, changed1);
        }
    }

    public static final void SummaryCard(StatsDashboardUiModel dashboard, StatsRange range, int offset, Callback0 onPrevious, Callback0 onNext, UiComposer composer, int changed) {
        composer.startRestartGroup(-1964423587);
        int dirty = changed | (composer.changedInstance(dashboard) ? 4 : 2) | (composer.changedInt(range.ordinal()) ? 32 : 16) | (composer.changedInt(offset) ? 256 : 128)
                | (composer.changedInstance(onPrevious) ? 2048 : 1024) | (composer.changedInstance(onNext) ? 16384 : 8192);
        boolean canGoNext = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean navigable;
            // Every range except the all-time range can step between periods.
            if (range != StatsRange.Total) {
                navigable = true;
            } else {
                navigable = false;
            }
            // The next-period control is enabled only for past periods (offset below zero), so the
            // user cannot step past the current period.
            if (navigable && offset < 0) {
                canGoNext = true;
            }
            Object previousSlot = composer.rememberedValue();
            SingletonValue empty = ComposerConstants.EMPTY;
            InteractionTracker previousInteractions = (InteractionTracker) (previousSlot == empty ? ComposeHelpers.newInteractionSource(composer) : previousSlot);
            Object nextSlot = composer.rememberedValue();
            InteractionTracker nextInteractions = (InteractionTracker) (nextSlot == empty ? ComposeHelpers.newInteractionSource(composer) : nextSlot);
            // The reading-time metric, found by its localized title, is shown apart from the rest.
            // If the dashboard has none, a zero-minute metric is created for display.
            Iterator iterator = dashboard.metrics.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((StatsMetric) found).title.equals(StringResources.localize("\u9605\u8bfb\u65f6\u957f")));
            StatsMetric timeMetric = (StatsMetric) found;
            if (timeMetric == null) {
                String timeTitle = StringResources.localize("\u9605\u8bfb\u65f6\u957f");
                String zeroValue = StringResources.localize("0 \u5206");
                long transparent = ArgbColor.TRANSPARENT;
                timeMetric = new StatsMetric(transparent, timeTitle, zeroValue);
            }
            Iterable metrics = dashboard.metrics;
            ArrayList otherMetrics = new ArrayList<>();
            // Every metric except the reading-time metric keeps its order and is passed separately
            // to the card content.
            for (Object metric : metrics) {
                if (!((StatsMetric) metric).title.equals(StringResources.localize("\u9605\u8bfb\u65f6\u957f"))) {
                    otherMetrics.add(metric);
                }
            }
            CardComposables.card(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), Shapes.rounded(24.0F), ((AppColors) composer.consume(LocalAppColors.local)).card, 0L, 0.0F, null,
                    ComposeUtils.composableLambda(1033267687, new SummaryCardContent(dashboard, previousInteractions, navigable, onPrevious, nextInteractions, canGoNext, onNext, timeMetric, otherMetrics), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SummaryCardRestarter(dashboard, range, offset, onPrevious, onNext, changed);
        }
    }

    public static final void WeekChart(List days, Callback1 onDayClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1353651921);
        int dirty = (composer.changedInstance(days) ? 4 : 2) | changed | (composer.changedInstance(onDayClick) ? 32 : 16);
        // The bar scale starts at 1 and is raised to the largest day's minutes, so an all-zero
        // week still divides by 1.
        int maxMinutes = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Iterator iterator = days.iterator();
            Integer largest;
            if (!iterator.hasNext()) {
                largest = null;
            } else {
                largest = ((StatsSummary) iterator.next()).minutes;
                while (iterator.hasNext()) {
                    Integer candidate = ((StatsSummary) iterator.next()).minutes;
                    if (((Comparable) largest).compareTo((Object) candidate) < 0) {
                        largest = candidate;
                    }
                }
            }
            if (largest != null) {
                int largestValue = largest;
                if (largestValue >= 1) {
                    maxMinutes = largestValue;
                }
            }
            // Seven localized column labels, one per day, in the same Monday-first order that
            // buildWeekDays produces.
            List dayLabels = ListUtils.listOf(new String[]{StringResources.localize("\u4e00"), StringResources.localize("\u4e8c"), StringResources.localize("\u4e09"), StringResources.localize("\u56db"),
                    StringResources.localize("\u4e94"), StringResources.localize("\u516d"), StringResources.localize("\u65e5")});
            // WeekChartContent draws the bars inside a section card, with the days, the click
            // callback, the labels and the bar scale.
            StatsSectionCard(StringResources.localize("\u9605\u8bfb\u65f6\u957f"), ComposeUtils.composableLambda(837382147, new WeekChartContent(days, onDayClick, dayLabels, maxMinutes), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListSectionRestarter(changed, 0, onDayClick, days);
        }
    }

    public static final StatsDashboardUiModel buildStatsSummary(StatsRange range, int offset, List books, List statistics, List notes) {
        StatsPeriod period = computePeriodRange(range, offset);
        Date periodEnd = period.end;
        Date periodStart = period.start;
        int booksCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(books, 10));
        int booksMapSize = booksCapacity < 16 ? 16 : booksCapacity;
        // Book records are indexed by id. If two books share an id, the later one replaces the
        // earlier in this map.
        LinkedHashMap booksById = new LinkedHashMap<>(booksMapSize);
        Iterator bookIterator = books.iterator();
        while (bookIterator.hasNext()) {
            Object book = bookIterator.next();
            booksById.put(((BookRecord) book).id, book);
        }
        // The UI models are built once here and passed down, so buildBookStats and groupByDate
        // look them up instead of rebuilding one per record.
        Iterable uiModels = BookListBuilder.toUiModels(books);
        int uiCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(uiModels, 10));
        int uiMapSize = uiCapacity < 16 ? 16 : uiCapacity;
        LinkedHashMap uiModelsById = new LinkedHashMap<>(uiMapSize);
        for (Object uiModel : uiModels) {
            uiModelsById.put(((HomeBookUiModel) uiModel).id, uiModel);
        }
        ArrayList inPeriod = new ArrayList<>();
        Iterator recordIterator = statistics.iterator();
        while (recordIterator.hasNext()) {
            Object item = recordIterator.next();
            StatisticsEntity record = (StatisticsEntity) item;
            Date date = parseDate(ReadingDateKeys.dateKey(record));
            // A record is kept only when its date key parses, falls in the half-open span [start,
            // end) and has a positive duration. A record dated exactly at end belongs to the next
            // period.
            if (date == null || date.getTime() < periodStart.getTime() || date.getTime() >= periodEnd.getTime() || !(record.duration > 0.0)) {
                continue;
            }
            inPeriod.add(item);
        }
        ArrayList notesInPeriod = new ArrayList<>();
        Iterator noteIterator = notes.iterator();
        while (noteIterator.hasNext()) {
            Object item = noteIterator.next();
            Date createdAt = ((NoteEntity) item).createdAt;
            // Notes use the same half-open window on their creation time. A note without a
            // creation time is never counted.
            if (createdAt == null || createdAt.getTime() < periodStart.getTime() || createdAt.getTime() >= periodEnd.getTime()) {
                continue;
            }
            notesInPeriod.add(item);
        }
        // The period's records feed both the per-book rows and the per-day summaries.
        List bookStats = buildBookStats(inPeriod, booksById, uiModelsById);
        LinkedHashMap daysByKey = groupByDate(inPeriod, booksById, uiModelsById);
        Iterator statsIterator = bookStats.iterator();
        int totalMinutes = 0;
        while (true) {
            boolean hasNext = statsIterator.hasNext();
            int bookMinutes = 1;
            if (!hasNext) {
                break;
            }
            double minutes = ((StatsBookUiModel) statsIterator.next()).minutes;
            if (minutes <= 0.0) {
                bookMinutes = 0;
            } else {
                // The total is the sum of each book's rounded-up minutes, with a minimum of 1 for
                // positive time, so it matches the book labels. For example, two books at 0.4
                // minutes each give a total of 2.
                int rounded = (int) Math.ceil(minutes);
                if (rounded >= 1) {
                    bookMinutes = rounded;
                }
            }
            totalMinutes += bookMinutes;
        }
        int finishedCount;
        if (bookStats.isEmpty()) {
            finishedCount = 0;
        } else {
            Iterator iterator = bookStats.iterator();
            finishedCount = 0;
            while (iterator.hasNext()) {
                // A book counts as finished when its progress fraction has reached 1, which
                // includes books whose finished flag forced a progress of 100.
                if (((StatsBookUiModel) iterator.next()).progressFraction >= 1.0F && ++finishedCount < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        int deletedCount;
        if (bookStats.isEmpty()) {
            deletedCount = 0;
        } else {
            Iterator iterator = bookStats.iterator();
            deletedCount = 0;
            while (iterator.hasNext()) {
                // The deleted count is taken from the deleted flag of each row's UI model.
                if (((StatsBookUiModel) iterator.next()).book.deleted && ++deletedCount < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        int noteCount = notesInPeriod.size();
        int keyCount = CollectionSizes.collectionSizeOrDefault(inPeriod, 10);
        ArrayList dateKeys = new ArrayList<>(keyCount);
        int inPeriodSize = inPeriod.size();
        int keyIndex = 0;
        while (keyIndex < inPeriodSize) {
            Object item = inPeriod.get(keyIndex);
            keyIndex++;
            dateKeys.add(ReadingDateKeys.dateKey((StatisticsEntity) item));
        }
        ArrayList nonBlankKeys = new ArrayList<>();
        int dateKeyCount = dateKeys.size();
        int blankIndex = 0;
        while (blankIndex < dateKeyCount) {
            Object item = dateKeys.get(blankIndex);
            blankIndex++;
            if (!StringUtils.isBlank((String) item)) {
                nonBlankKeys.add(item);
            }
        }
        // The reading days are the distinct non-blank date keys in the period. The count is
        // floored at 1 so that the daily average below never divides by zero.
        Set readDays = CollectionUtils.toSet(nonBlankKeys);
        int dayCount = readDays.size();
        if (dayCount < 1) {
            dayCount = 1;
        }
        ArrayList allDates = new ArrayList<>();
        Iterator allIterator = statistics.iterator();
        while (allIterator.hasNext()) {
            // The earliest date is searched across all statistics, not only this period, and
            // records of zero length are included. That date becomes the all-time join date and
            // the start of the all-time label.
            Date date = parseDate(ReadingDateKeys.dateKey((StatisticsEntity) allIterator.next()));
            if (date != null) {
                allDates.add(date);
            }
        }
        Iterator dateIterator = allDates.iterator();
        Object earliest;
        if (!dateIterator.hasNext()) {
            earliest = null;
        } else {
            earliest = dateIterator.next();
            if (dateIterator.hasNext()) {
                long earliestTime = ((Date) earliest).getTime();
                do {
                    Object candidate = dateIterator.next();
                    long candidateTime = ((Date) candidate).getTime();
                    if (earliestTime > candidateTime) {
                        earliest = candidate;
                        earliestTime = candidateTime;
                    }
                } while (dateIterator.hasNext());
            }
        }
        Date firstDate = (Date) earliest;
        String streakTitle = StringResources.localize("\u8fde\u7eed\u9605\u8bfb");
        String streakValue;
        if (range == StatsRange.Day) {
            // The single-day range shows a dash for the streak.
            streakValue = "-";
        } else {
            Iterable readDayKeys = (Iterable) readDays;
            ArrayList readDates = new ArrayList<>();
            for (String dayKey : (Iterable<String>) readDayKeys) {
                Date date = parseDate(dayKey);
                if (date != null) {
                    readDates.add(date);
                }
            }
            // The loop below treats two neighbours as consecutive only when the later one is
            // exactly one day after the earlier one, so the comparator's order decides which runs
            // are found.
            List sortedDates = CollectionUtils.sortedWith(readDates, new StatsComparators(10));
            int longestStreak;
            if (sortedDates.isEmpty()) {
                longestStreak = 0;
            } else {
                int sortedCount = sortedDates.size();
                longestStreak = 1;
                int streak = 1;
                // Finds the longest run of consecutive calendar days. For example, reading days 3,
                // 4, 5 and 7 give runs of 3 and 1, so the streak is 3.
                for (int i = 1; i < sortedCount; i++) {
                    Calendar previous = Calendar.getInstance();
                    previous.setTime((Date) sortedDates.get(i - 1));
                    Calendar current = Calendar.getInstance();
                    current.setTime((Date) sortedDates.get(i));
                    clearTimeOfDay(previous);
                    clearTimeOfDay(current);
                    // Both days are cut to midnight, and the millisecond difference is divided by
                    // one day's 86 400 000 ms to get a whole-day gap.
                    if ((int) ((current.getTimeInMillis() - previous.getTimeInMillis()) / 86400000L) == 1) {
                        streak++;
                    } else {
                        streak = 1;
                    }
                    longestStreak = Math.max(longestStreak, streak);
                }
            }
            streakValue = String.valueOf(longestStreak);
        }
        long streakColor = ArgbColor.withAlpha(0.2F, ColorLong.fromArgb(4289680094L));
        StatsMetric streakMetric = new StatsMetric(streakColor, streakTitle, streakValue);
        StatsRange total = StatsRange.Total;
        StatsMetric lastMetric;
        if (range == total) {
            String joinTitle = StringResources.localize("\u52a0\u5165\u65e5\u671f");
            String joinValue;
            // With no parsable record date, the join-date value is a dash.
            if (firstDate == null || (joinValue = ReadingStatsKt.slashDayFormat.format(firstDate)) == null) {
                joinValue = "-";
            }
            long joinColor = ArgbColor.withAlpha(0.18F, ColorLong.fromArgb(4294939904L));
            lastMetric = new StatsMetric(joinColor, joinTitle, joinValue);
        } else {
            String deletedTitle = StringResources.localize("\u5df2\u5220\u9664");
            String deletedValue = String.valueOf(deletedCount);
            long deletedColor = ArgbColor.withAlpha(0.2F, ArgbColor.NEUTRAL);
            lastMetric = new StatsMetric(deletedColor, deletedTitle, deletedValue);
        }
        String booksTitle = StringResources.localize("\u9605\u8bfb\u4e66\u7c4d");
        String booksValue = String.valueOf(bookStats.size());
        long booksColor = ArgbColor.withAlpha(0.2F, ColorLong.fromArgb(4280588019L));
        StatsMetric booksMetric = new StatsMetric(booksColor, booksTitle, booksValue);
        String timeTitle = StringResources.localize("\u9605\u8bfb\u65f6\u957f");
        String timeValue = formatDuration(totalMinutes);
        long transparent = ArgbColor.TRANSPARENT;
        StatsMetric timeMetric = new StatsMetric(transparent, timeTitle, timeValue);
        String dailyTitle = StringResources.localize("\u6bcf\u65e5\u9605\u8bfb");
        // The daily average is total minutes over reading days, rounded up, with a minimum of 1
        // when positive. For example, 95 minutes over 3 days gives 31.67, shown as 32.
        double dailyAverage = (double) totalMinutes / dayCount;
        int dailyMinutes;
        if (dailyAverage <= 0.0) {
            dailyMinutes = 0;
        } else {
            dailyMinutes = (int) Math.ceil(dailyAverage);
            if (dailyMinutes < 1) {
                dailyMinutes = 1;
            }
        }
        StatsMetric[] metricArray = new StatsMetric[7];
        String dailyValue = formatDuration(dailyMinutes);
        long dailyColor = ArgbColor.withAlpha(0.2F, ColorLong.fromArgb(4294953984L));
        StatsMetric dailyMetric = new StatsMetric(dailyColor, dailyTitle, dailyValue);
        String finishedTitle = StringResources.localize("\u5df2\u8bfb\u5b8c");
        String finishedValue = String.valueOf(finishedCount);
        long finishedColor = ArgbColor.withAlpha(0.2F, ColorLong.fromArgb(4294916912L));
        StatsMetric finishedMetric = new StatsMetric(finishedColor, finishedTitle, finishedValue);
        String notesTitle = StringResources.localize("\u8bb0\u5f55\u7b14\u8bb0");
        String notesValue = String.valueOf(noteCount);
        long notesColor = ArgbColor.withAlpha(0.2F, ColorLong.fromArgb(4281381063L));
        StatsMetric notesMetric = new StatsMetric(notesColor, notesTitle, notesValue);
        metricArray[0] = booksMetric;
        metricArray[1] = timeMetric;
        metricArray[2] = dailyMetric;
        metricArray[3] = finishedMetric;
        metricArray[4] = notesMetric;
        metricArray[5] = streakMetric;
        metricArray[6] = lastMetric;
        List metrics = ListUtils.listOf(metricArray);
        DateFormat format = ReadingStatsKt.dayFormat;
        String label;
        // For the all-time range with at least one dated record, the label runs from the first
        // record's date to today. Otherwise the period label is used.
        if (range == total && firstDate != null) {
            label = UnitHelpers.concat(format.format(firstDate), " ~ ", format.format(new Date()));
        } else {
            label = period.label;
        }
        ArrayList weekdayMinutes = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            weekdayMinutes.add(Double.valueOf(0.0));
        }
        int weekdaySize = inPeriod.size();
        int weekdayIndex = 0;
        while (weekdayIndex < weekdaySize) {
            Object item = inPeriod.get(weekdayIndex);
            weekdayIndex++;
            StatisticsEntity record = (StatisticsEntity) item;
            Date date = parseDate(ReadingDateKeys.dateKey(record));
            if (date == null) {
                continue;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int weekday = (calendar.get(7) + 5) % 7;
            // Adds each record's duration to its Monday-first weekday slot, across the whole
            // period. Each slot is rounded up separately below.
            weekdayMinutes.set(weekday, ((Number) weekdayMinutes.get(weekday)).doubleValue() + record.duration);
        }
        int totalsCount = CollectionSizes.collectionSizeOrDefault(weekdayMinutes, 10);
        ArrayList weekdayTotals = new ArrayList<>(totalsCount);
        int weekdayCount = weekdayMinutes.size();
        int totalsIndex = 0;
        while (totalsIndex < weekdayCount) {
            Object item = weekdayMinutes.get(totalsIndex);
            totalsIndex++;
            weekdayTotals.add(Integer.valueOf((int) Math.ceil(((Number) item).doubleValue())));
        }
        // The seven days starting at the period start, each replaced by its recorded summary where
        // one exists.
        ArrayList weekDays = buildWeekDays(period, daysByKey);
        LinkedHashMap minutesByDay = new LinkedHashMap<>();
        int dayRecordsSize = inPeriod.size();
        int dayRecordIndex = 0;
        while (dayRecordIndex < dayRecordsSize) {
            Object item = inPeriod.get(dayRecordIndex);
            dayRecordIndex++;
            StatisticsEntity record = (StatisticsEntity) item;
            Date date = parseDate(ReadingDateKeys.dateKey(record));
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int dayOfMonth = calendar.get(5);
                Integer dayKey = dayOfMonth;
                Double previous = (Double) minutesByDay.get(dayOfMonth);
                // Sums the durations per day of month, then rounds each sum up once in the map
                // below.
                minutesByDay.put(dayKey, (previous != null ? previous.doubleValue() : 0.0) + record.duration);
            }
        }
        int roundedCapacity = Bits.mapCapacity(minutesByDay.size());
        LinkedHashMap roundedByDay = new LinkedHashMap<>(roundedCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) minutesByDay.entrySet()) {
            roundedByDay.put(entry.getKey(), (int) Math.ceil(((Number) entry.getValue()).doubleValue()));
        }
        int lookupCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(books, 10));
        int lookupSize = lookupCapacity < 16 ? 16 : lookupCapacity;
        LinkedHashMap bookLookup = new LinkedHashMap<>(lookupSize);
        Iterator lookupIterator = books.iterator();
        while (lookupIterator.hasNext()) {
            Object book = lookupIterator.next();
            bookLookup.put(((BookRecord) book).id, book);
        }
        ArrayList positiveRecords = new ArrayList<>();
        int positiveSize = inPeriod.size();
        int positiveIndex = 0;
        while (positiveIndex < positiveSize) {
            Object item = inPeriod.get(positiveIndex);
            positiveIndex++;
            if (((StatisticsEntity) item).duration > 0.0) {
                positiveRecords.add(item);
            }
        }
        LinkedHashMap recordsByDay = new LinkedHashMap<>();
        int groupSize = positiveRecords.size();
        int groupIndex = 0;
        while (groupIndex < groupSize) {
            Object item = positiveRecords.get(groupIndex);
            groupIndex++;
            Date date = parseDate(ReadingDateKeys.dateKey((StatisticsEntity) item));
            int dayOfMonth;
            if (date == null) {
                // A date key that does not parse is grouped under -1, and that group is dropped by
                // the positive-key filter below.
                dayOfMonth = -1;
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                dayOfMonth = calendar.get(5);
            }
            Integer dayKey = dayOfMonth;
            Object group = recordsByDay.get(dayKey);
            if (group == null) {
                group = new ArrayList<>();
                recordsByDay.put(dayKey, group);
            }
            ((List) group).add(item);
        }
        LinkedHashMap validDays = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) recordsByDay.entrySet()) {
            if (((Number) entry.getKey()).intValue() > 0) {
                validDays.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList topBookPairs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) validDays.entrySet()) {
            int dayNumber = ((Number) entry.getKey()).intValue();
            Iterable dayRecords = (List) entry.getValue();
            LinkedHashMap recordsByBook = new LinkedHashMap<>();
            // Within a day, the records are grouped again by bookKey, so each book's time on that
            // day can be compared.
            for (Object item : dayRecords) {
                String key = bookKey((StatisticsEntity) item);
                Object group = recordsByBook.get(key);
                if (group == null) {
                    ArrayList newGroup = new ArrayList<>();
                    recordsByBook.put(key, newGroup);
                    group = newGroup;
                }
                ((List) group).add(item);
            }
            // the book read longest on that day
            Iterator groupIterator = ((Iterable) recordsByBook.values()).iterator();
            Object topGroup;
            if (!groupIterator.hasNext()) {
                topGroup = null;
            } else {
                topGroup = groupIterator.next();
                if (groupIterator.hasNext()) {
                    Iterator topIterator = ((List) topGroup).iterator();
                    double topMinutes = 0.0;
                    while (topIterator.hasNext()) {
                        topMinutes += ((StatisticsEntity) topIterator.next()).duration;
                    }
                    do {
                        Object candidate = groupIterator.next();
                        Iterator candidateIterator = ((List) candidate).iterator();
                        double candidateMinutes = 0.0;
                        while (candidateIterator.hasNext()) {
                            candidateMinutes += ((StatisticsEntity) candidateIterator.next()).duration;
                        }
                        // A later group replaces the current leader only with strictly more
                        // minutes, so on a tie the book seen first wins.
                        if (Double.compare(topMinutes, candidateMinutes) < 0) {
                            topMinutes = candidateMinutes;
                            topGroup = candidate;
                        }
                    } while (groupIterator.hasNext());
                }
            }
            List topRecords = (List) topGroup;
            ChartPair pair;
            if (topRecords != null) {
                StatisticsEntity firstRecord = (StatisticsEntity) CollectionUtils.first(topRecords);
                Iterator bookIdIterator = topRecords.iterator();
                BookRecord book;
                // The book is resolved the same way as in buildBookStats: the first record whose
                // non-blank id is found among the book records.
                do {
                    if (!bookIdIterator.hasNext()) {
                        book = null;
                        break;
                    }
                    String bookId = ((StatisticsEntity) bookIdIterator.next()).bookId;
                    if (bookId != null) {
                        if (StringUtils.isBlank(bookId)) {
                            bookId = null;
                        }
                        if (bookId != null) {
                            book = (BookRecord) bookLookup.get(bookId);
                            continue;
                        }
                    }
                    book = null;
                } while (book == null);
                HomeBookUiModel uiModel;
                if (book != null) {
                    uiModel = (HomeBookUiModel) uiModelsById.get(book.id);
                    if (uiModel == null) {
                        uiModel = BookListBuilder.toUiModel(book);
                    }
                } else {
                    // When no book record is found, the day's legacy model uses the first record's
                    // title, or the localized fallback when it is blank or null, and its parsed
                    // progress, or 0.
                    String key = bookKey(firstRecord);
                    String title = firstRecord.bookTitle;
                    if (title != null) {
                        if (StringUtils.isBlank(title)) {
                            title = null;
                        }
                        if (title == null) {
                            title = StringResources.localize("\u5df2\u5220\u9664\u4e66\u7c4d");
                        }
                    } else {
                        title = StringResources.localize("\u5df2\u5220\u9664\u4e66\u7c4d");
                    }
                    String progressText = firstRecord.progress;
                    Float parsed;
                    float progress;
                    if (progressText != null && (parsed = NumberParser.parseFloatOrNull(progressText)) != null) {
                        progress = parsed;
                    } else {
                        progress = 0.0F;
                    }
                    uiModel = buildLegacyBook(key, title, progress, bookKey(firstRecord));
                }
                Integer dayKey = dayNumber;
                pair = new ChartPair(dayKey, uiModel);
            } else {
                pair = null;
            }
            if (pair != null) {
                topBookPairs.add(pair);
            }
        }
        Map topBookByDay = Bits.toMap(topBookPairs);
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setTime(periodStart);
        Object emptyRange = DayRange.EMPTY;
        int daysInMonth = period.daysInMonth;
        // Days 1 through daysInMonth of the month that contains the period start. Each is either
        // the recorded summary or a zero-minute placeholder, so the calendar always gets a full
        // month.
        DayProgression monthDayNumbers = new DayRange(1, daysInMonth, 1);
        int monthCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(monthDayNumbers, 10));
        int monthMapSize = monthCapacity < 16 ? 16 : monthCapacity;
        LinkedHashMap monthDays = new LinkedHashMap<>(monthMapSize);
        Iterator monthIterator = monthDayNumbers.iterator();
        while (true) {
            DayProgressionIterator progressionIterator = (DayProgressionIterator) monthIterator;
            if (!progressionIterator.hasMore) {
                break;
            }
            Object dayNumber = progressionIterator.next();
            // Only DAY_OF_MONTH changes on a calendar seeded with the period start, so each
            // generated date stays in that month and keeps its time of day.
            monthCalendar.set(5, ((Number) dayNumber).intValue());
            Date time = monthCalendar.getTime();
            StatsSummary day = emptyDay(time);
            StatsSummary recorded = (StatsSummary) daysByKey.get(day.dateKey);
            if (recorded != null) {
                day = recorded;
            }
            monthDays.put(dayNumber, day);
        }
        int monthLength = period.daysInMonth;
        int firstWeekday = period.firstWeekday;
        int allBooksCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(books, 10));
        int allBooksSize = allBooksCapacity >= 16 ? allBooksCapacity : 16;
        LinkedHashMap allBooksById = new LinkedHashMap<>(allBooksSize);
        Iterator allBooksIterator = books.iterator();
        while (allBooksIterator.hasNext()) {
            Object book = allBooksIterator.next();
            allBooksById.put(((BookRecord) book).id, book);
        }
        Calendar heatmapEnd = Calendar.getInstance();
        Calendar heatmapStart = Calendar.getInstance();
        // The heatmap window is the same as in the demo path: the selected year for the year
        // range, otherwise the 365 days ending today, widened to whole Monday-to-Sunday weeks.
        if (range == StatsRange.Year) {
            heatmapStart.setTime(periodStart);
            heatmapEnd.setTime(periodEnd);
        } else {
            clearTimeOfDay(heatmapEnd);
            heatmapEnd.add(6, 1);
            heatmapStart.setTime(heatmapEnd.getTime());
            heatmapStart.add(6, -365);
        }
        heatmapStart.add(6, -((heatmapStart.get(7) + 5) % 7));
        int endWeekday = (heatmapEnd.get(7) + 5) % 7;
        if (endWeekday != 0) {
            heatmapEnd.add(6, 7 - endWeekday);
        }
        ArrayList allPositive = new ArrayList<>();
        Iterator allRecordsIterator = statistics.iterator();
        while (allRecordsIterator.hasNext()) {
            Object item = allRecordsIterator.next();
            if (((StatisticsEntity) item).duration > 0.0) {
                allPositive.add(item);
            }
        }
        // The heatmap minutes are summed per date key across all records with positive duration,
        // not only the current period, and rounded up once per day.
        LinkedHashMap allByDate = new LinkedHashMap<>();
        int allPositiveSize = allPositive.size();
        int allIndex = 0;
        while (allIndex < allPositiveSize) {
            Object item = allPositive.get(allIndex);
            allIndex++;
            String dateKey = ReadingDateKeys.dateKey((StatisticsEntity) item);
            Object group = allByDate.get(dateKey);
            if (group == null) {
                ArrayList newGroup = new ArrayList<>();
                allByDate.put(dateKey, newGroup);
                group = newGroup;
            }
            ((List) group).add(item);
        }
        int allMinutesCapacity = Bits.mapCapacity(allByDate.size());
        LinkedHashMap minutesByDate = new LinkedHashMap<>(allMinutesCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) allByDate.entrySet()) {
            Object key = entry.getKey();
            double minutes = 0.0;
            for (StatisticsEntity record : (Iterable<StatisticsEntity>) entry.getValue()) {
                minutes += record.duration;
            }
            minutesByDate.put(key, (int) Math.ceil(minutes));
        }
        // The per-day summaries for the heatmap also cover all statistics, so tapping any heatmap
        // day can show that day's books.
        LinkedHashMap allDaysByKey = groupByDate(statistics, allBooksById, uiModelsById);
        String todayKey = format.format(new Date());
        GrowableList heatmapBuilder = ListUtils.newListBuilder();
        Calendar cursor = Calendar.getInstance();
        cursor.setTime(heatmapStart.getTime());
        while (cursor.before(heatmapEnd)) {
            String dateKey = format.format(cursor.getTime());
            int dayOfMonth = cursor.get(5);
            StatsSummary day = (StatsSummary) allDaysByKey.get(dateKey);
            int weekday = (cursor.get(7) + 5) % 7;
            String monthLabel = dayOfMonth == 1 ? ReadingStatsKt.monthLabelFormat.format(cursor.getTime()) : null;
            Integer dateMinutes = (Integer) minutesByDate.get(dateKey);
            // The heat level comes from the day's rounded minutes. A date with no records gets
            // level 0, no minutes and an empty book list.
            int level = heatLevel(dateMinutes != null ? dateMinutes.intValue() : 0);
            boolean isToday = dateKey.equals(todayKey);
            int dayMinutes = day != null ? day.minutes : 0;
            List dayBooks;
            if (day != null) {
                dayBooks = day.books;
            } else {
                dayBooks = null;
            }
            if (dayBooks == null) {
                dayBooks = EmptyLists.INSTANCE;
            }
            heatmapBuilder.add(new HeatmapDay(dateKey, dayOfMonth, weekday, monthLabel, level, isToday, dayMinutes, dayBooks));
            cursor.add(6, 1);
        }
        GrowableList heatmap = ListUtils.buildList(heatmapBuilder);
        // The arguments follow the same order as the demo dashboard built in ReadingStatsScreen.
        return new StatsDashboardUiModel(label, metrics, bookStats, weekdayTotals, weekDays, roundedByDay, topBookByDay, monthDays, monthLength, firstWeekday, heatmap);
    }

    public static final long colorForKey(String key) {
        ArgbColor[] colors = new ArgbColor[6];
        long first = ColorLong.fromArgb(4292859332L);
        colors[0] = new ArgbColor(first);
        long second = ColorLong.fromArgb(4290759384L);
        colors[1] = new ArgbColor(second);
        long third = ColorLong.fromArgb(4292462264L);
        colors[2] = new ArgbColor(third);
        long fourth = ColorLong.fromArgb(4291221447L);
        colors[3] = new ArgbColor(fourth);
        long fifth = ColorLong.fromArgb(4292397272L);
        colors[4] = new ArgbColor(fifth);
        long sixth = ColorLong.fromArgb(4291352280L);
        colors[5] = new ArgbColor(sixth);
        List palette = ListUtils.listOf(colors);
        // floorMod keeps negative hash codes inside the six-entry palette, and the same key always
        // maps to the same colour. For example, a hash of -7 gives floorMod(-7, 6) = 5, the sixth
        // colour.
        return ((ArgbColor) palette.get(Math.floorMod(key.hashCode(), palette.size()))).value;
    }

    public static final StatsSummary emptyDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A zero-minute placeholder whose key is formatted with dayFormat, so it can be matched
        // against maps keyed by ReadingDateKeys.dateKey only when those keys use the same
        // yyyy-MM-dd form.
        return new StatsSummary(dayFormat.format(date), calendar.get(5), (calendar.get(7) + 5) % 7, 0, EmptyLists.INSTANCE);
    }

    public static final HomeBookUiModel buildLegacyBook(String id, String title, float progress, String colorKey) {
        // The model stores progress clamped to 0..100 but builds its label from the raw value: 100
        // or more gives the finished label, anything else the prefix plus formatPercent, which
        // clamps on its own. The format string is empty, and the cover colour comes from colorKey.
        return new HomeBookUiModel(id, true, "", MathUtils.coerceIn(progress, 0.0F, 100.0F), title,
                progress >= 100.0F ? StringResources.localize("\u5df2\u8bfb\u5b8c\u2713") : ComposeHelpers.concat3("\u9605\u8bfb\u81f3 ", formatPercent(progress), "%"), colorForKey(colorKey));
    }

    public static final List filterBooks(List books, BookFilter filter) {
        int ordinal = filter.ordinal();
        // Ordinal 0 returns the same list instance without copying. Ordinals 1 and 2 split the
        // books that are not deleted at a progress fraction of 1. Ordinal 3 keeps only deleted
        // books.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        ArrayList deleted = new ArrayList<>();
                        Iterator iterator = books.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (((StatsBookUiModel) item).book.deleted) {
                                deleted.add(item);
                            }
                        }
                        return deleted;
                    }
                    ErrorReporter.noWhenBranch();
                    return null;
                }
                ArrayList reading = new ArrayList<>();
                Iterator iterator = books.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    StatsBookUiModel book = (StatsBookUiModel) item;
                    if (!book.book.deleted && book.progressFraction < 1.0F) {
                        reading.add(item);
                    }
                }
                return reading;
            }
            ArrayList finished = new ArrayList<>();
            Iterator iterator = books.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                StatsBookUiModel book = (StatsBookUiModel) item;
                if (!book.book.deleted && book.progressFraction >= 1.0F) {
                    finished.add(item);
                }
            }
            return finished;
        }
        return books;
    }

    public static final long scaledSp(float value, UiComposer composer) {
        // Converts the size through the current Density composition local, so it can only be
        // called during composition.
        return UnitHelpers.toTextUnit(value, 4294967296L, (ScreenDensity) composer.consume(CompositionLocals.DENSITY));
    }

    /** scaledSp for any composer: a dp length as sp through the current density's font scale. */
    public static final long toTextUnit(float value, ComposerBase composer) {
        return UnitHelpers.toTextUnit(value, 4294967296L, (ScreenDensity) composer.consume(CompositionLocals.DENSITY));
    }

    public static final String formatDuration(int minutes) {
        // Negative minutes are treated as 0. Whole hours with a remainder use the two-part
        // pattern, exact hours use the hours-only pattern, and anything under an hour uses the
        // minutes pattern. For example, 95 gives 1 and 35, 120 gives 2, and 0 gives 0 with the
        // minutes pattern.
        if (minutes < 0) {
            minutes = 0;
        }
        int hours = minutes / 60;
        int remainder = minutes % 60;
        if (hours > 0 && remainder > 0) {
            Map strings = StringResources.table;
            return StringResources.localizeFormat("%@ \u65f6 %@ \u5206", hours, remainder);
        }
        if (hours > 0) {
            Map strings = StringResources.table;
            return StringResources.localizeFormat("%@ \u65f6", hours);
        }
        Map strings = StringResources.table;
        return StringResources.localizeFormat("%@ \u5206", remainder);
    }

    /**
     * The names the reading calendar's grid (ReaderGridContent) calls these by: a day's
     * cover (ImageHelpers.rememberCoverImage), its heat level from its minutes (heatLevel), that
     * level's colour (heatColorForLevel) and the colour of a day number (the title colour).
     */
    public static final CoverImage rememberCoverImage(String path, UiComposer composer) {
        return ImageHelpers.rememberCoverImage(path, composer);
    }

    public static final int levelForCount(int minutes) {
        return heatLevel(minutes);
    }

    public static final long levelColor(int level, UiComposer composer) {
        return heatColorForLevel(level, composer);
    }

    public static final long textColor(UiComposer composer) {
        return getTitleColor(composer);
    }

    public static final long heatColorForLevel(int level, ComposerBase composer) {
        // Levels 1 to 4 use the theme accent at 0.2, 0.38, 0.58 and 0.78 alpha. Level 0 or any
        // other value falls back to the theme background, so an empty heatmap cell blends into the
        // page.
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    if (level != 4) {
                        // Each branch opens its own replace group key around its composition-local
                        // read, so switching levels changes only that group.
                        composer.startReplaceGroup(384128780);
                        long background = ((AppColors) composer.consume(LocalAppColors.local)).background;
                        composer.end(false);
                        return background;
                    }
                    composer.startReplaceGroup(384127633);
                    long color = ArgbColor.withAlpha(0.78F, ((AppColors) composer.consume(LocalAppColors.local)).accent);
                    composer.end(false);
                    return color;
                }
                composer.startReplaceGroup(384125489);
                long color = ArgbColor.withAlpha(0.58F, ((AppColors) composer.consume(LocalAppColors.local)).accent);
                composer.end(false);
                return color;
            }
            composer.startReplaceGroup(384123345);
            long color = ArgbColor.withAlpha(0.38F, ((AppColors) composer.consume(LocalAppColors.local)).accent);
            composer.end(false);
            return color;
        }
        composer.startReplaceGroup(384121201);
        long color = ArgbColor.withAlpha(0.2F, ((AppColors) composer.consume(LocalAppColors.local)).accent);
        composer.end(false);
        return color;
    }

    /**
     * A stats metric's value (PageNavigatorLambda): the value text in the colour, bold 24 sp on one
     * line within the modifier, above the metric's 11 sp title.
     */
    public static final void ReadingHoursCard(String value, long color, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1036651908);
        if (ScreenKit.shouldRun(composer, changed, value, color, modifier)) {
            // The value is drawn on one line at 24 sp bold in the given colour, using the caller's
            // modifier.
            ScreenKit.text(composer, value, modifier, color, 24.0f, FontWeightValue.BOLD, 1);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda re-invokes the card with the same value, colour and modifier, passing
        // the change flags through Bits.updateChangedFlags.
        ScreenKit.restart(composer, (c, f) -> {
            ReadingHoursCard(value, color, modifier, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The header above a stats list (ComposeListLambda, ChartLegend): the label the caller passes
     * (the summary's or the filter's) across the row, the whole row tappable to run onClick (the
     * caller's sort or filter action). Inferred from the callers, which pass only these two.
     */
    public static void SortHeader(String label, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1931626412);
        if (ScreenKit.shouldRun(composer, changed, label, onClick)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                    onClick, true), 16.0f, 12.0f, 16.0f, 8.0f), 8.0f);
            // A null label is shown as an empty string. The weighted text takes the row's
            // remaining width at 15 sp medium in the theme's text colour.
            ScreenKit.text(composer, label == null ? "" : label, new RowColumnParentData(1.0f, true), colors.textColor, 15.0f,
                    WeightValues.medium, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            SortHeader(label, onClick, (UiComposer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The filter chips of the stats list (ChartLegend's second branch): one chip per filter
     * (ReaderBookmark), the selected one in the accent colour; tapping a chip hands its filter to
     * onSelect, tapping the selected one again runs onReselect. series is the list the filter
     * applies to: with no entries the chips still show, so the filter can be changed back.
     */
    public static void RangeChips(List series, ReaderBookmark selected, Action onReselect, ValueCallback3 onSelect,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1931626411);
        if (ScreenKit.shouldRun(composer, changed, series, selected, onReselect, onSelect)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.row(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 8.0f,
                    16.0f, 8.0f), 8.0f);
            for (ReaderBookmark filter : ReaderBookmark.values()) {
                boolean isSelected = filter == selected;
                // Each chip's replace group is keyed by its filter's ordinal, so each chip keeps
                // its own slots even if the chips are redrawn in another order.
                composer.startReplaceGroup(filter.ordinal());
                // The selected chip's click runs onReselect; every other chip passes its own
                // filter to onSelect.
                Object onClick = isSelected ? onReselect : (Action) () -> onSelect.invoke(filter);
                ScreenKit.box(composer, ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.card(ScreenKit.BASE,
                        isSelected ? colors.accent : colors.surfaceColor, 14.0f), onClick, true), 12.0f, 6.0f, 12.0f, 6.0f),
                        UiAlignment.CENTER);
                // The selected chip uses the surface colour for its text on an accent background,
                // and a medium weight. The others use the text colour on the surface colour.
                ScreenKit.text(composer, filter.label, null, isSelected ? colors.surfaceColor : colors.textColor, 13.0f,
                        isSelected ? WeightValues.medium : null, 1);
                ScreenKit.end(composer);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            RangeChips(series, selected, onReselect, onSelect, (UiComposer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
