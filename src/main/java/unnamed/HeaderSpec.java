/*
 * Carries one colour string for a palette's header entry, unparsed.
 */
package unnamed;

/** The header entry of a theme's colour palette: its colour as a hex string. */
public final class HeaderSpec {
    public final String color;

    public HeaderSpec(String color) {
        this.color = color;
    }
}
