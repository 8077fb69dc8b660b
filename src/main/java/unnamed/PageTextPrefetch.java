/*
 * Scans a page's text for every occurrence of each tag text and records the character ranges in a
 * shared, size-bounded cache; cachedRanges reads the same cache. invoke returns at once when the
 * key is already present. Otherwise it scans without holding the lock and stores the list
 * afterwards, so two runs on the same key may both scan, and the later put is the one kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The launched effect of PagedReaderKt.PageText (a suspend lambda over the page, its tag texts,
 * their signature and the page index; keyed on chapter, offsets, signature and index). Inferred
 * from its name and keys: it finds where each tag text occurs in the page's text ahead of drawing
 * and keeps those ranges in a small cache keyed by page and tag signature, so a page that comes
 * back with the same tags is not scanned again. Moved here from src (it names pending classes).
 */
public final class PageTextPrefetch implements Function2 {
    private static final int CACHE_SIZE = 32;
    /**
     * This is an access-ordered LinkedHashMap (third argument true), so every get or put moves the
     * key to the end. removeEldestEntry then drops the least recently used entry once a put brings
     * the size to 33.
     */
    private static final Map CACHE = new LinkedHashMap(CACHE_SIZE, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry eldest) {
            return size() > CACHE_SIZE;
        }
    };

    public final ReaderPageContent page;
    public final List tagTexts;
    public final String signature;
    public final int pageIndex;

    public PageTextPrefetch(ReaderPageContent page, List tagTexts, String signature, int pageIndex, Object continuation, int mask) {
        this.page = page;
        this.tagTexts = tagTexts;
        this.signature = signature;
        this.pageIndex = pageIndex;
    }

    private static String keyOf(ReaderPageContent page, String signature) {
        // For example, chapter 3 with offsets 120 to 980 and signature s gives "3:120:980:s". The
        // same page with another tag signature gets a separate entry.
        return page.chapterIndex + ":" + page.startOffset + ":" + page.endOffset + ":" + signature;
    }

    /** The tag ranges found for this page and signature (pairs of start and end), or null. */
    public static List cachedRanges(ReaderPageContent page, String signature) {
        synchronized (CACHE) {
            return (List) CACHE.get(keyOf(page, signature));
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String key = keyOf(this.page, this.signature);
        synchronized (CACHE) {
            if (CACHE.containsKey(key)) {
                return Unit.INSTANCE;
            }
        }
        ArrayList ranges = new ArrayList();
        String text = this.page.text;
        if (text != null && this.tagTexts != null) {
            for (Object tag : this.tagTexts) {
                String needle = tag == null ? null : tag.toString();
                if (needle == null || needle.isEmpty()) {
                    continue;
                }
                // The search resumes at the end of each match, so matches of one tag never
                // overlap: needle "aa" in "aaaa" gives [0,2] and [2,4], not [1,3]. Ranges of
                // different tags may overlap, and the list is grouped by tag, not sorted by
                // position.
                int at = text.indexOf(needle);
                while (at >= 0) {
                    ranges.add(new int[]{at, at + needle.length()});
                    at = text.indexOf(needle, at + needle.length());
                }
            }
        }
        // An empty list is stored as well when text or tagTexts is null, so such a page is not
        // scanned again either.
        synchronized (CACHE) {
            CACHE.put(key, ranges);
        }
        return Unit.INSTANCE;
    }
}
