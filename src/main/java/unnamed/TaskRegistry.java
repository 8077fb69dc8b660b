package unnamed;

/**
 * Where a screen's keyed values are saved across recreation (Compose's SaveableStateRegistry): a
 * keyed task's state is tied to the registry and key (name) it was started under. canBeSaved
 * tells whether a value can be kept, consumeRestored gives (once) the value restored for a key,
 * registerProvider registers what to save under a key and returns the entry that unregisters it.
 */
public interface TaskRegistry {
    boolean canBeSaved(Object value);

    Object consumeRestored(String key);

    Object registerProvider(String key, Action valueProvider);
}
