/*
 * A static forwarder that hands the result unchanged to ResultUtils.throwOnFailure.
 */
package unnamed;

/**
 * Result checks of the chapter loading coroutines: another name for ResultUtils' Result statics,
 * as ReadingStatsLoader and ChapterPreloader call them; each forwards to it.
 */
public final class ChaptersState {
    private ChaptersState() {
    }

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
