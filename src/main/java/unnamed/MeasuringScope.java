/*
 * Adds two conveniences: a pixel to dp division and a forwarding alias for layout.
 */
package unnamed;

import java.util.Map;

/**
 * The scope a LayoutNodeSpec measures in: a MeasureContext (another name for it, which it
 * extends) read through pxToDp (a pixel length in dp) and layoutResult (layout under the name
 * AnimatedSizeNode calls).
 */
public interface MeasuringScope extends MeasureContext {
    default float pxToDp(float px) {
        // Example: 30 px at density 3 is 10 dp.
        return px / getDensity();
    }

    default MeasureOutcome layoutResult(int width, int height, Map alignmentLines, ValueCallback3 placement) {
        return layout(width, height, alignmentLines, placement);
    }
}
