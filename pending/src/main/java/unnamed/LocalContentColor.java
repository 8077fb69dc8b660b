package unnamed;

/**
 * The content color local: the color (a ColorValue2) that text and icons inside a surface or
 * button take by default; black when nothing provides one.
 */
public final class LocalContentColor {
    public static final CompositionLocalKey local = new CompositionLocalKey("LocalContentColor", null) {
        @Override
        public Object defaultValue(Composer composer) {
            return new ColorValue2(Color3.Black);
        }
    };

    private LocalContentColor() {
    }
}
