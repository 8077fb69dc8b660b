package unnamed;

public class RemoteDeviceRepository {
}
