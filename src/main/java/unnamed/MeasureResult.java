/*
 * Interface only: callers read the size and alignment lines, then call placeChildren to position
 * the children.
 */
package unnamed;

import java.util.Map;

/**
 * What a measure pass yields: the measured size, the alignment lines it reports and the step that
 * places the children. LayoutResult is the runtime's implementation.
 */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
