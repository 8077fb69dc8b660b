package unnamed;

/**
 * Shared default spec built once when the interface is initialised.
 */
public interface DefaultsHolder {
    SpecList defaultSpec = kw1.n(new KeyedLocks(25));
}
