package unnamed;

/** The Image composable under the name TypefaceCompatBase calls it by (IconComposables.image). */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object tint, Composer composer, int changed, int defaults) {
        IconComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, tint, composer,
                changed, defaults);
    }
}
