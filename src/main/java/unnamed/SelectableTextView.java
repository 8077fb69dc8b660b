/*
 * Renders a long scrolling document of paragraphs, images and blank lines, and handles its own
 * scrolling, taps, long-press selection and note decorations. submitLayout increments
 * layoutGeneration and submits a task to a single-thread executor. buildLayouts stops once that
 * generation moves on, reuses cached blocks, and stacks each block's top under the previous one.
 * commitLayout installs the finished blocks, cuts the content into viewport-height chunks, and
 * restores a saved paragraph anchor. Scrolling goes through scrollByDelta and setContentOffset,
 * which keep scrollOffset and the chunk position in step. onTouchEvent, the posted long-press task
 * and computeScroll share the drag, fling and selection flags, and results are reported through
 * the callback fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Scrolling text view that lays out paragraphs into StaticLayouts on a background thread,
 * draws only the blocks inside the viewport, and handles taps, flings, note decorations
 * and text selection handles itself.
 */
public final class SelectableTextView extends LayoutEngine {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Single-threaded, so layout tasks run one at a time in submission order. onDetachedFromWindow
     * shuts it down with shutdownNow, and onAttachedToWindow creates a new one when it finds it
     * shut down.
     */
    public ExecutorService layoutExecutor = Executors.newSingleThreadExecutor(new LayoutThreadFactory(1));
    /**
     * Source paragraphs handed to each layout task. While this list is empty, submitLayout returns
     * without starting a layout.
     */
    public List blocks = EmptyItems.INSTANCE;
    /**
     * Note spans keyed by paragraph id. onDraw reads them to paint fills and underlines, the tap
     * handler reads them to find a tapped note, and buildLayouts reads them to color the text of
     * type 3 spans.
     */
    public Map noteMap = EmptyMapping.INSTANCE;
    /**
     * Committed blocks in document order. buildLayouts gives each block a top equal to the
     * previous top plus the previous height, so tops ascend; the binary search and the early break
     * in onDraw depend on that order.
     */
    public List layoutBlocks = EmptyItems.INSTANCE;
    /**
     * Slices of the content, each one visible height tall, rebuilt by commitLayout. The scroll
     * position is also held as an index into this list plus an offset from that slice's start.
     */
    public List viewportChunks = EmptyItems.INSTANCE;
    /**
     * Stays null until a style is assigned. Layout, hit testing and anchor scrolling give up
     * without it, and drawing falls back to zero padding and inset.
     */
    public LayoutStyle style;

    /**
     * Content y coordinate shown at the top of the view. setContentOffset keeps it within 0 and
     * getMaxScrollOffset().
     */
    public float scrollOffset;
    /**
     * Index into viewportChunks, not into layoutBlocks.
     */
    public int topBlockIndex;
    /**
     * Start of the current chunk minus scrollOffset, so normally zero or negative. With 800-pixel
     * chunks and scrollOffset 1000, the index is 1 and this value is -200.
     */
    public float topBlockOffset;
    /**
     * Total content height from the last commit, which includes the style's contentTop.
     * getMaxScrollOffset is derived from it.
     */
    public int contentHeight;
    public int viewWidth;
    /**
     * Paragraph id and pixel offset inside that paragraph, kept so the same spot can be scrolled
     * back into view after a relayout. commitLayout clears the id once it finds the paragraph, and
     * leaves it set when the paragraph is missing from the new blocks.
     */
    public String anchorId;
    public int anchorOffset;

    /**
     * Drives both flings and the 180 ms animated scrolls. Because it uses a linear interpolator,
     * an animated scroll moves at constant speed.
     */
    public final Scroller scroller;
    public VelocityTracker velocityTracker;
    public final int touchSlop;
    /**
     * Last scroller Y already applied. computeScroll scrolls only by the difference from it, so
     * the start value must be set whenever a fling or animation starts.
     */
    public int lastFlingY;
    public float lastTouchX;

    /**
     * Finger position at ACTION_DOWN, used for the slop tests on move and up.
     */
    public float downX;
    public float downY;
    /**
     * Previous finger Y during a drag scroll; each move scrolls by the change since this value.
     */
    public float lastY;
    /**
     * Set during a finger drag, and also by scrollToOffset for animations. computeScroll treats it
     * as "a scroll is running" and reports the end once the scroller stops and no finger is down.
     */
    public boolean isDragging;
    public boolean touchSlopExceeded;
    /**
     * Set when a down stopped a running fling, so the matching up is not taken as a tap.
     */
    public boolean wasFlinging;
    /**
     * Set when the down only dismissed an existing selection, so the release does not also fire a
     * tap.
     */
    public boolean ignoreTap;
    /**
     * True between down and up or cancel. computeScroll waits for it to turn false before it ends
     * a drag.
     */
    private boolean touchActive;
    /**
     * Posted 600 ms after a down that misses the handles. It is removed on slop, on up or cancel,
     * and on detach.
     */
    public final LongPressTask longPressRunnable;

    /**
     * A block index of -1 means no selection; getHasSelection needs both ends at zero or above.
     * The move handling keeps start strictly before end.
     */
    public TextPosition selectionStart = new TextPosition(-1, -1);
    public TextPosition selectionEnd = new TextPosition(-1, -1);
    /**
     * Compared with paragraph.chapterIndex in adjustToSelectedBlock, so handle drags stay inside
     * that chapter. A value of -1 turns the limit off.
     */
    public int selectedBlockId = -1;
    /**
     * Set when a drag on the selection is in progress. It is set here for a handle grabbed at
     * down, and a drag without activeHandle uses the anchor pair below.
     */
    public boolean isHandleDragging;
    public boolean handleMoved;
    public SelectionHandle activeHandle;
    /**
     * While the selection is extended without a grabbed handle, this pair is the range the
     * selection never shrinks below: the drag point may only push start earlier or end later.
     */
    public TextPosition dragAnchorStart = new TextPosition(-1, -1);
    public TextPosition dragAnchorEnd = new TextPosition(-1, -1);

    /**
     * Volatile because buildLayouts reads it on the layout thread while submitLayout and
     * onDetachedFromWindow increment it on the main thread. Any build whose generation no longer
     * matches returns null.
     */
    public volatile int layoutGeneration;
    /**
     * Most recently submitted layout. It is cancelled with interruption before a new submit and on
     * detach.
     */
    public Future layoutFuture;

    public boolean longPressEnabled = true;
    public final Paint selectionPaint;
    public final Path selectionPath;
    public final Paint handlePaint;
    /**
     * The knob is drawn 8 dp across its radius, but touches count within 28 dp. At density 2 that
     * is 16 px drawn and a 56 px hit radius.
     */
    public final float handleRadius;
    public final float handleTouchRadius;
    /**
     * One paint and one path shared by every decoration. Each span sets style, color, alpha and
     * stroke width again before drawing, so a previous span's settings never leak into the next
     * one.
     */
    public final Paint decorationPaint;
    public final Path decorationPath;
    /**
     * A finished layout held back while scrolling. It is committed at pendingOffset height when a
     * down stops a fling or when computeScroll sees the scroll end, and it is set to null before
     * the commit.
     */
    public List pendingBlocks;
    public int pendingOffset;

    /**
     * Callbacks the host replaces through the setters. The constructor installs defaults so each
     * invoke call has a target before the host sets one.
     */
    public BiCallback onNoteDecorationTap;
    public BiCallback onLongPressSelection;
    public ValueCallback3 onSelectionHandleDragChanged;
    public ValueCallback3 onSelectionBoundsChanged;
    public SimpleCallback onSelectionDismissRequested;
    public ValueCallback3 onScrollStateChanged;
    public BiCallback onTap;
    public SimpleCallback onLayoutCommitted;
    public ValueCallback3 onAnchorChanged;
    public ValueCallback3 onViewportChanged;
    public ValueCallback3 onLayoutInProgressChanged;

    /**
     * Builds the paints, the scroller and the velocity tracker, and reads the scaled touch slop
     * used by every drag threshold.
     */
    public SelectableTextView(Context context) {
        super(context);
        this.scroller = new Scroller(context, new LinearInterpolator());
        this.velocityTracker = VelocityTracker.obtain();
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        this.onViewportChanged = new DefaultListener(6);
        this.onLayoutInProgressChanged = new DefaultListener(4);
        this.onLayoutCommitted = new DefaultAction(9);
        this.onAnchorChanged = new DefaultListener(5);
        this.onTap = new DefaultBiListener(1);
        this.onNoteDecorationTap = new DefaultBiListener(2);
        this.onLongPressSelection = new DefaultBiListener(0);
        this.onSelectionBoundsChanged = new DefaultListener(3);
        this.onSelectionHandleDragChanged = new DefaultListener(4);
        this.onSelectionDismissRequested = new DefaultAction(9);
        this.onScrollStateChanged = new DefaultListener(4);

        Paint selPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selPaint.setColor(0x5764B5F6);
        selPaint.setStyle(Paint.Style.FILL);
        this.selectionPaint = selPaint;
        this.selectionPath = new Path();

        Paint handlePt = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePt.setColor(0xFF64B5F6);
        handlePt.setStyle(Paint.Style.FILL);
        this.handlePaint = handlePt;
        // Handle sizes are fixed in pixels from the display density when the view is built.
        this.handleRadius = getResources().getDisplayMetrics().density * 8.0f;
        this.handleTouchRadius = getResources().getDisplayMetrics().density * 28.0f;

        Paint dp = new Paint(Paint.ANTI_ALIAS_FLAG);
        dp.setStrokeCap(Paint.Cap.ROUND);
        this.decorationPaint = dp;
        this.decorationPath = new Path();
        this.longPressRunnable = new LongPressTask(21, this);
        // Without this, a view with the will-not-draw flag set would skip onDraw; clickable lets
        // performClick and the touch stream reach this view.
        setWillNotDraw(false);
        setClickable(true);
        setFocusable(false);
    }

    /**
     * Orders positions by block index first, then by character offset. For example (2,50) comes
     * before (3,0), giving a negative result.
     */
    public static int comparePositions(TextPosition a, TextPosition b) {
        int blockCompare = NumberCompare.compare(a.blockIndex, b.blockIndex);
        if (blockCompare != 0) return blockCompare;
        return NumberCompare.compare(a.offset, b.offset);
    }

    private final boolean getHasSelection() {
        return selectionStart.blockIndex >= 0 && selectionEnd.blockIndex >= 0;
    }

    public final boolean getHasCommittedLayout() {
        return !layoutBlocks.isEmpty();
    }

    public final boolean getLongPressEnabled() {
        return longPressEnabled;
    }

    public final ValueCallback3 getOnAnchorChanged() {
        return onAnchorChanged;
    }

    public final SimpleCallback getOnLayoutCommitted$app() {
        return onLayoutCommitted;
    }

    public final ValueCallback3 getOnLayoutInProgressChanged() {
        return onLayoutInProgressChanged;
    }

    public final BiCallback getOnLongPressSelection() {
        return onLongPressSelection;
    }

    public final BiCallback getOnNoteDecorationTap() {
        return onNoteDecorationTap;
    }

    public final ValueCallback3 getOnScrollStateChanged() {
        return onScrollStateChanged;
    }

    public final ValueCallback3 getOnSelectionBoundsChanged() {
        return onSelectionBoundsChanged;
    }

    public final SimpleCallback getOnSelectionDismissRequested() {
        return onSelectionDismissRequested;
    }

    public final ValueCallback3 getOnSelectionHandleDragChanged() {
        return onSelectionHandleDragChanged;
    }

    public final BiCallback getOnTap() {
        return onTap;
    }

    public final ValueCallback3 getOnViewportChanged() {
        return onViewportChanged;
    }

    public final void setLongPressEnabled(boolean longPressEnabled) {
        this.longPressEnabled = longPressEnabled;
    }

    public final void setOnAnchorChanged(ValueCallback3 onAnchorChanged) {
        this.onAnchorChanged = onAnchorChanged;
    }

    public final void setOnLayoutCommitted$app(SimpleCallback onLayoutCommitted) {
        this.onLayoutCommitted = onLayoutCommitted;
    }

    public final void setOnLayoutInProgressChanged(ValueCallback3 onLayoutInProgressChanged) {
        this.onLayoutInProgressChanged = onLayoutInProgressChanged;
    }

    public final void setOnLongPressSelection(BiCallback onLongPressSelection) {
        this.onLongPressSelection = onLongPressSelection;
    }

    public final void setOnNoteDecorationTap(BiCallback onNoteDecorationTap) {
        this.onNoteDecorationTap = onNoteDecorationTap;
    }

    public final void setOnScrollStateChanged(ValueCallback3 onScrollStateChanged) {
        this.onScrollStateChanged = onScrollStateChanged;
    }

    public final void setOnSelectionBoundsChanged(ValueCallback3 onSelectionBoundsChanged) {
        this.onSelectionBoundsChanged = onSelectionBoundsChanged;
    }

    public final void setOnSelectionDismissRequested(SimpleCallback onSelectionDismissRequested) {
        this.onSelectionDismissRequested = onSelectionDismissRequested;
    }

    public final void setOnSelectionHandleDragChanged(ValueCallback3 onSelectionHandleDragChanged) {
        this.onSelectionHandleDragChanged = onSelectionHandleDragChanged;
    }

    public final void setOnTap(BiCallback onTap) {
        this.onTap = onTap;
    }

    public final void setOnViewportChanged(ValueCallback3 onViewportChanged) {
        this.onViewportChanged = onViewportChanged;
    }

    /**
     * Clamps the requested offset and recomputes the chunk position from it. The viewport callback
     * is left to the callers.
     */
    private final void setContentOffset(float value) {
        float maxOffset = getMaxScrollOffset();
        float clamped = RangeUtils.clampFloat(value, 0.0f, maxOffset);
        List chunks = viewportChunks;
        // Walks backward to find the last chunk starting at or before the clamped offset. With
        // chunks at 0, 800 and 1600 and an offset of 1000, it stops at index 1.
        ListIterator iterator = chunks.listIterator(chunks.size());
        int indexing = -1;
        while (true) {
            if (!iterator.hasPrevious()) {
                break;
            }
            ViewportChunk previous = (ViewportChunk) iterator.previous();
            if (previous.startOffset <= clamped) {
                // After previous() the iterator sits before the returned element, so nextIndex()
                // is that element's index.
                indexing = iterator.nextIndex();
                break;
            }
        }
        int first = indexing;
        // With no matching chunk, or no chunks at all, the index falls back to 0 and is kept
        // within the last valid index.
        if (first < 0) {
            first = 0;
        }
        int last = CollectionUtils2.getLastIndex(viewportChunks);
        if (last < 0) {
            last = 0;
        }
        if (first > last) {
            first = last;
        }
        topBlockIndex = first;
        ViewportChunk topChunk = (ViewportChunk) CollectionUtils.getOrNull(first, viewportChunks);
        // Negative or zero, since the chosen chunk starts at or before the offset; for example 800
        // - 1000 = -200. It is 0 when there are no chunks.
        topBlockOffset = topChunk != null ? topChunk.startOffset - clamped : 0.0f;
        scrollOffset = clamped;

        invalidate();
    }

    /**
     * Returns the current viewport height in content pixels.
     */
    public final int getViewportHeight() {
        return getVisibleHeight();
    }

    /**
     * Returns the selected character range inside the given block, or null when the block has none.
     */
    public final CacheResult<Integer, Integer> getSelectionSpanInBlock(int index) {
        if (!getHasSelection()) {
            return null;
        }
        int paragraphLen = ((LaidOutBlock) layoutBlocks.get(index)).paragraph.text.length();
        TextPosition textPosition = this.selectionStart;
        // Blocks strictly between the two ends are fully selected; the start block starts at the
        // clamped start offset, and the end block stops at its clamped end offset. For a selection
        // from (2,5) to (4,3): index 3 gives [0,len), index 2 gives [5,len), index 4 gives [0,3),
        // and index 1 gives null.
        int start = 0;
        if (textPosition.blockIndex >= index) {
            if (textPosition.blockIndex != index) {
                return null;
            }
            start = RangeUtils.clampInt(textPosition.offset, 0, paragraphLen);
        }
        int end = paragraphLen;
        TextPosition textPosition2 = this.selectionEnd;
        if (textPosition2.blockIndex <= index) {
            if (textPosition2.blockIndex != index) {
                return null;
            }
            // The end is clamped up to start, so an end behind the start becomes an empty range
            // and the next check returns null.
            end = RangeUtils.clampInt(textPosition2.offset, start, paragraphLen);
        }
        if (end <= start) {
            return null;
        }
        return new CacheResult<>(Integer.valueOf(start), Integer.valueOf(end));
    }

    /**
     * Draws in block-local coordinates: onDraw has already translated the canvas to the block's
     * left padding and top.
     */
    public final void drawSelectionHandle(Canvas canvas, StaticLayout layout, int offset, boolean isEnd) {
        int textLen = layout.getText().length();
        int clamped = RangeUtils.clampInt(offset, 0, textLen);
        // For an end handle the line comes from the character before the offset. A selection
        // ending exactly at a line break then keeps its handle on the line it covers, not at the
        // start of the next line.
        int offsetToQuery = (!isEnd || clamped <= 0) ? clamped : clamped - 1;
        // The query offset is kept within the last character; empty text gives 0.
        int staticLayout = layout.getText().length() - 1;
        if (staticLayout < 0) {
            staticLayout = 0;
        }
        int offsetToQuery2 = offsetToQuery > staticLayout ? staticLayout : offsetToQuery;
        int lineForOffset = layout.getLineForOffset(offsetToQuery2);
        float primaryHorizontal = layout.getPrimaryHorizontal(clamped);
        float lineBottom = layout.getLineBottom(lineForOffset);
        float radius = this.handleRadius;
        // The knob is a square whose inner corner touches the caret at the line bottom, plus a
        // circle centered one radius out and down. The end handle hangs to the right of the caret
        // and the start handle to the left.
        if (isEnd) {
            canvas.drawRect(primaryHorizontal, lineBottom, primaryHorizontal + radius, lineBottom + radius, this.handlePaint);
            canvas.drawCircle(primaryHorizontal + radius, lineBottom + radius, radius, this.handlePaint);
            return;
        }
        canvas.drawRect(primaryHorizontal - radius, lineBottom, primaryHorizontal, lineBottom + radius, this.handlePaint);
        canvas.drawCircle(primaryHorizontal - radius, lineBottom + radius, radius, this.handlePaint);
    }

    /**
     * Returns the on-screen center of a selection handle's knob.
     */
    public final CacheResult<Float, Float> getHandlePosition(TextPosition position, boolean isEnd) {
        // Returns null for an index outside layoutBlocks and for image or blank blocks, which have
        // no layout; a null result never counts as a handle hit.
        LaidOutBlock laidOutBlock = (LaidOutBlock) CollectionUtils.getOrNull(position.blockIndex, layoutBlocks);
        if (laidOutBlock == null) {
            return null;
        }
        String str = laidOutBlock.paragraph.text;
        StaticLayout layout = laidOutBlock.layout;
        if (layout == null) {
            return null;
        }

        int clamped = RangeUtils.clampInt(position.offset, 0, str.length());
        int offsetToQuery = (!isEnd || clamped <= 0) ? clamped : clamped - 1;
        int lastIndex = str.length() - 1;
        if (lastIndex < 0) {
            lastIndex = 0;
        }
        int offsetToQuery2 = offsetToQuery > lastIndex ? lastIndex : offsetToQuery;
        int lineForOffset = layout.getLineForOffset(offsetToQuery2);
        LayoutStyle layoutStyle = this.style;
        // Repeats the drawSelectionHandle geometry in view coordinates: it adds left padding and
        // moves by block top minus scrollOffset, so the hit area lines up with the drawn knob.
        float padding = layoutStyle != null ? layoutStyle.paddingLeft : 0;
        float primaryHorizontal = layout.getPrimaryHorizontal(clamped) + padding;
        float radius = this.handleRadius;
        // Returns the circle's center. With the caret at x 100, padding 20 and radius 16, a start
        // knob sits at x 104 and an end knob at x 136.
        return new CacheResult<>(Float.valueOf(primaryHorizontal + (isEnd ? radius : -radius)), Float.valueOf(layout.getLineBottom(lineForOffset) + laidOutBlock.top - this.scrollOffset + radius));
    }

    /**
     * Turns a pixel offset inside a block into a clamped scroll offset. For a block at top 1200
     * and offset -50, the result is 1150.
     */
    public final float blockScrollOffset(LaidOutBlock block, int offset) {
        Paragraph paragraph = block.paragraph;
        // The first paragraph of chapter 0 maps to exactly 0 when the offset is not positive. This
        // also shows the area above contentTop, which top + offset alone would skip.
        if (paragraph.chapterIndex == 0 && paragraph.indexInChapter == 0 && offset <= 0) {
            return 0.0f;
        }
        return RangeUtils.clampFloat(block.top + offset, 0.0f, getMaxScrollOffset());
    }

    /**
     * Uses the full view height, not the visible height below the inset, and never goes below 0
     * when the content is shorter than the view.
     */
    public final float getMaxScrollOffset() {
        int max = contentHeight - getHeight();
        return max < 0 ? 0 : max;
    }

    /**
     * Re-creates the tracker and executor only after a detach has shut the executor down; detach
     * recycled the tracker.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.layoutExecutor.isShutdown()) {
            this.velocityTracker = VelocityTracker.obtain();
            this.layoutExecutor = Executors.newSingleThreadExecutor(new LayoutThreadFactory(1));
        }
    }

    /**
     * Stops long press, layout and scrolling before release. Incrementing the generation makes a
     * running build stop at its next paragraph check, even if it ignores the interrupt.
     */
    @Override
    public final void onDetachedFromWindow() {
        removeCallbacks(this.longPressRunnable);
        this.layoutGeneration++;
        Future future = this.layoutFuture;
        if (future != null) {
            future.cancel(true);
        }
        if (!this.scroller.isFinished()) {
            this.scroller.abortAnimation();
        }
        this.velocityTracker.recycle();
        this.layoutExecutor.shutdownNow();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layoutBlocks.isEmpty()) {
            return;
        }
        // Visible window in content coordinates; truncating scrollOffset to int can include one
        // extra pixel row above.
        int minTop = (int) scrollOffset;
        int maxBottom = getHeight() + minTop;
        // A negative search result encodes the insertion point; start at the block before it.
        int firstIndex = CollectionUtils2.binarySearch(layoutBlocks, new IconRenderer(minTop, 7));
        if (firstIndex < 0) {
            // Convert to the block before the insertion point: a result of -4 means insertion
            // point 3, so drawing starts at index 2, whose top lies above the window but may still
            // reach into it.
            firstIndex = -firstIndex - 2;
            if (firstIndex < 0) {
                firstIndex = 0;
            }
        }
        canvas.save();
        // Clips away the top inset so content scrolled under it does not show there.
        int top = style != null ? style.topInset : 0;
        if (top > 0) {
            canvas.clipRect(0, top, getWidth(), getHeight());
        }
        // After this translation, block tops in content coordinates can be drawn directly.
        canvas.translate(0.0f, -scrollOffset);
        int i = firstIndex;
        while (i < layoutBlocks.size()) {
            LaidOutBlock laidOutBlock = (LaidOutBlock) layoutBlocks.get(i);
            int blockTop = laidOutBlock.top;
            String str = laidOutBlock.paragraph.id;
            Bitmap bitmap = laidOutBlock.bitmap;
            StaticLayout layout = laidOutBlock.layout;
            // Tops ascend, so the first block starting below the window ends the loop.
            if (blockTop > maxBottom) {
                break;
            }
            LayoutStyle layoutStyle = this.style;
            float padding = layoutStyle != null ? layoutStyle.paddingLeft : 0.0f;
            if (layout != null) {
                canvas.save();
                canvas.translate(padding, blockTop);
                // Painting order for a text block: background fills of note types 2 and 3, then
                // the selection, then the text, then underlines and end markers, then handles.
                // Fills and selection therefore sit behind the glyphs.
                List list = (List) this.noteMap.get(str);
                if (list == null) {
                    list = EmptyItems.INSTANCE;
                }
                List obj = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    NoteSpan next = (NoteSpan) it.next();
                    // Only types 2 and 3 are filled before the text; the other types are drawn
                    // after it.
                    if (next.type == 2L || next.type == 3L) {
                        obj.add(next);
                    }
                }
                Iterator it2 = obj.iterator();
                while (it2.hasNext()) {
                    NoteSpan next2 = (NoteSpan) it2.next();
                    int clampStart = next2.start;
                    long type = next2.type;
                    boolean isDeletion = next2.hidden;
                    int clampStart2 = RangeUtils.clampInt(clampStart, 0, layout.getText().length());
                    int clampEnd = RangeUtils.clampInt(next2.end, clampStart2, layout.getText().length());
                    if (clampEnd > clampStart2) {
                        this.decorationPath.reset();
                        layout.getSelectionPath(clampStart2, clampEnd, this.decorationPath);
                        this.decorationPaint.setStyle(Paint.Style.FILL);
                        LayoutStyle layoutStyle2 = this.style;
                        // High contrast replaces every note color with one fixed color.
                        this.decorationPaint.setColor((layoutStyle2 != null && layoutStyle2.highContrast) ? -16777216 : next2.color);
                        // Visible type 2 fills are partly transparent (114.75 rounds to 115 of
                        // 255); type 3 and hidden spans are drawn opaque.
                        if (!isDeletion && type != 3L) {
                            this.decorationPaint.setAlpha(MathUtils.roundToInt(114.75f));
                        } else {
                            this.decorationPaint.setAlpha(255);
                        }
                        // Visible type 2 spans are drawn as one rounded rectangle per line, from
                        // half a text size above the baseline down to the line bottom, with 3 dp
                        // corners. Other filled spans use the full selection path.
                        if (type == 2L && !isDeletion) {
                            int i2 = clampStart2;
                            while (i2 < clampEnd) {
                                int lineForOffset = layout.getLineForOffset(i2);
                                int min = Math.min(clampEnd, layout.getLineEnd(lineForOffset));
                                // Each segment advances at least one character, so the loop ends
                                // even if a line reports an end at or before the current offset.
                                if (min < i2 + 1) {
                                    min = i2 + 1;
                                }
                                float f = min >= layout.getLineEnd(lineForOffset) ? layout.getLineRight(lineForOffset) : layout.getPrimaryHorizontal(min);
                                canvas.drawRoundRect(layout.getPrimaryHorizontal(i2), layout.getLineBaseline(lineForOffset) - (layout.getPaint().getTextSize() / 2.0f), f, layout.getLineBottom(lineForOffset), getResources().getDisplayMetrics().density * 3.0f, getResources().getDisplayMetrics().density * 3.0f, this.decorationPaint);
                                i2 = min;
                            }
                        } else {
                            canvas.drawPath(this.decorationPath, this.decorationPaint);
                        }
                    }
                }

                // Selection is painted before layout.draw so the selected text stays readable on
                // top of it.
                CacheResult<Integer, Integer> selectionSpanInBlock = getSelectionSpanInBlock(i);
                if (selectionSpanInBlock != null) {
                    int start = selectionSpanInBlock.first.intValue();
                    int end = selectionSpanInBlock.second.intValue();
                    this.selectionPath.reset();
                    layout.getSelectionPath(start, end, this.selectionPath);
                    canvas.drawPath(this.selectionPath, this.selectionPaint);
                }
                layout.draw(canvas);

                float density = getResources().getDisplayMetrics().density;
                LayoutStyle layoutStyle3 = this.style;
                // Underline stroke is 2 dp in high contrast and 1.4 dp otherwise.
                float waveWidth = density * (layoutStyle3 != null && layoutStyle3.highContrast ? 2.0f : 1.4f);
                List list2 = (List) this.noteMap.get(str);
                if (list2 == null) {
                    list2 = EmptyItems.INSTANCE;
                }
                List obj2 = new ArrayList();
                Iterator it3 = list2.iterator();
                while (it3.hasNext()) {
                    NoteSpan next3 = (NoteSpan) it3.next();
                    // Types 0 and 1 get underlines; any span with an end marker is also included
                    // so its marker can be drawn.
                    if (next3.type == 0L || next3.type == 1L || next3.hasEndMarker) {
                        obj2.add(next3);
                    }
                }
                Iterator it4 = obj2.iterator();
                while (it4.hasNext()) {
                    NoteSpan next4 = (NoteSpan) it4.next();
                    int clampStart3 = RangeUtils.clampInt(next4.start, 0, layout.getText().length());
                    // An empty clamped range skips the segment loop, so such a span gets neither
                    // underline nor marker.
                    int clampEnd2 = RangeUtils.clampInt(next4.end, clampStart3, layout.getText().length());
                    this.decorationPaint.setStyle(Paint.Style.STROKE);
                    this.decorationPaint.setStrokeWidth(waveWidth);
                    LayoutStyle layoutStyle4 = this.style;
                    this.decorationPaint.setColor((layoutStyle4 != null && layoutStyle4.highContrast) ? -16777216 : next4.color);
                    this.decorationPaint.setAlpha(255);
                    int i3 = clampStart3;
                    while (i3 < clampEnd2) {
                        int lineForOffset2 = layout.getLineForOffset(i3);
                        int min2 = Math.min(clampEnd2, layout.getLineEnd(lineForOffset2));
                        if (min2 < i3 + 1) {
                            min2 = i3 + 1;
                        }
                        float primaryHorizontal = layout.getPrimaryHorizontal(i3);
                        float f2 = min2 >= layout.getLineEnd(lineForOffset2) ? layout.getLineRight(lineForOffset2) : layout.getPrimaryHorizontal(min2);
                        float f3 = getResources().getDisplayMetrics().density * 2.0f + layout.getLineBaseline(lineForOffset2);
                        // The underline sits 2 dp below the baseline, but is raised if needed so
                        // the stroke stays above the line bottom.
                        float min3 = Math.min(f3, layout.getLineBottom(lineForOffset2) - waveWidth);
                        if (next4.type == 0L) {
                            // Wavy underline built from quadratic segments.
                            float f4 = getResources().getDisplayMetrics().density * 7.5f;
                            float f5 = getResources().getDisplayMetrics().density * 2.6f;
                            // Each wave step spans 7.5 dp (shorter for the last step) with its
                            // control point 2.6 dp below the line. At density 2 that is 15 px
                            // steps with a 5.2 px control depth.
                            this.decorationPath.reset();
                            this.decorationPath.moveTo(primaryHorizontal, min3);
                            while (primaryHorizontal < f2) {
                                float min4 = Math.min(primaryHorizontal + f4, f2);
                                this.decorationPath.quadTo((min4 - primaryHorizontal) / 2.0f + primaryHorizontal, min3 + f5, min4, min3);
                                primaryHorizontal = min4;
                            }
                            canvas.drawPath(this.decorationPath, this.decorationPaint);
                        } else if (next4.type == 1L) {
                            canvas.drawLine(primaryHorizontal, min3, f2, min3, this.decorationPaint);
                        }
                        // The marker is drawn only on the segment that reaches the span's clamped
                        // end, at that segment's right edge.
                        if (min2 == clampEnd2 && next4.hasEndMarker) {
                            this.decorationPaint.setStyle(Paint.Style.FILL);
                            this.decorationPaint.setColor(Color.rgb(245, 130, 32));
                            float markerDensity = getResources().getDisplayMetrics().density;
                            canvas.drawCircle(f2, min3, 7.0f * markerDensity, this.decorationPaint);
                            this.decorationPaint.setColor(-1);
                            // Three small dots 4 dp apart (offsets -1, 0 and 1) drawn over the
                            // marker circle.
                            for (int i4 = -1; i4 < 2; i4++) {
                                canvas.drawCircle(i4 * markerDensity * 4.0f + f2, min3, markerDensity * 1.1f, this.decorationPaint);
                            }
                        }
                        i3 = min2;
                    }
                }
                // Handles are drawn inside the block transform, after the text, so they sit on top
                // of it.
                if (getHasSelection()) {
                    if (this.selectionStart.blockIndex == i) {
                        drawSelectionHandle(canvas, layout, this.selectionStart.offset, false);
                    }
                    if (this.selectionEnd.blockIndex == i) {
                        drawSelectionHandle(canvas, layout, this.selectionEnd.offset, true);
                    }
                }
                canvas.restore();
            } else if (bitmap != null) {
                LayoutStyle bitmapStyle = this.style;
                int width = getWidth() - (bitmapStyle != null ? bitmapStyle.paddingLeft : 0) - (bitmapStyle != null ? bitmapStyle.paddingRight : 0);
                if (width < 1) {
                    width = 1;
                }
                float scaledHeight = (float) width * bitmap.getHeight();
                int bitmapWidth = bitmap.getWidth();
                if (bitmapWidth < 1) {
                    bitmapWidth = 1;
                }
                int height = MathUtils.roundToInt(scaledHeight / bitmapWidth);
                int left = (int) padding;
                canvas.drawBitmap(bitmap, (Rect) null, new Rect(left, blockTop, width + left, height + blockTop), (Paint) null);
            }
            i++;
        }
        canvas.restore();
    }

    /**
     * Runs the superclass click handling and always reports the click as handled.
     */
    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                this.ignoreTap = false;
                this.touchActive = true;
                // A down during a fling stops it, commits any held-back layout and reports the end
                // of the scroll. wasFlinging keeps the matching up from counting as a tap.
                boolean alreadyIdle = this.scroller.isFinished();
                this.wasFlinging = !alreadyIdle;
                if (!alreadyIdle) {
                    this.scroller.abortAnimation();

                    List pendingBlocks2 = this.pendingBlocks;
                    if (pendingBlocks2 != null) {
                        this.pendingBlocks = null;
                        commitLayout(this.pendingOffset, pendingBlocks2, true, false);
                    }
                    notifyViewportChanged();
                    this.onScrollStateChanged.invoke(Boolean.FALSE);
                }
                removeCallbacks(this.longPressRunnable);
                this.isDragging = false;
                this.touchSlopExceeded = false;
                this.isHandleDragging = false;
                this.velocityTracker.clear();
                this.velocityTracker.addMovement(event);
                this.downX = event.getX();
                this.downY = event.getY();
                this.lastY = event.getY();
                this.lastTouchX = event.getX();
                this.handleMoved = false;
                float touchX = event.getX();
                float touchY = event.getY();
                SelectionHandle touchedHandle = null;
                if (getHasSelection()) {
                    // The start handle is tested first, so where the two touch areas overlap the
                    // start handle wins.
                    if (isPointNearHandle(touchX, touchY, this, getHandlePosition(this.selectionStart, false))) {
                        touchedHandle = SelectionHandle.Start;
                    } else {
                        touchedHandle = isPointNearHandle(touchX, touchY, this, getHandlePosition(this.selectionEnd, true)) ? SelectionHandle.End : null;
                    }
                }
                this.activeHandle = touchedHandle;
                if (touchedHandle != null) {
                    this.isHandleDragging = true;
                    this.onSelectionHandleDragChanged.invoke(Boolean.TRUE);
                } else {
                    // A down away from both handles dismisses an existing selection and marks the
                    // gesture so its release is not a tap.
                    if (getHasSelection()) {
                        this.ignoreTap = true;
                        clearSelection();
                        this.onSelectionDismissRequested.invoke();
                    }
                    // Long press is armed only when no handle was grabbed.
                    postDelayed(this.longPressRunnable, 600L);
                }
                // Keeps the parent from taking the gesture while it is being classified; the up
                // branch gives it back.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                removeCallbacks(this.longPressRunnable);
                this.touchActive = false;
                this.velocityTracker.addMovement(event);
                this.velocityTracker.computeCurrentVelocity(1000);
                // The final point is checked against slop too, since a quick swipe may deliver few
                // moves.
                if (Math.abs(event.getX() - this.downX) > this.touchSlop || Math.abs(event.getY() - this.downY) > this.touchSlop) {
                    this.touchSlopExceeded = true;
                }
                // Four exclusive outcomes: end of a grabbed-handle drag, end of an anchored
                // selection drag, a fling after a scroll drag, or a tap. Only the first three can
                // follow an ACTION_CANCEL.
                boolean endedHandle = this.activeHandle != null;
                this.activeHandle = null;
                if (endedHandle) {
                    SelectionRange selectionRange = getSelectionRange();
                    if (selectionRange != null) {
                        notifySelectionBounds();
                        this.onLongPressSelection.invoke(selectionRange, Boolean.FALSE);
                    }
                    this.isHandleDragging = false;
                    this.isDragging = false;
                    this.onSelectionHandleDragChanged.invoke(Boolean.FALSE);
                    this.onScrollStateChanged.invoke(Boolean.FALSE);
                } else if (this.isHandleDragging) {
                    SelectionRange selectionRange2 = getSelectionRange();
                    if (selectionRange2 != null) {
                        notifySelectionBounds();
                        this.onLongPressSelection.invoke(selectionRange2, Boolean.FALSE);
                    }
                    if (this.handleMoved) {
                        this.onSelectionHandleDragChanged.invoke(Boolean.FALSE);
                    }
                    this.handleMoved = false;
                    this.isHandleDragging = false;
                    this.isDragging = false;
                    this.onScrollStateChanged.invoke(Boolean.FALSE);
                } else if (this.isDragging) {
                    Scroller scroller = this.scroller;
                    int round = MathUtils.roundToInt(event.getY());
                    int round2 = MathUtils.roundToInt(this.velocityTracker.getYVelocity());
                    // The fling runs in finger coordinates starting at the release Y, with limits
                    // of ten visible heights either way. computeScroll turns its Y changes into
                    // scroll deltas, and lastFlingY starts at that Y.
                    scroller.fling(0, round, 0, round2, 0, 0, getVisibleHeight() * -10, getVisibleHeight() * 10);
                    this.lastFlingY = MathUtils.roundToInt(event.getY());
                    postInvalidateOnAnimation();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !this.wasFlinging && !this.ignoreTap && !this.touchSlopExceeded) {
                    super.performClick();
                    float tapX = event.getX();
                    float tapY = event.getY();
                    CacheResult<NoteSpan, RectF> tappedNoteBounds = null;
                    LayoutStyle layoutStyle = this.style;
                    if (layoutStyle != null) {
                        int padding = layoutStyle.paddingLeft;
                        // Taps are converted to content Y. Only text blocks are tested, and only
                        // their layout height, so the spacing under a paragraph is a miss.
                        float hitY = tapY + scrollOffset;
                        LaidOutBlock hitBlock = null;
                        Iterator it = layoutBlocks.iterator();
                        while (it.hasNext()) {
                            LaidOutBlock next = (LaidOutBlock) it.next();
                            Layout nextLayout = next.layout;
                            if (nextLayout == null) {
                                continue;
                            }
                            if (hitY >= next.top && hitY < nextLayout.getHeight() + next.top) {
                                hitBlock = next;
                                break;
                            }
                        }
                        if (hitBlock != null) {
                            Paragraph paragraph = hitBlock.paragraph;
                            int paragraphTop = hitBlock.top;
                            StaticLayout layout = hitBlock.layout;
                            if (layout != null) {
                                float blockTop = paragraphTop;
                                int maxLocalY = layout.getHeight() - 1;
                                // The local Y is clamped into the layout, and the X is clamped
                                // between the line's left and right edges, so taps in the margins
                                // pick the nearest character on that line.
                                int hitLine = layout.getLineForVertical(RangeUtils.clampInt((int) (hitY - blockTop), 0, maxLocalY < 0 ? 0 : maxLocalY));
                                float minHitX = layout.getLineLeft(hitLine);
                                float maxHitX = layout.getLineRight(hitLine);
                                float paddingX = padding;
                                int hitOffset = RangeUtils.clampInt(layout.getOffsetForHorizontal(hitLine,
                                        RangeUtils.clampFloat(tapX - paddingX, minHitX, maxHitX < minHitX ? minHitX : maxHitX)), 0,
                                        paragraph.text.length());
                                List notes = (List) this.noteMap.get(paragraph.id);
                                if (notes == null) {
                                    notes = EmptyItems.INSTANCE;
                                }
                                // Notes are searched from last to first, so where spans overlap
                                // the one later in the list wins. Hidden notes and notes with
                                // blank text are ignored.
                                ListIterator reverseIterator = notes.listIterator(notes.size());
                                NoteSpan hitNote = null;
                                while (reverseIterator.hasPrevious()) {
                                    NoteSpan note = (NoteSpan) reverseIterator.previous();
                                    if (!note.hidden && !StringUtils.isBlank(note.text) && hitOffset >= note.start && hitOffset < note.end) {
                                        hitNote = note;
                                        break;
                                    }
                                }

                                NoteSpan tappedNote = hitNote;
                                if (tappedNote != null) {
                                    this.decorationPath.reset();
                                    layout.getSelectionPath(RangeUtils.clampInt(tappedNote.start, 0, layout.getText().length()), RangeUtils.clampInt(tappedNote.end, 0, layout.getText().length()), this.decorationPath);
                                    RectF rect = new RectF();
                                    this.decorationPath.computeBounds(rect, true);
                                    // Note bounds are moved from block-local to view coordinates
                                    // for the tap callback.
                                    rect.offset(paddingX, blockTop - this.scrollOffset);
                                    tappedNoteBounds = new CacheResult<>(tappedNote, rect);
                                }
                            }
                        }
                    }
                    // A tap on a note reports the note's text and on-screen bounds instead of a
                    // plain tap.
                    if (tappedNoteBounds != null) {
                        this.onNoteDecorationTap.invoke(tappedNoteBounds.first.text, tappedNoteBounds.second);
                    } else {
                        this.onTap.invoke(Float.valueOf(event.getX()), Float.valueOf(event.getY()));
                    }
                    this.onScrollStateChanged.invoke(Boolean.FALSE);
                }
                // Every up or cancel hands interception back to the parent.
                ViewParent parent2 = getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                this.velocityTracker.addMovement(event);
                this.lastTouchX = event.getX();
                // Crossing slop in either direction cancels the pending long press, even for a
                // scroll that goes on to happen.
                if (!this.touchSlopExceeded && (Math.abs(event.getX() - this.downX) > this.touchSlop || Math.abs(event.getY() - this.downY) > this.touchSlop)) {
                    this.touchSlopExceeded = true;
                    removeCallbacks(this.longPressRunnable);
                }
                SelectionHandle currentHandle = this.activeHandle;
                if (currentHandle != null) {
                    // A drag point that misses every text block leaves the selection unchanged.
                    TextPosition newPos = hitTest(event.getX(), event.getY());
                    if (newPos == null) {
                        return true;
                    }
                    // Keeps the dragged end within the selection's chapter.
                    TextPosition newPos2 = adjustToSelectedBlock(newPos);
                    switch (currentHandle) {
                        case Start:
                            if (comparePositions(newPos2, this.selectionEnd) < 0) {
                                this.selectionStart = newPos2;
                            } else {
                                // Dragged past the end handle: swap roles.
                                this.selectionStart = this.selectionEnd;
                                this.selectionEnd = newPos2;
                                this.activeHandle = SelectionHandle.End;
                            }
                            break;
                        case End:
                            if (comparePositions(newPos2, this.selectionStart) > 0) {
                                this.selectionEnd = newPos2;
                            } else {
                                // Dragged before the start handle: swap roles.
                                this.selectionEnd = this.selectionStart;
                                this.selectionStart = newPos2;
                                this.activeHandle = SelectionHandle.Start;
                            }
                            break;
                        default:
                            ErrorReporter.report();
                            return false;
                    }
                    // If the move leaves both ends at the same position, the end moves one
                    // character forward so the selection never collapses. Start (3,10), end
                    // (3,12), with the end dropped on (3,10): the roles swap and the end becomes
                    // (3,11).
                    if (comparePositions(this.selectionStart, this.selectionEnd) >= 0) {
                        this.selectionEnd = advancePosition(this.selectionStart);
                    }
                    invalidate();
                    return true;
                } else if (this.isHandleDragging) {
                    // The drag-started callback fires once, on the first move past slop.
                    if (!this.handleMoved && (Math.abs(event.getX() - this.downX) > this.touchSlop || Math.abs(event.getY() - this.downY) > this.touchSlop)) {
                        this.handleMoved = true;
                        this.onSelectionHandleDragChanged.invoke(Boolean.TRUE);
                    }
                    if (this.handleMoved) {
                        float dragX = event.getX();
                        float dragY = event.getY();
                        // Without a selection or both anchors set, an anchored drag does nothing.
                        if (!getHasSelection() || this.dragAnchorStart.blockIndex < 0 || this.dragAnchorEnd.blockIndex < 0) {
                            return true;
                        }
                        TextPosition dragPos = hitTest(dragX, dragY);
                        if (dragPos == null) {
                            return true;
                        }
                        TextPosition dragPos2 = adjustToSelectedBlock(dragPos);
                        // A point before the anchors moves the start back; a point at or after the
                        // anchor end moves the end one past the point; a point inside the anchors
                        // restores them exactly.
                        if (comparePositions(dragPos2, this.dragAnchorStart) < 0) {
                            this.selectionStart = dragPos2;
                            this.selectionEnd = this.dragAnchorEnd;
                        } else if (comparePositions(dragPos2, this.dragAnchorEnd) >= 0) {
                            this.selectionStart = this.dragAnchorStart;
                            this.selectionEnd = advancePosition(dragPos2);
                        } else {
                            this.selectionStart = this.dragAnchorStart;
                            this.selectionEnd = this.dragAnchorEnd;
                        }
                        invalidate();
                        return true;
                    }
                    return true;
                } else {
                    // Only vertical movement past slop starts a scroll drag.
                    if (!this.isDragging && Math.abs(event.getY() - this.downY) > this.touchSlop) {
                        removeCallbacks(this.longPressRunnable);
                        this.isDragging = true;
                        this.onScrollStateChanged.invoke(Boolean.TRUE);
                    }
                    if (this.isDragging) {
                        // A finger moving down gives a positive delta, which lowers scrollOffset,
                        // so the content follows the finger.
                        scrollByDelta(event.getY() - this.lastY);
                        this.lastY = event.getY();
                        return true;
                    }
                    return true;
                }
            }

            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change submits a new layout with an empty notes map, immediate set and scroll
        // kept.
        if (w != oldw || h != oldh) {
            submitLayout(EmptyMapping.INSTANCE, true, false);
        }
    }

    /**
     * Reports the union of the selection's on-screen bounds.
     */
    public final void notifySelectionBounds() {
        // Walks each block from the start block to the end block and joins the view-space bounds
        // of its selected part. Missing blocks and blocks without a layout are skipped, and
        // nothing is reported when no part is found.
        if (getHasSelection()) {
            RectF totalBounds = new RectF();
            boolean boundsSet = false;
            int start = selectionStart.blockIndex;
            int end = selectionEnd.blockIndex;
            if (start <= end) {
                while (true) {
                    LaidOutBlock laidOutBlock = (LaidOutBlock) CollectionUtils.getOrNull(start, layoutBlocks);
                    if (laidOutBlock != null) {
                        Layout layout = laidOutBlock.layout;
                        if (layout != null) {
                            CacheResult<Integer, Integer> selectionSpanInBlock = getSelectionSpanInBlock(start);
                            if (selectionSpanInBlock != null) {
                                Path path = new Path();
                                layout.getSelectionPath(selectionSpanInBlock.first.intValue(), selectionSpanInBlock.second.intValue(), path);
                                RectF bounds = new RectF();
                                path.computeBounds(bounds, true);
                                LayoutStyle layoutStyle = this.style;
                                // Block-local bounds are shifted by the left padding and by block
                                // top minus scrollOffset into view coordinates.
                                bounds.offset(layoutStyle != null ? layoutStyle.paddingLeft : 0.0f, laidOutBlock.top - this.scrollOffset);
                                if (boundsSet) {
                                    totalBounds.union(bounds);
                                } else {
                                    totalBounds.set(bounds);
                                }
                                boundsSet = true;
                            }
                        }
                    }
                    if (start == end) {
                        break;
                    }
                    start++;
                }
            }
            if (boundsSet) {
                this.onSelectionBoundsChanged.invoke(totalBounds);
            }
        }
    }

    /**
     * Also resets the chapter limit, drag anchors and grabbed handle. No callback is sent, so
     * callers that need the dismissal reported invoke it themselves.
     */
    public final void clearSelection() {
        if (!getHasSelection()) {
            return;
        }
        this.selectionStart = new TextPosition(-1, -1);
        this.selectionEnd = new TextPosition(-1, -1);
        this.selectedBlockId = -1;
        this.dragAnchorStart = new TextPosition(-1, -1);
        this.dragAnchorEnd = new TextPosition(-1, -1);
        this.handleMoved = false;
        this.activeHandle = null;

        invalidate();
    }

    /**
     * Moves a position one character forward, skipping blocks without text.
     */
    public final TextPosition advancePosition(TextPosition position) {
        // An index outside layoutBlocks returns the position unchanged.
        LaidOutBlock laidOutBlock = (LaidOutBlock) CollectionUtils.getOrNull(position.blockIndex, layoutBlocks);
        if (laidOutBlock == null) {
            return position;
        }
        int paragraphLen = laidOutBlock.paragraph.text.length();
        int offset = position.offset;
        int block = position.blockIndex;
        // The offset may equal the text length, since that is a valid position after the last
        // character.
        if (offset < paragraphLen) {
            return new TextPosition(block, offset + 1);
        }
        // Past the end of a paragraph the position moves to offset 0 of the next block with a
        // layout, skipping image and blank blocks. (2,len) becomes (3,0) when block 3 has text; if
        // no text block follows, the position stays unchanged.
        do {
            block++;
        } while (block < layoutBlocks.size() && ((LaidOutBlock) layoutBlocks.get(block)).layout == null);
        return block < layoutBlocks.size() ? new TextPosition(block, 0) : position;
    }

    /**
     * Maps a view coordinate to a text position, or null when it misses every text block.
     */
    public final TextPosition hitTest(float x, float y) {
        LayoutStyle layoutStyle = this.style;
        if (layoutStyle == null) {
            return null;
        }
        // Converts to content Y; the first text block whose layout height contains it wins.
        float absoluteY = y + scrollOffset;

        int blockIndex = 0;
        Iterator it = layoutBlocks.iterator();
        while (true) {
            if (!it.hasNext()) {
                blockIndex = -1;
                break;
            }
            LaidOutBlock block = (LaidOutBlock) it.next();
            Layout blockLayout = block.layout;
            // Uses layout height, not block height, so the paragraph spacing below each block maps
            // to no position.
            if (blockLayout != null && absoluteY >= block.top && absoluteY < blockLayout.getHeight() + block.top) {
                break;
            }
            blockIndex++;
        }
        if (blockIndex < 0) {
            return null;
        }

        LaidOutBlock block2 = (LaidOutBlock) layoutBlocks.get(blockIndex);
        StaticLayout layout = block2.layout;
        if (layout == null) {
            return null;
        }
        int localYInt = (int) (absoluteY - block2.top);
        int height = layout.getHeight() - 1;
        int lineIndex = layout.getLineForVertical(RangeUtils.clampInt(localYInt, 0, height < 0 ? 0 : height));
        // X left of the padding is floored to 0. Past the right edge, the offset comes from
        // getOffsetForHorizontal and is then clamped to the text length.
        float xPaddingRemoved = x - layoutStyle.paddingLeft;
        if (xPaddingRemoved < 0.0f) {
            xPaddingRemoved = 0.0f;
        }
        int offset = RangeUtils.clampInt(layout.getOffsetForHorizontal(lineIndex, xPaddingRemoved), 0, block2.paragraph.text.length());
        return new TextPosition(blockIndex, offset);
    }

    public final SelectionRange getSelectionRange() {
        // Returns a range only when start is strictly before end and both blocks are still in
        // layoutBlocks.
        if (getHasSelection() && comparePositions(this.selectionStart, this.selectionEnd) < 0) {
            LaidOutBlock start = (LaidOutBlock) CollectionUtils.getOrNull(this.selectionStart.blockIndex, layoutBlocks);
            if (start == null) {
                return null;
            }
            LaidOutBlock end = (LaidOutBlock) CollectionUtils.getOrNull(this.selectionEnd.blockIndex, layoutBlocks);
            if (end == null) {
                return null;
            }
            return new SelectionRange(start.paragraph, this.selectionStart.offset, end.paragraph, this.selectionEnd.offset);
        }
        return null;
    }

    /**
     * Keeps a position inside the chapter the selection belongs to.
     */
    public final TextPosition adjustToSelectedBlock(TextPosition position) {
        // Positions in the selection's chapter keep their block and get a clamped offset.
        int targetChapter = selectedBlockId;
        if (targetChapter < 0) {
            return position;
        }
        int block = position.blockIndex;
        LaidOutBlock positionBlock = (LaidOutBlock) CollectionUtils.getOrNull(block, layoutBlocks);
        if (positionBlock == null) {
            return position;
        }
        Paragraph paragraph = positionBlock.paragraph;
        if (paragraph.chapterIndex == targetChapter) {
            return new TextPosition(block, RangeUtils.clampInt(position.offset, 0, paragraph.text.length()));
        }

        Iterator it = layoutBlocks.iterator();
        int firstIndexOfTarget = 0;
        while (true) {
            if (!it.hasNext()) {
                firstIndexOfTarget = -1;
                break;
            }
            if (((LaidOutBlock) it.next()).paragraph.chapterIndex == targetChapter) {
                break;
            }
            firstIndexOfTarget++;
        }
        ListIterator iterator = layoutBlocks.listIterator(layoutBlocks.size());
        int lastIndexOfTarget = -1;
        while (iterator.hasPrevious()) {
            if (((LaidOutBlock) iterator.previous()).paragraph.chapterIndex == targetChapter) {
                lastIndexOfTarget = iterator.nextIndex();
                break;
            }
        }
        if (firstIndexOfTarget < 0) {
            return position;
        }
        // A position before the chapter snaps to its first block at offset 0; any other position
        // outside it snaps to the end of its last block. If chapter 5 covers blocks 10–14, block 3
        // gives (10,0) and block 20 gives (14,len).
        if (block < firstIndexOfTarget) {
            return new TextPosition(firstIndexOfTarget, 0);
        }
        return new TextPosition(lastIndexOfTarget, ((LaidOutBlock) layoutBlocks.get(lastIndexOfTarget)).paragraph.text.length());
    }

    /**
     * Describes the block at the current scroll offset so it can be restored after a relayout.
     */
    public final ScrollAnchor computeAnchor() {
        if (layoutBlocks.isEmpty()) {
            return null;
        }
        // Offset rounded to whole pixels; 1234.4 becomes 1234.
        int intOffset = MathUtils.roundToInt(scrollOffset);

        LaidOutBlock targetBlock = null;
        Iterator it = layoutBlocks.iterator();
        while (it.hasNext()) {
            LaidOutBlock block = (LaidOutBlock) it.next();
            // Both bounds are inclusive, so an offset exactly at a block boundary matches the
            // earlier block.
            if (intOffset <= block.top + block.height && block.top <= intOffset) {
                targetBlock = block;
                break;
            }
        }
        // Falls back to the last block starting at or above the offset, and then to the first
        // block.
        if (targetBlock == null) {
            LaidOutBlock fallback = null;
            ListIterator iterator = layoutBlocks.listIterator(layoutBlocks.size());
            while (iterator.hasPrevious()) {
                LaidOutBlock previous = (LaidOutBlock) iterator.previous();
                if (previous.top <= intOffset) {
                    fallback = previous;
                    break;
                }
            }
            targetBlock = fallback != null ? fallback : (LaidOutBlock) CollectionUtils.first(layoutBlocks);
        }
        Paragraph paragraph = targetBlock.paragraph;
        // The offset within the block is clamped to its height. A block at 1200 with scroll 1234
        // gives an offset of 34.
        return new ScrollAnchor(paragraph.id, paragraph.chapterIndex, paragraph.indexInChapter, RangeUtils.clampInt(intOffset - targetBlock.top, 0, targetBlock.height));
    }

    /**
     * Installs finished layouts, rebuilds the viewport chunks and restores the saved anchor.
     */
    public final void commitLayout(int totalHeight, List layoutBlocks2, boolean immediate, boolean viewportCallback) {
        // The anchor is taken from the old blocks before they are replaced, so the same paragraph
        // stays in view even if heights change. A found anchor replaces any anchor id saved
        // earlier.
        ScrollAnchor anchor = computeAnchor();
        if (anchor != null) {
            this.anchorId = anchor.anchorId;
            this.anchorOffset = anchor.offset;
        }
        this.layoutBlocks = layoutBlocks2;
        this.viewWidth = getWidth();
        this.contentHeight = totalHeight;
        int frameHeight = getVisibleHeight();
        if (this.contentHeight > 0) {
            EntityList entityList = CollectionUtils2.newEntityList();
            int offset2 = 0;
            // Chunks are one visible height apart, with a short last chunk of at least 1. Content
            // 2000 with frame 800 gives (0,800), (800,800) and (1600,400).
            while (offset2 < this.contentHeight) {
                int chunkHeight = Math.min(frameHeight, this.contentHeight - offset2);
                if (chunkHeight < 1) {
                    chunkHeight = 1;
                }
                entityList.add(new ViewportChunk(offset2, chunkHeight));
                offset2 += frameHeight;
            }
            this.viewportChunks = CollectionUtils2.toList(entityList);
        } else {
            this.viewportChunks = EmptyItems.INSTANCE;
        }
        String id = this.anchorId;
        if (id != null) {
            Iterator it = this.layoutBlocks.iterator();
            LaidOutBlock foundBlock = null;
            while (it.hasNext()) {
                LaidOutBlock next = (LaidOutBlock) it.next();
                if (next.paragraph.id.equals(id)) {
                    foundBlock = next;
                    break;
                }
            }
            // When the anchor paragraph is missing, the id stays set for a later commit and
            // scrollOffset is not changed here.
            if (foundBlock != null) {
                this.anchorId = null;
                setContentOffset(blockScrollOffset(foundBlock, this.anchorOffset));
            }
        }
        invalidate();

        notifyViewportChanged();
        // The in-progress callback is cleared only when both flags are set; the pending-layout
        // commits pass false, so they never send it.
        if (immediate && viewportCallback) {
            this.onLayoutInProgressChanged.invoke(Boolean.FALSE);
        }
        // Fires after the viewport report for every commit.
        this.onLayoutCommitted.invoke();
    }

    /**
     * Reports the scroll anchor and the visible chapter range, page and progress.
     */
    public final void notifyViewportChanged() {
        ScrollAnchor anchor = computeAnchor();
        if (anchor == null) {
            return;
        }

        this.onAnchorChanged.invoke(anchor);

        LayoutStyle layoutStyle = this.style;
        int topBlockTop = layoutStyle != null ? layoutStyle.topInset : 0;
        float topInset = topBlockTop;
        // Probes half a text size below the top inset, so a paragraph whose last sliver is barely
        // showing does not count as the top one.
        float top = (layoutStyle != null ? layoutStyle.textSize : 0.0f) / 2.0f + (this.scrollOffset + topInset);

        LaidOutBlock topBlock = null;
        Iterator blockIterator = this.layoutBlocks.iterator();
        while (blockIterator.hasNext()) {
            LaidOutBlock block = (LaidOutBlock) blockIterator.next();
            if (top >= block.top && top < block.top + block.height) {
                topBlock = block;
                break;
            }
        }
        // If the probe falls in no block, the anchor's paragraph decides the chapter.
        if (topBlock == null) {
            Iterator it = this.layoutBlocks.iterator();
            while (it.hasNext()) {
                LaidOutBlock block2 = (LaidOutBlock) it.next();
                if (block2.paragraph.id.equals(anchor.anchorId)) {
                    topBlock = block2;
                    break;
                }
            }
        }

        // If neither is found, the anchor's chapter index is used; a chapter with no laid-out
        // blocks ends the report.
        int chapterIndex = topBlock != null ? topBlock.paragraph.chapterIndex : anchor.chapterIndex;
        ArrayList chapterBlocks = new ArrayList();
        for (Object element : this.layoutBlocks) {
            if (((LaidOutBlock) element).paragraph.chapterIndex == chapterIndex) {
                chapterBlocks.add(element);
            }
        }
        LaidOutBlock firstChapterBlock = (LaidOutBlock) CollectionUtils.firstOrNull(chapterBlocks);
        if (firstChapterBlock == null) {
            return;
        }
        int chapterTop = firstChapterBlock.top;
        LaidOutBlock lastChapterBlock = (LaidOutBlock) CollectionUtils.last(chapterBlocks);
        // Span from the chapter's first block top to the bottom of its last block, at least 1.
        int chapterHeight = lastChapterBlock.top + lastChapterBlock.height - chapterTop;
        if (chapterHeight < 1) {
            chapterHeight = 1;
        }

        int visibleReaderHeight = getVisibleHeight();
        float chapterHeightF = chapterHeight;
        float chapterScrolledOffset = RangeUtils.clampFloat(this.scrollOffset - chapterTop, 0.0f, chapterHeightF);

        float viewTop = topInset + this.scrollOffset;
        // The visible window starts below the top inset and ends at the view's bottom edge.
        float viewBottom = this.scrollOffset + getHeight();

        ArrayList visibleChapterBlocks = new ArrayList();
        int size = chapterBlocks.size();
        for (int k = 0; k < size; k++) {
            LaidOutBlock block = (LaidOutBlock) chapterBlocks.get(k);
            if (block.height + block.top > viewTop && block.top < viewBottom) {
                visibleChapterBlocks.add(block);
            }
        }
        LaidOutBlock firstVisibleBlock = (LaidOutBlock) CollectionUtils.firstOrNull(visibleChapterBlocks);
        LaidOutBlock lastVisibleBlock = (LaidOutBlock) CollectionUtils.lastOrNull(visibleChapterBlocks);

        int charOffset;
        if (firstVisibleBlock != null) {
            int paragraphOffset;
            StaticLayout layout = firstVisibleBlock.layout;
            if (layout != null) {
                // The first visible character is the start of the line at the window top, counted
                // from the paragraph's startOffset.
                int firstVisibleOffset = MathUtils.roundToInt(viewTop - firstVisibleBlock.top);
                int maxY = layout.getHeight() - 1;
                paragraphOffset = layout.getLineStart(layout.getLineForVertical(RangeUtils.clampInt(firstVisibleOffset, 0, maxY < 0 ? 0 : maxY)));
            } else {
                paragraphOffset = 0;
            }
            charOffset = firstVisibleBlock.paragraph.startOffset + paragraphOffset;
        } else {
            charOffset = anchor.indexInChapter;
        }

        int endOffset;
        if (lastVisibleBlock != null) {
            Paragraph paragraph = lastVisibleBlock.paragraph;
            StaticLayout layout = lastVisibleBlock.layout;
            int lineEnd;
            if (layout != null) {
                // The last visible character is the end of the line at the window bottom; a block
                // without a layout counts its whole text.
                int lastVisibleOffset = MathUtils.roundToInt(viewBottom - lastVisibleBlock.top);
                int maxY = layout.getHeight() - 1;
                lineEnd = layout.getLineEnd(layout.getLineForVertical(RangeUtils.clampInt(lastVisibleOffset, 0, maxY < 0 ? 0 : maxY)));
            } else {
                lineEnd = paragraph.text.length();
            }
            endOffset = paragraph.startOffset + lineEnd;
        } else {
            endOffset = charOffset + 1;
        }

        // Chapter 4000 tall with visible height 1000 scrolled 2500 into it: page 3 of 4 and
        // progress 0.625.
        int pageCount = (int) Math.ceil((double) chapterHeight / visibleReaderHeight);
        if (pageCount < 1) {
            pageCount = 1;
        }
        // The reported range is always at least one character long.
        int minEndOffset = charOffset + 1;
        if (endOffset < minEndOffset) {
            endOffset = minEndOffset;
        }

        // Reports the current chapter, the chapter of the last laid-out block, page, page count,
        // progress, character range and remaining scroll distance.
        this.onViewportChanged.invoke(new LegadoNativeViewport(chapterIndex, ((LaidOutBlock) CollectionUtils.last(this.layoutBlocks)).paragraph.chapterIndex, (int) (chapterScrolledOffset / visibleReaderHeight) + 1, pageCount, RangeUtils.clampFloat(chapterScrolledOffset / chapterHeightF, 0.0f, 1.0f), charOffset, endOffset, getRemainingScrollDistance()));
    }

    /**
     * Distance left before the bottom, never negative.
     */
    public final float getRemainingScrollDistance() {
        float remaining = getMaxScrollOffset() - this.scrollOffset;
        return remaining < 0.0f ? 0.0f : remaining;
    }

    /**
     * View height below the top inset, floored at 1 so divisions by it stay defined.
     */
    public final int getVisibleHeight() {
        LayoutStyle layoutStyle = this.style;
        int visible = getHeight() - (layoutStyle != null ? layoutStyle.topInset : 0);
        if (visible < 1) {
            return 1;
        }
        return visible;
    }

    @Override
    public final void computeScroll() {
        // Fling and animated-scroll deltas arrive here. After the scroller finishes with no finger
        // down, a drag flag still set means the scroll has just ended.
        if (this.scroller.computeScrollOffset()) {
            // Fling and animation Y changes become scroll deltas with the same sign convention as
            // finger drags.
            scrollByDelta(this.scroller.getCurrY() - this.lastFlingY);
            this.lastFlingY = this.scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (this.isDragging && !this.touchActive) {
            this.isDragging = false;
            // Once scrolling has fully stopped, a held-back layout is committed, then the viewport
            // is reported and the scroll state cleared.
            List pendingBlocks2 = this.pendingBlocks;
            if (pendingBlocks2 != null) {
                this.pendingBlocks = null;
                commitLayout(this.pendingOffset, pendingBlocks2, true, false);
            }
            notifyViewportChanged();
            this.onScrollStateChanged.invoke(Boolean.FALSE);
        }
    }

    /**
     * Scrolls by a delta, tracking the position relative to the current viewport chunk.
     */
    public final void scrollByDelta(float delta) {
        ViewportChunk activeChunk = (ViewportChunk) CollectionUtils.getOrNull(this.topBlockIndex, this.viewportChunks);
        if (activeChunk == null) {
            return;
        }
        // Positive deltas move toward the top of the content.
        this.topBlockOffset += delta;
        // While the offset points above the chunk's start, move to earlier chunks, subtracting
        // each one's height.
        while (this.topBlockOffset > 0.0f && this.topBlockIndex > 0) {
            this.topBlockIndex--;
            this.topBlockOffset -= ((ViewportChunk) this.viewportChunks.get(this.topBlockIndex)).height;
        }
        // While the offset is more than one chunk height below its start, move to later chunks. At
        // height 800, index 1 offset -700 with delta -200 becomes index 2 offset -100, which is
        // content offset 1700.
        while (this.topBlockIndex < CollectionUtils2.getLastIndex(this.viewportChunks) && this.topBlockOffset < -((ViewportChunk) this.viewportChunks.get(this.topBlockIndex)).height) {
            int chunkHeight = ((ViewportChunk) this.viewportChunks.get(this.topBlockIndex)).height;
            this.topBlockIndex++;
            this.topBlockOffset += (float) chunkHeight;
        }
        // setContentOffset clamps the absolute offset and recomputes the chunk position, so
        // scrolling past either end stops at the limit.
        setContentOffset(((ViewportChunk) this.viewportChunks.get(this.topBlockIndex)).startOffset - this.topBlockOffset);
    }

    /**
     * Scrolls by a delta, optionally animated, and returns the distance actually applied.
     */
    public final float scrollToOffset(float delta, boolean animated) {
        float old = this.scrollOffset;
        float clamped = RangeUtils.clampFloat(delta + old, 0.0f, getMaxScrollOffset());
        if (animated) {
            // The scroller's Y goes from 0 to the negated distance, because computeScroll applies
            // Y changes as deltas where positive scrolls up. From 500 with delta 300, the target
            // is -300 and the offset ends at 800.
            int target = -MathUtils.roundToInt(clamped - old);
            this.scroller.startScroll(0, 0, 0, target, 180);
            this.lastFlingY = 0;
            // Setting the drag flag lets computeScroll send the viewport report and the
            // scroll-stopped state when the animation ends.
            this.isDragging = true;
            this.onScrollStateChanged.invoke(Boolean.TRUE);
            postInvalidateOnAnimation();
        } else {
            setContentOffset(clamped);
            notifyViewportChanged();
        }
        // Returns the distance after clamping; from 900 with maximum 1000, a delta of 300 returns
        // 100.
        return clamped - old;
    }

    /**
     * Cancels any running layout and starts a new one on the layout executor.
     */
    public final void submitLayout(Map notes, boolean immediate, boolean resetScroll) {
        LayoutStyle currentStyle = this.style;
        if (currentStyle == null) {
            return;
        }

        List list = this.blocks;
        // Text is laid out at the view width minus left and right padding, with a minimum of 1.
        int contentWidth = getWidth() - currentStyle.paddingLeft - currentStyle.paddingRight;
        if (contentWidth < 1) {
            contentWidth = 1;
        }
        // No layout is started before the view has a width or when there are no paragraphs.
        if (getWidth() <= 0 || list.isEmpty()) {
            return;
        }
        // A saved anchor not yet restored takes priority over the current position.
        String oldAnchor = this.anchorId;
        if (oldAnchor == null) {
            ScrollAnchor anchor = computeAnchor();
            oldAnchor = anchor != null ? anchor.anchorId : null;
        }
        // The generation is incremented before the old future is cancelled, so the old build stops
        // at its next check even if it never sees the interrupt.
        this.layoutGeneration++;
        int generation = this.layoutGeneration;
        Future future = this.layoutFuture;
        if (future != null) {
            future.cancel(true);
        }
        // The posted scroll reset carries this generation.
        if (resetScroll) {
            post(new ScrollTask(generation, this));
        }
        this.layoutFuture = this.layoutExecutor.submit(new LineBreakTask(currentStyle, notes, immediate, this, list, oldAnchor, contentWidth, generation, resetScroll));
    }

    /**
     * Scrolls to a fraction of a complete chapter's height.
     */
    /** scrollToParagraphFraction under the pending-scroll queue's name. */
    public final boolean scrollToPosition(float pageFraction, int chapterIndex) {
        return scrollToParagraphFraction(pageFraction, chapterIndex);
    }

    /** scrollToAnchor under the pending-scroll queue's name. */
    public final boolean scrollToItem(int localOffset, String anchorId, boolean center) {
        return scrollToAnchor(localOffset, anchorId, center);
    }

    public final boolean scrollToParagraphFraction(float pageFraction, int chapterIndex) {
        ArrayList chapterBlocks = new ArrayList();
        for (Object element : this.layoutBlocks) {
            if (((LaidOutBlock) element).paragraph.chapterIndex == chapterIndex) {
                chapterBlocks.add(element);
            }
        }
        LaidOutBlock firstChapterBlock = (LaidOutBlock) CollectionUtils.firstOrNull(chapterBlocks);
        if (firstChapterBlock == null) {
            return false;
        }
        int chapterTop = firstChapterBlock.top;
        LaidOutBlock lastChapterBlock = (LaidOutBlock) CollectionUtils.last(chapterBlocks);
        // Only a complete chapter qualifies: its first block must be the chapter's first paragraph
        // and its last block must end the page.
        if (firstChapterBlock.paragraph.indexInChapter != 0 || !lastChapterBlock.paragraph.endsPage) {
            return false;
        }
        int chapterHeight = lastChapterBlock.top + lastChapterBlock.height - chapterTop;
        if (chapterHeight < 1) {
            chapterHeight = 1;
        }

        float clampedPageFraction = RangeUtils.clampFloat(pageFraction, 0.0f, 1.0f);
        // Chapter 0 at fraction 0 goes to offset 0, above contentTop. Otherwise the target is
        // chapter top plus fraction of height; top 5000, height 4000 and fraction 0.25 give 6000.
        float targetOffset = (chapterIndex != 0 || !(clampedPageFraction <= 0.0f)) ? chapterHeight * clampedPageFraction + chapterTop : 0.0f;

        // A running fling or animation is stopped so it cannot move the view away from the target.
        this.scroller.abortAnimation();
        setContentOffset(targetOffset);
        notifyViewportChanged();
        return true;
    }

    /**
     * Scrolls to the start of the block at the given index.
     */
    public final void scrollToBlock(int index, boolean animated) {
        LaidOutBlock block = (LaidOutBlock) CollectionUtils.getOrNull(index, this.layoutBlocks);
        if (block == null) {
            return;
        }
        // Same first-paragraph rule as blockScrollOffset, so the first block of chapter 0 scrolls
        // to 0.
        float blockOffset = blockScrollOffset(block, 0);
        if (animated) {
            scrollToOffset(blockOffset - this.scrollOffset, true);
            return;
        }
        setContentOffset(blockOffset);
        notifyViewportChanged();
    }

    /**
     * Scrolls to an offset inside the paragraph with the given id, optionally below the top inset.
     */
    public final boolean scrollToAnchor(int localOffset, String anchorId, boolean center) {
        LaidOutBlock block = null;
        Iterator it = this.layoutBlocks.iterator();
        while (it.hasNext()) {
            LaidOutBlock next = (LaidOutBlock) it.next();
            if (next.paragraph.id.equals(anchorId)) {
                block = next;
                break;
            }
        }
        if (block == null) {
            return false;
        }
        // When centering, the target is pushed down by the top inset plus half a text size so it
        // shows below the inset. With inset 60 and text size 40, offset 300 scrolls to block top +
        // 220.
        int centerOffset = 0;
        if (center) {
            LayoutStyle layoutStyle = this.style;
            if (layoutStyle != null) {
                centerOffset = layoutStyle.topInset;
            }
            centerOffset += MathUtils.roundToInt((layoutStyle != null ? layoutStyle.textSize : 0.0f) / 2.0f);
        }
        setContentOffset(blockScrollOffset(block, localOffset - centerOffset));
        notifyViewportChanged();
        return true;
    }

    /**
     * Returns false for a missing handle position.
     */
    public static final boolean isPointNearHandle(float x, float y, SelectableTextView view, CacheResult<Float, Float> cacheResult) {
        if (cacheResult == null) {
            return false;
        }
        float hox = x - cacheResult.first.floatValue();
        float hoy = y - cacheResult.second.floatValue();
        float radius = view.handleTouchRadius;
        // Compares squared distances to skip the square root: radius 56 with dx 30 and dy 40 gives
        // 2500 ≤ 3136, a hit.
        return hoy * hoy + hox * hox <= radius * radius;
    }

    /**
     * Returns a rough size for a block before it is laid out.
     */
    public static final int estimateBlockSize(Paragraph paragraph, int imageSize, float textSize) {
        // Images count as the given image size, blank lines as half the text size, and text as its
        // character count, all at least 1. Text size 40 gives 20 for a blank line.
        if (paragraph.image != null) {
            return imageSize;
        }
        if (paragraph.isBlankLine) {
            int half = MathUtils.roundToInt(textSize / 2.0f);
            if (half >= 1) {
                return half;
            }
        } else {
            int length = paragraph.text.length();
            if (length >= 1) {
                return length;
            }
        }
        return 1;
    }

    /**
     * Lays out all paragraphs, reusing cached blocks, and returns the blocks with the total height.
     * Returns null when the thread is interrupted or a newer layout generation started.
     */
    public static final CacheResult<List, Integer> buildLayouts(LayoutStyle style, int generation, SelectableTextView view, HashMap cache, int width, TextPaint titlePaint, TextPaint bodyPaint, List paragraphs) {
        // Blocks are stacked from the style's contentTop, so the returned total includes that top
        // margin.
        int top = style.contentTop;
        ArrayList laidOut = new ArrayList(paragraphs.size());
        for (Object item : paragraphs) {
            Paragraph paragraph = (Paragraph) item;
            boolean interrupted = Thread.currentThread().isInterrupted();
            Bitmap bitmap = null;
            // Checked before every paragraph, so a cancelled or superseded build stops within one
            // paragraph.
            if (interrupted || generation != view.layoutGeneration) {
                return null;
            }
            LaidOutBlock cached = (LaidOutBlock) cache.get(paragraph.id);
            // A cached block is reused only while its paragraph equals the current one; otherwise
            // it is rebuilt.
            if (cached == null || !cached.paragraph.equals(paragraph)) {
                cached = null;
            }
            LaidOutBlock block;
            if (cached != null) {
                // A reused block keeps its layout, bitmap and height but gets the new top.
                block = new LaidOutBlock(cached.paragraph, cached.layout, cached.bitmap, top, cached.height);
            } else {
                ImageRef image = paragraph.image;
                if (image != null) {
                    String path = image.path;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    // Files whose bounds cannot be read get no bitmap but still take up space
                    // below.
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        // Largest power-of-two sample size that keeps the bitmap at least as wide as the content.
                        int sampleSize = 1;
                        while (true) {
                            int nextSize = sampleSize * 2;
                            // Doubles the sample size while the halved width still covers the
                            // content width. Width 4000 at content width 1000 gives 2, then 4,
                            // then stops, since 500 < 1000; the bitmap is decoded 1000 wide.
                            if (options.outWidth / nextSize < width) {
                                break;
                            }
                            sampleSize = nextSize;
                        }
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        decodeOptions.inSampleSize = sampleSize;
                        bitmap = BitmapFactory.decodeFile(path, decodeOptions);
                    }
                    String boundsPath = paragraph.image.path;
                    float textSize = style.textSize;
                    BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                    boundsOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(boundsPath, boundsOptions);
                    int outWidth = boundsOptions.outWidth;
                    int height;
                    // Height follows the file's aspect ratio at content width: 2000×1500 at width
                    // 1000 gives 750.
                    if (outWidth > 0 && boundsOptions.outHeight > 0) {
                        height = MathUtils.roundToInt((float) width * boundsOptions.outHeight / outWidth);
                        if (height < 1) {
                            height = 1;
                        }
                    } else {
                        // Without readable bounds, the image takes six text sizes of height.
                        height = MathUtils.roundToInt(textSize) * 6;
                        if (height < 1) {
                            height = 1;
                        }
                    }
                    block = new LaidOutBlock(paragraph, null, bitmap, top, height < 1 ? 1 : height);
                } else if (paragraph.isBlankLine) {
                    int spacing = style.paragraphSpacing;
                    // Blank lines take the paragraph spacing, at least 1.
                    block = new LaidOutBlock(paragraph, null, null, top, spacing < 1 ? 1 : spacing);
                } else {
                    TextPaint paint = paragraph.isTitle ? titlePaint : bodyPaint;
                    int indent = style.firstLineIndent;
                    SpannableString text = new SpannableString(paragraph.text);
                    // Titles never get the first-line indent.
                    if (!paragraph.isTitle && indent > 0) {
                        text.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    Iterable notes = (List) view.noteMap.get(paragraph.id);
                    if (notes == null) {
                        notes = EmptyItems.INSTANCE;
                    }
                    ArrayList highlighted = new ArrayList();
                    for (Object note : notes) {
                        // Only type 3 spans change the text color; onDraw paints their opaque fill
                        // behind the text.
                        if (((NoteSpan) note).type == 3L) {
                            highlighted.add(note);
                        }
                    }
                    int size = highlighted.size();
                    for (int k = 0; k < size; k++) {
                        NoteSpan note = (NoteSpan) highlighted.get(k);
                        int start = RangeUtils.clampInt(note.start, 0, text.length());
                        int end = RangeUtils.clampInt(note.end, start, text.length());
                        if (end > start) {
                            text.setSpan(new ForegroundColorSpan(-1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    float textSize = paragraph.isTitle ? style.titleTextSize : style.textSize;
                    int spacing = 0;
                    StaticLayout layout = LayoutHelper.createStaticLayout(text, paint, width, textSize, style.justify, false);
                    // A page-ending paragraph gets the chapter-end spacing unless suppressed, in
                    // which case it gets none; other paragraphs get paragraph spacing.
                    if (paragraph.endsPage && !paragraph.suppressEndSpacing) {
                        spacing = style.chapterEndSpacing;
                    } else if (!paragraph.endsPage) {
                        spacing = style.paragraphSpacing;
                    }
                    block = new LaidOutBlock(paragraph, layout, null, top, layout.getHeight() + spacing);
                }
            }
            // Rebuilt or reused, the block is stored back under its id, so the cache holds the
            // latest top.
            cache.put(paragraph.id, block);
            laidOut.add(block);
            // Each block starts where the previous one ends.
            top += block.height;
        }

        // Record the total height of every chapter that was laid out completely.
        LinkedHashMap byChapter = new LinkedHashMap();
        int count = laidOut.size();
        for (int k = 0; k < count; k++) {
            Object block = laidOut.get(k);
            Integer chapter = ((LaidOutBlock) block).paragraph.chapterIndex;
            Object group = byChapter.get(chapter);
            if (group == null) {
                group = new ArrayList();
                byChapter.put(chapter, group);
            }
            ((List) group).add(block);
        }
        for (Object value : byChapter.values()) {
            List group = (List) value;
            // Only chapters laid out from the first paragraph through a page end are stored. The
            // key combines the chapter's paragraphs, the style and the width.
            if (((LaidOutBlock) CollectionUtils.first(group)).paragraph.indexInChapter == 0 && ((LaidOutBlock) CollectionUtils.last(group)).paragraph.endsPage) {
                ArrayList chapterParagraphs = new ArrayList(CollectionDefaults.sizeOrDefault(group, 10));
                Iterator it = group.iterator();
                while (it.hasNext()) {
                    chapterParagraphs.add(((LaidOutBlock) it.next()).paragraph);
                }
                HeightStore store = LayoutCache.heights;
                String key = LayoutHelper.chapterKey(chapterParagraphs, style, width);
                Iterator heightIterator = group.iterator();
                int chapterHeight = 0;
                while (heightIterator.hasNext()) {
                    chapterHeight += ((LaidOutBlock) heightIterator.next()).height;
                }
                if (chapterHeight < 1) {
                    chapterHeight = 1;
                }
                store.put(chapterHeight, key);
            }
        }
        // The final top is the content bottom, used as the total content height.
        return new CacheResult<>(laidOut, Integer.valueOf(top));
    }
}
