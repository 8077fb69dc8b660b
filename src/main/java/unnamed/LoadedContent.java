/*
 * Holds a book manifest and a chapter as the loaded kind of ContentState, and returns the manifest
 * through getManifest.
 */
package unnamed;

/**
 * Reader content that has finished loading: the book manifest and the chapter loaded from it
 * (ChapterDeleteTask builds one after filtering out short chapters).
 */
public final class LoadedContent extends ContentState {
    public final BookManifest manifest;
    public final TitleOverride chapter;

    public LoadedContent(BookManifest manifest, TitleOverride chapter) {
        // Throws NullPointerException at once for a null manifest, so getManifest never returns
        // null. chapter may still be null.
        manifest.getClass();
        this.manifest = manifest;
        this.chapter = chapter;
    }

    @Override
    public BookManifest getManifest() {
        return this.manifest;
    }
}
