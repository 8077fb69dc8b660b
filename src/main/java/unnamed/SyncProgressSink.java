/*
 * The constructor decides one of two roles. The service constructor sets kind 2 and leaves
 * baseOffset and callback null, and only the one-argument invoke uses it. The four-argument
 * constructor leaves service null and serves the two-argument invoke, so each instance must be
 * called only through its own invoke.
 */
package unnamed;

/**
 * Split from ProgressReporter: the first-commit sync files use ProgressReporter as the
 * pending-summary store, so this lambda meaning (a progress sink) lives here.
 * Both kind branches do the same thing: forward a message whose position is shifted by the base
 * offset. Built with a sync service (kind 2), it is the progress sink of a WebDAV run: each
 * ProgressMessage goes to the service's progress notification; phase says which pass reports
 * (0 backup, 1 restore, 2 and 3 the download and upload halves of a merge).
 */
public final class SyncProgressSink implements AnyFunction2, ValueCallback3 {
    public final int kind;
    public final BaseOffset baseOffset;
    public final int tag;
    public final SingleArgFunction callback;

    public final com.dalbevex.readerzen.data.webdav.WebDavSyncService service;
    public final int phase;

    public SyncProgressSink(com.dalbevex.readerzen.data.webdav.WebDavSyncService service, int phase) {
        this.kind = 2;
        this.baseOffset = null;
        this.callback = null;
        // tag mirrors phase for sinks built with a service.
        this.tag = phase;
        this.service = service;
        this.phase = phase;
    }

    /** Shows one progress step of a WebDAV run in the service's notification. */
    @Override
    public final Object invoke(Object value) {
        ProgressMessage progress = (ProgressMessage) value;
        service.showProgress(progress.message, progress.current, progress.total);
        return UnitType.UNIT;
    }

    /**
     * i is stored as the tag that every message carries, and i2 is stored as kind.
     */
    public SyncProgressSink(BaseOffset baseOffset, SingleArgFunction callback, int i, int i2) {
        this.service = null;
        this.phase = 0;
        this.kind = i2;
        this.baseOffset = baseOffset;
        this.callback = callback;
        this.tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitType unit = UnitType.UNIT;
        int i2 = this.tag;
        SingleArgFunction callback = this.callback;
        BaseOffset baseOffset = this.baseOffset;
        // Any kind other than 0, including 2, takes the default branch.
        switch (i) {
            case 0:
                String str = (String) obj;
                // obj2 must be an Integer, since a null throws NullPointerException when it is
                // unboxed.
                int intValue = (Integer) obj2;
                // getClass() throws NullPointerException when obj is null, so the callback is
                // never reached with a null message.
                str.getClass();
                // For a base value of 100 and an argument of 7, the message carries position 107
                // and the fixed tag.
                callback.invoke(new ProgressMessage(str, baseOffset.value + intValue, i2));
                return unit;
            default:
                String str2 = (String) obj;
                int intValue2 = (Integer) obj2;
                str2.getClass();
                // baseOffset.value is read on every call rather than captured at construction, so
                // a later change to it shifts the positions of later messages.
                callback.invoke(new ProgressMessage(str2, baseOffset.value + intValue2, i2));
                return unit;
        }
    }
}
