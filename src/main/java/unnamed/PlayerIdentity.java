/*
 * Value type compared by name: two instances with the same name are equal and hash as their name
 * String does, so they work as map keys.
 */
package unnamed;

/** Which player a component works for (media3's PlayerId): the name the player was given. */
public final class PlayerIdentity {
    public final String name;

    public PlayerIdentity(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // name must be non-null: hashCode throws NullPointerException on a null name, as does
        // equals when the other object's name is null.
        return obj instanceof PlayerIdentity && ((PlayerIdentity) obj).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
