package unnamed;

/**
 * A saved custom reader theme: its id, page, menu, text and tint colours, background image and
 * last update time; exported as JSON with the colours as hex.
 */
public final class PageRecord {
    public final String id;
    public final long pageColor;
    public final long menuColor;
    public final long textColor;
    public final long tintColor;
    public final String backgroundImagePath;
    public final long updatedAt;

    public PageRecord(String id, long pageColor, long menuColor, long textColor, long tintColor,
            String backgroundImagePath, long updatedAt) {
        this.id = id;
        this.pageColor = pageColor;
        this.menuColor = menuColor;
        this.textColor = textColor;
        this.tintColor = tintColor;
        this.backgroundImagePath = backgroundImagePath;
        this.updatedAt = updatedAt;
    }
}
