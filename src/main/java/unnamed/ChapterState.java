package unnamed;

/**
 * Load state of the reader's current chapter; ChapterLoaded carries the loaded text.
 */
public abstract class ChapterState implements ChapterLoadState {
}
