/*
 * Boxes a direction number with equality and hashing by that number, so new TextDirection(2)
 * equals Rtl. ContentOrLtr and ContentOrRtl have no constant here and are made with new
 * TextDirection(4) or new TextDirection(5).
 */
package unnamed;

/**
 * The direction of a text (Compose's TextDirection): 1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr,
 * 5 ContentOrRtl; NONE (0) is unspecified, so the text's own direction applies.
 */
public final class TextDirection {
    public static final TextDirection NONE = new TextDirection(0);
    public static final TextDirection Ltr = new TextDirection(1);
    public static final TextDirection Rtl = new TextDirection(2);
    public static final TextDirection Content = new TextDirection(3);

    public final int value;

    public TextDirection(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextDirection && ((TextDirection) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
