/*
 * Six panel kinds; reordering them changes which panel each ordinal selects.
 */
package unnamed;

/** The panels of the reader's settings sheet, in the order the sheet picks them by ordinal. */
public enum ScreenType {
    Bookmarks,
    Thumbnails,
    PageJump,
    Background,
    Overview,
    ScrollDirection
}
