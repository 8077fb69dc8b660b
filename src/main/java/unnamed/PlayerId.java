package unnamed;

/**
 * Identifies the player that a renderer belongs to.
 */
public final class PlayerId {
    public final String a;

    public PlayerId(String name) {
        this.a = name;
    }
}
