/*
 * Adds up drag past a list end in an observable state and, when drawing, translates the content by
 * a damped, capped share of it. release sets the pull back to zero, so the next draw has no shift.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * The overscroll effect of a scrolling list (ScrollHelpers.rememberOverscroll): while a drag
 * pulls the list past an end, the content is shifted by a damped part of the pull (a stretch);
 * releasing the drag lets it go back. pull is a state, so a change redraws the list.
 */
public final class ListOverscroll implements FontInfo2, Modifier.DrawElement {
    /** The part of the pull distance that the content moves. */
    static final float DAMPING = 0.3f;
    /** The most the content moves, as a part of the list's size. */
    static final float MAX_FRACTION = 0.1f;

    public final ObservableState pull = new ObservableState(0.0f);

    /** Adds a drag of delta px past an end. */
    public void pullBy(float delta) {
        // Pulls add up over one drag: deltas of 40 and then 60 leave pull at 100.
        pull.setValue(((Number) pull.getValue()).floatValue() + delta);
    }

    /** The drag ended: the content goes back. */
    public void release() {
        pull.setValue(0.0f);
    }

    @Override
    public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
        float limit = width * MAX_FRACTION;
        // Example: width 1000 caps the shift at 100. A pull of 200 gives 60, while a pull of 500
        // gives 150, which is clamped to 100. The shift is always along x.
        float shift = Math.max(-limit, Math.min(limit, ((Number) pull.getValue()).floatValue() * DAMPING));
        // With no shift the content is drawn directly, skipping the save and restore.
        if (shift == 0.0f) {
            drawContent.run();
            return;
        }
        // Restoring to the saved count undoes the translation even if the content left extra saves
        // on the canvas.
        int saved = canvas.save();
        canvas.translate(shift, 0.0f);
        drawContent.run();
        canvas.restoreToCount(saved);
    }
}
