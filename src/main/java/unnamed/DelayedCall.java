/*
 * Restart lambda that recomposes MoreButton with the captured long, flag and callback. The
 * runtime's int argument is ignored; the captured flags, with their lowest bit set, go through
 * updateChangedFlags.
 */
package unnamed;

public final class DelayedCall implements Function2 {
    public final long value;
    public final boolean flag;
    public final Action callback;
    public final int flags;

    public DelayedCall(long value, boolean flag, Action callback, int flags) {
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        ComposeHelpers.MoreButton(Bits.updateChangedFlags(this.flags | 1), this.value, this.callback, composer,
                this.flag);
        return Unit.INSTANCE;
    }
}
