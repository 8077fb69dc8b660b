package unnamed;

/** What KeyValueStore.createEntry returns: the registration of one value provider under a key. */
public interface StoreEntry {
}
