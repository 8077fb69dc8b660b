/*
 * Keeps only the scroller it was built with, in a final field that its users read.
 */
package unnamed;

/**
 * The scope a fling runs in (ScrollScope of a fling): it scrolls through the scroller it was
 * made for, which dispatches each step to the scrollable and its nested-scroll parents.
 */
public final class Flinger {
    public final Scroller scroller;

    public Flinger(Scroller scroller) {
        this.scroller = scroller;
    }
}
