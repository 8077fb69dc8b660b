/*
 * A single-method contract: collect receives a ShelfScope and a BaseSuspendTask and returns an
 * Object.
 */
package unnamed;

/**
 * What ShelfStateHolder is as a collector (its first-commit declaration implemented StateHolder,
 * the name of a mutex-holding class here): collect takes the scope a shelf collection runs in and
 * suspends until it is published.
 */
public interface ShelfCollector {
    Object collect(ShelfScope scope, BaseSuspendTask task);
}
