/*
 * Holds the loaded content as a final field and has no other state.
 */
package unnamed;

/**
 * The chapter has loaded: its content.
 */
public final class ChapterLoaded extends ChapterState {
    public final TxtChapterContent content;

    public ChapterLoaded(TxtChapterContent content) {
        this.content = content;
    }
}
