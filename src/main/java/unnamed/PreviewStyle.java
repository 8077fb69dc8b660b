/*
 * Has only a package-private constructor, which forwards the constant's name and ordinal to
 * MenuOrigin.
 */
package unnamed;

/**
 * Another name for MenuOrigin (which it extends): how the context menu previews the pressed
 * item, by where it was opened. Its constants are MenuOrigin's (Default, Folder, Search).
 */
public final class PreviewStyle extends MenuOrigin {
    PreviewStyle(String name, int ordinal) {
        super(name, ordinal);
    }
}
