/*
 * Computes caret targets for word and line moves from a fixed snapshot of text and packed
 * selection. Word moves create a new BreakIterator on each call, and line moves scan for '\n'
 * directly.
 */
package unnamed;

import java.text.BreakIterator;

/**
 * A caret position in a text field's content, for keyboard moves: selection holds the range (the
 * caret is its low 32 bits) and the methods give the position a move would reach, or null when
 * there is none in that direction (lines end at '\n').
 */
public final class SelectionCursor {
    public final AnnotatedText content;
    public final long selection;

    public SelectionCursor(AnnotatedText content, long selection) {
        this.content = content;
        this.selection = selection;
    }

    private int caret() {
        // Masking keeps the low 32 bits, so 0x0000000500000003 gives caret 3.
        return (int) (this.selection & 0xffffffffL);
    }

    public Integer previousWordStart() {
        String text = this.content.text;
        int caret = caret();
        if (caret <= 0) {
            return null;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        // min keeps the offset inside the text, which preceding requires; "hello world" with caret
        // 8 gives 6.
        int position = words.preceding(Math.min(caret, text.length()));
        return position == BreakIterator.DONE ? null : position;
    }

    public Integer nextWordEnd() {
        String text = this.content.text;
        int caret = caret();
        if (caret >= text.length()) {
            return null;
        }
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        // Caret 0 in "hello world" gives 5, the end of "hello".
        int position = words.following(Math.max(caret, 0));
        return position == BreakIterator.DONE ? null : position;
    }

    public Integer lineStart() {
        String text = this.content.text;
        int caret = Math.min(caret(), text.length());
        int newline = caret > 0 ? text.lastIndexOf('\n', caret - 1) : -1;
        int position = newline + 1;
        // In "ab\ncd", caret 4 finds the newline at 2 and returns 3; caret 3 is already there, so
        // the result is null.
        return position == caret ? null : position;
    }

    public Integer lineEnd() {
        String text = this.content.text;
        int caret = Math.max(caret(), 0);
        int newline = text.indexOf('\n', caret);
        int position = newline < 0 ? text.length() : newline;
        // In "ab\ncd", caret 0 returns 2; caret 2 sits on the newline, so the result is null.
        return position == caret ? null : position;
    }
}
