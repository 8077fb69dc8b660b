package unnamed;

/**
 * An object that a WeakKeyReference refers to weakly; no member of it is used.
 */
public interface KeyTarget {
}
