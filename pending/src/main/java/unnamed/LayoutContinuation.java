/*
 * Holds a suspended BlurUtils.applyBlur call's state; invokeSuspend stores the resumed result,
 * sets label's top bit, and re-enters applyBlur passing itself.
 */
package unnamed;

public final class LayoutContinuation extends Continuation2 {
    public LayoutInfo layoutState;
    public float offset;
    public ScrollState scrollState;
    public int label;
    public Object result;

    public LayoutContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return BlurUtils.applyBlur(null, 0.0f, null, null, null, this);
    }
}
