/*
 * Deferred action that captures six MutableState objects and a ReadingSessionTracker; invoking it
 * hands them to ReaderUtils.dismissEditor and returns Unit.
 */
package unnamed;

public final class DeferredAction2 implements Action {
    /**
     * Selects the switch branch. Value 0 and every other value lead to the same dismissEditor call
     * with the same arguments, so kind does not change the outcome.
     */
    public final int kind;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final ReadingSessionTracker callback;
    /**
     * Passed as dismissEditor's last argument, after the tracker.
     */
    public final MutableState last;

    /**
     * Parameter order differs from field order: kind comes last here but is stored first.
     */
    public DeferredAction2(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, ReadingSessionTracker callback, MutableState last, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callback = callback;
        this.last = last;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ReadingSessionTracker readingSessionTracker = this.callback;
                MutableState mutableState = this.last;
                ReaderUtils.dismissEditor(this.first, this.second, this.third, this.fourth, this.fifth, readingSessionTracker, mutableState);
                return unit;
            default:
                ReadingSessionTracker otherTracker = this.callback;
                MutableState otherState = this.last;
                ReaderUtils.dismissEditor(this.first, this.second, this.third, this.fourth, this.fifth, otherTracker, otherState);
                return unit;
        }
    }
}
