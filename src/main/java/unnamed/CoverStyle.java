/*
 * Three shelf cover looks that other code picks by ordinal, so reordering the constants changes
 * how covers render.
 */
package unnamed;

/**
 * Shelf cover look. Declaration order matters: BookListItemKt.cornerRadiusFor and the cover
 * padding switch on the ordinal (0 rounded 6 dp, 1 square stamp in a white frame, 2 spine 5 dp).
 */
public enum CoverStyle {
    Rounded,
    Stamp,
    Spine
}
