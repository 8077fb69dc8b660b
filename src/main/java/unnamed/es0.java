package unnamed;

/**
 * Identifies the player that a renderer belongs to.
 */
public final class es0 {
    public final String a;

    public es0(String name) {
        this.a = name;
    }
}
