package unnamed;

/**
 * An enter (or exit) transition (Compose's EnterTransition): the animation
 * spec it runs with (a), and the slide offset (b: given the content's full height in pixels, the
 * offset it slides in from or out to). SlideTransitions builds them; ComposerAnimationHelpers.AnimatedVisibility plays them.
 */
public final class VisibilityTransition {
    public final TweenAnimationSpec a;
    public final SingleArgFunction b;
    /** True for an enter transition, false for an exit. */
    public final boolean c;

    public VisibilityTransition(TweenAnimationSpec spec, SingleArgFunction slideOffset, boolean enter) {
        this.a = spec;
        this.b = slideOffset;
        this.c = enter;
    }

    /** The slide offset in pixels for content of the given full height. */
    public final int offsetFor(int fullHeight) {
        return this.b == null ? 0 : ((Number) this.b.invoke(Integer.valueOf(fullHeight))).intValue();
    }
}
