package unnamed;

/**
 * A scrollable's settings under its short name: d is its orientation.
 */
public class ScrollableSettings {
    public ScrollAxis d;

    public ScrollableSettings(ScrollAxis orientation) {
        this.d = orientation;
    }
}
