/*
 * A source that always reports itself present, never absent, and whose unwrap returns itself.
 */
package unnamed;

public final class AlwaysPresentSource implements BaseSource, PresenceSource {
    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final AlwaysPresentSource unwrap() {
        return this;
    }

    @Override
    public final boolean isAbsent() {
        return false;
    }

}
