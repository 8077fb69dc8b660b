/*
 * Holds a scrollable's axis in one mutable field.
 */
package unnamed;

/**
 * A scrollable's settings: orientation is its orientation.
 */
public class ScrollableSettings {
    public ScrollAxis orientation;

    public ScrollableSettings(ScrollAxis orientation) {
        this.orientation = orientation;
    }
}
