/*
 * Adds no state or behaviour; its only constructor passes input, layout and size straight to
 * Brush.
 */
package unnamed;

/**
 * A text layout result: Brush holds it (its a/input, b/layout and size);
 * this class only extends it.
 */
public class TextLayoutResult extends Brush {
    public TextLayoutResult(SelectionSegment input, MultiParagraphLayout layout, long size) {
        super(input, layout, size);
    }
}
