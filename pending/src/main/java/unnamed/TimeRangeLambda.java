/*
 * Captures the arguments of one SliderComponents.timeRangePicker call and repeats that call when
 * invoked with a composer, returning Unit. The second invoke argument is ignored, and the stored
 * changedFlags are used instead.
 */
package unnamed;

public final class TimeRangeLambda implements Function2
{

    public final long timeStart;
    public final long timeEnd;
    public final int chapterIndex;
    public final ValueCallback callback;
    public final int changedFlags;

    public TimeRangeLambda(final long timeStart, final long timeEnd, final int chapterIndex, final ValueCallback callback, final int changedFlags)
    {
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.chapterIndex = chapterIndex;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj)
    {
        UiComposer composer = (UiComposer) composerObj;
        // Bit 0 is forced on in the stored flags before Bits.updateChangedFlags derives the flags
        // passed to the picker.
        int updatedFlags = Bits.updateChangedFlags(this.changedFlags | 0x1);
        SliderComponents.timeRangePicker(timeStart, timeEnd, this.chapterIndex, callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
