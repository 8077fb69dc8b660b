/*
 * Records one text search match and locates the laid-out line that displays it. findMatches is the
 * entry point: it checks that the hit's chapter is the one loaded, clamps the hit's offset into
 * that chapter's text through matchPosition, then walks the line list with findMatchesAfter.
 * Offsets are counted across the chapter's lines with one extra character per line break, so line
 * lengths must agree with the text matchPosition measures.
 */
package unnamed;

import java.util.List;

/**
 * A search hit in the TXT reader (what SearchScrollEffect scrolls to): the chapter, the query, how
 * many matches the chapter has, which one this is and its character offset in the chapter text.
 * Its key (ItemState) names the hit, so the deselect action (ActionDispatcher2 kind 23) can hand
 * it on. Also the helpers that find the laid-out line showing a text position (search hits that
 * are not PDF page hits; SearchHit is the PDF one).
 */
public final class ReaderSearchHit extends ItemState {
    public final int chapterIndex;
    public final String query;
    public final int matchCount;
    public final int matchIndex;
    public final int charOffset;

    public ReaderSearchHit(int chapterIndex, String query, int matchCount, int matchIndex, int charOffset) {
        this.chapterIndex = chapterIndex;
        this.query = query;
        this.matchCount = matchCount;
        this.matchIndex = matchIndex;
        this.charOffset = charOffset;
        // Chapter 3 at offset 120 gives the key "3:120". Two hits at the same place share a key
        // even if their queries differ.
        this.key = chapterIndex + ":" + charOffset;
    }

    /** The offset as a position in the chapter text as the reader shows it, kept inside the text. */
    public static int matchPosition(boolean editable, MutableState settings, TxtChapterContent content, int offset) {
        String text = ColorUtils.chapterText(editable, settings, content);
        // Clamps into [0, length]: offset -5 gives 0, and offset 900 in a 500-character text gives
        // 500.
        return Math.max(0, Math.min(offset, text.length()));
    }

    /**
     * The index in lines of the chapter's line holding the text position (each line counts its
     * text and one line break); the chapter's last line when the position is past its end, -1 when
     * the chapter has no line.
     */
    public static int findMatchesAfter(int chapterIndex, int position, List lines) {
        int start = 0;
        int last = -1;
        for (int i = 0; i < lines.size(); i++) {
            LineInfo line = (LineInfo) lines.get(i);
            if (line.chapterIndex != chapterIndex) {
                continue;
            }
            int end = start + (line.text == null ? 0 : line.text.length());
            if (position <= end) {
                return i;
            }
            start = end + 1;
            last = i;
        }
        return last;
    }

    /** The index in lines of the line showing the hit, in the loaded chapter (-1 when it is not loaded). */
    public static int findMatches(List lines, MutableState layoutState, MutableState chapterState, boolean editable,
            MutableState settings, ReaderSearchHit hit) {
        Object state = chapterState.getValue();
        // A loaded chapter other than the hit's chapter also gives -1.
        if (!(state instanceof ChapterLoaded) || ((ChapterLoaded) state).content.chapterIndex != hit.chapterIndex) {
            return -1;
        }
        int position = matchPosition(editable, settings, ((ChapterLoaded) state).content, hit.charOffset);
        return findMatchesAfter(hit.chapterIndex, position, lines);
    }
}
