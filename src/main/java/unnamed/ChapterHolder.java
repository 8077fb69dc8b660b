/*
 * Abstract and without members, so only its subclasses, such as LoadedChapterHolder, are ever
 * created.
 */
package unnamed;

/**
 * The reader's chapter load state (the scroll state's value): a chapter still loading, or loaded
 * (LoadedChapterHolder, which carries its reading position). The reader screen reads only the
 * loaded kind.
 */
public abstract class ChapterHolder {
    protected ChapterHolder() {
    }
}
