/*
 * Exposes one call that returns a map of saved values keyed by name.
 */
package unnamed;

/** A child registry of saveable state: value() performs the save and gives its saved values by key. */
public interface SaveableValue {
    java.util.Map value();
}
