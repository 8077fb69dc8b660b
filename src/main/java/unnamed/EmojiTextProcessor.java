/*
 * emojiEnd does the core work: from a start index it returns how far an emoji sequence extends, or
 * the same index when none starts there. process and EmojiCompatInstance.findPrecedingIndex both
 * walk text with it, jumping past each sequence or stepping one code point.
 */
package unnamed;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;

/**
 * Finds emoji sequences in text (the processor of EmojiCompat): a pictographic code point with
 * its variation selectors, skin-tone modifiers, keycap mark and zero-width-joined parts, a
 * regional-indicator pair, or a keycap sequence.
 */
public final class EmojiTextProcessor {
    /**
     * Reports each emoji in start..end to the callback (an EmojiEndCallback), at most maxCount;
     * returns the callback.
     */
    public Object process(CharSequence text, int start, int end, int maxCount, boolean replaceAll, Object callback) {
        int i = start;
        int found = 0;
        while (i < end && found < maxCount) {
            int emojiEnd = emojiEnd(text, i, end);
            if (emojiEnd > i) {
                found++;
                // A false from handle stops the scan. The span still counts toward found, and
                // maxCount limits spans found, not characters.
                if (callback instanceof EmojiEndCallback && !((EmojiEndCallback) callback).handle(i, emojiEnd)) break;
                i = emojiEnd;
            } else {
                i += Character.charCount(Character.codePointAt(text, i));
            }
        }
        return callback;
    }

    /** The end of the emoji sequence starting at i, or i when none starts there. */
    static int emojiEnd(CharSequence text, int i, int end) {
        int cp = Character.codePointAt(text, i);
        int next = i + Character.charCount(cp);
        if (isRegional(cp)) {
            // A flag is a pair of regional indicators; a lone indicator still counts as a
            // one-code-point emoji.
            if (next < end && isRegional(Character.codePointAt(text, next))) {
                return next + Character.charCount(Character.codePointAt(text, next));
            }
            return next;
        }
        boolean keycapBase = cp == '#' || cp == '*' || (cp >= '0' && cp <= '9');
        if (keycapBase) {
            int j = next;
            // For example, '1' U+FE0F U+20E3 ends at i+3, while a plain '1' returns i, meaning no
            // emoji.
            if (j < end && text.charAt(j) == '\uFE0F') j++;
            return j < end && text.charAt(j) == '\u20E3' ? j + 1 : i;
        }
        if (!isEmoji(cp)) return i;
        int j = next;
        while (j < end) {
            int c = Character.codePointAt(text, j);
            if (c == 0xFE0F || c == 0xFE0E || (c >= 0x1F3FB && c <= 0x1F3FF) || c == 0x20E3 || (c >= 0xE0020 && c <= 0xE007F)) {
                j += Character.charCount(c);
            } else if (c == 0x200D && j + 1 < end) {
                int after = Character.codePointAt(text, j + 1);
                if (!isEmoji(after)) break;
                j += 1 + Character.charCount(after);
            } else {
                break;
            }
        }
        return j;
    }

    static boolean isRegional(int cp) {
        return cp >= 0x1F1E6 && cp <= 0x1F1FF;
    }

    static boolean isEmoji(int cp) {
        return cp > 0xFF && (UCharacter.hasBinaryProperty(cp, UProperty.EMOJI_PRESENTATION) || UCharacter.hasBinaryProperty(cp, UProperty.EMOJI));
    }
}
