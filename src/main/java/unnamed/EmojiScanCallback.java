/*
 * Contract for listeners of an emoji scan, called once for each span found.
 */
package unnamed;

/**
 * What an emoji scan over a text calls for each emoji span it finds (EmojiCompat's process
 * callback): onEmoji gets the text, the span's start and end and its entry, and returns whether
 * to keep scanning; getSelf gives the callback's result (the callback itself).
 */
public interface EmojiScanCallback {
    boolean onEmoji(CharSequence text, int start, int end, EmojiEntry entry);

    Object getSelf();
}
