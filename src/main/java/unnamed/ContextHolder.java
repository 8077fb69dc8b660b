/*
 * Holds a remote device repository and returns the holder itself, not the repository, as its
 * value.
 */
package unnamed;

public final class ContextHolder extends Holder {
    public final RemoteDeviceRepository remoteDeviceRepository;

    public ContextHolder(RemoteDeviceRepository r) {
        remoteDeviceRepository = r;
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
