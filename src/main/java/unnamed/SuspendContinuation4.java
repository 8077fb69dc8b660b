/*
 * Suspension frame for DeferredReleaser.initPreviewComponent: invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls initPreviewComponent again with the owner and this
 * frame.
 */
package unnamed;

public final class SuspendContinuation4 extends SuspendFunctionFrame {

    public FlowCollectorRef collector;

    public Object result;

    public int label;

    public final DeferredReleaser owner;

    public SuspendContinuation4(DeferredReleaser deferredReleaser, SuspendFunctionFrame continuation) {
        super(continuation);
        this.owner = deferredReleaser;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return DeferredReleaser.initPreviewComponent(this.owner, this);
    }
}
