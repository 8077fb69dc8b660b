/*
 * Static helpers around a process-wide map. hashKey turns a layout description into a fixed-width
 * digest for cache keys. estimatePageCounts gives rough page counts per chapter from character
 * counts, and formatChapterPage renders the page label with an estimate marker. CACHE is a
 * ConcurrentHashMap, so single get and put calls may come from different threads.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Whole-book pagination results: per-chapter page counts cached in memory under
 * "bookId:paged:hash", where hash digests the layout key (page size, density, styles, spacing).
 * Until a book is paginated its counts are estimated from chapter lengths.
 */
public final class PagedChapterCache {
    public static final Map CACHE = new ConcurrentHashMap();

    private PagedChapterCache() {
    }

    /** SHA-256 of the layout key, as 64 hex digits. */
    public static String hashKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, so a digest that starts with a zero byte gives
            // fewer than 64 hex digits. The loop pads it back to exactly 64, keeping keys the same
            // length.
            String hex = new BigInteger(1, digest).toString(16);
            StringBuilder padded = new StringBuilder();
            for (int i = hex.length(); i < 64; i++) {
                padded.append('0');
            }
            return padded.append(hex).toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide SHA-256, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }

    /** "page/count" with a 1-based page; an estimated count is marked with "~". */
    public static String formatChapterPage(int pageIndex, int pageCount, boolean estimated) {
        // Example: pageIndex 4, pageCount 12, estimated gives "5/~12".
        return (pageIndex + 1) + "/" + (estimated ? "~" : "") + pageCount;
    }

    /**
     * Estimated page count of each chapter from its character count: characters per line from
     * the width and the glyph advance (font size plus letter spacing), lines per page from the
     * height and line height; every chapter has at least one page.
     */
    public static ArrayList estimatePageCounts(List lengths, int widthPx, int heightPx, float fontSizePx,
            float lineHeightPx, float paragraphSpacingPx, float letterSpacingPx) {
        // Clamping to at least 1 keeps a zero or negative font size from dividing by zero or
        // flipping the sign.
        float advance = Math.max(1.0f, fontSizePx + letterSpacingPx);
        int charsPerLine = Math.max(1, (int) (widthPx / advance));
        int linesPerPage = Math.max(1, (int) (heightPx / Math.max(1.0f, lineHeightPx)));
        ArrayList counts = new ArrayList(lengths.size());
        for (Object length : lengths) {
            // Each length must be a Number; a null or any other entry fails here.
            int chars = ((Number) length).intValue();
            // Paragraph spacing takes roughly one line's share per ten lines of text.
            float lines = (float) Math.ceil(chars / (double) charsPerLine);
            lines += lines / 10.0f * (paragraphSpacingPx / Math.max(1.0f, lineHeightPx));
            // A chapter of zero length still counts one page.
            counts.add(Math.max(1, (int) Math.ceil(lines / linesPerPage)));
        }
        return counts;
    }
}
