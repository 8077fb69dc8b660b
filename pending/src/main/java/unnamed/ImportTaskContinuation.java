/*
 * Holds the saved locals and resume label for one suspended import step, and re-enters
 * FrameLoader.load with itself when resumed.
 */
package unnamed;

public final class ImportTaskContinuation extends ContinuationBase {
    public CollectorScope collector;

    /**
     * Resume point used by the state machine in FrameLoader.load; the sign bit is set on
     * resumption.
     */
    public int continuationLabel;

    public Callback2 block;
    public OffsetCounter scope;
    public JobHandle job;

    public float progress;
    public ImageFrame flowState;
    public Object result;

    public ImportTaskContinuation(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks this call as a resumption.
        continuationLabel = continuationLabel | Integer.MIN_VALUE;
        return FrameLoader.load(null, 0L, 0, null, this);
    }
}
