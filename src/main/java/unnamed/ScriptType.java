/*
 * The four results detection can give, including Mixed alongside the three single kinds.
 */
package unnamed;

/** The script a text is written in, as ChineseConverter.detectVariant finds it. */
public enum ScriptType {
    Simplified,
    Traditional,
    English,
    Mixed
}
