/*
 * Fixed dp sizes used when paginating TXT chapters.
 */
package unnamed;

/**
 * The sizes a TXT chapter is paginated with, in dp: the padding on each side of a page, the
 * highest an embedded image may be drawn and the height an image takes before it is measured.
 */
public final class PaginatorDefaults {
    /**
     * These are plain instance fields, so they are read from an instance rather than as constants.
     */
    public final float pagePaddingDp = 8f;
    public final float maxImageHeightDp = 460f;
    public final float defaultImageHeightDp = 96f;
}
