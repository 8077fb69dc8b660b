/*
 * A final name fixed at construction; without an equals override, two instances are equal only
 * when they are the same object.
 */
package unnamed;

/**
 * Identifies the player that a renderer belongs to.
 */
public final class PlayerId {
    public final String name;

    public PlayerId(String name) {
        this.name = name;
    }
}
