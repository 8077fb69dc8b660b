/*
 * Immutable transition description whose offsetFor turns the slide function into a pixel offset
 * for a given content height.
 */
package unnamed;

/**
 * An enter (or exit) transition (Compose's EnterTransition): the animation
 * spec it runs with (animationSpec), and the slide offset (slideOffset: given the content's full height in pixels, the
 * offset it slides in from or out to). SlideTransitions builds them; ComposerAnimationHelpers.AnimatedVisibility plays them.
 */
public final class VisibilityTransition {
    public final TweenAnimationSpec animationSpec;
    public final SingleArgFunction slideOffset;
    /** True for an enter transition, false for an exit. */
    public final boolean enter;

    public VisibilityTransition(TweenAnimationSpec spec, SingleArgFunction slideOffset, boolean enter) {
        this.animationSpec = spec;
        this.slideOffset = slideOffset;
        this.enter = enter;
    }

    /** The slide offset in pixels for content of the given full height. */
    public final int offsetFor(int fullHeight) {
        // With no slide function the offset is 0. Otherwise the height is boxed and the function's
        // Number result is truncated to an int, so a returned 120.7f gives 120.
        return this.slideOffset == null ? 0 : ((Number) this.slideOffset.invoke(Integer.valueOf(fullHeight))).intValue();
    }
}
