package unnamed;

import android.os.RemoteException;

/**
 * Pairs a position with a value that is cast to ControllerTaskValue in c and to SessionMediaItem in i, so it must be usable as
 * both.
 */
public final class RowRangeProvider implements ControllerPlayerTask, SessionStubTask {
    public final Object value;
    public final long position;

    public RowRangeProvider(long position, Object value) {
        this.value = value;
        this.position = position;
    }

    @Override
    public void c(MediaControllerBinder binder, int seq) throws RemoteException {
        ControllerTaskValue target = (ControllerTaskValue) this.value;
        long position = this.position;
        // Forwards the target's c field, the sequence number and the position to the binder.
        binder.R(target.bundle, seq, position);
    }

    @Override
    public Object i(MediaSessionHandler host, CallerInfo controller, int seq) {
        return host.s(controller, SingletonSpecLists.of((SessionMediaItem) value), 0, position);
    }
}
