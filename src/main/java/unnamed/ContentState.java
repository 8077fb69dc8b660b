package unnamed;

/**
 * What the chapter-filter code holds in the reader's content state (ChapterDeleteTask): nothing
 * loaded yet, or a LoadedContent (a manifest and its loaded chapter). Inferred from ChapterDeleteTask,
 * which reads the manifest of a LoadedContent and otherwise falls back to the book manifest.
 */
public abstract class ContentState {
    /** The manifest this content was loaded from, or null while nothing is loaded. */
    public abstract BookManifest getManifest();
}
