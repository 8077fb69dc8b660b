/*
 * Abstract ContinuationImpl subclass that also implements ContinuationView. Its constructor passes
 * the completion straight to ContinuationImpl.
 */
package unnamed;

/**
 * Another name for ContinuationImpl, the base of the compiled suspend-function frames: it adds
 * only the ContinuationView view of itself and of its completion.
 */
public abstract class SuspendFunctionFrame extends ContinuationImpl implements ContinuationView {
    public SuspendFunctionFrame(ContinuationView completion) {
        super(completion);
    }
}
