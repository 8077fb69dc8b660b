/*
 * startFloatBuilder passes its five arguments unchanged, in the same text, float, text, float,
 * text order, to the inherited sb helper.
 */
package unnamed;

/**
 * Outlined pieces of generated hashCode and toString methods and string concatenation. Another
 * name for DataClassHelpers (FloatHashing), which it extends.
 */
public abstract class BuilderHelpers extends DataClassHelpers {
    public static StringBuilder startFloatBuilder(String a, float b, String c, float d, String e) {
        return sb(a, b, c, d, e);
    }
}
