/*
 * An immutable pair; the constructor's valid argument is stored in the field named flag.
 */
package unnamed;

/** The text around a found position in a chapter, and whether the position lies in the chapter. */
public final class ExcerptResult {
    public final String text;
    public final boolean flag;

    public ExcerptResult(String text, boolean valid) {
        this.text = text;
        this.flag = valid;
    }
}
