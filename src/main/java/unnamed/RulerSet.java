/*
 * Wraps a RectRulers and exposes its rulers through four getters, each asking the wrapped instance
 * on every call instead of caching.
 */
package unnamed;

/**
 * Four rulers giving a rectangle's edges, through getters: another name for RectRulers, whose
 * rulers it gives (rulers). BorderRenderer.provideRulers reads packed insets as left, top, right,
 * bottom from the high bits and hands the second (a top inset, given as it is) to getRightRuler
 * and the third (taken from the width, a right edge) to getTopRuler, so those two getters give
 * the top and the right ruler.
 */
public final class RulerSet {
    /**
     * Fixed at construction, so every getter reads the same RectRulers; getLeftRuler and
     * getBottomRuler return its left() and bottom() as they are.
     */
    public final RectRulers rulers;

    public RulerSet(RectRulers rulers) {
        this.rulers = rulers;
    }

    public RectRulers.Ruler getLeftRuler() {
        return rulers.left();
    }

    public RectRulers.Ruler getTopRuler() {
        return rulers.right();
    }

    public RectRulers.Ruler getRightRuler() {
        return rulers.top();
    }

    public RectRulers.Ruler getBottomRuler() {
        return rulers.bottom();
    }
}
