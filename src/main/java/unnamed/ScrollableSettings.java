package unnamed;

/**
 * A scrollable's settings under its short name: d is its orientation.
 */
public class ScrollableSettings {
    public t53 d;

    public ScrollableSettings(t53 orientation) {
        this.d = orientation;
    }
}
