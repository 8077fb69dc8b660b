/*
 * The four final on* methods are what the dispatchers call; each forwards to the matching
 * overridable step, so subclasses change behaviour only there. The default steps do nothing or
 * hand back their input, so a subclass that overrides none of them passes bounds and insets
 * straight through. The glyph fields form separate state, used only by substitute and never
 * touched by the callback methods.
 */
package unnamed;

import java.util.List;

/**
 * A window-insets animation callback (WindowInsetsAnimationCompat.Callback). dispatchMode 0
 * (DISPATCH_MODE_STOP) keeps the events from the view's children; 1 lets them go on. The
 * platform (InsetsAnimationHandler, API 30+) and the view-tag dispatcher below 30
 * (WindowInsetsAnimationDispatcher) both deliver prepare, start, progress and end here; a
 * subclass overrides the onAnimation* / applyInsets steps it cares about, by default the bounds
 * and insets pass through unchanged. lastInsets is the insets the last end event carried.
 *
 * R8 merged a second shape into this class: a single-substitution subtable of a font's GSUB
 * lookup (coverage, then either a glyph delta or a table of substitutes by coverage index).
 */
public abstract class InsetsAnimationCallback {
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    public final int dispatchMode;
    public WindowInsets2 lastInsets;

    /** GSUB subtable: the coverage table that maps a glyph to its coverage index (or -1). */
    public Object coverage;
    /** GSUB format 1: the delta added to a covered glyph. */
    public int deltaGlyphId;
    /** GSUB format 2: the substitute glyph of each coverage index, or null for format 1. */
    public int[] substituteGlyphIds;

    /**
     * dispatchMode is fixed for the life of the callback; it is meant to be DISPATCH_MODE_STOP or
     * DISPATCH_MODE_CONTINUE_ON_SUBTREE.
     */
    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onAnimationPrepare() {
    }

    public AnimationBounds onAnimationStart(AnimationHolder animation, AnimationBounds bounds) {
        return bounds;
    }

    public WindowInsets2 applyInsets(WindowInsets2 insets, List runningAnimations) {
        return insets;
    }

    public void onAnimationEnd(AnimationHolder animation) {
    }

    /** Dispatcher form of prepare: the animation is about to start. */
    public final void onPrepare(AnimationHolder animation) {
        onAnimationPrepare();
    }

    /** Dispatcher form of start. */
    public final AnimationBounds onStart(AnimationHolder animation, AnimationBounds bounds) {
        return onAnimationStart(animation, bounds);
    }

    /** Dispatcher form of progress: returns the insets the children are given. */
    public final WindowInsets2 onProgress(WindowInsets2 insets, List runningAnimations) {
        return applyInsets(insets, runningAnimations);
    }

    /** Dispatcher form of end (the animation is not known there). */
    public final void onEnd() {
        // onAnimationEnd always receives null from here, so an override must not rely on its
        // animation argument.
        onAnimationEnd(null);
    }

    /** GSUB: the substitute of glyph, whose coverage index is coverageIndex. */
    public int substitute(int glyph, int coverageIndex) {
        // A non-null substitute table selects format 2; a coverage index past its end leaves the
        // glyph unchanged.
        int[] substitutes = this.substituteGlyphIds;
        if (substitutes != null) {
            return coverageIndex < substitutes.length ? substitutes[coverageIndex] : glyph;
        }
        // Format 1 adds the delta and keeps the low 16 bits, so results wrap: glyph 65535 with
        // delta 2 gives 1, and glyph 5 with delta -7 gives 65534.
        return (glyph + this.deltaGlyphId) & 0xFFFF;
    }
}
