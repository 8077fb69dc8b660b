/*
 * Measures text, keeping intrinsics, layout and intrinsic height for reuse until an input changes.
 * setDensity must supply a non-null data source before any measuring, since setLayoutDirection and
 * textLayoutResult require one. layoutWithConstraints and intrinsicHeight both go through
 * layoutText, which in turn goes through setLayoutDirection. setDensity and update clear the
 * intrinsics, the layout and the height memo so the next call measures again. Each of them, and
 * each layout request, also pushes a code into history.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Caches, for one text and style, the page state (paragraphIntrinsics), the last layout result (layoutCache) and the last
 * height measured for a width (cachedIntrinsicHeightInputWidth to cachedIntrinsicHeight). history is an event history: each event shifts in a two-bit
 * code, so only the latest 32 events fit in the long.
 */
public final class MultiParagraphLayoutCache {
    public AnnotatedText text;
    public FontResolver fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public LineConstrainer minLinesConstrainer;
    /**
     * Holds density and font scale packed into one long. It starts as UNSPECIFIED and lets
     * setDensity tell whether a new data source really differs.
     */
    public long lastDensity;
    public DataSource density;
    public ComposeState style;
    public TextIntrinsics paragraphIntrinsics;
    public Direction intrinsicsLayoutDirection;
    public Brush layoutCache;
    public int cachedIntrinsicHeightInputWidth;
    public int cachedIntrinsicHeight;
    public long history;

    /**
     * No data source is set here, so measuring before setDensity fails on requireNonNull.
     */
    public MultiParagraphLayoutCache(AnnotatedText annotatedText, ComposeState composeState, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines, int minLines, List list) {
        this.text = annotatedText;
        this.fontFamilyResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = list;
        this.lastDensity = PackedDensity.UNSPECIFIED;
        this.style = composeState;
        // -1 means no cached height; intrinsicHeight() only trusts cachedIntrinsicHeightInputWidth when it is not -1.
        this.cachedIntrinsicHeightInputWidth = -1;
        this.cachedIntrinsicHeight = -1;
    }

    /**
     * Height for a width, memoized for the last width only. minLines above 1 needs a non-null data
     * source set through setDensity(), or requireNonNull throws.
     */
    public final int intrinsicHeight(int width, Direction direction) {
        if (width == this.cachedIntrinsicHeightInputWidth && this.cachedIntrinsicHeightInputWidth != -1) {
            return this.cachedIntrinsicHeight;
        }
        // Width is capped at the given width and height is unbounded. Unless minLines raises it,
        // the minimum height stays 0.
        long constraints = ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE);
        int minLines = this.minLines;
        if (minLines > 1) {
            LineConstrainer constrainer = this.minLinesConstrainer;
            ComposeState composeState = this.style;
            DataSource dataSource = this.density;
            Objects.requireNonNull(dataSource);
            LineConstrainer updated = LineConstrainer.obtain(constrainer, direction, composeState, dataSource, this.fontFamilyResolver);
            // The constrainer is stored so the next call passes it back into obtain.
            this.minLinesConstrainer = updated;
            constraints = updated.constrain(constraints, minLines);
        }
        // The height is rounded up and kept at least the constraints' minimum. For example, 40.2
        // becomes 41, but becomes 60 if minLines set a minimum height of 60.
        int height = ComposeHelpers.ceilToInt(layoutText(constraints, direction).height);
        int minHeight = Dimensions2.getMinHeight(constraints);
        if (height < minHeight) {
            height = minHeight;
        }
        this.cachedIntrinsicHeightInputWidth = width;
        this.cachedIntrinsicHeight = height;
        return height;
    }

    /**
     * Always measures anew. maxLines is kept only when soft wrap is on or overflow is not 2, 4 or
     * 5, and it is at least 1. Otherwise 1 is used, e.g. softWrap false with overflow 2 gives 1
     * whatever maxLines is.
     */
    public final MultiParagraphLayout layoutText(long constraints, Direction direction) {
        // The intrinsics are reused unless the direction changed or they went stale.
        TextIntrinsics pageState = setLayoutDirection(direction);
        return new MultiParagraphLayout(pageState, ParagraphConstraints.resolve(constraints, this.softWrap, this.overflow, pageState.getMaxWidth()), (this.softWrap || (this.overflow != 2 && this.overflow != 4 && this.overflow != 5)) && this.maxLines >= 1 ? this.maxLines : 1, this.overflow);
    }

    /**
     * Returns true when layoutCache was replaced.
     */
    public final boolean layoutWithConstraints(long constraints, Direction direction) {
        // every layout request is recorded in the two-bit history
        this.history = (this.history << 2) | 3;
        // This applies the same minLines adjustment as intrinsicHeight, so the comparison below
        // sees adjusted constraints on both sides.
        if (this.minLines > 1) {
            LineConstrainer constrainer = this.minLinesConstrainer;
            ComposeState composeState = this.style;
            DataSource dataSource = this.density;
            Objects.requireNonNull(dataSource);
            LineConstrainer updated = LineConstrainer.obtain(constrainer, direction, composeState, dataSource, this.fontFamilyResolver);
            this.minLinesConstrainer = updated;
            constraints = updated.constrain(constraints, this.minLines);
        }
        Brush brush = this.layoutCache;
        if (brush != null) {
            MultiParagraphLayout layout = brush.b;
            SelectionSegment segment = brush.a;
            // Once the measured input reports stale, reuse is not considered and the text is
            // measured again.
            if (!layout.textInput.isStale()) {
                Direction previousDirection = segment.direction;
                long previousConstraints = segment.constraints;
                // Reuse needs the same direction and either equal constraints, or equal min and
                // max widths with a max height that still fits the layout and no overflow. For
                // example, with a layout height of 300 and no overflow, a max height of 400 reuses
                // the layout, while 200 forces a new measurement.
                if (direction == previousDirection && (Dimensions2.areEqual(constraints, previousConstraints) || (Dimensions2.getMaxWidth(constraints) == Dimensions2.getMaxWidth(previousConstraints) && Dimensions2.getMinWidth(constraints) == Dimensions2.getMinWidth(previousConstraints) && !(Dimensions2.getMaxHeight(constraints) < layout.height) && !layout.hasOverflow))) {
                    Brush cached = this.layoutCache;
                    cached.getClass();
                    // Identical constraints leave layoutCache as it is. Otherwise only the wrapper is
                    // rebuilt around the existing layout, with no new measurement.
                    if (Dimensions2.areEqual(constraints, cached.a.constraints)) {
                        return false;
                    }
                    Brush current = this.layoutCache;
                    current.getClass();
                    // The new constraints are stored in the wrapper, and the size is clamped to
                    // them.
                    this.layoutCache = textLayoutResult(direction, constraints, current.b);
                    return true;
                }
            }
        }
        // Reached when there is no cache, the cache is stale, or the reuse test fails.
        this.layoutCache = textLayoutResult(direction, constraints, layoutText(constraints, direction));
        return true;
    }

    /**
     * The first non-null source is only stored. After that, a null source or a change in the
     * packed density or font scale pushes code 1 and clears every cache. A different source with
     * equal values is ignored.
     */
    public final void setDensity(DataSource dataSource) {
        long packed;
        DataSource previous = this.density;
        if (dataSource != null) {
            int marker = PackedDensity.initMarker;
            packed = PackedDensity.pack(dataSource.getDensity(), dataSource.getFontScale());
        } else {
            packed = PackedDensity.UNSPECIFIED;
        }
        if (previous == null) {
            this.density = dataSource;
            this.lastDensity = packed;
        } else {
            if (dataSource == null || this.lastDensity != packed) {
                this.density = dataSource;
                this.lastDensity = packed;
                this.history = (this.history << 2) | 1;
                this.paragraphIntrinsics = null;
                this.layoutCache = null;
                this.cachedIntrinsicHeight = -1;
                this.cachedIntrinsicHeightInputWidth = -1;
            }
        }
    }

    public final TextIntrinsics setLayoutDirection(Direction direction) {
        TextIntrinsics pageState = this.paragraphIntrinsics;
        // When the intrinsics are rebuilt, the style's defaults are resolved for the direction and
        // null placeholders become EmptyList.g.
        if (pageState == null || direction != this.intrinsicsLayoutDirection || pageState.isStale()) {
            this.intrinsicsLayoutDirection = direction;
            AnnotatedText annotatedText = this.text;
            ComposeState resolved = TextIntrinsics.resolveDefaults(this.style, direction);
            DataSource dataSource = this.density;
            Objects.requireNonNull(dataSource);
            List list = this.placeholders;
            pageState = new TextIntrinsics(annotatedText, resolved, list == null ? EmptyList.g : list, dataSource, this.fontFamilyResolver, this.softWrap);
        }
        this.paragraphIntrinsics = pageState;
        return pageState;
    }

    public final Brush textLayoutResult(Direction direction, long constraints, MultiParagraphLayout layout) {
        // The reported width never exceeds the intrinsics' max width. For example, a max of 180.4
        // and a layout width of 200 give 180.4, which is then rounded up to 181.
        float width = Math.min(layout.textInput.getMaxWidth(), layout.width);
        List list = this.placeholders;
        // the size is packed as width in the high and height in the low 32 bits
        return new Brush(new SelectionSegment(this.text, this.style, list == null ? EmptyList.g : list, this.maxLines, this.softWrap, this.overflow, Objects.requireNonNull(this.density), direction, this.fontFamilyResolver, constraints), layout, ConstraintsUtils.constrain(constraints, (long) ComposeHelpers.ceilToInt(width) << 32 | ComposeHelpers.ceilToInt(layout.height) & 0xffffffffL));
    }

    /**
     * Every call clears all caches and pushes code 2. A style whose layout differs first pushes an
     * extra 0, so history 0b11 becomes 0b110010.
     */
    public final void update(AnnotatedText annotatedText, ComposeState composeState, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines, int minLines, List list) {
        this.text = annotatedText;
        // The comparison has to happen before style is overwritten.
        boolean sameLayout = composeState.sameLayoutAs(this.style);
        this.style = composeState;
        if (!sameLayout) {
            this.history <<= 2;
            this.paragraphIntrinsics = null;
            this.layoutCache = null;
            this.cachedIntrinsicHeight = -1;
            this.cachedIntrinsicHeightInputWidth = -1;
        }
        this.fontFamilyResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = list;
        this.history = (this.history << 2) | 2;
        this.paragraphIntrinsics = null;
        this.layoutCache = null;
        this.cachedIntrinsicHeight = -1;
        this.cachedIntrinsicHeightInputWidth = -1;
    }

    @Override
    public final String toString() {
        Object constraints = "null";
        // Only whether a layout is cached is shown, never its content.
        String str = this.layoutCache != null ? "<TextLayoutResult>" : "null";
        StringBuilder builder = StringBuilders.concat("MultiParagraphLayoutCache(textLayoutResult=", str, ", lastDensity=", PackedDensity.format(this.lastDensity), ", history=");
        builder.append(this.history);
        builder.append(", constraints=");
        Brush current = this.layoutCache;
        if (current != null) {
            // Constraints come from the cached segment. The output says "null" when nothing is
            // cached.
            SelectionSegment segment = current.a;
            if (segment != null) {
                constraints = new Dimensions2(segment.constraints);
            }
        }
        builder.append(constraints);
        builder.append(")");
        return builder.toString();
    }
}
