/*
 * Plain immutable holder for one contact entry; it does no checking, so any type string passes
 * through unchanged.
 */
package unnamed;

/** A contact link of the about page: its type ("mail", "url" or "tip"), its label and its value. */
public final class LinkItem {
    public final String type;
    public final String label;
    public final String value;

    public LinkItem(String type, String label, String value) {
        this.type = type;
        this.label = label;
        this.value = value;
    }
}
