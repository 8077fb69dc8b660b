package unnamed;

/** Icon(imageVector, contentDescription, modifier, tint): drawIcon is IconComposables.drawIcon under this name. */
public final class IconPainter {
    private IconPainter() {
    }

    public static void drawIcon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconComposables.drawIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
