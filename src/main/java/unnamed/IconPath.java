/*
 * A PathCommands subclass that adds nothing; both constructor arguments go straight to the
 * superclass.
 */
package unnamed;

/** The path builder of an icon under the name the theme cards use (PathCommands; nodes holds the commands). */
public final class IconPath extends PathCommands {
    public IconPath(byte unused, int mask) {
        super(unused, mask);
    }
}
