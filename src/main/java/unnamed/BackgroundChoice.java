/*
 * An immutable value with no equals override, so two choices with the same fields still count as
 * different objects to equals and to hash maps.
 */
package unnamed;

/** The background chosen for one area: its own background, or followDefault to use the default one. */
public final class BackgroundChoice {
    public final boolean followDefault;
    public final BackgroundSpec background;

    public BackgroundChoice(boolean followDefault, BackgroundSpec background) {
        this.followDefault = followDefault;
        this.background = background;
    }
}
