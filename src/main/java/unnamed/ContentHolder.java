/*
 * Holds one ContentSource reference in a final field set at construction.
 */
package unnamed;

public final class ContentHolder {
    public final ContentSource content;

    public ContentHolder(ContentSource content) {
        this.content = content;
    }
}
