/*
 * Splits plain-text chapters into fixed-size pages and draws them as a paged reader on Jetpack
 * Compose. paginateChapter walks a chapter line by line. It measures text with createParagraph and
 * image heights from file bounds, and hands each full page to flushLineBlock through shared
 * accumulator refs. rememberPagedChapters and rememberPagedBlocks wrap that work in remembered
 * keys, caches and produced state. PagedReader builds the styles and gesture state and provides
 * the six composition locals that PageSpread, SinglePage, PageText and PageBackground read back.
 * Pure helpers parse progress-label modes, compute percentages and map offsets or titles back to
 * page indices.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.BatteryManager;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public abstract class PagedReaderKt {
    /**
     * The paged reader's small line spacing as a composition local (its jobs read it); no default:
     * null until a screen provides one (IdCallback kind 6 gives null).
     */
    public static final ProviderWrapper lineSpacingSmall = new ProviderWrapper(new IdCallback(6));

    /**
     * Composition local for the list of tag texts. PagedReader provides it. PageText passes it to
     * the page body and uses its signature as a prefetch key, and PageTurnContainer reduces it to
     * a signature string.
     */
    public static final ProviderKey LOCAL_TAG_TEXTS;
    /**
     * Chapter focus local provided by PagedReader. PageText keeps the value only when its
     * chapterIndex equals the page's chapter index.
     */
    public static final ProviderKey LOCAL_CHAPTER_FOCUS;
    /**
     * Background texture local. PageBackground draws a texture layer only when this holds a
     * non-null Integer, and PagedReader provides readerConfig.backgroundTexture().
     */
    public static final ProviderKey LOCAL_BACKGROUND_TEXTURE;
    /**
     * Flag passed to the texture layer together with the texture. PagedReader sets it true only
     * for the Sheep and Kraft themes.
     */
    public static final ProviderKey LOCAL_PAPER_TEXTURE;
    /**
     * Path for the custom background image. PagedReader provides customBackgroundPath for the
     * Custom theme and an empty string otherwise, and PageBackground passes it on in every case.
     */
    public static final ProviderKey LOCAL_CUSTOM_BACKGROUND;
    /**
     * PageText unboxes this value straight into a boolean, so the value it reads must never be
     * null.
     */
    public static final ProviderKey LOCAL_SCROLL_ENABLED;

    static {
        // Each key takes its default from a DefaultValueFactory kind number. The
        // background-texture key reuses kind 1, the same kind as the chapter-focus key.
        LOCAL_TAG_TEXTS = new ProviderKey(new DefaultValueFactory(0));
        LOCAL_CHAPTER_FOCUS = new ProviderKey(new DefaultValueFactory(1));
        LOCAL_BACKGROUND_TEXTURE = new ProviderKey(new DefaultValueFactory(1));
        LOCAL_PAPER_TEXTURE = new ProviderKey(new DefaultValueFactory(2));
        LOCAL_CUSTOM_BACKGROUND = new ProviderKey(new DefaultValueFactory(3));
        LOCAL_SCROLL_ENABLED = new ProviderKey(new DefaultValueFactory(4));
    }

    /**
     * Returns the index of the first page whose text contains title. A blank title or no match
     * gives null. findChapterPageIndex uses this as its text-search fallback. Example: pages with
     * the texts 'A', 'B xyz' and 'xyz' and the title 'xyz' give 1.
     */
    public static final Integer indexOfTitle(String title, List list) {
        if (!StringUtils.isBlank(title)) {
            Iterator iterator = list.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // -1 marks "not found", so the shared check below turns it into null.
                    index = -1;
                    break;
                }
                if (StringUtils.contains(((ReaderPageContent) iterator.next()).text, title, false)) {
                    break;
                }
                index++;
            }
            Integer result = index;
            if (index >= 0) {
                return result;
            }
            return null;
        }
        return null;
    }

    /**
     * Measures text as one paragraph whose width is pinned to contentWidthPx (min and max both)
     * and whose height is unbounded. The line metrics therefore show exactly how the text wraps on
     * a page of that width. The measurer supplies its own direction, density and font resolver.
     * paginateChapter calls this both for fit tests and for the height of each placed piece.
     */
    public static final PagedParagraph createParagraph(String text, ParagraphMeasurer measurer, ComposeState bodyStyle, int contentWidthPx) {
        long constraints = ConstraintsFactory.createConstraints(contentWidthPx, contentWidthPx, 0, Integer.MAX_VALUE);
        LayoutDir layoutDirection = measurer.layoutDirection;
        DensityDefault density = measurer.density;
        FontResolver fontResolver = measurer.fontResolver;
        return ParagraphMeasurer.measure(measurer, new AnnotatedText(text), bodyStyle, constraints, layoutDirection, density, fontResolver, 32);
    }

    /**
     * Closes the page being built. It joins the text of the block's TextParagraph entries, appends
     * a ReaderPageContent to blocks, then resets every shared accumulator so paginateChapter can
     * start the next page. Image blocks stay in the page's block list but add nothing to its text.
     */
    public static final void flushLineBlock(ArrayList lineBlock, ArrayList blocks, int chapterIndex, LinkedHashSet continuedLines, String chapterTitle, IntRef startRef, IntRef endRef, IntRef lineCountRef, FloatHolder heightRef) {
        ArrayList paragraphs = new ArrayList();
        int size = lineBlock.size();
        int index = 0;
        while (index < size) {
            Object next = lineBlock.get(index);
            index++;
            if (next instanceof TextParagraph) {
                paragraphs.add(next);
            }
        }
        // Each paragraph is turned into text by TransformFunction kind 29, and trailing newlines
        // are then trimmed. If the paragraphs map to 'a', 'b' and '', the join 'a\nb\n' becomes
        // 'a\nb'.
        String strTrimEnd = StringUtils.trimTrailing(CollectionUtils.joinToString(paragraphs, "\n", null, null, new TransformFunction(29), 30), '\n');
        // A page is added whenever the block has entries, even if they are all images or blank
        // lines. An empty block joins to an empty string and adds nothing.
        if (!StringUtils.isBlank(strTrimEnd) || !lineBlock.isEmpty()) {
            // A startRef of -1 means no offset was recorded, so it is clamped to 0. The end is
            // then raised to at least the start. For start -1 and end 0, the page spans 0..0.
            int start = startRef.value < 0 ? 0 : startRef.value;
            int end = endRef.value < start ? start : endRef.value;
            blocks.add(new ReaderPageContent(strTrimEnd, chapterIndex, CollectionUtils.toSet(continuedLines), chapterTitle, start, end, CollectionUtils.toList(lineBlock)));
        }
        // These reset values match the setup paginateChapter does before its first line: no
        // blocks, no continued lines, line count 0, height 0, start -1 (unset) and end 0.
        lineBlock.clear();
        continuedLines.clear();
        lineCountRef.value = 0;
        heightRef.value = 0.0f;
        startRef.value = -1;
        endRef.value = 0;
    }

    /**
     * Turns the level and scale extras of a battery-changed intent into a percent from 0 to 100. A
     * missing level or a scale of 0 or less gives 0. Example: level 45 and scale 50 give
     * round(4500 / 50) = 90.
     */
    public static final int getBatteryLevelPercent(Intent batteryIntent) {
        int intExtra = batteryIntent.getIntExtra("level", -1);
        int intExtra2 = batteryIntent.getIntExtra("scale", -1);
        if (intExtra < 0 || intExtra2 <= 0) {
            return 0;
        }
        // Float division before rounding avoids integer truncation. The clamp caps a level above
        // the scale at 100.
        return MathUtil.coerceInInt(RoundingUtils.roundToInt((intExtra * 100.0f) / intExtra2), 0, 100);
    }

    /**
     * Chooses the left and right footer labels by the parsed mode's ordinal. 0 gives book page
     * alone; 1 book page and book progress; 2 chapter page alone; 3 chapter progress alone; 4
     * chapter page and chapter progress; 5 chapter page and book page; 6 nothing. An empty string
     * means no label on that side; both callers drop blank labels.
     */
    public static final LabelPair splitProgressLabels(String labelMode, String bookPageText, String chapterPageText, String bookProgressText, String chapterProgressText) {
        switch (parseProgressMode(labelMode).ordinal()) {
            case 0:
                return new LabelPair(bookPageText, "");
            case 1:
                return new LabelPair(bookPageText, bookProgressText);
            case 2:
                return new LabelPair(chapterPageText, "");
            case 3:
                return new LabelPair(chapterProgressText, "");
            case 4:
                return new LabelPair(chapterPageText, chapterProgressText);
            case 5:
                return new LabelPair(chapterPageText, bookPageText);
            case 6:
                return new LabelPair("", "");
            default:
                // Any other ordinal is reported through ErrorReporter.fail, and null is returned.
                ErrorReporter.fail();
                return null;
        }
    }

    /**
     * One-line form of the two labels: the non-blank ones joined by two spaces. Example: book page
     * '12/300' with book progress '4.00%' gives '12/300  4.00%'. A mode whose labels are both
     * empty gives ''.
     */
    public static final String formatProgressLine(String labelMode, String bookPageText, String chapterPageText, String bookProgressText, String chapterProgressText) {
        String[] labels = new String[2];
        LabelPair pair = splitProgressLabels(labelMode, bookPageText, chapterPageText, bookProgressText, chapterProgressText);
        labels[0] = pair.first;
        labels[1] = pair.second;
        Iterable iterableAsList = CollectionUtils2.listOf(labels);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterableAsList) {
            if (!StringUtils.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.joinToString(arrayList, "  ", null, null, null, 62);
    }

    /**
     * Builds the key PageCacheStore.PAGES uses for one chapter's pages from everything that can
     * move a page break. That covers the body text's hash and length, page size, font size, line
     * height, paragraph spacing, letter spacing, first-line indent, weight, justification, font
     * family, title, density, font scale, layout direction and the title style.
     */
    public static final ReaderPageCacheKey createPageCacheKey(int chapterIndex, String bodyText, String chapterTitle, int widthPx, int heightPx, float paragraphSpacing, ComposeState bodyStyle, ComposeState titleStyle, DensityDefault density, LayoutDir layoutDirection) {
        TextOffsetBox spanStyle = bodyStyle.spanStyle;
        ParagraphSettings paragraphStyle = bodyStyle.paragraphStyle;
        TextIndentSpec indent = paragraphStyle.textIndent;
        FontWeightSpec fontWeight = spanStyle.fontWeight;
        // Indent and weight fall back to 0 and 400 when the style leaves them null. Justification
        // is stored as textAlign == 4, the value PagedReader sets when readerConfig.justify is on.
        // The title style is stringified after a copy that puts Color3.UNSPECIFIED first, so its
        // own colour stays out of the key. The body's colour is never read here.
        return new ReaderPageCacheKey(chapterIndex, bodyText.hashCode(), bodyText.length(), widthPx, heightPx, TextUnitUtils.rawValue(spanStyle.fontSize), TextUnitUtils.rawValue(paragraphStyle.lineHeight), paragraphSpacing, TextUnitUtils.rawValue(spanStyle.letterSpacing), indent != null ? TextUnitUtils.rawValue(indent.firstLine) : 0.0f, fontWeight != null ? fontWeight.weight : 400, paragraphStyle.textAlign == 4, String.valueOf(spanStyle.fontFamily), chapterTitle, density.getDensity(), density.getFontScale(), layoutDirection, ComposeState.copy(titleStyle, Color3.UNSPECIFIED, 0L, null, null, 0L, 0L, null, null, null, 16777214).toString());
    }

    /**
     * Maps a saved progress-label setting to a ProgressMode. After trimming, it accepts English
     * names, several labels in non-Latin script and the digit codes '0' to '6'. Matching is exact
     * and case-sensitive, and anything unknown gives ChapterPageWithProgress. Examples: ' Hide '
     * gives Hidden; '5' and 'Total' give BookPage; 'hide' gives the fallback.
     */
    public static final ProgressMode parseProgressMode(String labelMode) {
        String mode = StringUtils.trim(labelMode).toString();
        int hashCode = mode.hashCode();
        ProgressMode fallback = ProgressMode.ChapterPageWithProgress;
        // The switch runs on String.hashCode. Each case still checks equals, because different
        // strings can share a hash, and a failed check returns the fallback.
        switch (hashCode) {
            case -1891298259:
                if (!mode.equals("Chapter")) {
                    return fallback;
                }
                return ProgressMode.ChapterPage;
            case -1850558617:
                if (!mode.equals("\u5168\u6587\u9801 + \u9032\u5ea6")) {
                    return fallback;
                }
                return ProgressMode.BookPageWithProgress;
            case -1666451916:
                if (!mode.equals("\u5168\u6587\u9875 + \u7ae0\u8282\u9875")) {
                    return fallback;
                }
                return ProgressMode.BookPageWithChapterPage;
            case -1537717554:
                if (!mode.equals("\u5168\u6587\u9801 + \u7ae0\u7bc0\u9801")) {
                    return fallback;
                }
                return ProgressMode.BookPageWithChapterPage;
            case -1347238203:
                if (!mode.equals("Total + Chap")) {
                    return fallback;
                }
                return ProgressMode.BookPageWithChapterPage;
            case -831167543:
                if (!mode.equals("Total Progress")) {
                    return fallback;
                }
                return ProgressMode.BookProgress;
            case -473285016:
                // The equals result is not used here. This label, like 'Chap + Progress', '0' and
                // the other progress-with-chapter label below, always resolves to the fallback,
                // which is ChapterPageWithProgress itself.
                mode.equals("\u7ae0\u7bc0\u9801 + \u9032\u5ea6");
                return fallback;
            case -423635682:
                if (!mode.equals("Total + Progress")) {
                    return fallback;
                }
                return ProgressMode.BookPageWithProgress;
            case -108140850:
                mode.equals("Chap + Progress");
                return fallback;
            case 2249058:
                if (!mode.equals("Hide")) {
                    return fallback;
                }
                return ProgressMode.Hidden;
            case 20044169:
                if (!mode.equals("\u4e0d\u663e\u793a")) {
                    return fallback;
                }
                return ProgressMode.Hidden;
            case 20442488:
                if (!mode.equals("\u4e0d\u986f\u793a")) {
                    return fallback;
                }
                return ProgressMode.Hidden;
            case 20871874:
                if (!mode.equals("\u5168\u6587\u9801")) {
                    return fallback;
                }
                // break leaves the switch for the shared BookPage return at the end. The other two
                // break cases do the same.
                break;
            case 20871990:
                if (!mode.equals("\u5168\u6587\u9875")) {
                    return fallback;
                }
                break;
            case 31250209:
                if (mode.equals("\u7ae0\u7bc0\u9801")) {
                    return ProgressMode.ChapterPage;
                }
                return fallback;
            case 31303955:
                if (!mode.equals("\u7ae0\u8282\u9875")) {
                    return fallback;
                }
                return ProgressMode.ChapterPage;
            case 80997156:
                if (!mode.equals("Total")) {
                    return fallback;
                }
                break;
            case 630769965:
                mode.equals("\u7ae0\u8282\u9875 + \u8fdb\u5ea6");
                return fallback;
            case 646987658:
                if (!mode.equals("\u5168\u6587\u8fdb\u5ea6")) {
                    return fallback;
                }
                return ProgressMode.BookProgress;
            case 646990355:
                if (!mode.equals("\u5168\u6587\u9032\u5ea6")) {
                    return fallback;
                }
                return ProgressMode.BookProgress;
            case 1470420202:
                if (!mode.equals("\u5168\u6587\u9875 + \u8fdb\u5ea6")) {
                    return fallback;
                }
                return ProgressMode.BookPageWithProgress;
            default:
                // A one-character string hashes to its char value ('0' is 48), so the digit codes
                // sit in a second switch under default.
                switch (hashCode) {
                    case 48:
                        mode.equals("0");
                        return fallback;
                    case 49:
                        if (!mode.equals("1")) {
                            return fallback;
                        }
                        return ProgressMode.BookPageWithProgress;
                    case 50:
                        if (!mode.equals("2")) {
                            return fallback;
                        }
                        return ProgressMode.BookPageWithChapterPage;
                    case 51:
                        if (!mode.equals("3")) {
                            return fallback;
                        }
                        return ProgressMode.Hidden;
                    case 52:
                        if (!mode.equals("4")) {
                            return fallback;
                        }
                        return ProgressMode.ChapterPage;
                    case 53:
                        if (!mode.equals("5")) {
                            return fallback;
                        }
                        return ProgressMode.BookPage;
                    case 54:
                        if (!mode.equals("6")) {
                            return fallback;
                        }
                        return ProgressMode.BookProgress;
                    default:
                        return fallback;
                }
        }
        // Reached only through the three break cases above.
        return ProgressMode.BookPage;
    }

    /**
     * Returns the page's text when it is not blank. For a page with blank text, it returns the
     * page's image blocks, each mapped by TransformFunction kind 28 and joined by newlines.
     * findPageIndex searches this string, so a page made only of images can still match.
     */
    public static final String getChapterTitle(ReaderPageContent readerPageContent) {
        if (!StringUtils.isBlank(readerPageContent.text)) {
            return readerPageContent.text;
        }
        Iterable iterable = readerPageContent.blocks;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            if (next instanceof ImageBlock) {
                arrayList.add(next);
            }
        }
        return CollectionUtils.joinToString(arrayList, "\n", null, null, new TransformFunction(28), 30);
    }

    /**
     * Gives book-wide paging for a whole book. It returns null when disabled, or when the book has
     * no chapters or any chapter with rich content. Otherwise it returns a PagedChapters that
     * starts from cached pages or estimated counts and then shows what PagedChapterLoader
     * produces. Each change check below pairs with its own rememberedValue/updateRememberedValue
     * slot, and these slots must keep this order between recompositions.
     */
    public static final PagedChapters rememberPagedChapters(boolean enabled, BookSource book, String contentSignature, DensityDefault density, float widthDp, float heightDp, float paragraphSpacingDp, ComposeState bodyStyle, ComposeState titleStyle, String textConversion, boolean includeTitle, UiComposer composer) {
        composer.startReplaceGroup(1075265031);
        PagedChapters none = null;
        if (!enabled) {
            composer.endGroup(false);
            return null;
        }
        // The unsupported flag is recomputed per book instance. An empty slot also forces the
        // first computation.
        boolean bookChanged = composer.changed(book);
        Object unsupportedValue = composer.rememberedValue();
        EmptyToken empty = EmptyMarker.EMPTY;
        if (bookChanged || unsupportedValue == empty) {
            // Books without chapters or with rich chapter content are not paged here.
            boolean unsupported;
            List chapters = book.chapters;
            if (chapters.isEmpty()) {
                unsupported = true;
            } else {
                unsupported = false;
                for (Object chapter : chapters) {
                    if (((TxtChapterMeta) chapter).richContent != null) {
                        unsupported = true;
                        break;
                    }
                }
            }
            // Stored boxed, so the check below unboxes the remembered Boolean.
            unsupportedValue = unsupported;
            composer.updateRememberedValue(unsupportedValue);
        }
        if ((Boolean) unsupportedValue) {
            composer.endGroup(false);
            return null;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        FontResolver fontResolver = (FontResolver) composer.consume(ComposerKeys.LOCAL_FONT_RESOLVER);
        LayoutDir layoutDirection = (LayoutDir) composer.consume(ComposerKeys.LOCAL_LAYOUT_DIRECTION);
        int widthPx = density.roundToPx(widthDp);
        int heightPx = density.roundToPx(heightDp);
        long unspecified = Color3.UNSPECIFIED;
        // Both styles are copied with Color3.UNSPECIFIED as their first value before they feed the
        // key string and the loader's change checks. The styles passed in keep their colours.
        ComposeState bodyKeyStyle = ComposeState.copy(bodyStyle, unspecified, 0L, null, null, 0L, 0L, null, null, null, 16777214);
        TextOffsetBox textOffsetBox = bodyStyle.spanStyle;
        ComposeState titleKeyStyle = ComposeState.copy(titleStyle, unspecified, 0L, null, null, 0L, 0L, null, null, null, 16777214);
        // Any change among these inputs rebuilds the key string. The book is compared again here
        // because each changed call reads its own slot.
        boolean keyChanged = composer.changed(book) | composer.changed(contentSignature) | composer.changedInt(widthPx) | composer.changedInt(heightPx) | composer.changed(density) | composer.changedFloat(paragraphSpacingDp) | composer.changed(bodyKeyStyle) | composer.changed(titleKeyStyle) | composer.changedInt(layoutDirection.ordinal()) | composer.changed(textConversion) | composer.changedBoolean(includeTitle);
        Object keyValue = composer.rememberedValue();
        if (keyChanged || keyValue == empty) {
            // The key is thirteen parts joined by '|': a version tag, the book, the last-modified
            // time of opf.bin in the book directory, pixel width and height, density, font scale,
            // spacing, both colour-free styles, direction, text conversion and the title flag.
            // File.lastModified gives 0 for a missing file, so that case still forms a key.
            Object[] parts = new Object[13];
            parts[0] = "book-pages-v1";
            parts[1] = book;
            File bookDir = new BookStorage(Objects.requireNonNull(context.getFilesDir())).bookDir(book.bookId);
            Long lastModified = new File(bookDir, "opf.bin").lastModified();
            Integer widthKey = widthPx;
            Integer heightKey = heightPx;
            Float densityKey = density.getDensity();
            Float fontScaleKey = density.getFontScale();
            FloatFormatter spacingKey = new FloatFormatter(paragraphSpacingDp);
            Boolean includeTitleKey = includeTitle;
            parts[2] = lastModified;
            parts[3] = widthKey;
            parts[4] = heightKey;
            parts[5] = densityKey;
            parts[6] = fontScaleKey;
            parts[7] = spacingKey;
            parts[8] = bodyKeyStyle;
            parts[9] = titleKeyStyle;
            parts[10] = layoutDirection;
            parts[11] = textConversion;
            parts[12] = includeTitleKey;
            keyValue = CollectionUtils.joinToString(CollectionUtils2.listOf(parts), "|", null, null, null, 62);
            composer.updateRememberedValue(keyValue);
        }
        String key = (String) keyValue;
        boolean keyStringChanged = composer.changed(key);
        Object hashValue = composer.rememberedValue();
        if (keyStringChanged || hashValue == empty) {
            // The key string is hashed once per distinct string. The short hash, not the long key,
            // forms the cache key 'bookId:paged:hash'.
            hashValue = PagedChapterCache.hashKey(key);
            composer.updateRememberedValue(hashValue);
        }
        String hash = (String) hashValue;
        String cacheKey = TextHelpers.concat3(book.bookId, ":paged:", hash);
        boolean hashChanged = composer.changed(hash);
        Object initialValue = composer.rememberedValue();
        if (hashChanged || initialValue == empty) {
            // A cache hit starts from stored page lists marked not estimated. A miss starts from
            // page counts estimated from chapter lengths and the body metrics in pixels, marked
            // estimated.
            List cachedPages = (List) PagedChapterCache.CACHE.get(cacheKey);
            if (cachedPages != null) {
                initialValue = new PagedChapters(cachedPages, false);
            } else {
                Iterable chapters = book.chapters;
                ArrayList lengths = new ArrayList(SizeHints.sizeOrDefault(chapters, 10));
                for (TxtChapterMeta chapter : (Iterable<TxtChapterMeta>) chapters) {
                    lengths.add(Integer.valueOf(chapter.length));
                }
                ArrayList estimated = PagedChapterCache.estimatePageCounts(lengths, widthPx, heightPx, density.spToPx(textOffsetBox.fontSize), density.spToPx(bodyStyle.paragraphStyle.lineHeight), density.dpToPx(paragraphSpacingDp), density.spToPx(textOffsetBox.letterSpacing));
                initialValue = new PagedChapters(estimated, true);
            }
            composer.updateRememberedValue(initialValue);
        }
        PagedChapters pagedChapters = (PagedChapters) initialValue;
        Boolean bool = enabled;
        FlatCompositionLocals reader = composer.reader;
        int current = reader.currentGroup;
        // A movable group keyed by (enabled, hash) gives the produced state its own slot per hash,
        // so a new layout hash starts a new loader state. findCached reuses a stored key object
        // when one matches at the current group.
        Object objFindCached = TextLayoutUtils.findCached(current < reader.endGroup ? reader.auxAt(current, reader.groups) : null, bool, hash);
        composer.startMovableGroup(-1757342249, objFindCached == null ? new KeyedValue(bool, hash) : objFindCached);
        // The loader is rebuilt whenever any captured input changes, including the raw styles and
        // the font resolver, which are not part of the key string.
        boolean loaderChanged = composer.changedBoolean(enabled) | composer.changedInstance(book) | composer.changedInstance(context) | composer.changed(hash) | composer.changed(cacheKey) | composer.changedInt(widthPx) | composer.changedInt(heightPx) | composer.changed(density) | composer.changedFloat(paragraphSpacingDp) | composer.changed(bodyKeyStyle) | composer.changed(titleKeyStyle) | composer.changedInt(layoutDirection.ordinal()) | composer.changed(textConversion) | composer.changedBoolean(includeTitle) | composer.changedInstance(fontResolver) | composer.changed(bodyStyle) | composer.changed(titleStyle);
        Object loader = composer.rememberedValue();
        if (loaderChanged || loader == empty) {
            loader = new PagedChapterLoader(enabled, book, context, hash, cacheKey, widthPx, heightPx, density, paragraphSpacingDp, bodyKeyStyle, titleKeyStyle, layoutDirection, textConversion, includeTitle, fontResolver, bodyStyle, titleStyle, null);
            composer.updateRememberedValue(loader);
        }
        // produceState starts from the initial PagedChapters and then shows whatever the loader
        // publishes.
        PagedChapters pagedChapters2 = (PagedChapters) ProduceStateHolder.produceState((Callback2) loader, composer, pagedChapters).getValue();
        PagedChapters pagedChapters3 = enabled ? pagedChapters2 : none;
        // These two calls close the movable group, then the replace group opened on entry.
        composer.endGroup(false);
        composer.endGroup(false);
        return pagedChapters3;
    }

    /**
     * Gives one chapter's pages. A null chapter returns an empty list. Otherwise it starts from
     * the pages cached under the chapter's ReaderPageCacheKey (or null) and then shows what
     * PagedBlockLoader produces.
     */
    public static final List rememberPagedBlocks(TxtChapterContent chapter, DensityDefault density, float widthDp, float heightDp, float paragraphSpacingDp, ComposeState bodyStyle, ComposeState titleStyle, String textConversion, boolean includeTitle, UiComposer composer) {
        composer.startReplaceGroup(-1330593578);
        if (chapter == null) {
            EmptyItems emptyList = EmptyItems.INSTANCE;
            composer.endGroup(false);
            return emptyList;
        }
        FontResolver fontResolver = (FontResolver) composer.consume(ComposerKeys.LOCAL_FONT_RESOLVER);
        LayoutDir layoutDirection = (LayoutDir) composer.consume(ComposerKeys.LOCAL_LAYOUT_DIRECTION);
        int widthPx = density.roundToPx(widthDp);
        int heightPx = density.roundToPx(heightDp);
        float paragraphSpacingPx = density.dpToPx(paragraphSpacingDp);
        String chapterText = chapter.text;
        String chapterTitle = chapter.title;
        boolean textChanged = composer.changed(chapterText) | composer.changed(chapterTitle) | composer.changed(textConversion) | composer.changedBoolean(includeTitle);
        Object bodyValue = composer.rememberedValue();
        if (textChanged || bodyValue == EmptyMarker.EMPTY) {
            String rawText = chapter.text;
            // The body is the chapter text, or its paragraphs joined by newlines when the text is
            // blank. It is prepared with the title when includeTitle is set, then run through the
            // text conversion. It is recomputed only when the text, title, conversion or flag
            // changes.
            bodyValue = ReaderTextUtils.convert(ChapterTextUtils.prepareBody(StringUtils.isBlank(rawText) ? CollectionUtils.joinToString(chapter.paragraphs, "\n", null, null, null, 62) : rawText, chapter.title, includeTitle), textConversion);
            composer.updateRememberedValue(bodyValue);
        }
        String bodyText = (String) bodyValue;
        boolean titleChanged = composer.changed(chapter.title) | composer.changed(textConversion);
        Object titleValue = composer.rememberedValue();
        if (titleChanged || titleValue == EmptyMarker.EMPTY) {
            // The title is converted on its own, so the cache key and the loader see the same
            // converted title.
            titleValue = ReaderTextUtils.convert(chapter.title, textConversion);
            composer.updateRememberedValue(titleValue);
        }
        String convertedTitle = (String) titleValue;
        // Spacing enters the key in pixels, so a density change that moves it also changes the
        // key.
        ReaderPageCacheKey readerPageCacheKey = createPageCacheKey(chapter.index, bodyText, convertedTitle, widthPx, heightPx, paragraphSpacingPx, bodyStyle, titleStyle, density, layoutDirection);
        // Keying the movable group by the cache key gives each distinct layout its own produced
        // state.
        composer.startMovableGroup(1199871141, readerPageCacheKey);
        List cachedPages;
        // PageCacheStore.PAGES is read under its lock. A miss leaves cachedPages null as the
        // initial produced value.
        synchronized (PageCacheStore.LOCK) {
            cachedPages = (List) PageCacheStore.PAGES.get(readerPageCacheKey);
        }
        boolean loaderChanged = composer.changedInstance(chapter) | composer.changedInstance(fontResolver) | composer.changed(density) | composer.changedInt(layoutDirection.ordinal()) | composer.changed(bodyText) | composer.changed(bodyStyle) | composer.changed(titleStyle) | composer.changed(convertedTitle) | composer.changedInt(widthPx) | composer.changedInt(heightPx) | composer.changedFloat(paragraphSpacingPx) | composer.changed(readerPageCacheKey);
        Object loader = composer.rememberedValue();
        if (loaderChanged || loader == EmptyMarker.EMPTY) {
            loader = new PagedBlockLoader(paragraphSpacingPx, widthPx, heightPx, null, density, fontResolver, layoutDirection, readerPageCacheKey, bodyStyle, titleStyle, chapter, bodyText, convertedTitle);
            composer.updateRememberedValue(loader);
        }
        List list = (List) ProduceStateHolder.produceState((Callback2) loader, composer, cachedPages).getValue();
        composer.endGroup(false);
        composer.endGroup(false);
        return list;
    }

    /**
     * True for ordinals 2, 4 and 5, the modes whose left label in splitProgressLabels is the
     * chapter page text.
     */
    public static final boolean isChapterProgressMode(String str) {
        int iOrdinal = parseProgressMode(str).ordinal();
        return iOrdinal == 2 || iOrdinal == 4 || iOrdinal == 5;
    }

    /**
     * Draws the battery in a 19 by 20 box filled to the clamped level. The draw lambda is
     * remembered and rebuilt when the fraction or colour changes. Example: level 57 gives fraction
     * 0.57; level 130 gives 1.0.
     */
    public static final void BatteryIcon(int level, long color, Modifier2 modifier2, UiComposer composer, int changed) {
        composer.startRestartGroup(-1013095693);
        int dirty;
        // Each parameter has a three-bit slot in the changed mask: 4 in its slot means changed, 2
        // unchanged. A slot the caller already filled is trusted; an empty one is asked of the
        // composer.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(level) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 marks the modifier slot static, so the modifier never takes part in the skip test.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedLong(color) ? 32 : 16) : dirty) | 0x180;
        boolean colorBitsMatch = true;
        // The body is skipped only when bit 0 (forced) is clear and the level and colour slots
        // both read unchanged, that is when dirty1 & 0x93 equals 146.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            float fraction = MathUtil.coerceInInt(level, 0, 100) / 100.0f;
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier2 sized = SizeModifiers.size(base, 19.0f, 20.0f);
            // True exactly when the colour slot reads 32, meaning changed.
            boolean colorUnchanged = (dirty1 & 0x70) != 32 ? false : colorBitsMatch;
            boolean invalid = composer.changedFloat(fraction) | colorUnchanged;
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == EmptyMarker.EMPTY) {
                drawBlock = new ProgressDrawFunction(color, fraction);
                composer.updateRememberedValue(drawBlock);
            }
            ProgressDrawer.draw(sized, (Callback1) drawBlock, composer, 0);
            modifier2 = base;
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda recomposes this icon with the same arguments when only its own scope
        // is invalidated.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressIndicatorLambda(level, color, modifier2, changed);
        }
    }

    /**
     * Shows the clock text, a 5 dp gap and a BatteryIcon in a vertically centred row. The level is
     * read once per context and kept in an int state. A disposable effect keyed on the context is
     * given that state.
     */
    public static final void TimeWithBattery(String text, long color, ComposeState textStyle, Modifier2 modifier2, UiComposer composer, int changed) {
        composer.startRestartGroup(1118152162);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier2) ? 2048 : 1024;
        }
        int level = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changed(context);
            Object levelValue = composer.rememberedValue();
            EmptyToken empty = EmptyMarker.EMPTY;
            if (contextChanged || levelValue == empty) {
                // Prefers BatteryManager property 4, the capacity in percent. If that value falls
                // outside 0..100, or there is no BatteryManager, it falls back to the sticky
                // battery-changed intent. If that intent is null too, the level stays 0.
                Object systemService = context.getSystemService("batterymanager");
                BatteryManager batteryManager = systemService instanceof BatteryManager ? (BatteryManager) systemService : null;
                int intProperty = batteryManager != null ? batteryManager.getIntProperty(4) : -1;
                if (intProperty >= 0 && intProperty < 101) {
                    level = intProperty;
                } else {
                    // registerReceiver with a null receiver returns the current sticky intent
                    // without registering anything.
                    Intent intentRegisterReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                    if (intentRegisterReceiver != null) {
                        level = getBatteryLevelPercent(intentRegisterReceiver);
                    }
                }
                levelValue = CollectionSizes.intState(level, composer);
            }
            IntStateHolder batteryLevel = (IntStateHolder) levelValue;
            boolean receiverChanged = composer.changed(batteryLevel) | composer.changedInstance(context);
            Object receiverEffect = composer.rememberedValue();
            if (receiverChanged || receiverEffect == empty) {
                receiverEffect = new ReaderUiUtilsLambda(context, 21, batteryLevel);
                composer.updateRememberedValue(receiverEffect);
            }
            EffectUtils.disposableEffect(context, (Callback1) receiverEffect, composer);
            int currentLevel = batteryLevel.get();
            VerticalAlignment centerVertically = ComposeKeys.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(HorizontalArrangements.START, centerVertically, composer, 48);
            // Node emission: create or reuse the node, then set measure policy, locals, compound
            // hash and modifier in that order.
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocals = composer.currentLocals();
            Modifier2 materialized = ComposeUtils.materializeModifier(composer, modifier2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, compositionLocals);
            Integer hash = iHashCode;
            NodeUpdater.set(ComposeKeys.SET_HASH, composer, hash);
            NodeUpdater.finishSetup(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            // Mask shuffle: the text slot stays in bits 1-3, and the colour slot moves from bits
            // 4-6 to 7-9, where TextPanel.render keeps its third parameter.
            TextPanel.render(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 0xe | dirty << 3 & 0x380, dirty << 15 & 0x1c00000, 131066);
            EmbeddedImageMapper.spacer(composer, SizeModifiers.width(IdentityModifier.INSTANCE, 5.0f));
            // dirty & 0x70 passes the colour slot unchanged, because colour is also BatteryIcon's
            // second parameter. The level slot is left empty, so BatteryIcon compares the level
            // itself.
            BatteryIcon(currentLevel, color, null, composer, dirty & 0x70);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BatteryLambda(text, color, textStyle, modifier2, changed, 0);
        }
    }

    /**
     * Frame for the page-turn stack: a clipped full-size box. Its content, ToolbarContent,
     * receives the turner, the ten page contents, header and footer settings, the raw label
     * strings, offsets, the bottom panel, the content lambda and the tag-text signature.
     */
    public static final void PageTurnContainer(PageTurner pageTurner, ComposableLambda3 content, List sideBookmarks, ReaderPageContent readerPageContent, ReaderPageContent readerPageContent2, ReaderPageContent readerPageContent3, ReaderPageContent readerPageContent4, ReaderPageContent readerPageContent5, ReaderPageContent readerPageContent6, ReaderPageContent readerPageContent7, ReaderPageContent readerPageContent8, ReaderPageContent readerPageContent9, ReaderPageContent readerPageContent10, boolean headerVisible, boolean footerVisible, ComposeState headerTextStyle, ComposeState footerTextStyle, String topLeftRaw, String topRightRaw, String bottomTextRaw, float pageOffset, Modifier2 modifier2, long color, float pageGap, int pageIndex, Callback2 bottomPanel, UiComposer composer, int changed) {
        composer.startRestartGroup(-649920607);
        int dirty = changed | (composer.changedInstance(pageTurner) ? 4 : 2) | (composer.changedInstance(sideBookmarks) ? 256 : 128) | (composer.changedInstance(readerPageContent) ? 2048 : 1024) | (composer.changedInstance(readerPageContent2) ? 16384 : 8192) | (composer.changedInstance(readerPageContent3) ? 131072 : 65536) | (composer.changedInstance(readerPageContent4) ? 1048576 : 524288) | (composer.changedInstance(readerPageContent5) ? 8388608 : 4194304) | (composer.changedInstance(readerPageContent6) ? 67108864 : 33554432) | (composer.changedInstance(readerPageContent7) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(readerPageContent8) ? 4 : 2) | (composer.changedInstance(readerPageContent9) ? 32 : 16) | (composer.changedInstance(readerPageContent10) ? 256 : 128) | (composer.changedBoolean(headerVisible) ? 2048 : 1024) | (composer.changedBoolean(footerVisible) ? 16384 : 8192) | (composer.changed(headerTextStyle) ? 131072 : 65536) | (composer.changed(footerTextStyle) ? 1048576 : 524288) | (composer.changed(topLeftRaw) ? 8388608 : 4194304) | (composer.changed(topRightRaw) ? 67108864 : 33554432) | (composer.changed(bottomTextRaw) ? 536870912 : 268435456);
        int dirty2 = (composer.changedFloat(pageOffset) ? 4 : 2) | (composer.changed(modifier2) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128) | (composer.changedFloat(pageGap) ? 2048 : 1024) | (composer.changedInt(pageIndex) ? 16384 : 8192) | (composer.changedInstance(bottomPanel) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            DensityDefault density = (DensityDefault) composer.consume(ComposerKeys.LOCAL_DENSITY);
            // The tag list from LOCAL_TAG_TEXTS is reduced to a signature string, which is handed
            // to ToolbarContent.
            String signature = ReaderTextUtils.listSignature((List) composer.consume(LOCAL_TAG_TEXTS));
            // ToolbarContent takes this method's pages in the order 1, 2, 3, 5, 7, 9, 4, 6, 8, 10.
            // Keep both lists in step when adding or removing a page.
            LayoutPrimitives.box(ComposeRuntime.clipped(SizeModifiers.fillMax(IdentityModifier.INSTANCE, 1.0f)), null, ComposeRuntime.composableLambda(1505269623, new ToolbarContent(density, pageTurner, readerPageContent, readerPageContent2, readerPageContent3, readerPageContent5, readerPageContent7, readerPageContent9, readerPageContent4, readerPageContent6, readerPageContent8, readerPageContent10, pageGap, headerTextStyle, footerTextStyle, topLeftRaw, topRightRaw, bottomTextRaw, pageOffset, modifier2, color, pageIndex, bottomPanel, content, headerVisible, footerVisible, signature, sideBookmarks), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReaderPageViewLambda(pageTurner, content, sideBookmarks, readerPageContent, readerPageContent2, readerPageContent3, readerPageContent4, readerPageContent5, readerPageContent6, readerPageContent7, readerPageContent8, readerPageContent9, readerPageContent10, headerVisible, footerVisible, headerTextStyle, footerTextStyle, topLeftRaw, topRightRaw, bottomTextRaw, pageOffset, modifier2, color, pageGap, pageIndex, bottomPanel, changed);
        }
    }

    /**
     * Builds a snapshot key for a rendered page. nextPage, the two style hashes and the colour are
     * kept as separate fields; everything else is folded into one list hash. Example: entry 'c',
     * page 3 of 10, chapter 2 gives the position string 'c/3/10/2/' followed by the progress
     * list's hash.
     */
    public static final ReaderPageSnapshotKey createPageKey(float pageGap, ComposeState titleStyle, ComposeState bodyStyle, String sourcePath, String chapterTitle, String bookTitle, float lineSpacing, long color, String chapterEntry, int pageIndex, int pageCount, int chapterIndex, List positionProgresses, ReaderPageContent nextPage, ReaderPageContent currentPage) {
        Object[] parts = new Object[7];
        parts[0] = sourcePath;
        parts[1] = chapterTitle;
        parts[2] = bookTitle;
        // The progress list enters only through its hashCode, so two lists with equal contents
        // give the same position string.
        String position = chapterEntry + "/" + pageIndex + "/" + pageCount + "/" + chapterIndex + "/" + positionProgresses.hashCode();
        parts[3] = lineSpacing;
        parts[4] = position;
        parts[5] = currentPage;
        // The gap is wrapped in FloatFormatter before hashing, as rememberPagedChapters does for
        // spacing.
        parts[6] = new FloatFormatter(pageGap);
        int hashCode = CollectionUtils2.listOf(parts).hashCode();
        return new ReaderPageSnapshotKey(nextPage, titleStyle.hashCode(), bodyStyle.hashCode(), hashCode, color);
    }

    /**
     * Paints the page colour over the full size. It then adds an optional texture layer and the
     * image layer for the custom background path, both taken from locals PagedReader provides.
     */
    public static final void PageBackground(long color, UiComposer composer, int changed) {
        composer.startRestartGroup(506630234);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoxLayouts.emptyBox(ComposeUtils.background(SizeModifiers.fillMax(IdentityModifier.INSTANCE, 1.0f), color, SectionScope.RECTANGLE), composer, 0);
            Integer texture = (Integer) composer.consume(LOCAL_BACKGROUND_TEXTURE);
            // Separate replace-group keys for the texture and no-texture branches keep the slot
            // table aligned when the texture local switches between null and a value.
            if (texture != null) {
                composer.startReplaceGroup(506479539);
                BackgroundLayers.textureLayer(texture, (Boolean) composer.consume(LOCAL_PAPER_TEXTURE), null, composer, 0);
            } else {
                composer.startReplaceGroup(436706568);
            }
            composer.endGroup(false);
            // Always called, even with the empty path PagedReader provides for non-custom themes.
            BackgroundLayers.imageLayer((String) composer.consume(LOCAL_CUSTOM_BACKGROUND), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusIconLambda(color, changed, 0);
        }
    }

    /**
     * Page overlay with three parts: the chapter title at the top, a bottom-left row of progress
     * labels chosen by progressMode, and a clock with battery at the bottom right. The clock
     * string is remembered once, and a ClockTicker effect launched for the life of this
     * composition is given its state.
     */
    public static final void PageInfoOverlay(String chapterTitle, int pageIndex, int pageCount, int chapterPageIndex, int chapterPageCount, boolean estimated, float bookProgress, float chapterProgress, String progressMode, boolean showClock, String titleAlignment, boolean showOverlay, long textColor, ComposeState footerTextStyle, float topPadding, float bottomPadding, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-2131708819);
        int dirty = changed | (composer.changed(chapterTitle) ? 4 : 2) | (composer.changedInt(pageIndex) ? 32 : 16);
        int dirty2 = dirty | (composer.changedInt(pageCount) ? 256 : 128);
        int dirty3 = dirty2 | (composer.changedInt(chapterPageIndex) ? 2048 : 1024);
        int dirty4 = dirty3 | (composer.changedInt(chapterPageCount) ? 16384 : 8192);
        // Bit 0x20 of defaults means estimated was not passed. Its slot is then marked static, and
        // the body uses false.
        int estimatedDefault = defaults & 0x20;
        int dirty5 = (estimatedDefault != 0 ? dirty4 | 0x30000 : dirty4 | (composer.changedBoolean(estimated) ? 131072 : 65536)) | (composer.changedFloat(bookProgress) ? 1048576 : 524288) | (composer.changedFloat(chapterProgress) ? 8388608 : 4194304) | (composer.changed(progressMode) ? 67108864 : 33554432) | (composer.changedBoolean(showClock) ? 536870912 : 268435456);
        int dirty6 = (composer.changed(titleAlignment) ? 4 : 2) | (composer.changedBoolean(showOverlay) ? 32 : 16) | (composer.changedLong(textColor) ? 256 : 128) | (composer.changed(footerTextStyle) ? 2048 : 1024) | (composer.changedFloat(topPadding) ? 16384 : 8192) | (composer.changedFloat(bottomPadding) ? 131072 : 65536);
        if (composer.shouldExecute(dirty5 & 1, (dirty5 & 0x12492493) != 306783378 || (0x12493 & dirty6) != 74898)) {
            if (estimatedDefault != 0) {
                estimated = false;
            }
            Object clockValue = composer.rememberedValue();
            EmptyToken empty = EmptyMarker.EMPTY;
            if (clockValue == empty) {
                // 'HH:mm' in the default locale, for example '09:05'. Only the first composition
                // formats it here.
                String now = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
                clockValue = ProduceStateHolder.mutableStateOf(now);
                composer.updateRememberedValue(clockValue);
            }
            ObservableState clock = (ObservableState) clockValue;
            Object ticker = composer.rememberedValue();
            if (ticker == empty) {
                ticker = new ClockTicker(clock, null, 0);
                composer.updateRememberedValue(ticker);
            }
            // Keyed on Unit, so the ticker starts once and is not restarted on recomposition.
            EffectUtils.launchedEffect((kotlin.jvm.functions.Function2) ticker, composer, UnitValue.INSTANCE);
            String time = (String) clock.getValue();
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier2 fill = SizeModifiers.fillMax(base, 1.0f);
            Alignment2D topStart = ComposeKeys.TOP_START;
            BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocals = composer.currentLocals();
            Modifier2 materialized = ComposeUtils.materializeModifier(composer, fill);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Placeholders.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, compositionLocals);
            Integer hash = iHashCode;
            NodeSetter setHash = ComposeKeys.SET_HASH;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.finishSetup(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The book page text is 1-based: pageIndex 4 of 120 gives '5/120'. A chapter page
            // count of 0 shows a translated placeholder instead. Progress values use two decimals:
            // 37.5f gives '37.50%'.
            LabelPair labels = splitProgressLabels(progressMode, pageIndex + 1 + "/" + pageCount, chapterPageCount > 0 ? PagedChapterCache.formatChapterPage(chapterPageIndex, chapterPageCount, estimated) : StringResources.translate("\u8ba1\u7b97\u4e2d"), String.format(Locale.getDefault(), "%.2f%%", Arrays.copyOf(new Object[]{Float.valueOf(bookProgress)}, 1)), String.format(Locale.getDefault(), "%.2f%%", Arrays.copyOf(new Object[]{Float.valueOf(chapterProgress)}, 1)));
            String leftLabel = labels.first;
            String rightLabel = labels.second;
            ContextCombiner boxScope = ContextCombiner.INSTANCE;
            // The title needs showOverlay and a non-blank title. When titleAlignment equals the
            // one literal checked, it is centred with 96 dp on each side. Otherwise it starts 20
            // dp in, with 96 dp of end padding.
            if (showOverlay && !StringUtils.isBlank(chapterTitle)) {
                composer.startReplaceGroup(335765636);
                TextPanel.render(chapterTitle, ComposeRuntime.paddingEach(boxScope.align(base, titleAlignment.equals("\u5c45\u4e2d") ? ComposeKeys.TOP_CENTER : topStart), titleAlignment.equals("\u5c45\u4e2d") ? 96.0f : 20.0f, topPadding, 96.0f, 0.0f, 8), textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, footerTextStyle, composer, dirty5 & 0xe | dirty6 & 0x380, dirty6 << 12 & 0x1c00000 | 0x6180, 110584);
            } else {
                composer.startReplaceGroup(249533339);
            }
            composer.endGroup(false);
            // The progress row ignores showOverlay. It is left out only when both labels are
            // blank.
            if (StringUtils.isBlank(leftLabel) && StringUtils.isBlank(rightLabel)) {
                composer.startReplaceGroup(249533339);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(336415706);
                Modifier2 rowModifier = ComposeRuntime.paddingEach(boxScope.align(base, ComposeKeys.BOTTOM_START), 20.0f, 0.0f, 0.0f, bottomPadding, 6);
                VerticalAlignment centerVertically = ComposeKeys.CENTER_VERTICALLY;
                RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(HorizontalArrangements.START, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals rowLocals = composer.currentLocals();
                Modifier2 rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                CollectionSizes.setCompositeHash(rowHash, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                if (!StringUtils.isBlank(leftLabel)) {
                    composer.startReplaceGroup(1078460166);
                    TextPanel.render(leftLabel, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerTextStyle, composer, dirty6 & 0x380, dirty6 << 12 & 0x1c00000, 131066);
                } else {
                    composer.startReplaceGroup(991296753);
                }
                composer.endGroup(false);
                if (!StringUtils.isBlank(rightLabel)) {
                    composer.startReplaceGroup(1078716536);
                    // The 8 dp gap goes in only when both labels are present.
                    if (!StringUtils.isBlank(leftLabel)) {
                        composer.startReplaceGroup(1078766074);
                        EmbeddedImageMapper.spacer(composer, SizeModifiers.width(base, 8.0f));
                    } else {
                        composer.startReplaceGroup(991296753);
                    }
                    composer.endGroup(false);
                    TextPanel.render(rightLabel, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerTextStyle, composer, dirty6 & 0x380, dirty6 << 12 & 0x1c00000, 131066);
                } else {
                    composer.startReplaceGroup(991296753);
                }
                composer.endGroup(false);
                // Ends the row node, then the replace group wrapping it.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Clock and battery need both showOverlay and showClock.
            if (showOverlay && showClock) {
                composer.startReplaceGroup(337367964);
                // dirty6 >> 3 & 0x3f0 moves the text-colour and footer-style slots into
                // TimeWithBattery's colour and style slots. Its text and modifier slots stay
                // empty, so those two are compared there.
                TimeWithBattery(time, textColor, footerTextStyle, ComposeRuntime.paddingEach(boxScope.align(base, ComposeKeys.BOTTOM_END), 0.0f, 0.0f, 20.0f, bottomPadding, 3), composer, dirty6 >> 3 & 0x3f0);
            } else {
                composer.startReplaceGroup(249533339);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PageInfoOverlayLambda(chapterTitle, pageIndex, pageCount, chapterPageIndex, chapterPageCount, estimated, bookProgress, chapterProgress, progressMode, showClock, titleAlignment, showOverlay, textColor, footerTextStyle, topPadding, bottomPadding, changed, defaults);
        }
    }

    /** One page of the page-turn stack under the toolbar's name: TrackedPage (content is the overlay, onSnapshot gets the captured page). */
    public static final void PagedChapterItem(ReaderPageSnapshotKey pageKey, ReaderPageContent currentPage, ReaderPageContent secondPage, float pageGap, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier2, long color, ComposableLambda3 content, ValueCallback3 onSnapshot, Composer composer, int changed) {
        // A direct forward to TrackedPage, with arguments in the same order. The composer is cast
        // to UiComposer.
        TrackedPage(pageKey, currentPage, secondPage, pageGap, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, modifier2, color, content, onSnapshot, (UiComposer) composer, changed);
    }

    /** The visible spread under the toolbar's name: PageSpread, its overlay given as a two-argument lambda. */
    public static final void PagedBlockContent(ReaderPageContent currentPage, ReaderPageContent secondPage, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier2, long color, float pageGap, int pageIndex, Function2 overlay, Composer composer, int changed, int changed1, int defaults) {
        // A null overlay, or one that is already a Callback2, passes through as is. Any other
        // Function2 is wrapped in a lambda that forwards both arguments.
        Callback2 overlay2 = overlay == null || overlay instanceof Callback2 ? (Callback2) overlay : (a, b) -> overlay.invoke(a, b);
        PageSpread(currentPage, secondPage, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, modifier2, color, pageGap, pageIndex, overlay2, (UiComposer) composer, changed, changed1, defaults);
    }

    /**
     * Renders a page spread inside a box that records its layout position and draws through a
     * graphics layer. It then runs a visibility effect that gets the layer, page, key, callback
     * and position state. The position resets to 0 whenever pageKey changes. The effect relaunches
     * when the key or the packed position changes.
     */
    public static final void TrackedPage(ReaderPageSnapshotKey pageKey, ReaderPageContent currentPage, ReaderPageContent secondPage, float pageGap, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier2, long color, Callback2 overlay, Callback1 onPageFullyVisible, UiComposer composer, int changed) {
        composer.startRestartGroup(1886406247);
        int dirty = changed | (composer.changedInstance(pageKey) ? 4 : 2) | (composer.changedInstance(currentPage) ? 32 : 16) | (composer.changedInstance(secondPage) ? 256 : 128) | (composer.changedFloat(pageGap) ? 2048 : 1024) | (composer.changed(headerTextStyle) ? 16384 : 8192) | (composer.changed(bodyTextStyle) ? 131072 : 65536) | (composer.changed(chapterTitle) ? 1048576 : 524288) | (composer.changed(bookTitle) ? 8388608 : 4194304) | (composer.changed(footer) ? 67108864 : 33554432) | (composer.changedFloat(paragraphSpacing) ? 536870912 : 268435456);
        int dirty1 = 0x180 | (composer.changed(modifier2) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16) | (composer.changedInstance(onPageFullyVisible) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // The layer is remembered across recompositions and shared by the draw modifier and
            // the visibility effect.
            RenderScope layer = ScopeProvider.remember(composer);
            boolean keyChanged = composer.changed(pageKey);
            Object positionValue = composer.rememberedValue();
            EmptyToken empty = EmptyMarker.EMPTY;
            if (keyChanged || positionValue == empty) {
                positionValue = ProduceStateHolder.mutableStateOf(new PackedPosition(0L));
                composer.updateRememberedValue(positionValue);
            }
            ObservableState position = (ObservableState) positionValue;
            Modifier2 fill = SizeModifiers.fillMax(IdentityModifier.INSTANCE, 1.0f);
            boolean positionChanged = composer.changed(position);
            Object onPositioned = composer.rememberedValue();
            if (positionChanged || onPositioned == empty) {
                onPositioned = new ChapterTarget(position, 23);
                composer.updateRememberedValue(onPositioned);
            }
            Modifier2 positioned = ModifierUtils.onPositioned(fill, (Callback1) onPositioned);
            boolean layerChanged = composer.changedInstance(layer);
            Object drawBlock = composer.rememberedValue();
            if (layerChanged || drawBlock == empty) {
                drawBlock = new ChapterDragFunction(layer, 1);
                composer.updateRememberedValue(drawBlock);
            }
            Modifier2 layered = ComposeIcons.drawWithLayer(positioned, (Callback1) drawBlock);
            BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(ComposeKeys.TOP_START, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocals = composer.currentLocals();
            Modifier2 materialized = ComposeUtils.materializeModifier(composer, layered);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, compositionLocals);
            Integer hash = iHashCode;
            NodeUpdater.set(ComposeKeys.SET_HASH, composer, hash);
            NodeUpdater.finishSetup(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            // PageSpread gets an empty remembered overlay. The caller's overlay is invoked after
            // it inside the same box, so it is drawn above the page.
            Object emptyOverlay = composer.rememberedValue();
            if (emptyOverlay == empty) {
                emptyOverlay = new EmptyBlockLambda(15);
                composer.updateRememberedValue(emptyOverlay);
            }
            Callback2 pageOverlay = (Callback2) emptyOverlay;
            int shifted = dirty >> 6;
            int shiftedExtra = dirty1 << 24;
            // Remaps slots into PageSpread's order. dirty >> 3 & 0x7e moves currentPage and
            // secondPage from bits 4-9 to 1-6. dirty >> 6 moves the header style through paragraph
            // spacing from bits 13-30 to 7-24. dirty1 << 24 moves modifier and colour to 25-30.
            // pageGap goes from bits 10-12 to the second mask's 1-3, 0x180 marks the overlay
            // static, and defaults 2048 leaves pageIndex at 0.
            PageSpread(currentPage, secondPage, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, modifier2, color, pageGap, 0, pageOverlay, composer, dirty >> 3 & 0x7e | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000 | 0xe000000 & shiftedExtra | shiftedExtra & 0x70000000, dirty >> 9 & 0xe | 0x180, 2048);
            overlay.invoke(composer, 6);
            composer.endGroup(true);
            // The position is read after the box is emitted and wrapped in a fresh PackedPosition
            // to serve as an effect key.
            long packed = ((PackedPosition) position.getValue()).value;
            PackedPosition positionKey = new PackedPosition(packed);
            // (dirty1 & 0x1c00) == 2048 means onPageFullyVisible changed.
            boolean effectChanged = (dirty1 & 0x1c00) == 2048 | (composer.changed(position) | composer.changedInstance(layer) | composer.changedInstance(currentPage) | composer.changedInstance(pageKey));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                PageVisibilityEffect visibilityEffect = new PageVisibilityEffect(layer, currentPage, pageKey, onPageFullyVisible, position, null);
                composer.updateRememberedValue(visibilityEffect);
                effect = visibilityEffect;
            }
            EffectUtils.launchedEffect2(pageKey, positionKey, (Callback2) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PageBlockLambda(pageKey, currentPage, secondPage, pageGap, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, modifier2, color, overlay, onPageFullyVisible, changed);
        }
    }

    /**
     * Lays out one or two pages. With no second page and a zero gap, it delegates to SinglePage.
     * Otherwise it draws the background once, then a row of two equally weighted PageText halves
     * split by a pageGap spacer. ReaderPageContent.EMPTY stands in for a missing second page.
     */
    public static final void PageSpread(ReaderPageContent currentPage, ReaderPageContent secondPage, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier2, long color, float pageGap, int pageIndex, Callback2 overlay, UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1119078084);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(currentPage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(secondPage) ? 32 : 16;
        }
        int changedMark = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(headerTextStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(bodyTextStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(chapterTitle) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(bookTitle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(footer) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedFloat(paragraphSpacing) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(modifier2) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedLong(color) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedFloat(pageGap) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Bit 0x800 of defaults means pageIndex was not passed. Its slot is then marked static,
        // and the body uses 0.
        int indexDefault = defaults & 0x800;
        if (indexDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInt(pageIndex) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (!composer.changedInstance(overlay) ? 128 : changedMark) : dirty1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            if (indexDefault != 0) {
                pageIndex = 0;
            }
            // sameValue compares the gap with 0 as a float. Any non-zero gap keeps the two-column
            // layout, even without a second page.
            if (secondPage == null && FloatFormatter.sameValue(pageGap, 0.0f)) {
                composer.startReplaceGroup(-918521456);
                int shifted = dirty >> 3;
                // SinglePage has no secondPage slot, so every slot after currentPage moves down
                // three bits (dirty >> 3). The overlay moves from the second mask's bits 7-9 to
                // 28-30, and pageIndex from bits 4-6 to SinglePage's second mask bits 1-3.
                SinglePage(currentPage, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, modifier2, color, overlay, pageIndex, null, composer, dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | 0x1c00000 & shifted | shifted & 0xe000000 | dirty2 << 21 & 0x70000000, dirty2 >> 3 & 0xe);
                composer.endGroup(false);
                // This branch ends the restart group itself and returns with restart variant 0, so
                // the common end below is not reached.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new PageBlockHeaderLambda(currentPage, secondPage, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, modifier2, color, pageGap, pageIndex, overlay, changed, changed1, defaults, 0);
                    return;
                }
                return;
            }
            // An empty group gives this branch its own position in the slot table, apart from the
            // SinglePage branch.
            composer.startReplaceGroup(-985227194);
            composer.endGroup(false);
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier2 fill = SizeModifiers.fillMax(base, 1.0f);
            BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(ComposeKeys.TOP_START, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocals = composer.currentLocals();
            Modifier2 materialized = ComposeUtils.materializeModifier(composer, fill);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Placeholders.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, compositionLocals);
            Integer hash = iHashCode;
            NodeSetter setHash = ComposeKeys.SET_HASH;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.finishSetup(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // dirty >> 27 & 0xe moves the colour slot from bits 28-30 to PageBackground's only
            // slot.
            PageBackground(color, composer, dirty >> 27 & 0xe);
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(HorizontalArrangements.START, ComposeKeys.TOP, composer, 0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentLocals();
            Modifier2 rowMaterialized = ComposeUtils.materializeModifier(composer, modifier2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            CollectionSizes.setCompositeHash(rowHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // Both halves take weight 1, so they split the width left after the gap equally.
            Modifier2 firstModifier = SizeModifiers.fillMax(ContentBuilder.weight(1.0f), 1.0f);
            int shifted = dirty >> 3;
            int shiftedExtra = dirty2 << 18;
            int indexBits = shiftedExtra & 0x1c00000;
            int overlayBits = shiftedExtra & 0xe000000;
            // PageText gets this method's slots with secondPage dropped (dirty >> 3). pageIndex
            // and the overlay come from the second mask, moved to bits 22-27 by dirty2 << 18.
            PageText(currentPage, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, pageIndex, overlay, firstModifier, composer, dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | indexBits | overlayBits);
            EmbeddedImageMapper.spacer(composer, SizeModifiers.width(base, pageGap));
            // The second half keeps only the shared style and text slots (0x3ffff0). Its page slot
            // is left empty because a different page goes in.
            PageText(secondPage == null ? ReaderPageContent.EMPTY : secondPage, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, pageIndex, overlay, SizeModifiers.fillMax(ContentBuilder.weight(1.0f), 1.0f), composer, shifted & 0x3ffff0 | indexBits | overlayBits);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PageBlockHeaderLambda(currentPage, secondPage, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, modifier2, color, pageGap, pageIndex, overlay, changed, changed1, defaults, 1);
        }
    }

    /**
     * Draws one page at full size: the background from the colour, then PageText with the given
     * modifier. During execution outerModifier is replaced by the identity modifier, and the
     * restart lambda receives that identity modifier.
     */
    public static final void SinglePage(ReaderPageContent currentPage, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier2, long color, Callback2 overlay, int pageIndex, Modifier2 outerModifier, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(1667991380);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(currentPage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(headerTextStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(bodyTextStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(chapterTitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(bookTitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(footer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedFloat(paragraphSpacing) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(modifier2) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedLong(color) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(overlay) ? 536870912 : 268435456;
        }
        // 0x30 marks the outerModifier slot static, so it never takes part in the skip test.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.changedInt(pageIndex) ? 4 : 2) : changed1) | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier2 fill = SizeModifiers.fillMax(base, 1.0f);
            Alignment2D topStart = ComposeKeys.TOP_START;
            outerModifier = base;
            BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocals = composer.currentLocals();
            Modifier2 materialized = ComposeUtils.materializeModifier(composer, fill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, compositionLocals);
            Integer hash = iHashCode;
            NodeUpdater.set(ComposeKeys.SET_HASH, composer, hash);
            NodeUpdater.finishSetup(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            // dirty >> 24 & 0xe moves the colour slot from bits 25-27 to bits 1-3.
            PageBackground(color, composer, dirty >> 24 & 0xe);
            // Slots up to paragraph spacing line up with PageText (0x3ffffe). pageIndex goes to
            // bits 22-24, the overlay from 28-30 to 25-27, and the modifier from 22-24 to 28-30.
            PageText(currentPage, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, pageIndex, overlay, modifier2, composer, dirty & 0x3ffffe | dirty1 << 21 & 0x1c00000 | dirty >> 3 & 0xe000000 | 0x70000000 & dirty << 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier2 restartModifier = outerModifier;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PageBlockHeaderLambda2(currentPage, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, modifier2, color, overlay, pageIndex, restartModifier, changed, changed1);
        }
    }

    /**
     * Renders one page's blocks inside a scrollable body. The body gets the tag texts, the chapter
     * focus when it belongs to this page's chapter, a remembered paragraph measurer and a
     * remembered scroll behaviour. A prefetch effect keyed on the page's chapter, start and end
     * offsets, tag signature and page index is launched for each new page.
     */
    public static final void PageText(ReaderPageContent currentPage, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, int pageIndex, Callback2 onNodeReady, Modifier2 modifier2, UiComposer composer, int changed) {
        composer.startRestartGroup(-540532376);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(currentPage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(headerTextStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(bodyTextStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(chapterTitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(bookTitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(footer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedFloat(paragraphSpacing) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInt(pageIndex) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onNodeReady) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed(modifier2) ? 536870912 : 268435456;
        }
        boolean indexBitsMatch = true;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            List tagTexts = (List) composer.consume(PagedReaderKt.LOCAL_TAG_TEXTS);
            ChapterFocus focus = (ChapterFocus) composer.consume(LOCAL_CHAPTER_FOCUS);
            Object none = null;
            // A focus for another chapter is dropped, so only pages of the matching chapter
            // receive it.
            if (focus == null || focus.chapterIndex != currentPage.chapterIndex) {
                focus = null;
            }
            ParagraphMeasurer measurer = SelectionState.rememberMeasurer(composer);
            Object[] keys = new Object[5];
            String signature = ReaderTextUtils.listSignature(tagTexts);
            keys[0] = currentPage.chapterIndex;
            keys[1] = currentPage.startOffset;
            keys[2] = currentPage.endOffset;
            keys[3] = signature;
            keys[4] = pageIndex;
            // (dirty & 0x1c00000) == 8388608 means the pageIndex slot reads changed.
            boolean prefetchChanged = composer.changedInstance(currentPage) | composer.changedInstance(tagTexts) | composer.changed(signature) | ((dirty & 0x1c00000) != 8388608 ? false : indexBitsMatch);
            Object prefetch = composer.rememberedValue();
            EmptyToken empty = EmptyMarker.EMPTY;
            List tags;
            if (!prefetchChanged && prefetch != empty) {
                tags = tagTexts;
            } else {
                PageTextPrefetch prefetchEffect = new PageTextPrefetch(currentPage, tags = tagTexts, signature, pageIndex, null, 24);
                composer.updateRememberedValue(prefetchEffect);
                prefetch = prefetchEffect;
            }
            EffectUtils.launchedEffectKeys(keys, (Function2) prefetch, composer);
            Integer indexKey = pageIndex;
            FlatCompositionLocals reader = composer.reader;
            int current = reader.currentGroup;
            Object objFindCached = TextLayoutUtils.findCached(current < reader.endGroup ? reader.auxAt(current, reader.groups) : none, indexKey, currentPage);
            // A movable group keyed by (pageIndex, page) gives a different page a fresh scroll
            // state instead of the previous page's position.
            composer.startMovableGroup(239484212, objFindCached == null ? new KeyedValue(indexKey, currentPage) : objFindCached);
            ScopeHolder scrollState = ProviderScope.rememberScrollState(composer);
            boolean scrollEnabled = (Boolean) composer.consume(PagedReaderKt.LOCAL_SCROLL_ENABLED);
            ScrollSaver saver = ScopeHolder.SAVER;
            SelectionColorSet selectionColors = SelectionColorDefaults.DEFAULT;
            ScrollEffectFactory effectFactory = (ScrollEffectFactory) composer.consume(ComposerKeys.LOCAL_SCROLL_EFFECT);
            // The behaviour is rebuilt when the scroll state, the scroll effect factory from the
            // composition or the enabled flag changes.
            boolean behaviorChanged = composer.changed(scrollState) | composer.changed(effectFactory) | composer.changedBoolean(scrollEnabled);
            Object behavior = composer.rememberedValue();
            if (behaviorChanged || behavior == empty) {
                behavior = new ScrollLambda(scrollState, effectFactory, scrollEnabled);
                composer.updateRememberedValue(behavior);
            }
            ScrollLambda scrollBehavior = (ScrollLambda) behavior;
            // The page body runs with the default selection colours provided to it.
            LayoutPrimitives.provideSingle(SelectionColorLocals.LOCAL.provides(SelectionColorDefaults.DEFAULT), ComposeRuntime.composableLambda(-1124528875, new PagedBlockLambda2(scrollState, modifier2, currentPage, footer, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, tags, focus, measurer, paragraphSpacing, scrollBehavior, onNodeReady), composer), composer, 56);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PageTextBlockLambda(currentPage, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, pageIndex, onNodeReady, modifier2, changed);
        }
    }

    /**
     * Top-level paged reader. It builds body, title and status text styles from ReaderConfig and
     * remembers gesture state that resets with each chapter revision. It creates a PageTurner for
     * the supported flip modes and launches reset and sync effects. It then provides the six
     * composition locals and hands everything to ReaderScreenLambda.
     */
    public static final void PagedReader(BookSource bookSource, TxtChapterContent currentChapter, TxtChapterContent previousChapter, TxtChapterContent nextChapter, ReaderConfig readerConfig, String styleSignature, long textColor, long statusColor, boolean menuVisible, float progress, boolean showChapterTitle, int pageIndex, String currentChapterTitle, int savedPageIndex, int chapterPageIndex, int chapterPageCount, int pageCount, int turnRequest, int bottomInset, Integer targetPage, ReaderConfigFlag readerConfigFlag, int marginHorizontal, int marginTop, int marginBottom, String titleText, String authorText, String titleColorHex, boolean volumeKeyTurn, boolean tapToTurn, boolean keepScreenOn, boolean fullScreen, boolean swipeBack, boolean showTags, boolean showTitleBar, String backgroundImageUri, boolean dimBackground, String tagLabelChar, String tagLabelText, boolean showTagLabel, String tagLabelCorner, boolean showBattery, String selectedLabelRaw, boolean pullBookmark, boolean pullExit, List tagTexts, ChapterFocus chapterFocus, boolean scrollEnabled, boolean settingsVisible, Callback1 onGlobalProgressCommitted, Callback2 overlay, Action onNextChapter, Action onPreviousChapter, Action onToggleMenu, Action onAddBookmark, Action scrollSideBookmarks, boolean dualPage, Action onExitRequested, int columnCount, Callback1 onShowChaptersRequested, Action onOpenToc, Action onOpenSearch, Callback1 onNavigateToSettings, UiComposer composer, int changed) {
        ReaderSettingsValue theme = readerConfig.theme;
        float textSizeValue = readerConfig.textSizeValue;
        composer.startRestartGroup(-1824817429);
        int dirty = changed | (composer.changedInstance(bookSource) ? 4 : 2) | (composer.changedInstance(currentChapter) ? 32 : 16);
        boolean previousChanged = composer.changedInstance(previousChapter);
        int unchangedMark = 128;
        int dirty2 = dirty | (previousChanged ? 256 : 128);
        int dirty3 = dirty2 | (composer.changedInstance(nextChapter) ? 2048 : 1024);
        int dirty4 = dirty3 | (composer.changed(readerConfig) ? 16384 : 8192);
        int dirty5 = dirty4 | (composer.changed(styleSignature) ? 131072 : 65536);
        int dirty6 = dirty5 | (composer.changedLong(textColor) ? 1048576 : 524288);
        int dirty7 = dirty6 | (composer.changedLong(statusColor) ? 8388608 : 4194304);
        int dirty8 = dirty7 | (composer.changedBoolean(menuVisible) ? 67108864 : 33554432);
        int dirty9 = dirty8 | (composer.changedFloat(progress) ? 536870912 : 268435456);
        // The savedPageIndex slot (bits 10-12) is never filled and is left out of the skip mask.
        // The same holds for fullScreen in dirtyD and onGlobalProgressCommitted in dirtyE. A
        // change to only these does not rerun the body, but they still reach the restart lambda.
        int dirtyB = (composer.changedBoolean(showChapterTitle) ? 4 : 2) | (composer.changedInt(pageIndex) ? 32 : 16) | (composer.changed(currentChapterTitle) ? 256 : 128) | (composer.changedInt(chapterPageIndex) ? 16384 : 8192) | (composer.changedInt(chapterPageCount) ? 131072 : 65536) | (composer.changedInt(pageCount) ? 1048576 : 524288) | (composer.changedInt(turnRequest) ? 8388608 : 4194304) | (composer.changedInt(bottomInset) ? 67108864 : 33554432) | (composer.changed(targetPage) ? 536870912 : 268435456);
        int dirtyC = (composer.changedInt(readerConfigFlag == null ? -1 : readerConfigFlag.ordinal()) ? 4 : 2) | (composer.changedInt(marginHorizontal) ? 32 : 16) | (composer.changedInt(marginTop) ? 256 : 128) | (composer.changedInt(marginBottom) ? 2048 : 1024) | (composer.changed(titleText) ? 16384 : 8192) | (composer.changed(authorText) ? 131072 : 65536) | (composer.changed(titleColorHex) ? 1048576 : 524288) | (composer.changedBoolean(volumeKeyTurn) ? 8388608 : 4194304) | (composer.changedBoolean(tapToTurn) ? 67108864 : 33554432) | (composer.changedBoolean(keepScreenOn) ? 536870912 : 268435456);
        int dirtyD = (composer.changedBoolean(swipeBack) ? 32 : 16) | (composer.changedBoolean(showTags) ? 256 : 128) | (composer.changedBoolean(showTitleBar) ? 2048 : 1024) | (composer.changed(backgroundImageUri) ? 16384 : 8192) | (composer.changedBoolean(dimBackground) ? 131072 : 65536) | (composer.changed(tagLabelChar) ? 1048576 : 524288) | (composer.changed(tagLabelText) ? 8388608 : 4194304) | (composer.changedBoolean(showTagLabel) ? 67108864 : 33554432) | (composer.changed(tagLabelCorner) ? 536870912 : 268435456);
        int dirtyE = (composer.changedBoolean(showBattery) ? 4 : 2) | (composer.changed(selectedLabelRaw) ? 32 : 16) | (composer.changedBoolean(pullBookmark) ? 256 : 128) | (composer.changedBoolean(pullExit) ? 2048 : 1024) | (composer.changedInstance(tagTexts) ? 16384 : 8192) | (composer.changed(chapterFocus) ? 131072 : 65536) | (composer.changedBoolean(scrollEnabled) ? 1048576 : 524288) | (composer.changedBoolean(settingsVisible) ? 8388608 : 4194304) | (composer.changedInstance(overlay) ? 536870912 : 268435456);
        int dirtyF = (composer.changedInstance(onNextChapter) ? 4 : 2) | (composer.changedInstance(onPreviousChapter) ? 32 : 16) | (composer.changedInstance(onToggleMenu) ? 256 : unchangedMark) | (!composer.changedInstance(onAddBookmark) ? 1024 : 2048) | (composer.changedInstance(scrollSideBookmarks) ? 16384 : 8192) | (composer.changedBoolean(dualPage) ? 131072 : 65536) | (composer.changedInstance(onExitRequested) ? 1048576 : 524288) | (composer.changedInt(columnCount) ? 8388608 : 4194304) | (composer.changedInstance(onShowChaptersRequested) ? 67108864 : 33554432) | (composer.changedInstance(onOpenToc) ? 536870912 : 268435456);
        int dirtyG = (composer.changedInstance(onOpenSearch) ? 4 : 2) | (composer.changedInstance(onNavigateToSettings) ? 32 : 16);
        if (composer.shouldExecute(dirty9 & 1, (dirty9 & 0x12492493) != 306783378 || (dirtyB & 0x12492093) != 306782354 || (dirtyC & 0x12492493) != 306783378 || (dirtyD & 0x12492491) != 306783376 || (dirtyE & 0x10492493) != 273228946 || (dirtyF & 0x12492493) != 306783378 || (dirtyG & 0x13) != 18)) {
            // Default-argument block. When bit 0 of changed is set and the defaults are still
            // valid, their group is skipped.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            DensityDefault density = (DensityDefault) composer.consume(ComposerKeys.LOCAL_DENSITY);
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
            WeakHashMap insetsCache = InsetsCache.CACHE;
            // The status bar top inset is captured in a remembered value that refreshes only when
            // the screen width or height changes. Inset changes at the same screen size do not
            // alter statusBarInset.
            float topInset = ModifierUtils.asPaddingValues(InsetsAccess.current(composer).statusBars, composer).top();
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            boolean widthChanged = composer.changedInt(screenWidthDp);
            boolean sizeChanged = composer.changedInt(screenHeightDp) | widthChanged;
            Object insetValue = composer.rememberedValue();
            EmptyToken empty = EmptyMarker.EMPTY;
            if (sizeChanged || insetValue == empty) {
                insetValue = FloatFormatter.of(topInset);
                composer.updateRememberedValue(insetValue);
            }
            float statusBarInset = ((FloatFormatter) insetValue).value();
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // One coroutine scope for the life of this composition, handed to the screen
                // content with the gesture state.
                scopeValue = EffectUtils.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) scopeValue;
            // Each gesture holder below is rebuilt when currentChapter.revision() changes. A new
            // chapter therefore starts with zero pull offset, drag offset, steps, edge
            // accumulation and direction. Every holder asks for the revision again because each
            // changed call reads its own slot.
            boolean chapterChanged = composer.changedInt(currentChapter.revision());
            Object pullOffsetValue = composer.rememberedValue();
            if (chapterChanged || pullOffsetValue == empty) {
                pullOffsetValue = AnimatableFactory.create(0.0f);
                composer.updateRememberedValue(pullOffsetValue);
            }
            ProviderConfig pullOffset = (ProviderConfig) pullOffsetValue;
            boolean chapterChanged2 = composer.changedInt(currentChapter.revision());
            Object dragOffsetValue = composer.rememberedValue();
            if (chapterChanged2 || dragOffsetValue == empty) {
                dragOffsetValue = new FloatStateHolder(0.0f);
                composer.updateRememberedValue(dragOffsetValue);
            }
            FloatStateHolder dragOffset = (FloatStateHolder) dragOffsetValue;
            boolean chapterChanged3 = composer.changedInt(currentChapter.revision());
            Object dragStepsValue = composer.rememberedValue();
            if (chapterChanged3 || dragStepsValue == empty) {
                dragStepsValue = ChapterTextUtils.intStateOf(0);
                composer.updateRememberedValue(dragStepsValue);
            }
            IntStateHolder dragSteps = (IntStateHolder) dragStepsValue;
            boolean chapterChanged4 = composer.changedInt(currentChapter.revision());
            Object edgeDragValue = composer.rememberedValue();
            if (chapterChanged4 || edgeDragValue == empty) {
                edgeDragValue = new FloatStateHolder(0.0f);
                composer.updateRememberedValue(edgeDragValue);
            }
            FloatStateHolder edgeDragAccumulatedPx = (FloatStateHolder) edgeDragValue;
            boolean chapterChanged5 = composer.changedInt(currentChapter.revision());
            Object dragDirectionValue = composer.rememberedValue();
            if (chapterChanged5 || dragDirectionValue == empty) {
                dragDirectionValue = ChapterTextUtils.intStateOf(0);
                composer.updateRememberedValue(dragDirectionValue);
            }
            IntStateHolder dragDirection = (IntStateHolder) dragDirectionValue;
            FlipMode[] animatedModes = new FlipMode[4];
            FlipMode simulation = FlipMode.Simulation;
            FlipMode none = FlipMode.None;
            animatedModes[0] = FlipMode.Cover;
            animatedModes[1] = FlipMode.Slide;
            animatedModes[2] = simulation;
            animatedModes[3] = none;
            // Only Cover, Slide, Simulation and None get a PageTurner; any other flip mode leaves
            // it null. handleEdgeStep and resetDragState both check for null.
            boolean zContains = SetOps.setOf(animatedModes).contains(readerConfig.flipMode());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.a());
            // The turner is recreated when the flip mode ordinal or the context changes.
            boolean turnerChanged = composer.changedInt(readerConfig.flipMode().ordinal()) | composer.changed(context);
            Object turnerValue = composer.rememberedValue();
            if (turnerChanged || turnerValue == empty) {
                if (zContains) {
                    turnerValue = new PageTurner(context, readerConfig.flipMode());
                } else {
                    turnerValue = null;
                }
                composer.updateRememberedValue(turnerValue);
            }
            PageTurner pageTurner = (PageTurner) turnerValue;
            // As for currentChapter below, only an uncertain flag (bit 8) asks the composer again.
            int bookBits = dirty9 & 0xe;
            // Example: a book slot of 4 (changed) replaces both armed states with new null states,
            // while 2 keeps them.
            int leftArmedReset = bookBits != 4 && !((dirty9 & 8) != 0 && composer.changed(bookSource)) ? 0 : 1;
            Object leftArmedValue = composer.rememberedValue();
            if (leftArmedReset != 0 || leftArmedValue == empty) {
                leftArmedValue = ProduceStateHolder.mutableStateOf(null);
                composer.updateRememberedValue(leftArmedValue);
            }
            ObservableState leftDragArmed = (ObservableState) leftArmedValue;
            int rightArmedReset = bookBits != 4 && !((dirty9 & 8) != 0 && composer.changed(bookSource)) ? 0 : 1;
            Object rightArmedValue = composer.rememberedValue();
            if (rightArmedReset != 0 || rightArmedValue == empty) {
                rightArmedValue = ProduceStateHolder.mutableStateOf(null);
                composer.updateRememberedValue(rightArmedValue);
            }
            ObservableState rightDragArmed = (ObservableState) rightArmedValue;
            boolean turnerInstanceChanged = composer.changedInstance(pageTurner);
            Object disposeValue = composer.rememberedValue();
            if (turnerInstanceChanged || disposeValue == empty) {
                disposeValue = new PageTurnerLambda(pageTurner, 1);
                composer.updateRememberedValue(disposeValue);
            }
            // A disposable effect keyed on the turner instance, built from PageTurnerLambda kind 1
            // with that turner.
            EffectUtils.disposableEffect(pageTurner, (Callback1) disposeValue, composer);
            long textSize = readerConfig.textSize;
            long lineHeight = readerConfig.lineHeightSpValue;
            long letterSpacing = readerConfig.letterSpacingValue;
            FontFamilyRef fontFamily = readerConfig.fontFamily;
            FontWeightSpec fontWeight = readerConfig.fontWeightSpec;
            // The first-line indent in sp is indent chars times text size: 2 chars at 18 gives 36
            // sp.
            TextIndentSpec indent = new TextIndentSpec(TextUnits.sp(readerConfig.indentChars * textSizeValue), 2);
            // 4 and 5 are the two TextAlign values used here. createPageCacheKey treats 4 as
            // justified.
            int textAlign = readerConfig.justify ? 4 : 5;
            ComposeState composeState = new ComposeState(textColor, textSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, indent, null, 16351064);
            long titleSize = TextUnits.sp(textSizeValue + 2.0f);
            long titleLineHeight = TextUnits.sp(readerConfig.lineHeightValue + 2.0f);
            // The title style is the body style with size and line height 2 sp larger, weight
            // raised to at least semi-bold, and no indent. Example: a body at 18 sp with weight
            // 300 gives a title at 20 sp with the semi-bold weight.
            ComposeState composeState2 = ComposeState.copy(composeState, 0L, titleSize, new FontWeightSpec(Math.max(readerConfig.fontWeightSpec.weight, FontWeightSpec.SEMI_BOLD.weight)), null, 0L, titleLineHeight, TextIndentSpec.NONE, null, null, 16383993);
            // Status style: the theme's label style in statusColor at 10 sp, with a density-scaled
            // medium weight.
            ComposeState composeState3 = ComposeState.copy(((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).labelStyle, statusColor, TextUnits.spInt(10), ComposeUtils.scaledWeight(FontWeightSpec.MEDIUM, composer), null, 0L, 0L, null, null, null, 16777208);
            String strG = ReaderTextUtils.listSignature(tagTexts);
            // True while settings or the menu is open. It is read through an updated-state holder,
            // so running code sees the latest value.
            ObservableState overlayShown = ProduceStateHolder.rememberUpdatedState(settingsVisible || menuVisible, composer);
            // The reset effect relaunches when the tag signature, column count, or menu or
            // settings visibility changes.
            Object[] resetKeys = {strG, columnCount, menuVisible, settingsVisible};
            boolean resetChanged = composer.changedInstance(pageTurner);
            Object resetValue = composer.rememberedValue();
            if (resetChanged || resetValue == empty) {
                resetValue = new PageTurnerResetEffect(pageTurner, null, 2);
                composer.updateRememberedValue(resetValue);
            }
            EffectUtils.launchedEffectKeys(resetKeys, (Callback2) resetValue, composer);
            Object[] syncKeys = {currentChapter.revision(), strG, readerConfig.flipMode(), settingsVisible, columnCount};
            // The sync effect is rebuilt when the chapter or config slot reads changed (32 and
            // 16384), or when the tag list or its signature changes. The settings-visibility or
            // column-count slot reading 8388608 does the same. The chapter part also asks the
            // composer when bit 0x40 marks its slot uncertain.
            boolean syncChanged = ((dirty9 & 0x70) == 32 || (dirty9 & 0x40) != 0 && composer.changedInstance(currentChapter)) | (dirty9 & 0xe000) == 16384 | composer.changedInstance(tagTexts) | composer.changed(strG) | (dirtyE & 0x1c00000) == 8388608 | (dirtyF & 0x1c00000) == 8388608;
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                PageSyncEffect syncEffect = new PageSyncEffect(currentChapter, readerConfig, tagTexts, strG, settingsVisible, columnCount, null);
                composer.updateRememberedValue(syncEffect);
                syncValue = syncEffect;
            }
            EffectUtils.launchedEffectKeys(syncKeys, (Callback2) syncValue, composer);
            LocalBinding gr = PagedReaderKt.LOCAL_TAG_TEXTS.provides(tagTexts);
            LocalBinding gr2 = PagedReaderKt.LOCAL_CHAPTER_FOCUS.provides(chapterFocus);
            LocalBinding gr3 = LOCAL_BACKGROUND_TEXTURE.provides(readerConfig.backgroundTexture());
            // The paper flag is true only for the Sheep and Kraft themes.
            Boolean paperTexture = theme == ReaderSettingsValue.Sheep || theme == ReaderSettingsValue.Kraft;
            LocalBinding gr4 = PagedReaderKt.LOCAL_PAPER_TEXTURE.provides(paperTexture);
            LocalBinding gr5 = PagedReaderKt.LOCAL_SCROLL_ENABLED.provides(scrollEnabled);
            String picturePath = theme == ReaderSettingsValue.Custom ? readerConfig.customBackgroundPath : "";
            // All six locals are provided together around the screen content.
            LayoutPrimitives.provide(new LocalBinding[]{gr, gr2, gr3, gr4, gr5, PagedReaderKt.LOCAL_CUSTOM_BACKGROUND.provides(picturePath)}, ComposeRuntime.composableLambda(-2055282133, new ReaderScreenLambda(progress, readerConfig, statusBarInset, pullBookmark, pullExit, density, currentChapter, tagLabelCorner, bookSource, showChapterTitle, composeState, composeState2, showBattery, showTitleBar, statusColor, selectedLabelRaw, columnCount, overlay, tagLabelChar, styleSignature, backgroundImageUri, dimBackground, tagLabelText, showTagLabel, composeState3, previousChapter, nextChapter, targetPage, readerConfigFlag, bottomInset, marginHorizontal, marginTop, marginBottom, titleText, authorText, titleColorHex, currentChapterTitle, pageIndex, leftDragArmed, rightDragArmed, chapterPageIndex, pageTurner, chapterPageCount, pageCount, onPreviousChapter, onOpenToc, onOpenSearch, dragDirection, dragSteps, dragOffset, edgeDragAccumulatedPx, coroutineScope2, pullOffset, turnRequest, onNavigateToSettings, menuVisible, volumeKeyTurn, tapToTurn, keepScreenOn, dualPage, onAddBookmark, scrollSideBookmarks, onExitRequested, onShowChaptersRequested, swipeBack, showTags, overlayShown, onToggleMenu, onNextChapter, topInset), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries every parameter, including the ones not compared above.
            scope.updateScope(new ReaderScreenLambda2(bookSource, currentChapter, previousChapter, nextChapter, readerConfig, styleSignature, textColor, statusColor, menuVisible, progress, showChapterTitle, pageIndex, currentChapterTitle, savedPageIndex, chapterPageIndex, chapterPageCount, pageCount, turnRequest, bottomInset, targetPage, readerConfigFlag, marginHorizontal, marginTop, marginBottom, titleText, authorText, titleColorHex, volumeKeyTurn, tapToTurn, keepScreenOn, fullScreen, swipeBack, showTags, showTitleBar, backgroundImageUri, dimBackground, tagLabelChar, tagLabelText, showTagLabel, tagLabelCorner, showBattery, selectedLabelRaw, pullBookmark, pullExit, tagTexts, chapterFocus, scrollEnabled, settingsVisible, onGlobalProgressCommitted, overlay, onNextChapter, onPreviousChapter, onToggleMenu, onAddBookmark, scrollSideBookmarks, dualPage, onExitRequested, columnCount, onShowChaptersRequested, onOpenToc, onOpenSearch, onNavigateToSettings, changed));
        }
    }

    /**
     * Starts a page or chapter turn in direction: positive forward, negative back, 0 nothing.
     * Returns whether a turn coroutine was launched. Defaults bits: 0x1000000 sets velocity 0,
     * 0x2000000 sets animate true, 0x4000000 drops the target page, and 0x8000000 sets fromGesture
     * false.
     */
    public static boolean scrollToNextPage(int currentIndex, int step, List list, TxtChapterContent txtChapterContent, BookSource bookSource, Action onNextChapter, Action onPreviousChapter, CoroutineScope2 scope, PageTurner pageTurner, IntStateHolder dragSteps, ObservableState leftDragArmed, ObservableState rightDragArmed, ObservableState edgeArmed, IntStateHolder dragDirection, IntStateHolder dragSequence, FloatStateHolder dragOffset, FloatStateHolder edgeDragAccumulatedPx, ProviderConfig pullOffset, ReaderConfig readerConfig, DensityDefault density, PagerHandle pager, Action onSettled, IntStateHolder pendingIndex, int direction, float velocity, boolean animate, Integer targetPage, int defaults) {
        if ((defaults & 0x1000000) != 0) {
            velocity = 0.0f;
        }
        if ((defaults & 0x2000000) != 0) {
            animate = true;
        }
        Integer target = (defaults & 0x4000000) != 0 ? null : targetPage;
        boolean fromGesture = (defaults & 0x8000000) == 0;
        if (direction == 0) {
            return false;
        }
        // A release that neither animates nor moves at speed 1 or more cancels the drag: all drag
        // state is reset and false returned.
        if (!animate && Math.abs(velocity) < 1.0f) {
            resetDragState(pageTurner, scope, dragSteps, leftDragArmed, rightDragArmed, edgeArmed, dragDirection, dragSequence, dragOffset, edgeDragAccumulatedPx, pullOffset);
            return false;
        }
        boolean hasPageInChapter;
        // Forward needs the whole next spread inside this chapter: 10 pages, index 8, step 2 gives
        // 10, which is past the last index 9, so no page. Backward needs only an index above 0.
        if (direction > 0 ? currentIndex + step <= list.size() - 1 : currentIndex > 0) {
            hasPageInChapter = true;
        } else {
            hasPageInChapter = false;
        }
        int hasAdjacentChapter;
        // Example: chapter index 3 of 5 has a neighbour both ways; index 4 has none forward.
        if (direction > 0 ? txtChapterContent.index < bookSource.chapters.size() - 1 : txtChapterContent.index > 0) {
            hasAdjacentChapter = 1;
        } else {
            hasAdjacentChapter = 0;
        }
        // Both directions use the same test. With no page left in the chapter and no neighbouring
        // chapter, an animated turn only calls the matching chapter callback and returns false.
        if ((direction > 0 ? !hasPageInChapter && hasAdjacentChapter == 0 : !hasPageInChapter && hasAdjacentChapter == 0) && animate) {
            if (direction > 0) {
                onNextChapter.invoke();
                return false;
            }
            onPreviousChapter.invoke();
            return false;
        }
        // In every other case, the turn runs in scope as PageEdgeLambda, which receives the
        // computed flags, the pager, the pages and both chapter callbacks.
        CollectionUtils2.launch(scope, null, new PageEdgeLambda(direction, pullOffset, readerConfig, density, velocity, animate, target, fromGesture, hasPageInChapter, dragDirection, dragSequence, dragOffset, pager, currentIndex, step, list, txtChapterContent, bookSource, onSettled, onNextChapter, pendingIndex, onPreviousChapter, rightDragArmed, null), 3);
        return true;
    }

    /**
     * Returns every drag holder to rest. The turner, if any, is reset; steps, direction and
     * sequence go to 0; both offsets to 0; all three armed flags to false. A ResetLambda is
     * launched in scope with the pull offset.
     */
    public static final void resetDragState(PageTurner pageTurner, CoroutineScope2 scope, IntStateHolder dragSteps, ObservableState leftDragArmed, ObservableState rightDragArmed, ObservableState edgeArmed, IntStateHolder dragDirection, IntStateHolder dragSequence, FloatStateHolder dragOffset, FloatStateHolder edgeDragAccumulatedPx, ProviderConfig pullOffset) {
        if (pageTurner != null) {
            pageTurner.reset();
        }
        dragSteps.set(0);
        Boolean bool = Boolean.FALSE;
        leftDragArmed.setValue(bool);
        rightDragArmed.setValue(bool);
        setBooleanState(edgeArmed, false);
        dragDirection.set(0);
        dragSequence.set(0);
        dragOffset.set(0.0f);
        edgeDragAccumulatedPx.set(0.0f);
        CollectionUtils2.launch(scope, null, new ResetLambda(pullOffset, null, 2), 3);
    }

    /**
     * Finds the page or spread reached after count turns of step pages. It returns the first page
     * and, in dual-page mode, the second, either of which can be null.
     */
    public static final ChapterIndex resolveTurnTarget(int currentIndex, int step, List pages, List nextChapterPages, List prevChapterPages, boolean dualPage, int direction, int count) {
        int target;
        if (direction > 0) {
            // Forward past the end continues into the next chapter. With 10 pages, index 8, step 2
            // and count 1, the target is 10, which becomes index 0 of nextChapterPages.
            target = step * count + currentIndex;
            if (target <= pages.size() - 1) {
                nextChapterPages = pages;
            }
            if (nextChapterPages != pages) {
                target -= pages.size();
            }
        } else {
            // Backward past the start lands on the last spread of the previous chapter. With 8
            // previous pages, step 2, index 0 and count 1, the target is -2. The last index 7
            // rounds down to spread start 6, and 6 - 2 + 2 = 6, giving pages 6 and 7.
            target = currentIndex - count * step;
            if (target >= 0) {
                prevChapterPages = pages;
            }
            int lastIndex = prevChapterPages.size() - 1;
            // An empty previous list gives lastIndex -1, which is treated as 0.
            int lastSpreadStart = (lastIndex < 0 ? 0 : lastIndex) / step * step;
            if (prevChapterPages != pages) {
                target = lastSpreadStart + target + step;
            }
            nextChapterPages = prevChapterPages;
        }
        Object first = CollectionUtils.getOrNull(target, nextChapterPages);
        ReaderPageContent second;
        if (dualPage) {
            // The second page of a spread is the next index in the same list.
            target++;
            second = (ReaderPageContent) CollectionUtils.getOrNull(target, nextChapterPages);
        } else {
            second = null;
        }
        return new ChapterIndex(first, second);
    }

    /**
     * Unboxes the state's value, so the state must hold a non-null Boolean.
     */
    public static final boolean getBooleanState(ObservableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final void setBooleanState(ObservableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Centres an embedded image in a box with 8 dp vertical padding. The content lambda receives
     * density, the image and the height cap. color is neither compared nor used in the body; it
     * only reaches the restart lambda.
     */
    public static final void EmbeddedImage(ReaderEmbeddedImage img, float maxHeight, long color, Modifier2 modifier2, UiComposer composer, int changed) {
        composer.startRestartGroup(-2099086775);
        int dirty = (composer.changed(img) ? 4 : 2) | changed | (composer.changedFloat(maxHeight) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x413) != 1042)) {
            DensityDefault density = (DensityDefault) composer.consume(ComposerKeys.LOCAL_DENSITY);
            LayoutPrimitives.box(ComposeRuntime.paddingSymmetricDefault(modifier2, 0.0f, 8.0f, 1), ComposeKeys.CENTER, ComposeRuntime.composableLambda(1347333171, new ReaderEmbeddedImageLambda(density, img, maxHeight), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressBarLambda(img, maxHeight, color, modifier2, changed);
        }
    }

    /**
     * Shows a rounded hint bubble while the page is pulled: down (positive distance) when
     * canPullDown, up (negative) when canPullUp. Nothing is drawn until the pull reaches
     * showDistance. From triggerDistance on, the label switches to its release text and turns
     * semi-bold.
     */
    public static final void PullHint(float pullDistance, float triggerDistance, float showDistance, boolean canPullDown, boolean canPullUp, float topPadding, float bottomPadding, Modifier2 modifier2, UiComposer composer, int changed) {
        composer.startRestartGroup(-1236204801);
        int dirty = changed | (composer.changedFloat(pullDistance) ? 4 : 2) | (composer.changedFloat(triggerDistance) ? 32 : 16) | (composer.changedFloat(showDistance) ? 256 : 128) | (composer.changedBoolean(canPullDown) ? 2048 : 1024) | (composer.changedBoolean(canPullUp) ? 16384 : 8192) | (composer.changedFloat(topPadding) ? 131072 : 65536) | (composer.changedFloat(bottomPadding) ? 1048576 : 524288);
        RestartScope scope;
        BookmarkPullLambda restart;
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            int pullingDown;
            if (canPullDown && pullDistance > 0.0f) {
                pullingDown = 1;
            } else {
                pullingDown = 0;
            }
            int pullingUp;
            if (canPullUp && pullDistance < 0.0f) {
                pullingUp = 1;
            } else {
                pullingUp = 0;
            }
            // With no usable direction, the restart group is closed here and the method returns
            // with restart variant 0.
            if (pullingDown == 0 && pullingUp == 0) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new BookmarkPullLambda(pullDistance, triggerDistance, showDistance, canPullDown, canPullUp, topPadding, bottomPadding, modifier2, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            float fAbs = Math.abs(pullDistance);
            // Below showDistance, the same early exit runs with variant 1.
            if (fAbs < showDistance) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new BookmarkPullLambda(pullDistance, triggerDistance, showDistance, canPullDown, canPullUp, topPadding, bottomPadding, modifier2, changed, 1);
                    scope.block = restart;
                    return;
                }
                return;
            }
            int released;
            if (fAbs >= triggerDistance) {
                released = 1;
            } else {
                released = 0;
            }
            float range = triggerDistance - showDistance;
            // Fraction of the way from show to trigger, with the range floored at 1 so it never
            // divides by zero. Show 40, trigger 120 and a pull of 80 give (80 - 40) / 80 = 0.5.
            float fraction = MathUtil.coerceInFloat((fAbs - showDistance) / (range < 1.0f ? 1.0f : range), 0.0f, 1.0f);
            // One of four translated labels, chosen by pull direction and by whether the pull has
            // reached the trigger.
            String label = pullingDown != 0 && released != 0 ? StringResources.translate("\u677e\u624b\u6dfb\u52a0/\u79fb\u9664\u4e66\u7b7e")
                    : pullingDown != 0 ? StringResources.translate("\u4e0b\u62c9\u6dfb\u52a0/\u79fb\u9664\u4e66\u7b7e")
                    : pullingUp != 0 && released != 0 ? StringResources.translate("\u677e\u624b\u53ef\u9000\u51fa")
                    : StringResources.translate("\u4e0a\u62c9\u53ef\u9000\u51fa");
            Alignment2D topStart = ComposeKeys.TOP_START;
            BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocals = composer.currentLocals();
            Modifier2 materialized = ComposeUtils.materializeModifier(composer, modifier2);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Placeholders.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, compositionLocals);
            Integer hash = iHashCode;
            NodeSetter setHash = ComposeKeys.SET_HASH;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.finishSetup(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // Pulling down puts the bubble at the top with topPadding; pulling up puts it at the
            // bottom with bottomPadding.
            Alignment2D hintAlignment = pullingDown != 0 ? ComposeKeys.TOP_CENTER : ComposeKeys.BOTTOM_CENTER;
            Modifier2 aligned = ComposeRuntime.paddingEach(ContextCombiner.INSTANCE.align(IdentityModifier.INSTANCE, hintAlignment), 0.0f, pullingDown != 0 ? topPadding : 0.0f, 0.0f, pullingUp != 0 ? bottomPadding : 0.0f, 5);
            boolean fractionChanged = composer.changedFloat(fraction);
            Object layerBlock = composer.rememberedValue();
            if (fractionChanged || layerBlock == EmptyMarker.EMPTY) {
                layerBlock = new ChapterDragFunction2(fraction, 3);
                composer.updateRememberedValue(layerBlock);
            }
            // The background is black at alpha 0.28 plus 0.14 times the fraction: 0.28 at show,
            // 0.42 at trigger. It sits on 18 dp rounded corners with 15 by 7 dp padding. The
            // graphics-layer lambda also gets the fraction.
            Modifier2 bubble = ComposeRuntime.paddingSymmetric(ComposeUtils.background(ComposeRuntime.graphicsLayer(aligned, (Callback1) layerBlock), Color3.withAlpha(fraction * 0.14f + 0.28f, Color3.BLACK), ShapeHolder.roundedCorner(18.0f)), 15.0f, 7.0f);
            BoxMeasurePolicy bubblePolicy = BoxLayouts.measurePolicy(topStart, false);
            int bubbleHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals bubbleLocals = composer.currentLocals();
            Modifier2 bubbleMaterialized = ComposeUtils.materializeModifier(composer, bubble);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, bubblePolicy);
            NodeUpdater.set(setLocals, composer, bubbleLocals);
            CollectionSizes.setCompositeHash(bubbleHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, bubbleMaterialized);
            long white = Color3.WHITE;
            NonNullHolder densityLocal = ComposerKeys.LOCAL_DENSITY;
            long fontSize = TextHelpers.spFromDensity(13.0f, 4294967296L, (DensityDefault) composer.consume(densityLocal));
            long labelLineHeight = TextHelpers.spFromDensity(16.0f, 4294967296L, (DensityDefault) composer.consume(densityLocal));
            // White 13 sp text with 16 sp line height and TextAlignSpec kind 3, semi-bold once
            // released.
            TextPanel.render(label, null, white, fontSize, released != 0 ? FontWeightSpec.SEMI_BOLD : FontWeightSpec.MEDIUM, null, 0L, null, new TextAlignSpec(3), labelLineHeight, 0, false, 0, 0, null, null, composer, 384, 0, 258986);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new BookmarkPullLambda(pullDistance, triggerDistance, showDistance, canPullDown, canPullUp, topPadding, bottomPadding, modifier2, changed, 2);
        scope.block = restart;
    }

    /**
     * A clipped full-size box whose content, PageBarLabelLambda, receives the slide offset, the
     * direction and four pages along with the shared text settings.
     */
    public static final void SlidingPages(boolean forward, float offset, ReaderPageContent nextPage, ReaderPageContent pageBeforeNext, ReaderPageContent currentPage, ReaderPageContent pageAfterNext, float pageGap, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier2, long color, Callback2 overlay, UiComposer composer, int changed) {
        composer.startRestartGroup(1011580844);
        int dirty = changed | (composer.changedBoolean(forward) ? 4 : 2) | (composer.changedFloat(offset) ? 32 : 16) | (composer.changedInstance(nextPage) ? 256 : 128) | (composer.changedInstance(pageBeforeNext) ? 2048 : 1024);
        int dirty2 = dirty | (composer.changedInstance(currentPage) ? 16384 : 8192);
        int dirty3 = dirty2 | (composer.changedInstance(pageAfterNext) ? 131072 : 65536) | (composer.changedFloat(pageGap) ? 1048576 : 524288) | (composer.changed(headerTextStyle) ? 8388608 : 4194304) | (composer.changed(bodyTextStyle) ? 67108864 : 33554432) | (composer.changed(chapterTitle) ? 536870912 : 268435456);
        int dirty4 = (composer.changed(bookTitle) ? 4 : 2) | (composer.changed(footer) ? 32 : 16) | (composer.changedFloat(paragraphSpacing) ? 256 : 128) | (!composer.changed(modifier2) ? 1024 : 2048) | (composer.changedLong(color) ? 16384 : 8192) | (composer.changedInstance(overlay) ? 131072 : 65536);
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (0x12493 & dirty4) != 74898)) {
            // The lambda takes the pages as nextPage, currentPage, pageBeforeNext, pageAfterNext,
            // not in this method's parameter order.
            LayoutPrimitives.box(ComposeRuntime.clipped(SizeModifiers.fillMax(IdentityModifier.INSTANCE, 1.0f)), null, ComposeRuntime.composableLambda(1961663382, new PageBarLabelLambda(offset, forward, nextPage, currentPage, pageBeforeNext, pageAfterNext, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, modifier2, color, pageGap, overlay), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PageBarLabelLambda2(forward, offset, nextPage, pageBeforeNext, currentPage, pageAfterNext, pageGap, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, modifier2, color, overlay, changed);
        }
    }

    /**
     * Plain helper with no restart group of its own: wraps PageSpread for pagePrev and pageNext in
     * a full-size box built on boxModifier.
     */
    public static final void PageSpreadBox(ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier2, long color, float pageGap, Callback2 overlay, ReaderPageContent pagePrev, ReaderPageContent pageNext, Modifier2 boxModifier, UiComposer composer) {
        Modifier2 fill = SizeModifiers.fillMax(boxModifier, 1.0f);
        BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(ComposeKeys.TOP_START, false);
        int iHashCode = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals compositionLocals = composer.currentLocals();
        Modifier2 materialized = ComposeUtils.materializeModifier(composer, fill);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(Placeholders.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, boxPolicy);
        NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, compositionLocals);
        Integer hash = iHashCode;
        NodeUpdater.set(ComposeKeys.SET_HASH, composer, hash);
        NodeUpdater.finishSetup(composer);
        NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
        // Mask 0 leaves every slot for PageSpread to compare itself. defaults 2048 makes pageIndex
        // default to 0.
        PageSpread(pagePrev, pageNext, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, modifier2, color, pageGap, 0, overlay, composer, 0, 0, 2048);
        composer.endGroup(true);
    }

    /**
     * Moves forward by step within the chapter when the target index exists. Otherwise it asks for
     * the next chapter, or calls onLastPage when there is none. Example with 10 pages: index 7 and
     * step 2 give 9, set directly; index 8 gives 10, so the chapter callbacks decide.
     */
    public static final void goToNextPage(int currentIndex, int step, List list, TxtChapterContent txtChapterContent, BookSource bookSource, Action onNextChapter, Action onLastPage, IntStateHolder pageIndexState) {
        int target = currentIndex + step;
        if (target <= list.size() - 1) {
            int lastIndex = list.size() - 1;
            pageIndexState.set(target > lastIndex ? lastIndex : target);
            return;
        }
        if (txtChapterContent.index < bookSource.chapters.size() - 1) {
            onNextChapter.invoke();
            return;
        }
        onLastPage.invoke();
    }

    /**
     * Records one edge step in direction. A PageTurner takes the step itself. Without one, the
     * edge is armed when the given flag is set or steps already exist. Steps restart from 0 on a
     * change of direction and are counted up to at most 8.
     */
    public static final void handleEdgeStep(PageTurner pageTurner, ObservableState mutableState, IntStateHolder dragSteps, ObservableState edgeArmed, IntStateHolder dragDirection, int direction) {
        if (direction != 0) {
            if (pageTurner != null) {
                pageTurner.step(direction, false);
                return;
            }
            if ((Boolean) mutableState.getValue() || dragSteps.get() > 0) {
                setBooleanState(edgeArmed, true);
            }
            if (dragSteps.get() > 0 && dragDirection.get() != direction) {
                dragSteps.set(0);
            }
            dragDirection.set(direction);
            int next = dragSteps.get() + 1;
            dragSteps.set(next > 8 ? 8 : next);
        }
    }

    /** Splits a chapter into pages, measuring text lines and embedded images against the page height. */
    public static final List paginateChapter(String text, int chapterIndex, ParagraphMeasurer measurer, ComposeState bodyStyle, ComposeState titleStyle, String chapterTitle, int widthPx, int heightPx, float paragraphSpacing, float imageSpacing, float maxImageHeight, float defaultImageHeight, Action onProgress) {
        float maxHeight = maxImageHeight;
        // A blank chapter still yields one page, ReaderPageContent.EMPTY.
        if (StringUtils.isBlank(text)) {
            return CollectionUtils2.listOfSingle(ReaderPageContent.EMPTY);
        }
        ArrayList pages = new ArrayList();
        // Accumulators shared with flushLineBlock: the blocks of the page being built, the line
        // numbers that continue a paragraph from the previous page, the line count, the used
        // height, and the start and end text offsets. startOffset -1 means not yet set.
        ArrayList lineBlock = new ArrayList();
        LinkedHashSet continuedLines = new LinkedHashSet();
        IntRef lineCount = new IntRef();
        FloatHolder usedHeight = new FloatHolder();
        IntRef startOffset = new IntRef();
        startOffset.value = -1;
        IntRef endOffset = new IntRef();
        // offset tracks where each line starts in text, counting one newline per line.
        Iterator iterator = StringUtils.split(text, new char[]{'\n'}).iterator();
        int offset = 0;
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            // onProgress is called once per source line and again for every paragraph piece
            // measured below.
            onProgress.invoke();
            String trimmed = StringUtils.trimEnd(line).toString();
            ReaderEmbeddedImage image = TextUnits.parseEmbeddedImage(trimmed);
            float spacingBefore = 0.0f;
            if (image != null) {
                String path = image.path;
                File file = new File(path);
                float fallbackHeight;
                // Fallback height for images of unknown size: the default capped at maxImageHeight
                // and floored at 1.
                if (defaultImageHeight > maxImageHeight) {
                    fallbackHeight = maxHeight;
                } else {
                    fallbackHeight = defaultImageHeight;
                }
                if (fallbackHeight < 1.0f) {
                    fallbackHeight = 1.0f;
                }
                float imageHeight;
                if (file.exists() && file.isFile()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode reads width and height without loading pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int outWidth = options.outWidth;
                    if (outWidth > 0) {
                        int outHeight = options.outHeight;
                        if (outHeight > 0) {
                            // Height scales with page width: an 800 by 1200 image on a 1000 px
                            // page is 1500 px high, then capped to maxImageHeight, for example
                            // 900.
                            imageHeight = (float) outHeight / outWidth * widthPx;
                            if (imageHeight > maxImageHeight) {
                                imageHeight = maxHeight;
                            }
                            if (imageHeight < 1.0f) {
                                imageHeight = 1.0f;
                            }
                        } else {
                            imageHeight = fallbackHeight;
                        }
                    } else {
                        imageHeight = fallbackHeight;
                    }
                } else {
                    imageHeight = fallbackHeight;
                }
                Log.d("ReaderEmbeddedImage", "paged image block chapter=" + chapterIndex + " path=" + path + " height=" + imageHeight + " widthPx=" + widthPx + " maxHeight=" + maxImageHeight);
                float blockHeight = imageHeight + imageSpacing;
                if (!lineBlock.isEmpty()) {
                    spacingBefore = paragraphSpacing;
                }
                int lineStart = offset;
                // The image plus its spacing must fit below the content already on the page;
                // otherwise the page is closed first. An empty page is never closed here.
                if (!lineBlock.isEmpty() && usedHeight.value + spacingBefore + blockHeight > heightPx) {
                    flushLineBlock(lineBlock, pages, chapterIndex, continuedLines, chapterTitle, startOffset, endOffset, lineCount, usedHeight);
                }
                if (!lineBlock.isEmpty()) {
                    usedHeight.value += paragraphSpacing;
                }
                if (startOffset.value < 0) {
                    startOffset.value = lineStart;
                }
                int end;
                findEnd:
                {
                    // End offset: if the block already has text, keep its end, raised to at least
                    // lineStart. For a block of only images or nothing, use lineStart + 1 so the
                    // page range is not empty.
                    if (!lineBlock.isEmpty()) {
                        int size = lineBlock.size();
                        int index = 0;
                        while (index < size) {
                            Object block = lineBlock.get(index);
                            index++;
                            if (block instanceof TextParagraph) {
                                end = endOffset.value;
                                if (end < lineStart) {
                                    end = lineStart;
                                }
                                break findEnd;
                            }
                        }
                    }
                    end = lineStart + 1;
                }
                endOffset.value = end;
                lineBlock.add(new ImageBlock(image, lineStart, imageHeight));
                float heightBefore = usedHeight.value;
                float pageHeight = heightPx;
                // A block taller than the page counts as exactly the page height, so it fills one
                // page and closes it below.
                if (blockHeight > pageHeight) {
                    blockHeight = pageHeight;
                }
                float total = usedHeight.value = heightBefore + blockHeight;
                lineCount.value++;
                if (total >= pageHeight) {
                    flushLineBlock(lineBlock, pages, chapterIndex, continuedLines, chapterTitle, startOffset, endOffset, lineCount, usedHeight);
                }
                // offset stays at lineStart, so the next line starts at the same offset as the
                // image line.
                offset = lineStart;
            } else {
                int lineStart = offset;
                // The +1 counts the newline removed by the split.
                int nextOffset = line.length() + 1 + lineStart;
                if (StringUtils.isBlank(trimmed)) {
                    // A blank line adds an empty paragraph that costs only paragraph spacing. If
                    // that spacing no longer fits, the page closes first.
                    if (!lineBlock.isEmpty() && usedHeight.value + paragraphSpacing > heightPx) {
                        flushLineBlock(lineBlock, pages, chapterIndex, continuedLines, chapterTitle, startOffset, endOffset, lineCount, usedHeight);
                    }
                    int lineNumber = lineCount.value;
                    if (!lineBlock.isEmpty()) {
                        usedHeight.value += paragraphSpacing;
                    }
                    if (startOffset.value < 0) {
                        startOffset.value = lineStart;
                    }
                    endOffset.value = lineStart;
                    lineBlock.add(new TextParagraph(lineStart, lineNumber, "", false));
                    lineCount.value++;
                } else {
                    ComposeState lineStyle;
                    // Lines that ChapterTextUtils.isTitle matches against the chapter title use
                    // the title style.
                    if (ChapterTextUtils.isTitle(trimmed, chapterTitle)) {
                        lineStyle = titleStyle;
                    } else {
                        lineStyle = bodyStyle;
                    }
                    String remaining = trimmed;
                    int position = lineStart;
                    boolean continued = false;
                    // Each pass places as much of the remaining paragraph as fits. Leftover text
                    // closes the page and continues on the next one.
                    while (remaining.length() > 0) {
                        onProgress.invoke();
                        TextLineMetrics metrics = createParagraph(remaining, measurer, lineStyle, widthPx).lines;
                        float firstLineHeight = metrics.lineCount == 0 ? 0.0f : metrics.lineBottom(0) - metrics.lineTop(0);
                        boolean empty = lineBlock.isEmpty();
                        float spacing = !empty ? paragraphSpacing : 0.0f;
                        // If even the first line of the rest does not fit below the page's
                        // content, the page closes and the loop retries on an empty page, where no
                        // height check applies.
                        if (!lineBlock.isEmpty() && usedHeight.value + spacing + firstLineHeight > heightPx) {
                            flushLineBlock(lineBlock, pages, chapterIndex, continuedLines, chapterTitle, startOffset, endOffset, lineCount, usedHeight);
                        } else {
                            if (!empty) {
                                usedHeight.value += paragraphSpacing;
                            }
                            int lineNumber = lineCount.value;
                            // A piece continuing a paragraph from the previous page records its
                            // line number, which flushLineBlock keeps on the page.
                            if (continued) {
                                continuedLines.add(lineNumber);
                            }
                            // available is the height left on this page, never below 0.
                            float available = heightPx - usedHeight.value;
                            if (available < 0.0f) {
                                available = 0.0f;
                            }
                            TextLineMetrics fitMetrics = createParagraph(remaining, measurer, lineStyle, widthPx).lines;
                            int lines = fitMetrics.lineCount;
                            int lineIndex = 0;
                            int fitEnd = 0;
                            // Take lines while they fit; always take at least one line.
                            while (lineIndex < lines && (!(fitMetrics.lineBottom(lineIndex) > available) || fitEnd <= 0)) {
                                int lineEnd = fitMetrics.lineEnd(lineIndex, false);
                                if (lineEnd >= fitEnd) {
                                    fitEnd = lineEnd;
                                }
                                lineIndex++;
                            }
                            // fitEnd stays 0 when no line ends past 0. The first line's end, or at
                            // least 1 character, is then used. Example: available 100 with line
                            // bottoms 30, 60, 90 and 120 takes three lines.
                            Integer fit = fitEnd;
                            if (fitEnd <= 0) {
                                fit = null;
                            }
                            int cut;
                            if (fit != null) {
                                cut = fit;
                            } else {
                                cut = fitMetrics.lineEnd(0, false);
                                if (cut < 1) {
                                    cut = 1;
                                }
                            }
                            // The cut is clamped to 1..remaining length, so each pass consumes at
                            // least one character and the loop ends.
                            int clamped = MathUtil.coerceInInt(cut, 1, remaining.length());
                            String piece = remaining.substring(0, clamped);
                            if (startOffset.value < 0) {
                                startOffset.value = position;
                            }
                            // Offsets are positions in the full text; endOffset is exclusive.
                            endOffset.value = position + clamped;
                            lineBlock.add(new TextParagraph(position, lineNumber, piece, continued));
                            // Height is the low 32 bits of the measured packed size, the paragraph
                            // height, converted to whole pixels.
                            usedHeight.value += (float) (int) (createParagraph(piece, measurer, lineStyle, widthPx).size & 0xffffffffL);
                            String rest = remaining.substring(clamped);
                            String restTrimmed = StringUtils.trimStart(rest).toString();
                            // position skips the placed piece plus any whitespace trimmed off the
                            // start of the rest, so offsets stay aligned with text.
                            position += rest.length() - restTrimmed.length() + clamped;
                            lineCount.value++;
                            if (restTrimmed.length() > 0) {
                                // Text left over means the page is full. The page closes here, and
                                // the rest is marked continued.
                                flushLineBlock(lineBlock, pages, chapterIndex, continuedLines, chapterTitle, startOffset, endOffset, lineCount, usedHeight);
                                remaining = restTrimmed;
                                continued = true;
                            } else {
                                remaining = restTrimmed;
                            }
                        }
                    }
                }
                offset = nextOffset;
            }
        }
        // The last, partly filled page is closed after the loop.
        if (!lineBlock.isEmpty()) {
            flushLineBlock(lineBlock, pages, chapterIndex, continuedLines, chapterTitle, startOffset, endOffset, lineCount, usedHeight);
        }
        // If nothing produced a page, one page is built from the whole text, the chapter index,
        // the title and the text length.
        if (pages.isEmpty()) {
            pages.add(new ReaderPageContent(text, chapterIndex, chapterTitle, text.length(), 68));
        }
        return pages;
    }

    /**
     * Book percentage from character lengths: (length before this chapter + progress × its length)
     * / total × 100, clamped to 0..100. Example: lengths 100, 200, 300 and chapter 1 at 0.5 give
     * (100 + 100) / 600 × 100 ≈ 33.3. A total of 0 or less gives 0. A negative index counts no
     * chapters before; an index past the end counts all and adds 0.
     */
    public static final float calculateProgressPercent(BookSource bookSource, int chapterIndex, float chapterProgress) {
        List list = bookSource.chapters;
        Iterator it = list.iterator();
        int noLength = 0;
        int totalLength = 0;
        while (it.hasNext()) {
            totalLength += ((TxtChapterMeta) it.next()).length;
        }
        Integer num = totalLength;
        if (totalLength <= 0) {
            num = null;
        }
        if (num != null) {
            int total = num;
            Iterator it2 = CollectionUtils.take(list, chapterIndex < 0 ? 0 : chapterIndex).iterator();
            int lengthBefore = 0;
            while (it2.hasNext()) {
                lengthBefore += ((TxtChapterMeta) it2.next()).length;
            }
            TxtChapterMeta txtChapterMeta = (TxtChapterMeta) CollectionUtils.getOrNull(chapterIndex, list);
            int currentLength = txtChapterMeta != null ? txtChapterMeta.length : noLength;
            float before = lengthBefore;
            float current = currentLength;
            return MathUtil.coerceInFloat((MathUtil.coerceInFloat(chapterProgress, 0.0f, 1.0f) * current + before) / total * 100.0f, 0.0f, 100.0f);
        }
        return 0.0f;
    }

    /**
     * Finds the page to open for a saved title or text offset, returning 0 for an empty list or
     * when nothing matches. It tries, in order: the whole trimmed title; its first non-blank line
     * cut to 24 characters, if at least 8; the page whose range holds offset; the first page
     * ending after offset; and offset itself as a page index within the list.
     */
    public static final int findPageIndex(List list, String targetTitle, int offset) {
        if (!list.isEmpty()) {
            String target = StringUtils.trim(targetTitle).toString();
            boolean blank = StringUtils.isBlank(target);
            int fallbackIndex = -1;
            Integer result = null;
            if (!blank) {
                Iterator it = list.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (StringUtils.contains(getChapterTitle((ReaderPageContent) it.next()), target, false)) {
                        break;
                    }
                    index++;
                }
                Number found = index;
                if (index < 0) {
                    found = null;
                }
                if (found != null) {
                    return found.intValue();
                }
                Iterator lines = new StringSplitter(target);
                String firstLine;
                do {
                    if (!lines.hasNext()) {
                        firstLine = null;
                        break;
                    }
                    String candidate = (String) lines.next();
                    firstLine = StringUtils.trim(candidate).toString();
                } while (StringUtils.isBlank(firstLine));
                // Under 8 characters the prefix is not tried: a first line of 'Chapter 1' (9
                // characters) is, 'Ch 1' is not.
                String prefix = StringUtils.take(24, firstLine == null ? "" : firstLine);
                if (prefix.length() < 8) {
                    prefix = null;
                }
                if (prefix != null) {
                    Iterator it2 = list.iterator();
                    int index2 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            index2 = -1;
                            break;
                        }
                        if (StringUtils.contains(getChapterTitle((ReaderPageContent) it2.next()), prefix, false)) {
                            break;
                        }
                        index2++;
                    }
                    Number found2 = index2;
                    if (index2 < 0) {
                        found2 = null;
                    }
                    if (found2 != null) {
                        return found2.intValue();
                    }
                }
            }
            // The offset lookup runs only for positive offsets. Ranges include their start and
            // exclude their end, so offset 100 with pages 0..100 and 100..250 picks the second.
            if (offset > 0) {
                Iterator it3 = list.iterator();
                int index = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        index = -1;
                        break;
                    }
                    ReaderPageContent readerPageContent = (ReaderPageContent) it3.next();
                    if (offset >= readerPageContent.startOffset && offset < readerPageContent.endOffset) {
                        break;
                    }
                    index++;
                }
                Number found = index;
                if (index < 0) {
                    found = null;
                }
                if (found != null) {
                    return found.intValue();
                }
                // For an offset in a gap between ranges, the first page ending after it is taken.
                int position = 0;
                for (ReaderPageContent page : (List<ReaderPageContent>) list) {
                    if (offset < page.endOffset) {
                        fallbackIndex = position;
                        break;
                    }
                    position++;
                }
                Number following = fallbackIndex;
                if (fallbackIndex < 0) {
                    following = null;
                }
                if (following != null) {
                    return following.intValue();
                }
            }
            // Last resort: offset read as a page index, so offset 3 with 10 pages gives 3. Reached
            // when offset is 0 or less, or at or past every page end.
            Integer candidateIndex = offset;
            if (offset >= 0 && offset < list.size()) {
                result = candidateIndex;
            }
            if (result != null) {
                return result;
            }
        }
        return 0;
    }

    /**
     * Like findPageIndex with an offset only, then falls back to text search. It tries the current
     * text with the current title, then the current title with the next title, each with line
     * breaks collapsed. Returns 0 when the list is empty or nothing matches.
     */
    public static final int findChapterPageIndex(List list, String currentTxt, String currentTitle, String nextTitle, int offset) {
        if (!list.isEmpty()) {
            int found = findPageIndex(list, "", offset);
            Number number = found;
            // A result of 0 is trusted only if offset is 0 or lies inside the first page's range;
            // otherwise it counts as no match. Example: offset 5000, page 0 ending at 1200 and ten
            // pages give 0, which is rejected, so text search follows.
            if (found < 0 || found >= list.size() || (found == 0 && offset != 0 && (offset < 0 || offset >= ((ReaderPageContent) list.get(0)).endOffset))) {
                number = null;
            }
            if (number != null) {
                return number.intValue();
            }
            String currentText = CollectionSizes.concatText(currentTxt, currentTitle);
            Pattern patternCompile = Pattern.compile("[\\r\\n]+\\s*");
            // Each run of CR or LF plus any whitespace after it becomes one newline: 'a\r\n  b'
            // becomes 'a\nb'.
            String strReplaceAll = patternCompile.matcher(currentText).replaceAll("\n");
            String nextText = CollectionSizes.concatText(currentTitle, nextTitle);
            Pattern patternCompile2 = Pattern.compile("[\\r\\n]+\\s*");
            String strReplaceAll2 = patternCompile2.matcher(nextText).replaceAll("\n");
            Integer numIndexOfTitle = indexOfTitle(strReplaceAll, list);
            if (numIndexOfTitle != null) {
                return numIndexOfTitle;
            }
            Integer numIndexOfTitle2 = indexOfTitle(strReplaceAll2, list);
            if (numIndexOfTitle2 != null) {
                return numIndexOfTitle2;
            }
        }
        return 0;
    }

    /** A status mark in the colour: a filled 14 dp circle (DelayedSaveAction variant 0 recomposes it). */
    public static final void StatusIcon(long color, Composer composer, int changed) {
        composer.startRestartGroup(-1036651905);
        // ScreenKit.shouldRun decides from changed and the colour whether the body runs or is
        // skipped.
        if (ScreenKit.shouldRun(composer, changed, color)) {
            ScreenKit.spacer(composer, ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 14.0f), color, 7.0f));
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda re-enters with changed | 1, passed through Bits.updateChangedFlags.
        ScreenKit.restart(composer, (c, f) -> {
            StatusIcon(color, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
