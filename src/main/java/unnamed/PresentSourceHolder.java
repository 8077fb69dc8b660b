/*
 * A SourceProvider around one AlwaysPresentSource; isEmpty reports false whatever the source
 * holds, even null.
 */
package unnamed;

public final class PresentSourceHolder implements SourceProvider {
    public final AlwaysPresentSource source;

    public PresentSourceHolder(AlwaysPresentSource source) {
        this.source = source;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final AlwaysPresentSource getSource() {
        return this.source;
    }
}
