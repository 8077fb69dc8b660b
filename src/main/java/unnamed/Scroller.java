/*
 * Passes its three arguments straight to ScrollMeasure and adds nothing, so every behaviour is the
 * parent's.
 */
package unnamed;

/** Another name for ScrollMeasure, the scrolling logic of a container (a thin subclass). */
public class Scroller extends ScrollMeasure {
    public Scroller(ValueCallback3 consumeDelta, boolean vertical, boolean reverseDirection) {
        super(consumeDelta, vertical, reverseDirection);
    }
}
