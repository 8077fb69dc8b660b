/*
 * Holds the single process-wide emoji support object. init creates it under the class lock and
 * publishes it through a volatile field, then loads the typeface outside the lock, so getInstance
 * can return it while loadState is still 0. findPrecedingIndex scans a small window around an
 * offset with EmojiTextProcessor.emojiEnd to find the emoji covering it, and previousBoundary
 * exposes that through EmojiHelper.
 */
package unnamed;

/**
 * The app's emoji support (EmojiCompat): made once from an EmojiConfig; loadState is 0 loading,
 * 1 loaded, 2 failed. internal holds the processor that finds emoji sequences.
 */
public final class EmojiCompatInstance implements EmojiHelper {
    private static volatile EmojiCompatInstance instance;

    public final Internal internal = new Internal();
    public final EmojiConfig config;
    private volatile int loadState;

    private EmojiCompatInstance(EmojiConfig config) {
        this.config = config;
    }

    /** Makes the instance from the config (once) and loads its font; later calls return the first. */
    public static EmojiCompatInstance init(EmojiConfig config) {
        EmojiCompatInstance made;
        synchronized (EmojiCompatInstance.class) {
            if (instance != null) return instance;
            made = new EmojiCompatInstance(config);
            instance = made;
        }
        // Loading runs after the lock is released, so a slow font provider does not block other
        // callers of init; only the call that created the instance loads.
        made.load();
        return made;
    }

    private void load() {
        try {
            internal.typeface = config.loader.load();
            loadState = internal.typeface != null ? 1 : 2;
        } catch (RuntimeException e) {
            loadState = 2;
        }
    }

    public static boolean isAvailable() {
        return instance != null;
    }

    public static EmojiCompatInstance getInstance() {
        EmojiCompatInstance i = instance;
        if (i == null) throw new IllegalStateException("EmojiCompat is not initialized.");
        return i;
    }

    public int loadState() {
        return loadState;
    }

    /** The start of the emoji that covers offset, or -1. */
    public Integer findPrecedingIndex(CharSequence text, int offset) {
        if (offset < 0 || offset >= text.length()) return -1;
        // The window reaches 16 chars each way. For example, offset 20 in a 30-char text gives
        // from 4 and end 30, and an emoji that starts before from is not found.
        int from = Math.max(0, offset - 16);
        int i = from;
        int end = Math.min(text.length(), offset + 16);
        while (i <= offset) {
            int e = EmojiTextProcessor.emojiEnd(text, i, end);
            if (e > i) {
                if (offset < e) return i;
                i = e;
            } else {
                // No emoji starts here, so step over one whole code point and keep surrogate pairs
                // together.
                i += Character.charCount(Character.codePointAt(text, i));
            }
        }
        return -1;
    }

    @Override
    public int previousBoundary(String text, int offset) {
        return findPrecedingIndex(text, offset);
    }

    /** The loaded parts: the emoji processor and typeface. */
    public static final class Internal {
        public final EmojiTextProcessor processor = new EmojiTextProcessor();
        public volatile android.graphics.Typeface typeface;
    }
}
