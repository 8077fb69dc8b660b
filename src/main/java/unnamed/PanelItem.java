/*
 * Two strings stored as given; PanelContent hashes the id, so id must not be null.
 */
package unnamed;

/** One item of a reader side panel: its id and the title shown for it. */
public final class PanelItem {
    public final String id;
    public final String title;

    public PanelItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
