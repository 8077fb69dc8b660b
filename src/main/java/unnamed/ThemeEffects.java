/*
 * Carries one immutable effect flag per palette, set once in the constructor.
 */
package unnamed;

/**
 * The visual effects a color palette asks for: flatCovers draws book covers without their soft
 * shadow.
 */
public final class ThemeEffects {
    public final boolean flatCovers;

    public ThemeEffects(boolean flatCovers) {
        this.flatCovers = flatCovers;
    }
}
