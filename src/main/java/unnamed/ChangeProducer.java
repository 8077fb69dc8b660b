/*
 * One method turns an event and its options into a SyncResult; the interface itself holds no
 * state.
 */
package unnamed;

/**
 * The pointer-input role of CloudSyncThrottle's provider (Compose's PointerInputChangeEventProducer):
 * makes the pointer changes of one input event, keyed by pointer id, from the event and the
 * pointers it still tracks.
 */
public interface ChangeProducer {
    SyncResult mapSampleEntries(ObservableRegistry event, SyncOptions options);
}
