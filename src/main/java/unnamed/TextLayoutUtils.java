/*
 * Gathers static helpers for text fields and one Compose page. The color-role constants map each
 * text-field part and state to a ColorRole and never change. packSize puts two values into one
 * long, and findCached lets a composer keep a stored key object. bookListContent remembers the
 * filtered rows between recompositions, finds the longest reading time, and hands both to a lazy
 * column whose item lambda draws each row and reports taps through onEntry.
 */
package unnamed;

/**
 * Text-field color tokens and small layout helpers. The tokens are the color roles an outlined
 * text field takes its colors from, per state (focused, unfocused, disabled, error), read with
 * LocalAppColors.fromToken; the disabled ones are drawn at reduced alpha by their callers.
 * packSize packs a width and height (x << 32 | y); findCached reuses the composer's stored
 * movable-group key when it joins the same two keys.
 */
public final class TextLayoutUtils {
    /** The owner the node is attached to (ActionHandler kind 6 takes its transform to the root there). */
    public static RootTransform ownerOf(FocusState node) {
        return RootTransform.INSTANCE;
    }

    public static final ColorRole inputToken = ColorRole.OnSurface;
    public static final ColorRole focusedInputToken = ColorRole.OnSurface;
    public static final ColorRole disabledInputToken = ColorRole.OnSurface;
    public static final ColorRole errorInputToken = ColorRole.OnSurface;
    public static final ColorRole caretToken = ColorRole.Primary;
    public static final ColorRole errorCaretToken = ColorRole.Error;
    public static final ColorRole outlineToken = ColorRole.Outline;
    public static final ColorRole focusedOutlineToken = ColorRole.Primary;
    public static final ColorRole disabledOutlineToken = ColorRole.OnSurface;
    public static final ColorRole errorOutlineToken = ColorRole.Error;
    public static final ColorRole leadingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedLeadingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledLeadingIconToken = ColorRole.OnSurface;
    public static final ColorRole errorLeadingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole trailingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedTrailingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledTrailingIconToken = ColorRole.OnSurface;
    public static final ColorRole errorTrailingIconToken = ColorRole.Error;
    public static final ColorRole labelToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedLabelToken = ColorRole.Primary;
    public static final ColorRole disabledLabelToken = ColorRole.OnSurface;
    public static final ColorRole errorLabelToken = ColorRole.Error;
    public static final ColorRole placeholderToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole supportingToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedSupportingToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledSupportingToken = ColorRole.OnSurface;
    public static final ColorRole errorSupportingToken = ColorRole.Error;
    public static final ColorRole prefixToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole suffixToken = ColorRole.OnSurfaceVariant;

    private TextLayoutUtils() {
    }

    /** A size in dp (DpSize): the width's float bits high, the height's low. */
    public static long packSize(float width, float height) {
        // Raw float bits are used so every float, NaN included, keeps its exact pattern. The
        // height's bits are masked to 32 so that a negative height, whose sign bit is set, cannot
        // spread ones into the width half. Example: width 2f and height -1f give
        // 0x40000000_BF800000.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static long packSize(int width, int height) {
        // Uses the same layout for ints: width 3 and height 5 give 0x00000003_00000005, and the
        // mask keeps a negative height from overwriting the width.
        return ((long) width << 32) | (height & 4294967295L);
    }

    /**
     * The key stored at the group (aux) when it already joins left and right, so the same key
     * object is kept; null when a new one must be made.
     */
    public static Object findCached(Object aux, Object left, Object right) {
        // Only a KeyedValue can match; any other aux, null included, gives null so the caller
        // makes a new key. Both halves are compared with EqualityUtils.equal, so equal values are
        // enough and the same instances are not required.
        if (aux instanceof KeyedValue) {
            KeyedValue joined = (KeyedValue) aux;
            if (EqualityUtils.equal(joined.first, left) && EqualityUtils.equal(joined.second, right)) {
                return aux;
            }
        }
        return null;
    }

    /**
     * The record transfer page of a book's stats (BookStatsActivity, ScanLoginContent's step 2, titled 转移记录):
     * the shelf's other books (no folder, none in the recycle bin, not this book), each as the 统计 tab's book row
     * (ReadingStatsKt.BookProgressRow: cover, title, progress and its reading time from statistics, the bar scaled
     * to the longest, as DayDetailPage lists a day's books), in a lazy column inside the page's padding. A tap hands
     * the book (its HomeBookUiModel) to onEntry, which moves this book's records there (BookEntryHandler).
     * Written from the caller: the shelf's books (BookListBuilder.getOrBuildItems of the entries), the page's
     * statistics and the entry callback are what it is given.
     */
    public static void bookListContent(Theme padding, HomeBookUiModel book, java.util.List books,
            java.util.List statistics, ValueCallback3 onEntry, Composer composer, int changed) {
        // The replace group opened here is closed by endReplaceGroup at the end of the method, and
        // everything remembered in between belongs to it, so the two calls must stay paired.
        composer.startReplaceGroup(-1481192549);
        // The checks are joined with | rather than ||, so all three comparisons run every time,
        // even when the first one already reports a change.
        boolean rowsInvalid = composer.changedInstance(book) | composer.changedInstance(books)
                | composer.changedInstance(statistics);
        Object remembered = composer.rememberedValue();
        // The rows are rebuilt only when one of those three instances changed or nothing is
        // remembered yet. Otherwise the list from an earlier composition is reused as it is.
        if (rowsInvalid || remembered == ComposerConstants.EMPTY) {
            java.util.ArrayList rows = new java.util.ArrayList();
            for (Object item : books) {
                HomeBookUiModel other = (HomeBookUiModel) item;
                if (other.isFolder || other.deleted || other.id.equals(book.id)) {
                    continue;
                }
                // Sums every positive duration recorded under this book's id and ignores zero or
                // negative entries, so a book without statistics gets 0 minutes.
                double minutes = 0.0;
                for (Object row : statistics) {
                    StatisticsEntity stat = (StatisticsEntity) row;
                    if (stat.duration > 0.0 && other.id.equals(stat.bookId)) {
                        minutes += stat.duration;
                    }
                }
                // As ReadingStatsKt.buildBookStats labels a book's row: any positive time shows at least a minute.
                float progress = other.progressValue;
                // Examples: 0.2 minutes shows as 1, 2.3 as 3 and 0 as 0, while the unrounded sum
                // is kept for the bar. A progress of 45 gives a fraction of 0.45, and 130 is
                // capped at 1.
                rows.add(new StatsBookUiModel(other.id, other, other.title,
                        ReadingStatsKt.formatProgressLabel(progress, false),
                        ReadingStatsKt.formatDuration(minutes <= 0.0 ? 0 : Math.max(1, (int) Math.ceil(minutes))), minutes,
                        MathUtils.coerceIn(progress / 100.0F, 0.0F, 1.0F)));
            }
            remembered = rows;
            composer.updateRememberedValue(remembered);
        }
        final java.util.List rows = (java.util.List) remembered;
        // Starts at 1.0, so maxMinutes is never below one minute, even when every row has 0
        // minutes or the list is empty.
        double longest = 1.0;
        for (Object row : rows) {
            longest = Math.max(longest, ((StatsBookUiModel) row).minutes);
        }
        final double maxMinutes = longest;
        LayoutDir direction = (LayoutDir) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
        // The page padding supplies the start, top and end space around the list, with start and
        // end resolved for the current layout direction. Its bottom is passed as 0 here and is
        // added to the content padding below instead.
        Modifier listModifier = ComposeUtils.paddingEach(ScrollModifiers.withScrollKind(
                ThemeModifiers.themedBackground(SizeModifiers.fillMaxSize(ModifierRoot.INSTANCE, 1.0F), BackgroundKind.List,
                        composer), ScrollKind.List, composer),
                ComposeUtils.startPadding(padding, direction), padding.top(), ComposeUtils.endPadding(padding, direction), 0.0F, 8);
        // Inside the scrolling content: 16 at each side, 12 at the top, and the page's bottom
        // padding plus 34 at the end.
        PaddingInsets contentPadding = new PaddingInsets(16.0F, 12.0F, 16.0F, padding.bottom() + 34.0F);
        SpacedArrangement spacing = new SpacedArrangement(14.0F, true, new SpacingAlignment(13));
        // The item lambda reads the final rows and maxMinutes captured in this composition and
        // indexes rows by the position the lazy list passes in.
        Callback1 content = scope -> {
            LayoutScope.items((LayoutScope) scope, rows.size(), null, new ComposableLambda3(-1481192550, true,
                    (Function4) (itemScope, indexArg, c, flags) -> {
                        StatsBookUiModel row = (StatsBookUiModel) rows.get(((Number) indexArg).intValue());
                        ReadingStatsKt.BookProgressRow(row, maxMinutes, (Callback0) () -> onEntry.invoke(row.book),
                                (UiComposer) c, 0);
                        return Unit.INSTANCE;
                    }), 6);
            return Unit.INSTANCE;
        };
        LazyLists.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, content, composer, 24576,
                490);
        composer.endReplaceGroup();
    }
}
