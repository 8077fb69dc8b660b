/*
 * Holds a model object and a packed size, both final and set at construction.
 */
package unnamed;

/** A source whose content is not loaded yet: the model to load and the size asked for (packed). */
public final class PendingSource {
    public final Object model;
    public final long size;

    public PendingSource(Object model, long size) {
        this.model = model;
        this.size = size;
    }
}
