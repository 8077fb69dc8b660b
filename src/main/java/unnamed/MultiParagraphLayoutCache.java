package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Caches, for one text and style, the page state (l), the last layout result (n) and the last
 * height measured for a width (o to p). q is an event history: each event shifts in a two-bit
 * code, so only the latest 32 events fit in the long.
 */
public final class MultiParagraphLayoutCache {
    public AnnotatedText a;
    public FontResolver b;
    public int c;
    public boolean d;
    public int e;
    public int f;
    public List g;
    public LineConstrainer h;
    public long i;
    public DataSource j;
    public ComposeState k;
    public TextIntrinsics l;
    public Direction m;
    public Brush n;
    public int o;
    public int p;
    public long q;

    public MultiParagraphLayoutCache(AnnotatedText annotatedText, ComposeState composeState, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines, int minLines, List list) {
        this.a = annotatedText;
        this.b = fontResolver;
        this.c = overflow;
        this.d = softWrap;
        this.e = maxLines;
        this.f = minLines;
        this.g = list;
        this.i = PackedDensity.UNSPECIFIED;
        this.k = composeState;
        // -1 means no cached height; intrinsicHeight() only trusts o when it is not -1.
        this.o = -1;
        this.p = -1;
    }

    /**
     * Height for a width, memoized for the last width only. minLines above 1 needs a non-null data
     * source set through setDensity(), or requireNonNull throws.
     */
    public final int intrinsicHeight(int width, Direction direction) {
        if (width == this.o && this.o != -1) {
            return this.p;
        }
        long constraints = ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE);
        int minLines = this.f;
        if (minLines > 1) {
            LineConstrainer constrainer = this.h;
            ComposeState composeState = this.k;
            DataSource dataSource = this.j;
            Objects.requireNonNull(dataSource);
            LineConstrainer updated = LineConstrainer.obtain(constrainer, direction, composeState, dataSource, this.b);
            this.h = updated;
            constraints = updated.constrain(constraints, minLines);
        }
        // Rounded up, then raised to the constraint's min height, which the line constrainer may
        // have lifted.
        int height = ComposeHelpers.ceilToInt(layoutText(constraints, direction).height);
        int minHeight = Dimensions2.getMinHeight(constraints);
        if (height < minHeight) {
            height = minHeight;
        }
        this.o = width;
        this.p = height;
        return height;
    }

    /**
     * Always measures anew. maxLines is kept only when soft wrap is on or overflow is not 2, 4 or
     * 5, and it is at least 1. Otherwise 1 is used, e.g. softWrap false with overflow 2 gives 1
     * whatever e is.
     */
    public final MultiParagraphLayout layoutText(long constraints, Direction direction) {
        TextIntrinsics pageState = setLayoutDirection(direction);
        return new MultiParagraphLayout(pageState, ParagraphConstraints.resolve(constraints, this.d, this.c, pageState.getMaxWidth()), (this.d || (this.c != 2 && this.c != 4 && this.c != 5)) && this.e >= 1 ? this.e : 1, this.c);
    }

    /**
     * Returns true when n was replaced.
     */
    public final boolean layoutWithConstraints(long constraints, Direction direction) {
        // every layout request is recorded in the two-bit history
        this.q = (this.q << 2) | 3;
        if (this.f > 1) {
            LineConstrainer constrainer = this.h;
            ComposeState composeState = this.k;
            DataSource dataSource = this.j;
            Objects.requireNonNull(dataSource);
            LineConstrainer updated = LineConstrainer.obtain(constrainer, direction, composeState, dataSource, this.b);
            this.h = updated;
            constraints = updated.constrain(constraints, this.f);
        }
        Brush brush = this.n;
        if (brush != null) {
            MultiParagraphLayout layout = brush.b;
            SelectionSegment segment = brush.a;
            if (!layout.textInput.isStale()) {
                Direction previousDirection = segment.direction;
                long previousConstraints = segment.constraints;
                // The old layout is reused for the same direction when the constraints match
                // exactly, or when both width bounds match, the new max height still holds the
                // measured height, and nothing overflowed.
                if (direction == previousDirection && (Dimensions2.areEqual(constraints, previousConstraints) || (Dimensions2.getMaxWidth(constraints) == Dimensions2.getMaxWidth(previousConstraints) && Dimensions2.getMinWidth(constraints) == Dimensions2.getMinWidth(previousConstraints) && !(Dimensions2.getMaxHeight(constraints) < layout.height) && !layout.hasOverflow))) {
                    Brush cached = this.n;
                    cached.getClass();
                    // Identical constraints leave n as it is. Otherwise only the wrapper is
                    // rebuilt around the existing layout, with no new measurement.
                    if (Dimensions2.areEqual(constraints, cached.a.constraints)) {
                        return false;
                    }
                    Brush current = this.n;
                    current.getClass();
                    this.n = textLayoutResult(direction, constraints, current.b);
                    return true;
                }
            }
        }
        this.n = textLayoutResult(direction, constraints, layoutText(constraints, direction));
        return true;
    }

    /**
     * The first source is stored without clearing anything. Later, a null source or a change in
     * packed density and font scale clears every cache and records code 1. An equal packing keeps
     * the previous source object.
     */
    public final void setDensity(DataSource dataSource) {
        long packed;
        DataSource previous = this.j;
        if (dataSource != null) {
            int marker = PackedDensity.initMarker;
            packed = PackedDensity.pack(dataSource.getDensity(), dataSource.getFontScale());
        } else {
            packed = PackedDensity.UNSPECIFIED;
        }
        if (previous == null) {
            this.j = dataSource;
            this.i = packed;
        } else {
            if (dataSource == null || this.i != packed) {
                this.j = dataSource;
                this.i = packed;
                this.q = (this.q << 2) | 1;
                this.l = null;
                this.n = null;
                this.p = -1;
                this.o = -1;
            }
        }
    }

    /**
     * Rebuilt only when missing, stale or the direction changed. Needs a non-null data source.
     */
    public final TextIntrinsics setLayoutDirection(Direction direction) {
        TextIntrinsics pageState = this.l;
        if (pageState == null || direction != this.m || pageState.isStale()) {
            this.m = direction;
            AnnotatedText annotatedText = this.a;
            ComposeState resolved = TextIntrinsics.resolveDefaults(this.k, direction);
            DataSource dataSource = this.j;
            Objects.requireNonNull(dataSource);
            List list = this.g;
            pageState = new TextIntrinsics(annotatedText, resolved, list == null ? EmptyList.g : list, dataSource, this.b, this.d);
        }
        this.l = pageState;
        return pageState;
    }

    public final Brush textLayoutResult(Direction direction, long constraints, MultiParagraphLayout layout) {
        // Both dimensions are rounded up before being fitted into the constraints.
        float width = Math.min(layout.textInput.getMaxWidth(), layout.width);
        List list = this.g;
        // the size is packed as width in the high and height in the low 32 bits
        return new Brush(new SelectionSegment(this.a, this.k, list == null ? EmptyList.g : list, this.e, this.d, this.c, Objects.requireNonNull(this.j), direction, this.b, constraints), layout, ConstraintsUtils.constrain(constraints, (long) ComposeHelpers.ceilToInt(width) << 32 | ComposeHelpers.ceilToInt(layout.height) & 0xffffffffL));
    }

    /**
     * Always clears the caches and records code 2. A compose state that is not layout-equivalent
     * first records code 0, so the history gains 0 then 2.
     */
    public final void update(AnnotatedText annotatedText, ComposeState composeState, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines, int minLines, List list) {
        this.a = annotatedText;
        boolean sameLayout = composeState.sameLayoutAs(this.k);
        this.k = composeState;
        if (!sameLayout) {
            this.q <<= 2;
            this.l = null;
            this.n = null;
            this.p = -1;
            this.o = -1;
        }
        this.b = fontResolver;
        this.c = overflow;
        this.d = softWrap;
        this.e = maxLines;
        this.f = minLines;
        this.g = list;
        this.q = (this.q << 2) | 2;
        this.l = null;
        this.n = null;
        this.p = -1;
        this.o = -1;
    }

    /**
     * Prints a placeholder instead of the layout result.
     */
    @Override
    public final String toString() {
        Object constraints = "null";
        String str = this.n != null ? "<TextLayoutResult>" : "null";
        StringBuilder builder = StringBuilders.concat("MultiParagraphLayoutCache(textLayoutResult=", str, ", lastDensity=", PackedDensity.format(this.i), ", history=");
        builder.append(this.q);
        builder.append(", constraints=");
        Brush current = this.n;
        if (current != null) {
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
