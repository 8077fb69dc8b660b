/*
 * from turns any ThemePackage into this subclass by passing its fields to the ThemePackage
 * constructor. copy runs ThemePackage.copy and converts the result the same way. Because from
 * returns its argument unchanged when it already is a ZentropyRenderModel, converting twice makes
 * no new object.
 */
package unnamed;

/**
 * A color theme as the theme store (ImportParser) handles it: the same thing as ThemePackage,
 * which it extends (ThemePackage must not be final for this join). The constructor and copy take
 * the same arguments and masks as ThemePackage's; from gives a ThemePackage this type.
 */
public class ZentropyRenderModel extends ThemePackage {
    public ZentropyRenderModel(int schemaVersion, ThemeMode type, String themeId, String name, String author,
            String description, String createdAt, String updatedAt, ColorPalette light, ColorPalette dark,
            ColorPalette originalLight, ColorPalette originalDark, boolean builtIn, boolean eInk, int defaultsMask) {
        super(schemaVersion, type, themeId, name, author, description, createdAt, updatedAt, light, dark,
                originalLight, originalDark, builtIn, eInk, defaultsMask);
    }

    public static ZentropyRenderModel from(ThemePackage p) {
        // A null argument comes back as null, since casting null is allowed.
        if (p == null || p instanceof ZentropyRenderModel) {
            return (ZentropyRenderModel) p;
        }
        // Every field of p is passed through, and the mask argument is 0.
        return new ZentropyRenderModel(p.schemaVersion, p.type, p.themeId, p.name, p.author, p.description,
                p.createdAt, p.updatedAt, p.light, p.dark, p.originalLight, p.originalDark, p.builtIn, p.eInk, 0);
    }

    /** ThemePackage.copy: a set bit in keepMask keeps source's field, a clear one takes the argument. */
    public static ZentropyRenderModel copy(ThemePackage source, int schemaVersion, ThemeMode type, String themeId,
            String name, String author, String description, String createdAt, String updatedAt, ColorPalette light,
            ColorPalette dark, ColorPalette originalLight, ColorPalette originalDark, boolean eInk, int keepMask) {
        // If ThemePackage.copy already returns a ZentropyRenderModel, from hands it back as is;
        // otherwise its fields are copied once more into a new one.
        return from(ThemePackage.copy(source, schemaVersion, type, themeId, name, author, description, createdAt,
                updatedAt, light, dark, originalLight, originalDark, eInk, keepMask));
    }
}
