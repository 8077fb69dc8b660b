package unnamed;

public class SyncStatusStore {
}
