package unnamed;

/**
 * Four rulers giving a rectangle's edges, through getters: another name for RectRulers, whose
 * rulers it gives (rulers).
 */
public final class RulerSet {
    public final RectRulers rulers;

    public RulerSet(RectRulers rulers) {
        this.rulers = rulers;
    }

    public RectRulers.Ruler getLeftRuler() {
        return rulers.left();
    }

    public RectRulers.Ruler getTopRuler() {
        return rulers.top();
    }

    public RectRulers.Ruler getRightRuler() {
        return rulers.right();
    }

    public RectRulers.Ruler getBottomRuler() {
        return rulers.bottom();
    }
}
