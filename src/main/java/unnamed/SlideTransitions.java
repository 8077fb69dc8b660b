/*
 * The two builders differ only in the boolean passed to VisibilityTransition, true for entering
 * and false for leaving. Both keep the given spec and offset function as they are.
 */
package unnamed;

/**
 * Builds enter and exit transitions (VisibilityTransition): d slides the content in from
 * the offset that slideOffset gives for its full height, slideOut slides it out to that offset
 * (slideOut), both with the animation spec given.
 */
public final class SlideTransitions {
    private SlideTransitions() {
    }

    public static VisibilityTransition slideIn(TweenAnimationSpec spec, SingleArgFunction slideOffset) {
        return new VisibilityTransition(spec, slideOffset, true);
    }

    public static VisibilityTransition slideOut(TweenAnimationSpec spec, SingleArgFunction slideOffset) {
        return new VisibilityTransition(spec, slideOffset, false);
    }
}
