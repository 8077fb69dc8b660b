/*
 * Holds an immutable colour theme: metadata strings, a theme mode, four colour palettes (current
 * and original light and dark), and builtIn and eInk flags. The full constructor requires the mode
 * and the palettes to be non-null and mirrors four fields into editor aliases. The mask
 * constructor replaces chosen arguments with defaults before delegating to it. copy builds a
 * changed instance field by field from a keep mask, and selectVariant picks the light or dark
 * palette from the mode and the system's dark setting.
 */
package unnamed;

public class ThemePackage {
    public final int schemaVersion;
    /**
     * Its ordinal drives selectVariant, so the order of ThemeMode's constants matters here.
     */
    public final ThemeMode type;
    public final String themeId;
    public final String name;
    public final String author;
    public final String description;
    public final String createdAt;
    public final String updatedAt;
    public final ColorPalette light;
    public final ColorPalette dark;
    public final ColorPalette originalLight;
    public final ColorPalette originalDark;
    /**
     * Can only be carried over by copy with keepMask bit 4096; every other copy resets it to
     * false.
     */
    public final boolean builtIn;
    public final boolean eInk;

    /**
     * Each set bit in defaultsMask replaces an argument with its default: bit 1 makes
     * schemaVersion 1, bit 2 makes type Automatic, bit 16 makes author empty, bits 64 and 128 make
     * createdAt and updatedAt now, bits 4096 and 8192 make builtIn and eInk false.
     */
    public ThemePackage(int schemaVersion, ThemeMode type, String themeId, String name, String author, String description, String createdAt, String updatedAt, ColorPalette light, ColorPalette dark, ColorPalette originalLight, ColorPalette originalDark, boolean builtIn, boolean eInk, int defaultsMask) {
        // Bits not named above (4, 8, 32 and 256 to 2048) have no default, so those arguments are
        // passed through unchanged. For example, mask 12288 (4096 + 8192) keeps every argument
        // except builtIn and eInk, which become false. Bits 64 and 128 each call
        // KeyedLocks.currentTimestamp() separately.
        this((defaultsMask & 1) != 0 ? 1 : schemaVersion, (defaultsMask & 2) != 0 ? ThemeMode.Automatic : type, themeId, name, (defaultsMask & 16) != 0 ? "" : author, description,
                (defaultsMask & 64) != 0 ? KeyedLocks.currentTimestamp() : createdAt, (defaultsMask & 128) != 0 ? KeyedLocks.currentTimestamp() : updatedAt, light, dark, originalLight, originalDark, (defaultsMask & 4096) != 0 ? false : builtIn, (defaultsMask & 8192) != 0 ? false : eInk);
    }

    /**
     * For each field, a set keepMask bit takes the value from source and a clear bit takes the
     * argument. The bits match the mask constructor's: 1 for schemaVersion, 2 type, 4 themeId, 8
     * name, and so on up to 8192 for eInk. There is no builtIn argument, so without bit 4096 the
     * copy is never built in.
     */
    public static ThemePackage copy(ThemePackage source, int schemaVersion, ThemeMode type, String themeId, String name, String author, String description, String createdAt, String updatedAt, ColorPalette light, ColorPalette dark, ColorPalette originalLight, ColorPalette originalDark, boolean eInk, int keepMask) {
        boolean copiedBuiltIn;
        int copiedSchemaVersion;
        ThemeMode copiedType;
        String copiedThemeId;
        String copiedName;
        String copiedAuthor;
        String copiedDescription;
        String copiedCreatedAt;
        String copiedUpdatedAt;
        ColorPalette copiedLight;
        ColorPalette copiedDark;
        ColorPalette copiedOriginalLight;
        ColorPalette copiedOriginalDark;
        if ((keepMask & 1) != 0) {
            copiedSchemaVersion = source.schemaVersion;
        } else {
            copiedSchemaVersion = schemaVersion;
        }
        if ((keepMask & 2) != 0) {
            copiedType = source.type;
        } else {
            copiedType = type;
        }
        if ((keepMask & 4) != 0) {
            copiedThemeId = source.themeId;
        } else {
            copiedThemeId = themeId;
        }
        if ((keepMask & 8) != 0) {
            copiedName = source.name;
        } else {
            copiedName = name;
        }
        if ((keepMask & 16) != 0) {
            copiedAuthor = source.author;
        } else {
            copiedAuthor = author;
        }
        if ((keepMask & 32) != 0) {
            copiedDescription = source.description;
        } else {
            copiedDescription = description;
        }
        if ((keepMask & 64) != 0) {
            copiedCreatedAt = source.createdAt;
        } else {
            copiedCreatedAt = createdAt;
        }
        if ((keepMask & 128) != 0) {
            copiedUpdatedAt = source.updatedAt;
        } else {
            copiedUpdatedAt = updatedAt;
        }
        if ((keepMask & 256) != 0) {
            copiedLight = source.light;
        } else {
            copiedLight = light;
        }
        if ((keepMask & 512) != 0) {
            copiedDark = source.dark;
        } else {
            copiedDark = dark;
        }
        if ((keepMask & 1024) != 0) {
            copiedOriginalLight = source.originalLight;
        } else {
            copiedOriginalLight = originalLight;
        }
        if ((keepMask & 2048) != 0) {
            copiedOriginalDark = source.originalDark;
        } else {
            copiedOriginalDark = originalDark;
        }
        if ((keepMask & 4096) != 0) {
            copiedBuiltIn = source.builtIn;
        } else {
            copiedBuiltIn = false;
        }
        return new ThemePackage(copiedSchemaVersion, copiedType, copiedThemeId, copiedName, copiedAuthor, copiedDescription, copiedCreatedAt, copiedUpdatedAt, copiedLight, copiedDark, copiedOriginalLight, copiedOriginalDark, copiedBuiltIn, (keepMask & 8192) != 0 ? source.eInk : eInk);
    }

    public final ThemeMode getType() {
        return this.type;
    }

    /**
     * Chooses by type ordinal: 0 follows systemDark, 1 always gives light and 2 always gives dark.
     * Any other ordinal goes to ErrorReporter.unreachable and, if that returns, yields null.
     */
    public final ColorPalette selectVariant(boolean systemDark) {
        int ordinal = this.type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return this.dark;
                }
                ErrorReporter.unreachable();
                return null;
            }
            return this.light;
        } else if (systemDark) {
            return this.dark;
        } else {
            return this.light;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemePackage)) {
            return false;
        }
        ThemePackage themePackage = (ThemePackage) obj;
        // Compares the fourteen primary fields, the strings and palettes through
        // EqualityUtils.areEqual. The alias fields are not compared, which stays consistent
        // because the constructor derives them from compared fields.
        if (this.schemaVersion != themePackage.schemaVersion || this.type != themePackage.type || !EqualityUtils.areEqual(this.themeId, themePackage.themeId) || !EqualityUtils.areEqual(this.name, themePackage.name) || !EqualityUtils.areEqual(this.author, themePackage.author) || !EqualityUtils.areEqual(this.description, themePackage.description) || !EqualityUtils.areEqual(this.createdAt, themePackage.createdAt) || !EqualityUtils.areEqual(this.updatedAt, themePackage.updatedAt) || !EqualityUtils.areEqual(this.light, themePackage.light) || !EqualityUtils.areEqual(this.dark, themePackage.dark) || !EqualityUtils.areEqual(this.originalLight, themePackage.originalLight) || !EqualityUtils.areEqual(this.originalDark, themePackage.originalDark) || this.builtIn != themePackage.builtIn || this.eInk != themePackage.eInk) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a factor of 31, starting from
        // schemaVersion, and adds eInk's hash last. Palettes and type are hashed directly, which
        // relies on the constructor's non-null checks.
        return Boolean.hashCode(this.eInk) + MiscHelpers.mixHashBoolean((this.originalDark.hashCode() + ((this.originalLight.hashCode() + ((this.dark.hashCode() + ((this.light.hashCode() + MiscHelpers.mixHash(this.updatedAt, MiscHelpers.mixHash(this.createdAt, MiscHelpers.mixHash(this.description, MiscHelpers.mixHash(this.author, MiscHelpers.mixHash(this.name, MiscHelpers.mixHash(this.themeId, (this.type.hashCode() + (Integer.hashCode(this.schemaVersion) * 31)) * 31, 31), 31), 31), 31), 31), 31)) * 31)) * 31)) * 31)) * 31, 31, this.builtIn);
    }

    @Override
    public final String toString() {
        int version = this.schemaVersion;
        ThemeMode mode = this.type;
        String id = this.themeId;
        String themeName = this.name;
        String themeAuthor = this.author;
        String themeDescription = this.description;
        String created = this.createdAt;
        String updated = this.updatedAt;
        ColorPalette lightPalette = this.light;
        ColorPalette darkPalette = this.dark;
        ColorPalette originalLightPalette = this.originalLight;
        ColorPalette originalDarkPalette = this.originalDark;
        boolean isBuiltIn = this.builtIn;
        boolean isEInk = this.eInk;
        // Produces "ThemePackage(schemaVersion=…, type=…, id=…, …, eInk=…)", with themeId printed
        // under the label "id". The six string fields are written two at a time through
        // FloatHashing.appendPairs, each followed by the next label.
        StringBuilder sb = new StringBuilder("ThemePackage(schemaVersion=");
        sb.append(version);
        sb.append(", type=");
        sb.append(mode);
        sb.append(", id=");
        FloatHashing.appendPairs(sb, id, ", name=", themeName, ", author=");
        FloatHashing.appendPairs(sb, themeAuthor, ", description=", themeDescription, ", createdAt=");
        FloatHashing.appendPairs(sb, created, ", updatedAt=", updated, ", light=");
        sb.append(lightPalette);
        sb.append(", dark=");
        sb.append(darkPalette);
        sb.append(", originalLight=");
        sb.append(originalLightPalette);
        sb.append(", originalDark=");
        sb.append(originalDarkPalette);
        sb.append(", builtIn=");
        sb.append(isBuiltIn);
        sb.append(", eInk=");
        sb.append(isEInk);
        sb.append(")");
        return sb.toString();
    }

    public ThemePackage(int schemaVersion, ThemeMode type, String themeId, String name, String author, String description, String createdAt, String updatedAt, ColorPalette light, ColorPalette dark, ColorPalette originalLight, ColorPalette originalDark, boolean builtIn, boolean eInk) {
        // type and the four palettes must be non-null: getClass() throws NullPointerException for
        // null before any field is set. The strings are not checked.
        type.getClass();
        light.getClass();
        dark.getClass();
        originalLight.getClass();
        originalDark.getClass();
        this.schemaVersion = schemaVersion;
        this.type = type;
        this.themeId = themeId;
        this.name = name;
        this.author = author;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.light = light;
        this.dark = dark;
        this.originalLight = originalLight;
        this.originalDark = originalDark;
        this.builtIn = builtIn;
        this.eInk = eInk;
        // The aliases are set last, from fields already assigned, so each always equals its source
        // field.
        this.version = this.schemaVersion;
        this.mode = this.type;
        this.eInkMode = eInk;
        this.id = themeId;
    }

    /** schemaVersion, type, eInk and themeId under the theme editor's names. */
    public final int version;
    public final String id;
    public final ThemeMode mode;
    public final boolean eInkMode;

    /** The colour mode in use for the system's dark setting (selectVariant). */
    public final ColorPalette colorsFor(boolean systemDark) {
        return selectVariant(systemDark);
    }

    /** A copy with another schema version (the version steppers); every other field is kept. */
    public final ThemePackage withVersion(int version) {
        // ~1 sets every keepMask bit except bit 1, so only schemaVersion comes from the argument.
        // The null and false arguments are never read, because their bits take the source's
        // values, builtIn and eInk included.
        return copy(this, version, null, null, null, null, null, null, null, null, null, null, null, false, ~1);
    }
}
