/*
 * Wraps the loaded chapter's content as a ChapterState, holding the reference as given without
 * copying it.
 */
package unnamed;

/** The reader's chapter state once a chapter has loaded (ChapterState): the loaded chapter's content. */
public final class LoadedChapterState extends ChapterState {
    public final ChapterContent content;

    public LoadedChapterState(ChapterContent content) {
        this.content = content;
    }
}
