package unnamed;

/**
 * A text layout result under its short name: Brush holds it (its a/input, b/layout and size);
 * this class only extends it.
 */
public class p95 extends Brush {
    public p95(SelectionSegment input, MultiParagraphLayout layout, long size) {
        super(input, layout, size);
    }
}
