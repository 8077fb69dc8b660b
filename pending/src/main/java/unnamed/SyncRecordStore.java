package unnamed;

public class SyncRecordStore {
}
