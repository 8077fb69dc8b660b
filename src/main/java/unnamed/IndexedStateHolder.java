/*
 * Operation created with the given line and constant 2, carrying one StateSnapshot.
 */
package unnamed;

public final class IndexedStateHolder extends Operation {
    public final StateSnapshot state;

    public IndexedStateHolder(int line, StateSnapshot state) {
        super(line, 2);
        this.state = state;
    }
}
