package unnamed;

/** The source of a batch of state changes, passed to change observers with the changed keys (a snapshot). */
public interface SourceKey {
}
