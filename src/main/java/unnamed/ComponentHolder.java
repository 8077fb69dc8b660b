/*
 * Holds one MediaSourceListener reference in a final field set at construction.
 */
package unnamed;

public final class ComponentHolder {
    public final MediaSourceListener inner;

    public ComponentHolder(MediaSourceListener inner) {
        this.inner = inner;
    }
}
