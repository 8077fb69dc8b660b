package unnamed;

/** A child entry that a host holds and that listeners are told was added or removed. */
public interface ChildEntry {
}
