/*
 * Binds one ChildEntry to two callbacks. accept releases the entry from an EntryHost, and invoke
 * reports it to a PlaybackListener as added when mode is 0 or as removed for any other mode.
 */
package unnamed;

public final class ListenerBinder implements ActionCallback, ValueConsumer {
    public final int mode;
    public final ChildEntry child;

    public ListenerBinder(ChildEntry child, int i) {
        this.mode = i;
        this.child = child;
    }

    @Override
    public void accept(Object target) {
        ChildEntry entry = this.child;
        ((EntryHost) target).release(entry);
    }

    @Override
    public void invoke(Object target) {
        ChildEntry entry = this.child;
        PlaybackListener listener = (PlaybackListener) target;
        switch (this.mode) {
            case 0:
                listener.onEntryAdded(entry);
                return;
            default:
                listener.onEntryRemoved(entry);
                return;
        }
    }
}
