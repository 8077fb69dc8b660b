/*
 * An immutable holder of one voice style name, set at construction.
 */
package unnamed;

/** A speaking style of a voice, shown by its name. */
public final class StyleHolder {
    public final String name;

    public StyleHolder(String name) {
        this.name = name;
    }
}
