/*
 * Lets a measure policy finish its pass by reporting a size, alignment lines and a placement
 * block.
 */
package unnamed;

import java.util.Map;

/**
 * The scope a measure policy measures in: a density that makes the result with layout(width,
 * height, alignment lines, placement block). ComposeUiNode is one (its layout returns a
 * LayoutResult, which is a MeasureOutcome).
 */
public interface MeasureContext extends Density {
    MeasureOutcome layout(int width, int height, Map alignmentLines, ValueCallback3 placement);

    /** The direction the content is laid out in (left to right, the app's, unless the scope says otherwise). */
    default LayoutDirection getLayoutDirection() {
        // Fixed to left to right; implementations that know the real direction must override it.
        return LayoutDirection.Ltr;
    }
}
