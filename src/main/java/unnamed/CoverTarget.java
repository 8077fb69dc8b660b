/*
 * Two destinations for a picked cover image; callers branch on which constant they get.
 */
package unnamed;

/**
 * What a picked cover image is for: Book replaces the selected book's cover, Default adds it to
 * the custom default covers and selects it.
 */
public enum CoverTarget {
    Book,
    Default
}
