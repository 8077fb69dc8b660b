package unnamed;

/** Where a SyncChannel's requests end up once dispatched. */
public interface SyncStore {
}
