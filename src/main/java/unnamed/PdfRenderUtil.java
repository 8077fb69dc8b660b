/*
 * Renders PDF pages to bitmaps, counts pages, reads the outline into a flat list and saves
 * first-page JPEG thumbnails. It also carries composable text-field decorations, theme color
 * caches and small policy behaviors chosen by an integer kind. Page rendering funnels into
 * loadThumbnail, which tries the PdfiumCore path when a Context is given, then the platform
 * PdfRenderer on SDK 36 and later, then the built-in PdfGraphicsState parser, and moves on
 * whenever a result is missing or blank. The wrappers pageCount, renderPdfInfo and readPdfOutline
 * open the file on each call and turn failures into 0, null or an empty list. The composable
 * methods compute changed bits for their arguments, run their body only when the composer says so,
 * and register a restart block that replays the call with the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.RenderParams;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.Display;
import android.view.WindowManager;

import io.legere.pdfiumandroid.PdfDocument;
import io.legere.pdfiumandroid.PdfPage;
import io.legere.pdfiumandroid.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * One class stands for many small shared objects told apart by kind; several interface methods
 * return fixed zeros, and others switch on kind.
 */
public final class PdfRenderUtil implements MeasureContract, LayoutPolicy, DrawPolicy, IntrinsicPolicy, AlignmentPolicy, ChildPolicy {
    /**
     * Read only by isEqual (kinds 2 and 11), alignOffset (16), toString (2, 3, 11, 16, 17 and 18)
     * and the measure error message; any other kind takes the default branch of each switch.
     */
    public final int kind;
    /**
     * Shared instances, one per kind; the kinds here skip 8, 15, 21 and 24, and the ALIGN and MODE
     * fields among them are other types built from their own numbers.
     */
    public static final PdfRenderUtil KIND_0 = new PdfRenderUtil(0);
    public static final PdfRenderUtil KIND_1 = new PdfRenderUtil(1);
    public static final PdfRenderUtil KIND_2 = new PdfRenderUtil(2);
    public static final PdfRenderUtil KIND_3 = new PdfRenderUtil(3);
    public static final PdfRenderUtil KIND_4 = new PdfRenderUtil(4);
    public static final PdfRenderUtil KIND_5 = new PdfRenderUtil(5);
    public static final PdfRenderUtil KIND_6 = new PdfRenderUtil(6);
    public static final PdfRenderUtil KIND_7 = new PdfRenderUtil(7);
    public static final PdfRenderUtil KIND_9 = new PdfRenderUtil(9);
    public static final PdfRenderUtil KIND_10 = new PdfRenderUtil(10);
    public static final PdfRenderUtil KIND_11 = new PdfRenderUtil(11);
    public static final PdfRenderUtil KIND_12 = new PdfRenderUtil(12);
    public static final PdfRenderUtil KIND_13 = new PdfRenderUtil(13);
    public static final PdfRenderUtil KIND_14 = new PdfRenderUtil(14);
    public static final AlignmentKind ALIGN_0 = new AlignmentKind(0);
    public static final AlignmentKind ALIGN_1 = new AlignmentKind(1);
    public static final AlignmentKind ALIGN_2 = new AlignmentKind(2);
    public static final AlignmentKind ALIGN_3 = new AlignmentKind(3);
    public static final PdfRenderUtil KIND_16 = new PdfRenderUtil(16);
    public static final PdfRenderUtil KIND_17 = new PdfRenderUtil(17);
    public static final PdfRenderUtil KIND_18 = new PdfRenderUtil(18);
    public static final PdfRenderUtil KIND_19 = new PdfRenderUtil(19);
    public static final PdfRenderUtil KIND_20 = new PdfRenderUtil(20);
    public static final ErrorReporter MODE_15 = new ErrorReporter(15);
    public static final ErrorReporter MODE_16 = new ErrorReporter(16);
    public static final PdfRenderUtil KIND_22 = new PdfRenderUtil(22);
    public static final PdfRenderUtil KIND_23 = new PdfRenderUtil(23);
    public static final ErrorReporter MODE_28 = new ErrorReporter(28);
    public static final PdfRenderUtil KIND_25 = new PdfRenderUtil(25);

    /**
     * Kind 8 matches no case in any switch, so this instance compares with EqualityUtils.areEqual,
     * aligns at offset 0 and prints Object's default string.
     */
    public static final PdfRenderUtil INSTANCE = new PdfRenderUtil(8);

    /**
     * 将指定页渲染为位图
     * @param pageWidth 目标渲染宽度
     * @param pageIndex 页码（0-based）
     */
    public static Bitmap renderPdfPage(Context context, File pdfFile, int pageIndex, int pageWidth)
            throws IOException, InterruptedException {

        // 1. 打开 PDF 文件
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
        // The descriptor is closed in finally on every path, and only after the page and the
        // document have been closed or handed to closeSuppressed.
        try {
            // A fresh PdfiumCore is made for each call; nothing from it is returned except the
            // bitmap.
            PdfiumCore pdfiumCore = new PdfiumCore(context, null, null, 6, null);
            PdfDocument pdf = pdfiumCore.newDocument(fd);

            Bitmap bitmap;
            try {
                // 2. 边界检查
                int max = Math.max(pdf.getPageCount() - 1, 0);
                // An empty document gives getPageCount() - 1 = -1, lifted to 0, so the bounds
                // passed to clamp are never inverted; a 3-page file gives bounds 0 and 2.
                int safeIndex = MathUtils.clamp(pageIndex, 0, max);

                PdfPage page = pdf.openPage(safeIndex);
                try {
                    // A null page becomes an exception here, so this failure takes the same
                    // catch-and-rethrow path as every other error.
                    if (page == null) {
                        throw new IllegalArgumentException("PDF 页面打开失败");
                    }

                    // 3. 计算目标尺寸（保持宽高比）
                    int pdfWidth = Math.max(page.getPageWidthPoint(), 1);
                    // Both page sides are floored at 1 point; the width above is the divisor in
                    // the aspect calculation below, so it can never be zero.
                    int pdfHeight = Math.max(page.getPageHeightPoint(), 1);
                    int targetW = Math.max(pageWidth, 1);
                    // The height keeps the page's aspect at the requested width: a 612 by 792
                    // point page at width 480 gives 792 / 612 * 480 ≈ 621.2, which is rounded by
                    // Dispatchers2.round and floored at 1.
                    int targetH = Math.max(
                            Dispatchers2.round((float) pdfHeight / pdfWidth * targetW),
                            1
                    );

                    // 4. 创建目标 Bitmap（白色背景）
                    bitmap = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888);
                    // The bitmap is painted white first, so any area the page render leaves
                    // untouched shows white rather than transparent pixels; the render call below
                    // also receives white for both of its color arguments.
                    new Canvas(bitmap).drawColor(Color.WHITE);

                    // 5. 保持宽高比渲染（不拉伸内容）
                    page.renderPageBitmap(
                            bitmap,
                            0, 0,
                            targetW, targetH,
                            true, false,
                            Color.WHITE, Color.WHITE
                    );
                } catch (Throwable t) {
                    // If anything fails while the page is open, closeSuppressed closes the page
                    // with the original throwable attached, and that same throwable is rethrown;
                    // on success the page is closed at the next step instead.
                    CloseUtils.closeSuppressed(page, t);
                    throw t;
                }
                // The page is closed before the document, the reverse of the order in which they
                // were opened.
                page.close();
            } catch (Throwable t) {
                // The same pattern one level out: the document is closed and the error rethrown on
                // failure; otherwise it is closed just before the bitmap is returned.
                CloseUtils.closeSuppressed(pdf, t);
                throw t;
            }
            pdf.close();
            return bitmap;
        } finally {
            fd.close();
        }
    }

    /**
     * Reads the current AppColors and SelectionColors from the composer's locals and returns
     * buildColors' cached or newly built PdfColors for that pair.
     */
    public static PdfColors measurePageContent(ComposerHandle composer) {
        AppColors appColors = (AppColors) composer.readLocal(LocalAppColors.key);
        SelectionColors selection = (SelectionColors) composer.readLocal(LocalSelectionColors.key);
        return buildColors(appColors, selection);
    }

    /**
     * Keeps one PdfColors per AppColors in selectionCache. The first call builds it from the theme
     * tokens; later calls return the same object while the selection colors are equal, and
     * otherwise store a copy that carries the new selection.
     */
    public static PdfColors buildColors(AppColors appColors, SelectionColors selection) {
        PdfColors pdfColors = appColors.selectionCache;
        if (pdfColors != null) {
            if (EqualityUtils.areEqual(pdfColors.selection, selection)) {
                return pdfColors;
            }
            // The assignment replaces the cache and also returns the new value, so the next call
            // with the same selection returns early through the equality branch above.
            return appColors.selectionCache = PdfColors.withSelection(pdfColors, selection);
        }
        // Each color is read from the AppColors by token. The disabled entries are the token color
        // with an opacity from EqualityUtils applied through Color3.withAlpha. The selection
        // argument is stored as given, and it is the value the equality check above later
        // compares.
        return appColors.selectionCache = new PdfColors(
                LocalAppColors.fromToken(appColors, EqualityUtils.focusedInputToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.inputToken),
                Color3.withAlpha(EqualityUtils.disabledInputOpacity, LocalAppColors.fromToken(appColors, EqualityUtils.disabledInputToken)),
                LocalAppColors.fromToken(appColors, EqualityUtils.errorInputToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.containerToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.containerToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.containerToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.containerToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.caretToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.errorCaretToken),
                selection,
                LocalAppColors.fromToken(appColors, EqualityUtils.focusedIndicatorToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.indicatorToken),
                Color3.withAlpha(EqualityUtils.disabledIndicatorOpacity, LocalAppColors.fromToken(appColors, EqualityUtils.disabledIndicatorToken)),
                LocalAppColors.fromToken(appColors, EqualityUtils.errorIndicatorToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.focusedLeadingIconToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.leadingIconToken),
                Color3.withAlpha(EqualityUtils.disabledLeadingIconOpacity, LocalAppColors.fromToken(appColors, EqualityUtils.disabledLeadingIconToken)),
                LocalAppColors.fromToken(appColors, EqualityUtils.errorLeadingIconToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.focusedTrailingIconToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.trailingIconToken),
                Color3.withAlpha(EqualityUtils.disabledTrailingIconOpacity, LocalAppColors.fromToken(appColors, EqualityUtils.disabledTrailingIconToken)),
                LocalAppColors.fromToken(appColors, EqualityUtils.errorTrailingIconToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.focusedLabelToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.labelToken),
                Color3.withAlpha(EqualityUtils.disabledLabelOpacity, LocalAppColors.fromToken(appColors, EqualityUtils.disabledLabelToken)),
                LocalAppColors.fromToken(appColors, EqualityUtils.errorLabelToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.placeholderToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.placeholderToken),
                Color3.withAlpha(EqualityUtils.disabledInputOpacity, LocalAppColors.fromToken(appColors, EqualityUtils.disabledInputToken)),
                LocalAppColors.fromToken(appColors, EqualityUtils.placeholderToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.focusedSupportingToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.supportingToken),
                Color3.withAlpha(EqualityUtils.disabledSupportingOpacity, LocalAppColors.fromToken(appColors, EqualityUtils.disabledSupportingToken)),
                LocalAppColors.fromToken(appColors, EqualityUtils.errorSupportingToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.prefixToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.prefixToken),
                Color3.withAlpha(EqualityUtils.disabledInputOpacity, LocalAppColors.fromToken(appColors, EqualityUtils.prefixToken)),
                LocalAppColors.fromToken(appColors, EqualityUtils.prefixToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.suffixToken),
                LocalAppColors.fromToken(appColors, EqualityUtils.suffixToken),
                Color3.withAlpha(EqualityUtils.disabledInputOpacity, LocalAppColors.fromToken(appColors, EqualityUtils.suffixToken)),
                LocalAppColors.fromToken(appColors, EqualityUtils.suffixToken)
        );
    }

    /**
     * Same caching idea as buildColors, but on the separate cachedColors field, so the two caches
     * on one AppColors do not overwrite each other. This path uses fixed alphas (0.38 for disabled
     * content, 0.12 for the disabled outline) and transparent container colors, and each branch
     * opens and closes its own group with a distinct key.
     */
    public static PdfColors rememberColors(AppColors tokens, ComposerHandle m) {
        PdfColors cached = tokens.cachedColors;
        if (cached == null) {
            m.startGroup(390452338);
            m.endGroup(false);
            cached = null;
        } else {
            m.startGroup(390452339);
            SelectionColors selection = (SelectionColors) m.readLocal(LocalSelectionColors.key);
            // With a cache present, only a change in the selection colors read from the composer
            // makes a copy; the copy is written back so later calls reuse it.
            if (!EqualityUtils.areEqual(cached.selection, selection)) {
                cached = PdfColors.withSelection(cached, selection);
                tokens.cachedColors = cached;
            }
            m.endGroup(false);
        }

        // Reached with null only when nothing was cached for these tokens: the full set is built,
        // stored in cachedColors and returned from inside its group.
        if (cached == null) {
            m.startGroup(-1788321191);
            PdfColors pdfColors = new PdfColors(
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.focusedInputToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.inputToken),
                    Color3.withAlpha(0.38F, LocalAppColors.fromToken(tokens, TextLayoutUtils.disabledInputToken)),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.errorInputToken),
                    Color3.transparent, Color3.transparent, Color3.transparent, Color3.transparent,
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.caretToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.errorCaretToken),
                    (SelectionColors) m.readLocal(LocalSelectionColors.key),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.focusedOutlineToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.outlineToken),
                    Color3.withAlpha(0.12F, LocalAppColors.fromToken(tokens, TextLayoutUtils.disabledOutlineToken)),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.errorOutlineToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.focusedLeadingIconToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.leadingIconToken),
                    Color3.withAlpha(0.38F, LocalAppColors.fromToken(tokens, TextLayoutUtils.disabledLeadingIconToken)),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.errorLeadingIconToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.focusedTrailingIconToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.trailingIconToken),
                    Color3.withAlpha(0.38F, LocalAppColors.fromToken(tokens, TextLayoutUtils.disabledTrailingIconToken)),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.errorTrailingIconToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.focusedLabelToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.labelToken),
                    Color3.withAlpha(0.38F, LocalAppColors.fromToken(tokens, TextLayoutUtils.disabledLabelToken)),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.errorLabelToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.placeholderToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.placeholderToken),
                    Color3.withAlpha(0.38F, LocalAppColors.fromToken(tokens, TextLayoutUtils.disabledInputToken)),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.placeholderToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.focusedSupportingToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.supportingToken),
                    Color3.withAlpha(0.38F, LocalAppColors.fromToken(tokens, TextLayoutUtils.disabledSupportingToken)),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.errorSupportingToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.prefixToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.prefixToken),
                    Color3.withAlpha(0.38F, LocalAppColors.fromToken(tokens, TextLayoutUtils.prefixToken)),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.prefixToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.suffixToken),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.suffixToken),
                    Color3.withAlpha(0.38F, LocalAppColors.fromToken(tokens, TextLayoutUtils.suffixToken)),
                    LocalAppColors.fromToken(tokens, TextLayoutUtils.suffixToken));
            tokens.cachedColors = pdfColors;
            m.endGroup(false);
            return pdfColors;
        }
        // On a cache hit an empty group is still opened and closed before the cached object is
        // returned.
        m.startGroup(-1788515437);
        m.endGroup(false);
        return cached;
    }

    /**
     * 获取 PDF 总页数
     *
     * @param ioFile PDF 文件
     * @return 总页数（文件不存在时为 0）
     * @throws IOException 文件读取异常
     */
    public static int countPdfPages(File ioFile) throws IOException {
        // A missing path or a directory gives 0 without opening anything, and renderPdfInfo then
        // skips the thumbnail.
        if (!ioFile.exists() || !ioFile.isFile()) {
            Logger.log("PDF 文件不存在");
            return 0;
        }

        ParcelFileDescriptor fd = ParcelFileDescriptor.open(
                ioFile, ParcelFileDescriptor.MODE_READ_ONLY
        );
        try {
            PdfRenderer renderer = new PdfRenderer(fd);
            try {
                // The nested finally blocks close the renderer before the descriptor, both after
                // the count has been read; a file the platform cannot parse throws from the
                // PdfRenderer constructor, so nothing is counted.
                return renderer.getPageCount();
            } finally {
                renderer.close();
            }
        } finally {
            fd.close();
        }
    }

    /**
     * The page count the page renderers see (the reader's page range): the platform renderer's
     * (countPdfPages), else, as loadThumbnail falls back to it, the built-in parser's page tree
     * count; an unreadable file has 0 pages.
     */
    public static int pageCount(File ioFile) {
        // Any throwable from countPdfPages is held as a FailureResult so the built-in parser gets
        // a second try; a missing file is not a failure, so it returns 0 here without the
        // fallback.
        Object counted;
        try {
            counted = countPdfPages(ioFile);
        } catch (Throwable t) {
            counted = new FailureResult(t);
        }
        if (!(counted instanceof FailureResult)) {
            return (Integer) counted;
        }
        try {
            PdfGraphicsState doc = PdfGraphicsState.open(ioFile);
            try {
                // The page tree count is floored at 0; only an IOException from this fallback
                // becomes 0, and any other throwable leaves the method.
                return Math.max(doc.catalog().pages().getCount(), 0);
            } finally {
                doc.close();
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Returns null when counting or saving the thumbnail throws. A missing file is not an error
     * here: countPdfPages gives 0, and the result is a PdfInfo with 0 pages and an empty thumbnail
     * path.
     */
    public static PdfInfo renderPdfInfo(File ioFile, File app) {
        Object success;
        try {
            int pdfPageCount = countPdfPages(ioFile);
            // Thumbnails are made only for files with at least one page; otherwise the path is the
            // empty string.
            String thumbnailPath = pdfPageCount > 0 ? saveThumbnail(ioFile, app) : "";
            success = new PdfInfo(FileUtils.nameWithoutExtension(ioFile), pdfPageCount, thumbnailPath);
        } catch (Throwable t) {
            success = new FailureResult(t);
        }

        if (success instanceof FailureResult) {
            return null;
        }
        return (PdfInfo) success;
    }

    /**
     * A missing file gives null. A file without an outline, or any error while reading, gives the
     * empty list from EmptyListHolder. Otherwise the list holds OutlineItems with each parent
     * before its children and the children before the parent's next sibling.
     */
    public static List readPdfOutline(File ioFile) {
        Object success = EmptyListHolder.empty;
        if (!ioFile.exists() || !ioFile.isFile()) {
            Logger.log("PDF 文件不存在");
            return null;
        }

        Object result;
        try {
            PdfGraphicsState doc = PdfGraphicsState.open(ioFile);
            try {
                DictionaryNode catalog = doc.catalog().dictionary;
                AttributeKey outlinesKey = AttributeKey.OUTLINES;
                // The catalog's Outlines entry is used only when it is a dictionary; any other
                // value, or no value, means there is no outline.
                ChainableBase outlineNode = catalog.getItem(outlinesKey);
                PageNode outline;
                if (outlineNode instanceof DictionaryNode) {
                    outline = new PageNode((DictionaryNode) outlineNode);
                    // The wrapped dictionary's Type is set to the Outlines key's name before the
                    // walk starts.
                    outline.dictionary().setName(AttributeKey.TYPE, outlinesKey.name);
                } else {
                    outline = null;
                }

                if (outline != null) {
                    PageTree pages = doc.catalog().pages();
                    // Maps each page object to its 0-based position in page-tree order, so outline
                    // destinations can usually be resolved without searching the tree.
                    ArrayList pairs = new ArrayList<>(CollectionUtils.sizeOrDefault(pages, 10));
                    Iterator iterator = pages.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // The index only goes negative after int overflow, and in that case the
                        // helper throws rather than storing a wrapped position.
                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        PdfPageRef page = (PdfPageRef) item;
                        Integer pageNum = index;
                        pairs.add(new CacheResult(page, pageNum));
                        index = nextIndex;
                    }

                    // The pairs become a map keyed by page. collectOutline looks destinations up
                    // here first and searches the page tree only when a page is not found.
                    Map pageToIndex = MapUtils.toMap(pairs);
                    EntityList items = CollectionUtils2.newListBuilder();
                    // The walk starts at the Outlines dictionary's First child, at level 0.
                    collectOutline(items, doc, pageToIndex, outline.child(AttributeKey.FIRST), 0);
                    result = CollectionUtils2.build(items);
                } else {
                    result = success;
                }
            } catch (Throwable t) {
                CloseUtils.closeSuppressed(doc, t);
                throw t;
            }

            doc.close();
        } catch (Throwable t) {
            result = new FailureResult(t);
        }

        // On failure the method returns the empty list held in success, not null; a failure inside
        // the inner block has already closed the document through closeSuppressed.
        if (result instanceof FailureResult) {
            return (List) success;
        }
        return (List) result;
    }

    /**
     * Entry point that starts one walk with a fresh identity set of visited outline dictionaries.
     */
    public static final void collectOutline(
            EntityList out,
            PdfGraphicsState doc,
            Map pageToIndex,
            PageNode node,
            int level
    ) {
        // Identity is used rather than equality, so two distinct dictionaries that compare equal
        // are both visited, while the same object reached twice stops the walk.
        collectOutline(out, doc, pageToIndex, node, level, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Walks one sibling chain through Next links and recurses into each node's First child one
     * level deeper. An item is added before its children are walked, so a parent always comes
     * before its descendants.
     */
    private static void collectOutline(
            EntityList out,
            PdfGraphicsState doc,
            Map pageToIndex,
            PageNode node,
            int level,
            java.util.Set<Object> visited
    ) {
        // The size check runs before each node, and each item is added before any recursion, so
        // the list never grows past 500 items, however deep the nesting goes.
        for (; node != null && out.getSize() < 500; node = node.child(AttributeKey.NEXT)) {
            // A dictionary seen before means a Next or First link leads back to it; the rest of
            // this chain is dropped instead of cycling forever.
            if (!visited.add(node.dictionary())) {
                break;
            }
            String title = node.dictionary().getStringValue(AttributeKey.TITLE);
            String displayTitle;
            if (title != null) {
                // A null or blank title is shown as 未命名; a title with text is kept exactly as
                // read, without trimming.
                displayTitle = StringUtils.isBlank(title) ? null : title;
                if (displayTitle == null) {
                    displayTitle = "未命名";
                }
            } else {
                displayTitle = "未命名";
            }

            Object resolved;
            try {
                PdfPageRef page = node.findDestinationPage(doc);
                int index;
                if (page != null) {
                    // Fast path through the page map. A page missing from the map is searched for
                    // in the page tree by its dictionary, and a failed search gives -1.
                    Integer cachedIndex = (Integer) pageToIndex.get(page);
                    if (cachedIndex != null) {
                        index = cachedIndex;
                    } else {
                        PageTree pages = doc.catalog().pages();
                        PageLookup lookup = new PageLookup();
                        lookup.index = -1;
                        lookup.target = page.dictionary;
                        if (PageTree.searchIndex(lookup, pages.root)) {
                            index = lookup.index;
                        } else {
                            index = -1;
                        }
                    }
                } else {
                    index = -1;
                }

                resolved = index;
            } catch (Throwable t) {
                resolved = new FailureResult(t);
            }

            // Any exception while resolving the destination also ends as -1.
            Integer missing = -1;
            if (resolved instanceof FailureResult) {
                resolved = missing;
            }

            int pageIndex = ((Number) resolved).intValue();
            // Entries with no resolvable page are dropped, but their children are still walked
            // below, so a child can be listed at a level deeper than any listed ancestor.
            if (pageIndex >= 0) {
                out.add(new OutlineItem(displayTitle, pageIndex, level));
            }

            PageNode first = node.child(AttributeKey.FIRST);
            if (first != null) {
                collectOutline(out, doc, pageToIndex, first, level + 1, visited);
            }
        }
    }


    /**
     * 保存 PDF 首页缩略图到本地
     *
     * @param ioFile PDF 文件
     * @param app    缩略图输出目录
     * @return 缩略图绝对路径
     */
    public static String saveThumbnail(File ioFile, File app) throws IOException {
        // 1. 确保缩略图目录存在
        app.mkdirs();
        // 2. 生成缩略图文件名（PDF文件名 + 唯一ID）
        String fileName = FileUtils.nameWithoutExtension(ioFile) + "_" + UUID.randomUUID() + ".jpg";

        // Backslash, slash, colon, asterisk, question mark, double quote, angle brackets and bar
        // are each replaced with an underscore: a base name a:b gives a_b_ followed by the UUID
        // and .jpg. The UUID keeps repeated saves of one PDF from overwriting each other.
        String safeFileName = Pattern.compile("[\\\\/:*?\"<>|]")
                .matcher(fileName)
                .replaceAll("_");

        // 3. 输出文件
        File fileDir = new File(app, safeFileName);


        // 4. 加载 PDF 首页缩略图（宽度 480px，可根据需求调整）
        Bitmap thumbnail = loadThumbnail(
                null,
                ioFile,
                0,
                480,
                ""
        );

        // 5. 压缩保存为 JPG（质量 86%）
        try {
            // The bitmap being written came from loadThumbnail with a null Context, which skips
            // the PdfiumCore path, and with an empty query, so nothing is highlighted; it is 480
            // pixels wide.
            FileOutputStream stream = new FileOutputStream(fileDir);
            try {
                // Written as JPEG at quality 86. If this throws, the stream is closed with the
                // throwable attached and the error is rethrown; otherwise the stream is closed on
                // the next step.
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 86, stream);
            } catch (Throwable t) {
                CloseUtils.closeSuppressed(stream, t);
                throw t;
            }

            stream.close();
        } finally {
            // The bitmap is recycled whether or not the write succeeded; the caller receives only
            // the path.
            thumbnail.recycle();
        }

        // 6. 返回缩略图绝对路径
        return fileDir.getAbsolutePath();
    }

    /**
     * Renders one page for the reader: the same as loadThumbnail (PdfiumCore first, then the
     * platform renderer and the built-in one), with the search query's matches highlighted.
     */
    public static Bitmap renderPage(Context context, File file, int pageIndex, int longEdgePx, String searchQuery) {
        // A direct alias, so the reader and the thumbnails share one fallback chain and differ
        // only in the Context, index, width and query they pass.
        return loadThumbnail(context, file, pageIndex, longEdgePx, searchQuery);
    }

    /**
     * 加载 PDF 指定页的缩略图
     */
    public static Bitmap loadThumbnail(
            Context context,
            File file,
            int pageIndex,
            int longEdgePx,
            String searchQuery
    ) {
        // A missing file or a directory gives null before any renderer is tried.
        if (!file.exists() || !file.isFile()) {
            Logger.log("PDF 文件不存在");
            return null;
        }

        // The PdfiumCore path needs a Context, so callers that pass null, such as saveThumbnail,
        // start at the platform renderer or the built-in parser.
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                Object pdfResult;
                try {
                    // Any throwable from renderPdfPage, including a page that cannot be opened,
                    // only moves the call on to the next renderer.
                    pdfResult = renderPdfPage(appContext, file, pageIndex, longEdgePx);
                } catch (Throwable t) {
                    pdfResult = new FailureResult(t);
                }

                Bitmap pdfBitmap = pdfResult instanceof FailureResult ? null : (Bitmap) pdfResult;
                if (pdfBitmap != null) {
                    // A blank bitmap counts as a failed render: it is recycled below, because it
                    // is not returned, and the next renderer is tried.
                    if (!ReaderUiHelpers.isBlankBitmap(pdfBitmap)) {
                        String trimmed = StringUtils.trim(searchQuery).toString();
                        // Highlighting needs a query of at least two characters after trimming,
                        // SDK 35 (VANILLA_ICE_CREAM) or later, and extension version 13 or higher;
                        // renderWithPdfRenderer applies the same test.
                        if (trimmed.length() >= 2
                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                                && ApiLevel.extensionVersion() >= 13) {
                            // 高亮失败时仍返回已渲染的位图
                            try {
                                // The page is reopened with the platform renderer only to find the
                                // matches and draw them onto the PdfiumCore bitmap. The index is
                                // clamped the same way, and any failure here is swallowed, so the
                                // bitmap is still returned without highlights.
                                ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                                try {
                                    PdfRenderer renderer = new PdfRenderer(pfd);
                                    try {
                                        int maxIndex = Math.max(renderer.getPageCount() - 1, 0);
                                        int safeIndex = MathUtils.clamp(pageIndex, 0, maxIndex);
                                        PdfRenderer.Page pdfPage = renderer.openPage(safeIndex);
                                        try {
                                            ReaderUiHelpers.highlightSearchMatches(pdfPage, pdfBitmap, trimmed);
                                        } finally {
                                            pdfPage.close();
                                        }
                                    } finally {
                                        renderer.close();
                                    }
                                } finally {
                                    pfd.close();
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        return pdfBitmap;
                    }

                    pdfBitmap.recycle();
                }
            }
        }

        // On SDK 36 and later the platform renderer is tried before the built-in parser: a
        // non-blank bitmap is returned at once, and a blank one is recycled.
        if (Build.VERSION.SDK_INT >= 36) {
            Object rendererResult;
            try {
                rendererResult = renderWithPdfRenderer(file, pageIndex, longEdgePx, searchQuery);
            } catch (Throwable t) {
                rendererResult = new FailureResult(t);
            }

            Bitmap bitmap = rendererResult instanceof FailureResult ? null : (Bitmap) rendererResult;
            if (bitmap != null) {
                if (!ReaderUiHelpers.isBlankBitmap(bitmap)) {
                    return bitmap;
                }

                bitmap.recycle();
            }
        }

        Object pdfiumResult;
        try {
            // Render with the built-in parser. The result is kept as an Object so a failure can be
            // told apart below through ResultUtils.exceptionOrNull.
            pdfiumResult = renderWithPdfium(file, pageIndex, longEdgePx);
        } catch (Throwable t) {
            pdfiumResult = new FailureResult(t);
        }

        boolean success = ResultUtils.exceptionOrNull(pdfiumResult) == null;
        if (success) {

            Bitmap bitmap = (Bitmap) pdfiumResult;

            // blank check → fallback to PdfRenderer
            if (ReaderUiHelpers.isBlankBitmap(bitmap)) {
                // A blank built-in render gets one more try with the platform renderer, on any
                // SDK. The platform bitmap replaces the built-in one only when it is not blank;
                // otherwise, or if that try fails, the blank built-in bitmap is returned.
                Object fallbackResult;
                try {
                    fallbackResult = renderWithPdfRenderer(file, pageIndex, longEdgePx, searchQuery);
                } catch (Throwable t) {
                    fallbackResult = new FailureResult(t);
                }

                Bitmap fallback = fallbackResult instanceof FailureResult ? null : (Bitmap) fallbackResult;
                if (fallback != null) {
                    if (ReaderUiHelpers.isBlankBitmap(fallback)) {
                        fallback.recycle();
                        return bitmap;
                    }
                    bitmap.recycle();
                    return fallback;
                }
            }
            return bitmap;
        }


        // When the built-in parser fails, the platform renderer is the last resort, and unlike the
        // earlier tries its exceptions reach the caller.
        return renderWithPdfRenderer(file, pageIndex, longEdgePx, searchQuery);
    }

    /**
     * Renders with android.graphics.pdf.PdfRenderer. The bitmap is longEdgePx pixels wide (at
     * least 1) and as tall as the page's aspect requires, painted white underneath, with optional
     * search highlights drawn on top.
     */
    public static Bitmap renderWithPdfRenderer(
            File file,
            int pageIndex,
            int longEdgePx,
            String searchQuery
    ) {
        try {
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                PdfRenderer renderer = new PdfRenderer(pfd);
                try {
                    // An empty document gives bounds of 0 and 0, so page 0 is requested.
                    int maxIndex = Math.max(renderer.getPageCount() - 1, 0);
                    int safeIndex = MathUtils.clamp(pageIndex, 0, maxIndex);
                    PdfRenderer.Page page = renderer.openPage(safeIndex);
                    try {
                        int width = Math.max(longEdgePx, 1);
                        int pageW = page.getWidth();
                        int pageH = page.getHeight();
                        // Page sizes are in points: a 595 by 842 point page at width 1000 gives
                        // 842 / 595 * 1000 ≈ 1415.1, which is then rounded and floored at 1.
                        int aspect = Dispatchers2.round((float) pageH / pageW * width);
                        int height = Math.max(aspect, 1);
                        Bitmap itx = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(itx);
                        canvas.drawColor(Color.WHITE);

                        // On SDK 36 and later, rendering goes through PdfApi with RenderParams
                        // from its builder. Earlier versions call Page.render with no clip and no
                        // transform, using mode 1, the platform's display render mode.
                        if (Build.VERSION.SDK_INT >= 36) {
                            PdfApi.prepare();
                            RenderParams pdfRenderParams = PdfApi.configure(PdfApi.newBuilder()).build();
                            PdfApi.render(page, itx, pdfRenderParams);
                        } else {
                            page.render(itx, null, null, 1);
                        }

                        String trimmed = StringUtils.trim(searchQuery).toString();
                        if (trimmed.length() >= 2
                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                                && ApiLevel.extensionVersion() >= 13) {
                            // Highlights are drawn on the finished bitmap while the page is still
                            // open; an exception here propagates, and the bitmap is not returned.
                            ReaderUiHelpers.highlightSearchMatches(page, itx, StringUtils.trim(searchQuery).toString());
                        }

                        return itx;
                    } finally {
                        page.close();
                    }
                } finally {
                    renderer.close();
                }
            } finally {
                pfd.close();
            }
        } catch (IOException e) {
            // Only IOException is caught, and sneakyThrow rethrows it unchanged so this method
            // does not have to declare it. By this point the nested finally blocks have closed the
            // page, the renderer and the descriptor, in that order.
            throw sneakyThrow(e);
        }
    }

    /**
     * Renders with the built-in PdfGraphicsState parser: the page is found in the page tree, its
     * box width sets the scale, and ByteBufferHolder draws it. The document is closed on both
     * success and failure.
     */
    public static Bitmap renderWithPdfium(File file, int pageIndex, int longEdgePx) throws IOException {
        PdfGraphicsState doc = PdfGraphicsState.open(file);

        Bitmap bitmap;
        try {
            // The count comes from the page tree root's Count entry, with a default of 0; an empty
            // or missing count gives last = -1, which is floored to 0 for the clamp bounds.
            int last = doc.catalog().pages().root.getInt(AttributeKey.COUNT, null, 0) - 1;
            int safeIndex = MathUtils.clamp(pageIndex, 0, Math.max(last, 0));
            PageTree pageTree = doc.catalog().pages();
            // findPage takes a 1-based page number, hence safeIndex + 1; the dictionary it returns
            // goes through PageTree.validatePage before it is wrapped.
            DictionaryNode pageDict = pageTree.findPage(safeIndex + 1, pageTree.root, 0);
            PageTree.validatePage(pageDict);
            PdfGraphicsState owner = pageTree.document;
            // The page uses the owning document's resource cache when the tree has an owner, and
            // none otherwise.
            PdfResources parentResources = owner != null ? owner.resourceCache : null;
            PdfPageRef page = new PdfPageRef(pageDict, parentResources);
            int guardedWidth = Math.max(1, longEdgePx);
            float pointsW = Math.max(page.pageBox().width(), 1.0f);
            // The scale maps the page box width to the target pixels: a 612-point-wide page at 480
            // pixels gives about 0.784. The box width is floored at 1, so a degenerate box cannot
            // divide by zero.
            float scale = guardedWidth / pointsW;
            bitmap = new ByteBufferHolder(doc).renderPage(scale, safeIndex);
        } catch (Throwable t) {
            CloseUtils.closeSuppressed(doc, t);
            throw t;
        }

        // Closed after the bitmap has been made; on failure, closeSuppressed has already closed
        // the document in the catch above.
        doc.close();
        return bitmap;
    }

    /**
     * Finds window bounds for a UI context. It walks ContextWrapper bases up to an Activity or
     * InputMethodService. An Activity gets an SDK-specific bounds calculator; an
     * InputMethodService or Application gets the full display size; anything else gives null.
     */
    public WindowMetricsInfo resolveBounds(Context uiContext, DensityHolder density) {
        Context context = uiContext;
        while (true) {
            // Reaching a context that is not a wrapper resets the walk to the original context. An
            // Application wraps a base that is not a wrapper, so it ends here, and the Application
            // itself is then tested below.
            if (!(context instanceof ContextWrapper)) {
                context = uiContext;
                break;
            }
            if (context instanceof Activity || context instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) context;
            // A wrapper with a null base stops the walk, and that wrapper is tested as it is.
            if (wrapper.getBaseContext() == null) {
                break;
            }
            context = wrapper.getBaseContext();
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int sdk = Build.VERSION.SDK_INT;
            // Bounds calculators are chosen by SDK: one for 30 (R) and up, one for 29 (Q), one for
            // 28 (P), and a legacy one below that.
            Rect rect = (sdk >= Build.VERSION_CODES.R ? BoundsCalculatorApi30.INSTANCE
                    : sdk >= Build.VERSION_CODES.Q ? BoundsCalculators.API_29
                    : sdk >= Build.VERSION_CODES.P ? BoundsCalculators.API_28
                    : BoundsCalculators.LEGACY).computeBounds(activity);
            return new WindowMetricsInfo(new RectBoundsProvider(rect), density.density(activity));
        } else if (!(context instanceof InputMethodService) && !(context instanceof Application)) {
            Logger.log("Must provide a UiContext or Application Context");
            return null;
        } else {
            // Uses the default display's real size as bounds starting at 0,0; real size does not
            // subtract system decorations. "window" is the platform's WINDOW_SERVICE name.
            Object systemService = uiContext.getSystemService("window");
            Display display = ((WindowManager) systemService).getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            int x = point.x;
            int y = point.y;
            Rect bounds = new Rect(0, 0, x, y);
            return new WindowMetricsInfo(bounds, density.density(uiContext));
        }
    }

    /**
     * Draws a field container with an animated border and fill. The border color comes from
     * colors.colorFor, and its width from focusedWidth or unfocusedWidth depending on focus. The
     * fill is the disabled, error, focused or unfocused color, in that priority.
     */
    public void borderedContainer(boolean enabled, boolean isError, InteractionHolder interactionSource, Modifier2 modifier,
            PdfColors colors, AlignmentProvider shape, float focusedWidth, float unfocusedWidth, ComposerHandle composer,
            int changed, int defaults) {
        composer.startRestartGroup(1035477640);
        // Each argument has a 3-bit slot in dirty, starting at bit 1 for enabled, bit 4 for
        // isError and bit 7 for interactionSource. The upper of the slot's two low bits marks a
        // change and the lower marks none: enabled gives 4 or 2, and isError gives 32 or 16. The
        // caller's changed bits are merged in.
        int dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed | (composer.changedBoolean(isError) ? 32 : 16)
                | (composer.changed(interactionSource) ? 256 : 128);
        // Bit 8 of defaults means no modifier was given: its slot is forced to 0xc00, and it
        // becomes EmptyModifier below. Bits 0x40 and 0x80 do the same for focusedWidth (2.0) and
        // unfocusedWidth (1.0).
        int modifierDefault = defaults & 8;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int dirtyFull = dirty | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);
        // The width slots are compared only when the caller has not already filled them; a
        // defaulted width is recorded as unchanged.
        if ((0x180000 & changed) == 0) {
            int bits;
            if ((defaults & 0x40) == 0 && composer.changedFloat(focusedWidth)) {
                bits = 1048576;
            } else {
                bits = 524288;
            }
            dirtyFull |= bits;
        }
        if ((0xc00000 & changed) == 0) {
            int bits;
            if ((defaults & 0x80) == 0 && composer.changedFloat(unfocusedWidth)) {
                bits = 8388608;
            } else {
                bits = 4194304;
            }
            dirtyFull |= bits;
        }
        // shouldExecute receives false as its second argument only when dirty, masked by
        // 0x2492493, equals 38347922, which is that mask with bit 0 cleared; this requires bit 0
        // clear and bits 1, 4, 7 and every third bit up to 25 set.
        if (composer.shouldExecute(dirtyFull & 1, (0x2492493 & dirtyFull) != 38347922)) {
            composer.startDefaults();
            // When the caller marks its defaults as already applied and the composer still holds
            // them as valid, the passed values are kept and only the default bits are cleared;
            // otherwise the defaults are filled in.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyFull &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyFull &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyFull &= ~0x380000;
                    focusedWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyFull &= 0xfe3fffff;
                    unfocusedWidth = 1.0F;
                }
            }
            composer.endDefaults();
            // The focus state is collected from the interaction source; dirty >> 6 & 0xe moves
            // interactionSource's slot from bits 7–9 down to bits 1–3 as the changed bits for that
            // call.
            boolean focused = (Boolean) InteractionStates.collectFocusState(interactionSource, composer, dirtyFull >> 6 & 0xe).getValue();
            long color = colors.colorFor(enabled, isError, focused);
            MotionKind effects = MotionKind.FastEffects;
            AnimationSpecState effectsSpec = ContentComponents.motionSpec(effects, composer);
            ValueState colorState;
            // Color changes animate only while the field is enabled. A disabled field holds the
            // target color through rememberUpdated, and each branch uses its own group key.
            if (enabled) {
                composer.startGroup(-1674507999);
                colorState = AnimateUtils.animateColor(color, effectsSpec, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1674427244);
                colorState = StateUtils.rememberUpdated(new Color3(color), composer);
                composer.endGroup(false);
            }
            AnimationSpecState spatialSpec = ContentComponents.motionSpec(MotionKind.FastSpatial, composer);
            ValueState widthState;
            // While enabled, the width animates toward focusedWidth when focused and toward
            // unfocusedWidth otherwise; a disabled field always uses unfocusedWidth, without
            // animation.
            if (enabled) {
                composer.startGroup(-1674245832);
                widthState = AnimateFloat.animate(focused ? focusedWidth : unfocusedWidth, spatialSpec, composer, 0, 12);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1674063769);
                widthState = StateUtils.rememberUpdated(new DpValue(unfocusedWidth), composer);
                composer.endGroup(false);
            }
            // The stroke is rebuilt from the current width and color values each time this body
            // runs.
            ValueState strokeState = StateUtils.rememberUpdated(
                    BorderStrokes.create(((DpValue) widthState.getValue()).value, ((Color3) colorState.getValue()).value),
                    composer);
            // Fill priority is disabled, then error, then focused, then unfocused; unlike the
            // border color, this fill is animated even when the field is disabled.
            ValueState containerState = AnimateUtils.animateColor(
                    !enabled ? colors.disabledColor : isError ? colors.errorColor : focused ? colors.focusedColor : colors.unfocusedColor,
                    ContentComponents.motionSpec(effects, composer), composer);
            StrokeSpec stroke = (StrokeSpec) strokeState.getValue();
            float width = stroke.width;
            PaintBrush brush = stroke.brush;
            // The border is appended to the caller's modifier, or to EmptyModifier when defaulted,
            // using the given shape.
            Modifier2 bordered = currentModifier.then(new BorderElement(width, brush, shape));
            // The fill state is passed as a reference to its value getter, not as a value already
            // read; DrawLambda draws the shape behind the bordered box with it.
            StateValueReference reference = new StateValueReference(0, 4, ValueState.class, containerState, "value", "getValue()Ljava/lang/Object;");
            ReferenceColorProducer producer = new ReferenceColorProducer(reference);
            Boxes.box(DrawModifiers.drawBehind(bordered, new DrawLambda(shape, 6, producer)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that holds every argument, with defaults applied, so a
        // later restart can call this method again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableInvoker(this, enabled, isError, interactionSource, currentModifier, colors, shape,
                    focusedWidth, unfocusedWidth, changed, defaults);
        }
    }

    /**
     * Clears the draw scope holder and does nothing else.
     */
    public final void invoke(DrawScopeHolder drawScopeProvider) {
        drawScopeProvider.clear();
    }

    /**
     * Like borderedContainer without the border: only the animated fill is drawn behind an empty
     * modifier, followed by an IndicatorElement built from the same arguments.
     */
    public void container(boolean enabled, boolean isError, InteractionHolder interactionSource, PdfColors colors,
            AlignmentProvider shape, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-818661242);
        int dirty = changed | (composer.changedBoolean(enabled) ? 4 : 2) | (composer.changedBoolean(isError) ? 32 : 16)
                | (composer.changed(interactionSource) ? 256 : 128) | (composer.changed(colors) ? 16384 : 8192)
                | (composer.changed(shape) ? 131072 : 65536);
        // Same skip rule as borderedContainer; there are no defaults to fill here, so the defaults
        // block only skips to the group end when the caller marks them as applied.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            boolean focused = (Boolean) InteractionStates.collectFocusState(interactionSource, composer, dirty >> 6 & 0xe).getValue();
            long color = !enabled ? colors.disabledColor : isError ? colors.errorColor : focused ? colors.focusedColor : colors.unfocusedColor;
            Class<ValueState> stateClass = ValueState.class;
            ValueState colorState = AnimateUtils.animateColor(color, ContentComponents.motionSpec(MotionKind.FastEffects, composer), composer);
            StateValueReference reference = new StateValueReference(0, 5, stateClass, colorState, "value", "getValue()Ljava/lang/Object;");
            ReferenceColorProducer producer = new ReferenceColorProducer(reference);
            DrawLambda draw = new DrawLambda(shape, 6, producer);
            Boxes.box(DrawModifiers.drawBehind(EmptyModifier.INSTANCE, draw)
                    .then(new IndicatorElement(enabled, isError, interactionSource, colors, shape)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContainerRestart(this, enabled, isError, interactionSource, colors, shape, changed);
        }
    }

    /**
     * Reports any two objects as not equivalent, whatever the kind.
     */
    public boolean isEquivalent(Object obj, Object obj2) {
        return false;
    }

    /**
     * Filled text-field decoration. It transforms the value for display, wraps the label, supplies
     * a default padding and a default container, and hands everything to MathUtils.decorationBox
     * with FieldStyle.Filled.
     */
    public void filledDecoration(String value, ComposableBlock innerTextField, boolean enabled, boolean singleLine,
            TextTransform visualTransformation, InteractionHolder interactionSource, boolean isError,
            ComposableBlock label, ComposableBlock placeholder, ComposableBlock supportingText, AlignmentProvider shape,
            PdfColors colors, InnerPadding contentPadding, StoredComposable container, ComposerHandle composer, int changed) {
        composer.startRestartGroup(1806980801);
        int dirty;
        // A slot is computed only when the caller's changed bits leave it empty: the value gives 4
        // or 2, innerTextField gives 32 or 16, and each later slot sits three bits higher.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(visualTransformation) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // This slot, and several in dirty1, are compared against null rather than against an
            // argument.
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        // dirty1 holds the slots that do not fit in the first word, starting again at bit 1, with
        // the fixed bits 0x6000000 and 0xc80000 set for slots not compared here.
        int dirty1 = 0x6000000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(supportingText) ? 2048 : 1024)
                | (composer.changed(shape) ? 16384 : 8192) | (composer.changed(colors) ? 131072 : 65536) | 0xc80000;
        InnerPadding padding;
        StoredComposable containerBlock;
        // Both words must be in their unchanged pattern for a skip: dirty masked by 0x12492493
        // must equal 306783378 (the mask without bit 0), and dirty1 masked by 0x2492493 must equal
        // 38347922.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922)) {
            composer.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty1 & ~0x380000;
                padding = contentPadding;
                containerBlock = container;
            } else {
                // Default padding is 16 on all four sides without a label, and 16, 8, 16, 8 with
                // one.
                padding = label == null ? new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F) : new FixedPadding(16.0F, 8.0F, 16.0F, 8.0F);
                dirtyDefaults = dirty1 & ~0x380000;
                // The default container is a remembered ContainerLambda built from enabled,
                // isError, interactionSource, colors and shape.
                containerBlock = ComposableLambdas.remember(417908150,
                        new ContainerLambda(enabled, isError, interactionSource, colors, shape, 1), composer);
            }
            composer.endDefaults();
            // The transformed text is recomputed when the value slot reads 4 (changed), when the
            // visualTransformation slot at bits 13–15 reads 16384 (changed), or when nothing is
            // remembered yet; otherwise the remembered result is reused.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object transformed = composer.rememberedValue();
            if (invalid != 0 || transformed == ComposerSentinel.EMPTY) {
                transformed = visualTransformation.filter(new StyledText(value));
                composer.updateRememberedValue(transformed);
            }
            String text = ((TransformedTextResult) transformed).styled.text;
            DecorationConfig config = new DecorationConfig();
            StoredComposable labelBlock;
            // A null label is passed on as null; otherwise it is wrapped in a remembered
            // LabelLambda. The two cases use different group keys.
            if (label == null) {
                composer.startGroup(-1353131191);
                composer.endGroup(false);
                labelBlock = null;
            } else {
                composer.startGroup(-1353131190);
                labelBlock = ComposableLambdas.remember(1110058497, new LabelLambda(1, label), composer);
                composer.endGroup(false);
            }
            int shifted = dirty >> 9;
            int defaultsShifted = dirtyDefaults << 21;
            // changed0 and changed1 move this method's slots to the positions decorationBox
            // expects, which follow its own argument order. For example, innerTextField, second
            // here and third there, moves from bits 4–6 to bits 7–9 through dirty << 3 & 0x380,
            // and the first slot, which holds the fixed style, is set to 6.
            int changed0 = dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | defaultsShifted & 0x1c00000
                    | defaultsShifted & 0xe000000 | defaultsShifted & 0x70000000;
            int changed1 = dirtyDefaults << 3 & 0x380000
                    | (dirty >> 3 & 0xe000 | (dirtyDefaults >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380 | shifted & 0x1c00))
                    | 0xc00000;
            // Passes the supporting text and the given or default container; the outlined variant
            // passes null for supporting text instead.
            MathUtils.decorationBox(FieldStyle.Filled, text, innerTextField, config, labelBlock, placeholder, supportingText,
                    singleLine, enabled, isError, interactionSource, padding, colors, containerBlock, composer, changed0, changed1);
        } else {
            composer.skipToGroupEnd();
            padding = contentPadding;
            containerBlock = container;
        }
        // The restart block keeps the padding and container actually used, defaults included.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilledFieldRestart(this, value, innerTextField, enabled, singleLine, visualTransformation,
                    interactionSource, isError, label, placeholder, supportingText, shape, colors, padding, containerBlock, changed);
        }
    }

    /**
     * Outlined variant of filledDecoration. Padding defaults to 16 on all sides whatever the
     * label, the container is passed through with no default, and there is no supporting text.
     */
    public void outlinedDecoration(String value, ComposableBlock innerTextField, boolean enabled, boolean singleLine,
            TextTransform visualTransformation, InteractionHolder interactionSource, boolean isError,
            ComposableBlock label, ComposableBlock placeholder, PdfColors colors, InnerPadding contentPadding,
            StoredComposable container, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(visualTransformation) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        // The second word for this variant. Its skip test uses the mask 0x492493 and 4793490,
        // which is that mask without bit 0.
        int dirty1 = 0xd80000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(null) ? 2048 : 1024)
                | (composer.changed(colors) ? 16384 : 8192) | 0x10000;
        InnerPadding padding;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            composer.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty1 & ~0x70000;
                padding = contentPadding;
            } else {
                padding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                dirtyDefaults = dirty1 & ~0x70000;
            }
            composer.endDefaults();
            // Same rule as the filled variant: a changed value, a changed visualTransformation, or
            // an empty slot triggers a new transform.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object transformed = composer.rememberedValue();
            if (invalid != 0 || transformed == ComposerSentinel.EMPTY) {
                transformed = visualTransformation.filter(new StyledText(value));
                composer.updateRememberedValue(transformed);
            }
            String text = ((TransformedTextResult) transformed).styled.text;
            DecorationConfig config = new DecorationConfig();
            StoredComposable labelBlock;
            if (label == null) {
                composer.startGroup(1927058812);
                composer.endGroup(false);
                labelBlock = null;
            } else {
                composer.startGroup(1927058813);
                labelBlock = ComposableLambdas.remember(-1459717586, new LabelLambda(0, label), composer);
                composer.endGroup(false);
            }
            int shifted = dirty >> 9;
            int defaultsShifted = dirtyDefaults << 21;
            int changed0 = dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | defaultsShifted & 0x1c00000
                    | defaultsShifted & 0xe000000 | defaultsShifted & 0x70000000;
            int changed1 = dirty & 0x380 | (dirtyDefaults >> 9 & 0xe | dirty >> 6 & 0x70) | shifted & 0x1c00
                    | dirty >> 3 & 0xe000 | dirtyDefaults << 6 & 0x380000 | 0xc00000;
            // FieldStyle.Outlined is passed, with null in the supporting-text position.
            MathUtils.decorationBox(FieldStyle.Outlined, text, innerTextField, config, labelBlock, placeholder, null,
                    singleLine, enabled, isError, interactionSource, padding, colors, container, composer, changed0, changed1);
        } else {
            composer.skipToGroupEnd();
            padding = contentPadding;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OutlinedFieldRestart(this, value, innerTextField, enabled, singleLine, visualTransformation,
                    interactionSource, isError, label, placeholder, colors, padding, container, changed);
        }
    }

    /**
     * Fills the available size with a box whose content is drawn by a DrawableDraw for the given
     * drawable.
     */
    public void drawableCanvas(Drawable drawable, ComposerHandle composer, int changed) {
        composer.startRestartGroup(257732500);
        int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;
        // The second argument is false only when the drawable slot reads 2 (unchanged) and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier2 filled = SizeModifiers.fill(EmptyModifier.INSTANCE, SizeConstants.FILL);
            boolean drawableChanged = composer.changedInstance(drawable);
            Object draw = composer.rememberedValue();
            // The draw callback is remembered and rebuilt only when a different drawable instance
            // arrives, so recompositions with the same drawable reuse it.
            if (drawableChanged || draw == ComposerSentinel.EMPTY) {
                draw = new DrawableDraw(0, drawable);
                composer.updateRememberedValue(draw);
            }
            Boxes.box(DrawModifiers.drawWith(filled, (DrawCallback) draw), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays this call with the same drawable and changed bits.
            scope.block = new DrawableRestart(this, drawable, changed, 7);
        }
    }

    /**
     * Stores the kind that the switches in isEqual, alignOffset and toString read.
     */
    public PdfRenderUtil(int i) {
        this.kind = i;
    }

    /**
     * No kind of this class lays children out: it is a LayoutPolicy only by the merged type's
     * interfaces, so measuring with it is refused.
     */
    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        throw new UnsupportedOperationException("PdfRenderUtil kind " + this.kind + " is no measure policy");
    }

    /**
     * This and the other measure and size queries below return zero for every kind.
     */
    public long measureLong(float f) {
        return 0L;
    }

    public float measureSize(float f, float f2) {
        return 0.0f;
    }

    public float measureFloat(float p0, long p1) {
        return 0.0f;
    }

    /**
     * Kind 2 never reports equal, even for the same object; kind 11 compares by reference; every
     * other kind defers to EqualityUtils.areEqual. These match the names toString gives to kinds
     * 2, 11 and 18.
     */
    public boolean isEqual(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                return false;
            case 11:
                return obj == obj2;
            default:
                return EqualityUtils.areEqual(obj, obj2);
        }
    }

    public float measureFloatPair(float p0, float p1, long p2) {
        return 0.0f;
    }

    /**
     * Only kind 16 centers. With layoutSize 100, paddings 10 and 10, and itemSize 20, it gives 80
     * / 2 - 20 / 2 = 30; integer division rounds each half toward zero. Every other kind returns
     * 0.
     */
    public int alignOffset(int layoutSize, int itemSize, int beforePadding, int afterPadding) {
        switch (this.kind) {
            case 16:
                return (layoutSize - beforePadding - afterPadding) / 2 - itemSize / 2;
            default:
                return 0;
        }
    }

    public float getMinSize() {
        return 0.0f;
    }

    /**
     * Names only kinds 2, 3, 11, 16, 17 and 18; every other kind prints Object's default string.
     */
    public String toString() {
        switch (this.kind) {
            case 2:
                return "NeverEqualPolicy";
            case 3:
                return "NoDeclaredBrand";
            case 11:
                return "ReferentialEqualityPolicy";
            case 16:
                return "Center";
            case 17:
                return "Start";
            case 18:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only exists so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * An android Drawable shown as an image at its own size (ComposeLambda2 kind 7 is its restart):
     * Image(drawable) with no description, modifier, alpha or tint of its own.
     */
    public final void DrawableIcon(Drawable drawable, Composer composer, int changed) {
        composer.startRestartGroup(-1907354120);
        // The second argument is false only when the low two changed bits read 2 and the drawable
        // is the same instance as before. The image is drawn with alpha 1.0 and null for every
        // other option.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2 || composer.changedInstance(drawable))) {
            IconComposables.image(drawable, null, null, null, null, 1.0f, null, composer, 0, 4 | 32 | 64);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a ComposeLambda2 of kind 7 that holds this object and the
            // drawable.
            scope.updateScope = new ComposeLambda2(this, 7, drawable);
        }
    }
}
