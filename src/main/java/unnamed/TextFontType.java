/*
 * An enum with one value, Cover, naming what the details sheet shows.
 */
package unnamed;

/**
 * What the book's details sheet shows after an edit (replaceBookCover sets Cover once a new cover
 * is saved, so the sheet shows the cover).
 */
public enum TextFontType {
    Cover
}
