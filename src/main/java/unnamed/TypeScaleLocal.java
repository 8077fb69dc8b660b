/*
 * Re-exports TypographyLocal.current; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

/** The typography local under the type-scale name: TypographyLocal.current. */
public final class TypeScaleLocal {
    public static final CompositionLocalKey LOCAL = TypographyLocal.current;

    private TypeScaleLocal() {
    }
}
