/*
 * Holds mutable per-type state written by the host's insets callbacks. The animating flag is
 * observable, while the Insets fields are plain fields.
 */
package unnamed;

import android.graphics.Insets;

/**
 * The insets of one type as the host knows them: current and maximum insets, and while an
 * animation of the type runs (animating), the insets it starts from and goes to, with their
 * rulers.
 */
public final class InsetsValues {
    public final ObservableState animating = new ObservableState(Boolean.FALSE);
    /**
     * Every insets field starts at Insets.NONE and animating starts as false, so a type read
     * before any callback shows zero insets and no animation.
     */
    public Insets currentInsets = Insets.NONE;
    public Insets maximumInsets = Insets.NONE;
    public Insets sourceInsets = Insets.NONE;
    public Insets targetInsets = Insets.NONE;
    public final RectRulers sourceRulers = new RectRulers("source");
    public final RectRulers targetRulers = new RectRulers("target");
}
