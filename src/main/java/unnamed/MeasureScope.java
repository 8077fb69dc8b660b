/*
 * Gives layout two forms; the four-argument one forwards with a null secondary block, so
 * implementers only write the five-argument version.
 */
package unnamed;

import java.util.Map;

/**
 * The scope a layout measures its children in (an IntrinsicScope that can also make the result):
 * layout gives the measured size, the alignment lines and the block that places the children.
 */
public interface MeasureScope extends IntrinsicScope {
    /**
     * secondaryBlock may be null, as the shorter form passes it.
     */
    MeasureResult layout(int width, int height, Map alignmentLines, ValueCallback3 placementBlock, ValueCallback3 secondaryBlock);

    default MeasureResult layout(int width, int height, Map alignmentLines, ValueCallback3 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock, null);
    }
}
