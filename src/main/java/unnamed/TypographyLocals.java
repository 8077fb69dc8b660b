/*
 * A one-field alias holder; typography is assigned from TypographyLocal.current when the class
 * loads.
 */
package unnamed;

/** The typography composition local under the shelf menu's name (the same key as TypographyLocal.current). */
public final class TypographyLocals {
    public static final CompositionLocalKey typography = TypographyLocal.current;

    private TypographyLocals() {
    }
}
