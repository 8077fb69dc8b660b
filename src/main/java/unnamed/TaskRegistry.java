/*
 * Declares only the contract; SaveableStateRegistry supplies the behaviour, and the entry that
 * registerProvider returns is the caller's handle for unregistering.
 */
package unnamed;

/**
 * Where a screen's keyed values are saved across recreation (Compose's SaveableStateRegistry, as
 * rememberSaveable's holder TaskState keeps it; SaveableStateRegistry implements it): canBeSaved
 * tells whether a value can be kept, consumeRestored gives (once) the value restored for a key,
 * registerProvider registers what to save under a key and returns the entry that unregisters it.
 */
public interface TaskRegistry {
    boolean canBeSaved(Object value);

    Object consumeRestored(String key);

    Object registerProvider(String key, Action valueProvider);
}
