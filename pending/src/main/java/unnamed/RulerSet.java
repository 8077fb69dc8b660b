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

    public Ruler getLeftRuler() {
        return rulers.left();
    }

    public Ruler getTopRuler() {
        return rulers.top();
    }

    public Ruler getRightRuler() {
        return rulers.right();
    }

    public Ruler getBottomRuler() {
        return rulers.bottom();
    }
}
