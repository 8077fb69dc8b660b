/*
 * Immutable pair of values; DEFAULT uses a threshold of half the page width and a turn animation
 * of 300 ms.
 */
package unnamed;

/**
 * How the reader's pager turns pages, as PageSettingsKt.LOCAL provides it: the share of a page a
 * drag must pass to turn it and the page-turn animation time. PageState takes it on every
 * composition.
 */
public final class PageSettings {
    public static final PageSettings DEFAULT = new PageSettings(0.5f, 300);

    /** Fraction of the page width a released drag must pass to move to the next page. */
    public final float turnThreshold;
    /**
     * Length of the turn animation in milliseconds.
     */
    public final int animationMillis;

    public PageSettings(float turnThreshold, int animationMillis) {
        this.turnThreshold = turnThreshold;
        this.animationMillis = animationMillis;
    }
}
