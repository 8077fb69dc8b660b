package unnamed;

/**
 * A scrollable's settings under its short name: d is its orientation.
 */
public class ml4 {
    public t53 d;

    public ml4(t53 orientation) {
        this.d = orientation;
    }
}
