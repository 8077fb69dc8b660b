package unnamed;

public class SyncStore {
}
