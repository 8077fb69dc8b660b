package unnamed;

public abstract class ColorDefaults3 {
    /**
     * Default color spec with fixed components.
     */
    public static final ColorSpec DefaultColor = new ColorSpec(0.1f, 0.1f, 0.0f, 1.0f);
}
