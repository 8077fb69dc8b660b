/*
 * Holds one EmojiCompatLoader, created at class load and shared by all callers.
 */
package unnamed;

/** The shared EmojiCompatLoader. */
public final class EmojiLoaderFactory {
    public static final EmojiCompatLoader sharedInstance = new EmojiCompatLoader();

    private EmojiLoaderFactory() {
    }
}
