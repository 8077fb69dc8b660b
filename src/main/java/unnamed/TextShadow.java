/*
 * NONE takes Shadow.NONE's colour with a zero offset and a zero blur radius; the class adds no
 * fields of its own.
 */
package unnamed;

/** Another name for the text shadow Shadow (which it extends). */
public final class TextShadow extends Shadow {
    public static final TextShadow NONE = new TextShadow(Shadow.NONE.color, 0L, 0f);

    public TextShadow(long color, long offset, float blurRadius) {
        super(color, offset, blurRadius);
    }
}
