package unnamed;

/** The monitor a cache holder synchronizes on while it checks and stores an entry. */
public final class LockObject {
}
