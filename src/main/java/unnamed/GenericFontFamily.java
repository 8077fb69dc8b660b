/*
 * Wraps a font family's system name as a FamilyList. The name is fixed at construction and is
 * exactly what toString returns.
 */
package unnamed;

/**
 * A generic platform font family named by its system name (Compose's GenericFontFamily:
 * "sans-serif", "serif", "monospace", "cursive"), which the platform font loader (SwitchLambda
 * case 17) turns into a typeface by that name. SwitchLambda read it as LabeledKey, which keeps its
 * meaning of a key with a display label; this class takes the font-family meaning. key is
 * the family's system name.
 */
public final class GenericFontFamily extends FamilyList {
    public final String key;

    public GenericFontFamily(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // Returns the bare name, for example serif, with no surrounding text.
        return this.key;
    }
}
