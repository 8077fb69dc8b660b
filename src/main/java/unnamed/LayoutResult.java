/*
 * Holds a finished measurement: the size, the alignment lines and the block that places the
 * children. The measuring node may set scope before placeChildren runs, and the block then
 * receives that scope.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The result of measuring a layout node (MeasureResult / MeasureOutcome): its size, alignment
 * lines and the placement block that positions the measured children. placeChildren runs the block
 * with the placement scope; a null block places nothing.
 */
public class LayoutResult implements MeasureOutcome {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final ValueCallback3 placement;
    /**
     * The scope handed to the placement block (the blocks cast it to their placement scope and
     * pass it to the static place helpers); null when the measuring node gives none.
     */
    public Object scope;

    public LayoutResult(int width, int height, Map alignmentLines, ValueCallback3 placement) {
        this.width = width;
        this.height = height;
        // A null map becomes an empty map, so getAlignmentLines never returns null.
        this.alignmentLines = alignmentLines != null ? alignmentLines : Collections.emptyMap();
        this.placement = placement;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public void placeChildren() {
        if (placement != null) {
            // Passes whatever scope holds at this moment, null included. The scope must be set
            // before this call for the block to get a usable placement scope.
            placement.invoke(scope);
        }
    }
}
