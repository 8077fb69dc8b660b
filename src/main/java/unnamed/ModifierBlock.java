/*
 * Measures what it wraps and places it at the origin. For variant 5, the constraints carry a
 * minimum height eased from 24 to 16 dp by a progress value read at layout time. Other variants
 * pass the constraints through, and every variant reports its size clamped to the incoming
 * constraints.
 */
package unnamed;

/**
 * A layout block of a modifier chain (Modifier.layout { measurable, constraints -> ... }), one
 * class chosen by variant, reading its value through reader when it measures (so a changing value
 * is read at layout time, not when composing). Variant 5 is a text field label's minimum height:
 * from the text line height (24 dp) at rest to the floated label's line height (16 dp) as the
 * label progress (reader, a Float 0..1) goes from 0 to 1; the label is measured with that minimum
 * height and placed at the top. Other variants measure and place what they wrap unchanged.
 * Inferred from its one caller (ReaderUiUtils2.TextFieldLayout: the label box's layout id, this
 * block, then wrapContentHeight and the label padding) and the label progress it reads.
 */
public final class ModifierBlock implements Modifier.LayoutElement {
    /** The label's minimum line height at rest and floated, in dp. */
    static final float REST_LINE_HEIGHT = 24.0f;
    static final float FLOATED_LINE_HEIGHT = 16.0f;

    public final int variant;
    public final Action reader;

    public ModifierBlock(int variant, Action reader) {
        this.variant = variant;
        this.reader = reader;
    }

    @Override
    public long layout(Density density, long constraints, Modifier.Inner inner) {
        long inside = constraints;
        switch (variant) {
            case 5: {
                float progress = ((Number) reader.invoke()).floatValue();
                // This is a linear interpolation: progress 0 gives 24 dp, 1 gives 16 dp, and 0.5
                // gives 24 - 8 * 0.5 = 20 dp.
                float minDp = REST_LINE_HEIGHT + (FLOATED_LINE_HEIGHT - REST_LINE_HEIGHT) * progress;
                int maxH = LayoutNodes.maxHeight(constraints);
                // The minimum never drops below the incoming minimum nor exceeds the maximum, e.g.
                // 20 dp as 50 px with a 40 px maximum becomes 40.
                int minH = Math.min(Math.max(LayoutNodes.minHeight(constraints), density.roundDpToPx(minDp)), maxH);
                inside = LayoutNodes.constraints(LayoutNodes.minWidth(constraints), LayoutNodes.maxWidth(constraints),
                        minH, maxH);
                break;
            }
            default:
                break;
        }
        long size = inner.measure(inside);
        // The wrapped size is clamped back to the outer constraints, so this element never reports
        // a size they forbid.
        int w = LayoutNodes.constrainWidth(constraints, LayoutNodes.width(size));
        int h = LayoutNodes.constrainHeight(constraints, LayoutNodes.height(size));
        inner.place(0, 0);
        return LayoutNodes.packSize(w, h);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierBlock && ((ModifierBlock) other).variant == variant
                && ((ModifierBlock) other).reader == reader;
    }

    @Override
    public int hashCode() {
        return variant * 31 + System.identityHashCode(reader);
    }
}
