/*
 * Breaks a chapter string into ChapterSegments whose offsets are chapter positions.
 * splitAzureSegments collects page-end cut points, sorts them and walks them from firstIndex. Any
 * stretch longer than AZURE_MAX_CHARS is split at its last break character, and addChunk emits
 * each piece and advances the shared ChunkState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts chapter text into the segments that read-aloud synthesizes one by one (ChapterSegment,
 * offsets into the chapter). Segments end after sentence punctuation; the Azure engine also cuts at
 * page ends so that highlighting can follow pages.
 */
public final class SegmentSplitter {
    /** The longest segment the Azure engine is sent. */
    public static final int AZURE_MAX_CHARS = 300;

    private SegmentSplitter() {
    }

    public static boolean isBreakChar(char c) {
        switch (c) {
            // The listed full-width and ASCII punctuation, plus newline, count as break
            // characters.
            case '\u3002': case '\uff01': case '\uff1f': case '\uff1b': case '\uff1a': case '\u2026':
            case '.': case '!': case '?': case ';': case ':': case '\n':
                return true;
            default:
                return false;
        }
    }

    /**
     * Adds text[state.startIndex, end) as a segment when it is not blank (offsets moved by
     * baseOffset into the chapter) and moves the chunk start to end.
     */
    public static void addChunk(ChunkState state, String text, List out, int baseOffset, int end) {
        int start = state.startIndex;
        if (end > start) {
            String chunk = text.substring(start, end);
            // Whitespace-only pieces are dropped, but the start still moves past them.
            if (!StringUtils.isBlank(chunk)) {
                out.add(new ChapterSegment(chunk, baseOffset + start, baseOffset + end));
            }
        }
        // max stops the start from moving backwards when end lies before it.
        state.startIndex = Math.max(start, end);
    }

    /**
     * Segments for the Azure engine: text starts at baseOffset in the chapter; cuts fall at the page
     * ends (chapter offsets: pageEndOffset, then pageEndOffsets) and, inside a page, after the last
     * sentence break that keeps a segment within AZURE_MAX_CHARS (or hard at that length).
     * mask bit 1 set means no page end was given for the first page (firstPageText alone marks it).
     */
    public static List splitAzureSegments(String text, int baseOffset, int firstIndex, int pageEndOffset,
            String firstPageText, List pageEndOffsets, int mask) {
        ArrayList out = new ArrayList();
        ArrayList<Integer> cuts = new ArrayList<>();
        int firstEnd = pageEndOffset;
        // Mask value 2 with a non-empty firstPageText overrides pageEndOffset: the first page ends
        // after that text's length, capped at the text length.
        if ((mask & 2) != 0 && firstPageText != null && firstPageText.length() > 0) {
            firstEnd = baseOffset + Math.min(text.length(), firstPageText.length());
        }
        // addCut turns chapter offsets into text offsets and keeps each one only once, and only
        // when it lies strictly inside the text.
        addCut(cuts, firstEnd - baseOffset, text.length());
        if (pageEndOffsets != null) {
            for (Object o : pageEndOffsets) {
                addCut(cuts, ((Number) o).intValue() - baseOffset, text.length());
            }
        }
        // The text end is always the last cut, so the tail is emitted.
        cuts.add(text.length());
        java.util.Collections.sort(cuts);
        ChunkState state = new ChunkState();
        // Text before firstIndex, clamped to 0..length, is never emitted.
        state.startIndex = Math.max(0, Math.min(firstIndex, text.length()));
        for (int cut : cuts) {
            while (cut - state.startIndex > AZURE_MAX_CHARS) {
                int limit = state.startIndex + AZURE_MAX_CHARS;
                int end = limit;
                // The scan runs down from limit-1 but stops before startIndex, so a chunk is never
                // empty. Start 0, cut 450 and a '.' at 279 give [0,280) and then [280,450). With
                // no break, the chunk is a hard 300 characters.
                for (int i = limit - 1; i > state.startIndex; i--) {
                    if (isBreakChar(text.charAt(i))) {
                        end = i + 1;
                        break;
                    }
                }
                addChunk(state, text, out, baseOffset, end);
            }
            // Cuts at or before the current start, such as page ends before firstIndex, are
            // skipped.
            if (cut > state.startIndex) {
                addChunk(state, text, out, baseOffset, cut);
            }
        }
        return out;
    }

    private static void addCut(List<Integer> cuts, int offset, int length) {
        if (offset > 0 && offset < length && !cuts.contains(offset)) {
            cuts.add(offset);
        }
    }
}
