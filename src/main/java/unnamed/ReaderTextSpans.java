/*
 * Gives the highlighted text block one entry point to script conversion, highlight matching and
 * span colour parsing, each of which forwards unchanged to ChineseConverter, plus highlightsKey,
 * which it builds itself. The block compares the key to tell when its remembered layout is stale:
 * a change to any highlight's id, line type or colour, or to their order or count, gives a
 * different string.
 */
package unnamed;

import java.util.List;

/**
 * The reader's text span helpers under the name the highlighted text block uses: the CJK range,
 * the script conversion, the highlight matching and colours are ChineseConverter's;
 * highlightsKey is the key the block remembers its measured layout by.
 */
public final class ReaderTextSpans {
    /** The CJK unified ideographs, the range ChineseConverter.cjkRange holds (19968..40959). */
    public static final CharBounds CJK_RANGE = new CharBounds(19968, 40959);
    /** The background of selected text: ChineseConverter's highlight colour. */
    public static final long SELECTION_COLOR = ChineseConverter.highlightColor;

    /**
     * Private so the class is only a holder of static helpers and is never instantiated.
     */
    private ReaderTextSpans() {
    }

    /** The text in the script the reader shows (ChineseConverter.convertText). */
    public static String transformText(String text, String script) {
        return ChineseConverter.convertText(text, script);
    }

    public static List findMatches(int blockStart, String text, String script, List highlights) {
        return ChineseConverter.findMatches(blockStart, text, script, highlights);
    }

    public static long parseSpanColor(NoteEntity highlight) {
        return ChineseConverter.parseSpanColor(highlight);
    }

    /** Id, line type and colour of each highlight, in order: changes whenever one of them does. */
    public static String highlightsKey(List highlights) {
        StringBuilder key = new StringBuilder();
        for (Object item : highlights) {
            // Every item must be a NoteEntity, or the cast throws ClassCastException; a null list
            // throws NullPointerException at the loop, and an empty list gives the empty key.
            NoteEntity note = (NoteEntity) item;
            // The ':' and ';' separators keep the fields and notes apart; for example, two notes
            // give a key like "7:1:5;9:2:3;", so swapping their order changes the key.
            key.append(note.objectId).append(':').append(note.lineType).append(':').append(note.color).append(';');
        }
        return key.toString();
    }
}
