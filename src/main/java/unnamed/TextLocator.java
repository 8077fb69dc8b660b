package unnamed;

public final class TextLocator {
    public final int start;
    public final int end;
    public final String text;
    /** As a text shadow: its color, offset (x high, y low 32 bits, raw float bits) and blur radius. */
    public long color;
    public long offset;
    public float blurRadius;

    public TextLocator(String text, int start, int end) {
        this.start = start;
        this.end = end;
        this.text = text;
    }

    /**
     * The last two arguments are ignored.
     */
    public TextLocator(String anchor, int end, int start, int reserved, long reservedLong) {
        this.text = anchor;
        this.end = end;
        this.start = start;
    }

    /** A text shadow: blur radius, color and packed offset. */
    public TextLocator(float blurRadius, long color, long offset) {
        this.text = "";
        this.start = 0;
        this.end = 0;
        this.blurRadius = blurRadius;
        this.color = color;
        this.offset = offset;
    }
}
