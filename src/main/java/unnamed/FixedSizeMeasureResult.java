/*
 * Adds nothing to LayoutResult: the width, height, alignment-line map and placement callback pass
 * to its constructor unchanged.
 */
package unnamed;

import java.util.Map;

/**
 * The measure result a measure scope's layout() makes: a LayoutResult of the given size,
 * alignment lines and placement block.
 */
public final class FixedSizeMeasureResult extends LayoutResult {
    public FixedSizeMeasureResult(int width, int height, Map alignmentLines, ValueCallback3 placement) {
        super(width, height, alignmentLines, placement);
    }
}
