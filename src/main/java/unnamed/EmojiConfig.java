/*
 * Wraps the font loader that EmojiCompatInstance.load calls to get the typeface.
 */
package unnamed;

/** How EmojiCompat loads its emoji font (EmojiCompat.Config): the font loader. */
public class EmojiConfig {
    public final EmojiConfigLoader loader;

    public EmojiConfig(EmojiConfigLoader loader) {
        this.loader = loader;
    }
}
