/*
 * Stores the arguments of one indeterminate progress indicator call so the call can be replayed
 * later as a Function2 over a composer and a change value.
 */
package unnamed;

/**
 * Function2 wrapper that re-invokes ProgressIndicators.indeterminate with the captured arguments; the incoming
 * int argument is ignored and replaced by Bits.updateChangedFlags(7).
 */
public final class ComposeContentLambda2 implements Function2 {
    public final Modifier2 content;
    public final long startTime;
    public final long endTime;
    public final int flags;
    public final float weight;

    /**
     * The $changed argument is accepted but not stored, so the value given at construction has no
     * effect on later calls.
     */
    public ComposeContentLambda2(Modifier2 content, long startTime, long endTime, int flags, float weight, int $changed) {
        this.content = content;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
        this.weight = weight;
    }

    @Override
    public Object invoke(Object o, Object i) {
        Composer p0 = (Composer) o;
        ((Integer) i).getClass();

        int $changed$iv = Bits.updateChangedFlags(7);
        ProgressIndicators.indeterminate(this.content, this.startTime, this.endTime, this.flags, this.weight, p0, $changed$iv);
        // Unit is the Function2 result; the indicator itself is emitted through the composer.
        return Unit.INSTANCE;
    }
}
