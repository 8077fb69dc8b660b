package unnamed;

/**
 * Builds enter and exit transitions (j21) under their short name: d slides the content in from
 * the offset that slideOffset gives for its full height (slideIn), f slides it out to that offset
 * (slideOut), both with the animation spec given.
 */
public final class SlideTransitions {
    private SlideTransitions() {
    }

    public static j21 d(TweenAnimationSpec spec, kd1 slideOffset) {
        return new j21(spec, slideOffset, true);
    }

    public static j21 f(TweenAnimationSpec spec, kd1 slideOffset) {
        return new j21(spec, slideOffset, false);
    }
}
