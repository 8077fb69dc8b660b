package unnamed;

/** Finds emoji-aware character boundaries; EmojiCompatInstance is the one. */
public interface EmojiHelper {
    /** The start of the emoji covering offset, or -1 when no emoji covers it. */
    int previousBoundary(String text, int offset);
}
