/*
 * An abstract Painter subclass with no members of its own except a static drawIcon, which passes
 * every argument unchanged to IconComposables.drawIcon.
 */
package unnamed;

/**
 * A painter an icon is drawn with, as the toolbars hold painterResource's result (ImagePainter
 * extends it); drawIcon is Icon(imageVector, contentDescription, modifier, tint), that is
 * IconComposables.drawIcon, under this name.
 */
public abstract class IconPainter extends Painter {
    protected IconPainter() {
    }

    public static void drawIcon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconComposables.drawIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
