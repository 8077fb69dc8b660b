/*
 * Adds no state or behaviour: every value goes straight to the BackgroundEntry constructor, so any
 * code that takes a BackgroundEntry accepts a PageRecord unchanged.
 */
package unnamed;

/**
 * A saved custom reader theme: its id, page, menu, text and tint colours, background image and
 * last update time; exported as JSON with the colours as hex.
 * The same record as BackgroundEntry (it extends it; serializePages reads BackgroundEntry).
 */
public final class PageRecord extends BackgroundEntry {
    public PageRecord(String id, long pageColor, long menuColor, long textColor, long tintColor,
            String backgroundImagePath, long updatedAt) {
        super(id, pageColor, menuColor, textColor, tintColor, backgroundImagePath, updatedAt);
    }
}
