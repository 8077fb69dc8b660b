package unnamed;

public final class TextLocator {
    public final int start;
    public final int end;
    public final String text;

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

}
