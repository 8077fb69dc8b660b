/*
 * A single static forward to StringResources.localize; transform adds no caching or other logic of
 * its own.
 */
package unnamed;

/**
 * Text shown to the user passes through transform, which is StringResources.localize: the
 * Chinese literal in the user's script (simplified or traditional).
 */
public final class TextTransforms {
    private TextTransforms() {
    }

    public static String transform(String text) {
        return StringResources.localize(text);
    }
}
