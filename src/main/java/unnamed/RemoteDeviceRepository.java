package unnamed;

/** Where the devices signed in to the account are listed and removed (held by ContextHolder). */
public interface RemoteDeviceRepository {
}
