/*
 * Static helpers for the paged reader over page lists of ReaderPageContent. findPageIndex and
 * findPageIndexBySearch locate pages by offset and text through the shared nearestContaining
 * search, neighborPages and advance handle page flips, and the rest read progress, battery and
 * footer style. Page lists are raw Lists cast element by element, so an element of another type
 * throws ClassCastException when reached.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * Page helpers of the paged reader: finding the page for a text position or a search hit, the
 * neighbouring pages a flip reveals, whole-book progress, the battery level shown in the page
 * footer and whether the footer shows chapter progress.
 */
public final class PlaybackUtils {
    private PlaybackUtils() {}

    /**
     * Index of the page holding position (a character offset in the chapter). When anchorText is
     * given and the page at position does not contain it, the nearest page that does wins.
     * 0 when no page holds the position.
     */
    public static int findPageIndex(List pages, String anchorText, int position) {
        int byPosition = 0;
        for (int i = 0; i < pages.size(); i++) {
            ReaderPageContent page = (ReaderPageContent) pages.get(i);
            // Stops at the first page whose half-open range from startOffset up to endOffset holds
            // the position.
            if (position >= page.startOffset && position < page.endOffset) {
                byPosition = i;
                break;
            }
            // A position past this page's end remembers it: pages 0–100 and 100–200 with position
            // 250 give 1, while a position before page 0 stays at 0.
            if (position >= page.endOffset) {
                byPosition = i;
            }
        }
        // Empty pages return 0 here, before pages.get is ever reached.
        if (anchorText == null || anchorText.trim().isEmpty() || pages.isEmpty()) {
            return byPosition;
        }
        String anchor = anchorText.trim();
        if (((ReaderPageContent) pages.get(byPosition)).text.contains(anchor)) {
            return byPosition;
        }
        // The anchor is searched outward from the position's page; when no page holds it, the
        // position's page is kept.
        return nearestContaining(pages, anchor, byPosition, byPosition);
    }

    /**
     * Index of the page with a search hit: the hit with its context (prefix + text + suffix) is
     * preferred, then the bare text, each nearest to position; else the page at position.
     */
    public static int findPageIndexBySearch(List pages, String searchText, String prefix, String suffix, int position) {
        int atPosition = findPageIndex(pages, "", position);
        if (searchText == null || searchText.isEmpty() || pages.isEmpty()) {
            return atPosition;
        }
        String withContext = (prefix == null ? "" : prefix) + searchText + (suffix == null ? "" : suffix);
        // Fallback -1 marks not found, so the bare-text search runs only when no page holds the
        // full context string; a null prefix or suffix counts as empty.
        int found = nearestContaining(pages, withContext, atPosition, -1);
        if (found >= 0) {
            return found;
        }
        return nearestContaining(pages, searchText, atPosition, atPosition);
    }

    private static int nearestContaining(List pages, String text, int from, int fallback) {
        // Checks pages at growing distance from from, the later page before the earlier one, so
        // ties go forward: from 3 with hits at 1 and 5 returns 5. Distance 0 checks from only
        // once.
        for (int distance = 0; distance < pages.size(); distance++) {
            int after = from + distance;
            if (after < pages.size() && ((ReaderPageContent) pages.get(after)).text.contains(text)) {
                return after;
            }
            int before = from - distance;
            if (distance > 0 && before >= 0 && ((ReaderPageContent) pages.get(before)).text.contains(text)) {
                return before;
            }
        }
        return fallback;
    }

    /**
     * Progress through the whole book, 0..1: characters of the chapters before this one plus the
     * read fraction of this chapter, over all characters. Without character counts, chapters
     * weigh the same.
     */
    public static float computeBookProgress(BookManifest manifest, int chapterIndex, float chapterFraction) {
        List chapters = manifest.chapters;
        int count = chapters.size();
        if (count == 0) {
            return 0.0f;
        }
        float fraction = Math.max(0.0f, Math.min(1.0f, chapterFraction));
        long total = 0L;
        long before = 0L;
        long current = 0L;
        for (int i = 0; i < count; i++) {
            // Negative character counts weigh as 0.
            int chars = Math.max(0, ((TxtChapterMeta) chapters.get(i)).charCount);
            total += chars;
            if (i < chapterIndex) {
                before += chars;
            } else if (i == chapterIndex) {
                current = chars;
            }
        }
        // Counts 100, 200 and 300, chapter 1 and fraction 0.5 give (100 + 0.5·200) / 600 = 0.333.
        // With all counts 0, three chapters, chapter 1 and 0.5 give 1.5 / 3 = 0.5; an index past
        // the end is capped at the last chapter.
        float progress = total > 0L ? (before + fraction * current) / (float) total
                : (Math.min(chapterIndex, count - 1) + fraction) / count;
        return Math.max(0.0f, Math.min(1.0f, progress));
    }

    public static Boolean readBooleanState(MutableState2 state) {
        // A null value returns null; any non-Boolean value throws ClassCastException.
        return (Boolean) state.getValue();
    }

    /**
     * The page (and, in two-page view, the page beside it) that a flip of step views in direction
     * (+1 forward, -1 back) shows; pages past the chapter come from the next or previous chapter.
     * A side with no page is null.
     */
    public static PagePair neighborPages(int currentPage, int pagesPerView, List pages, List nextPages, List previousPages,
            boolean doublePage, int direction, int step) {
        // Moves whole views: page 4, two pages per view, direction -1 and step 1 give 2; a
        // pagesPerView below 1 counts as 1.
        int target = currentPage + direction * step * Math.max(1, pagesPerView);
        Object first = pageAt(target, pages, nextPages, previousPages);
        Object second = doublePage ? pageAt(target + 1, pages, nextPages, previousPages) : null;
        return new PagePair(first, second);
    }

    private static Object pageAt(int index, List pages, List nextPages, List previousPages) {
        if (index >= 0 && index < pages.size()) {
            return pages.get(index);
        }
        // Indexes past this chapter continue into nextPages, with pages.size() mapping to its
        // first page.
        if (index >= pages.size()) {
            int next = index - pages.size();
            return next < nextPages.size() ? nextPages.get(next) : null;
        }
        // Negative indexes count back from the end of previousPages, so -1 is its last page.
        int previous = previousPages.size() + index;
        return previous >= 0 ? previousPages.get(previous) : null;
    }

    /** Battery level in percent from a battery-changed broadcast; -1 when it has no level. */
    public static int batteryLevel(Intent batteryChanged) {
        int level = batteryChanged.getIntExtra("level", -1);
        int scale = batteryChanged.getIntExtra("scale", -1);
        if (level < 0 || scale <= 0) {
            return -1;
        }
        // Integer division truncates: level 45 at scale 50 gives 90; a non-positive scale has
        // already returned -1, so there is no division by zero.
        return level * 100 / scale;
    }

    /** True for the footer styles that count pages within the chapter ("章节页 ..."). */
    public static boolean isChapterProgressMode(String progressStyle) {
        return progressStyle != null && progressStyle.startsWith("\u7ae0\u8282");
    }

    /**
     * A forward page swipe: moves paragraph (the first page shown) on by count pages, keeps the
     * list controller showing it, points the page transition at it and calls onStep; when no page
     * is left after the count (or there are no pages) it calls onDone instead. Inferred from
     * SwipeAnimator, whose backward swipe does the mirror image.
     */
    public static void advance(int first, int count, List lines, ListState transition, ListController controller,
            Invokable0 onStep, Invokable0 onDone, IntStateHolder paragraph) {
        // Null lines count as zero pages, so the swipe goes straight to onDone.
        int total = lines == null ? 0 : lines.size();
        int next = first + count;
        // first 10, count 2 and 12 lines give next 12, which is not below 12, so onDone runs.
        if (next < total) {
            // Set before the controller, transition and onStep run; a null controller, transition
            // or callback is skipped.
            paragraph.setInt(next);
            if (controller != null) {
                controller.showItem(next);
            }
            if (transition != null) {
                transition.animateTo(next);
            }
            if (onStep != null) {
                onStep.invoke();
            }
        } else if (onDone != null) {
            onDone.invoke();
        }
    }
}
