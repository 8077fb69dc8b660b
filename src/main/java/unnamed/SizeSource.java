/*
 * Values are read on each call, so viewport changes show up at once.
 */
package unnamed;

/**
 * A size in dp that is read when needed (the pager's viewport, as SwipeAnimator reads it to find
 * how far a page swipe travels): width and height.
 */
public interface SizeSource {
    float width();

    float height();
}
