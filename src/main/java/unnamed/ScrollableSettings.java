package unnamed;

/**
 * A scrollable's settings: d is its orientation.
 */
public class ScrollableSettings {
    public ScrollAxis d;

    public ScrollableSettings(ScrollAxis orientation) {
        this.d = orientation;
    }
}
