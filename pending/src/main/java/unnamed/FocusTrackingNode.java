/*
 * Records whether this node has focus and hands all pointer handling to one PointerInputDelegate.
 * The constructor creates the delegate, registers it through delegateTo and keeps it in a field.
 * Pointer events, cancellations and detach are passed to that delegate unchanged. Focus changes
 * only update the focused flag. The node also reports a fixed padding in pixels, worked out from
 * its layout node's density.
 */
package unnamed;

/**
 * Modifier node that tracks whether it holds focus and forwards pointer input to a delegate.
 */
public final class FocusTrackingNode extends NodeDelegator implements PointerInputHandler, PaddingProvider, FocusListener {
    /**
     * Mirrors hasFocus() from the last FocusSnapshot received, and stays false until the first
     * onFocusChanged call.
     */
    public boolean focused;
    public Action onDismiss;
    public final PointerInputDelegate delegate;


    public FocusTrackingNode(Action onDismiss) {
        this.onDismiss = onDismiss;
        NodeCallback _finishView = new NodeCallback(5, this);
        PointerEvent emptyEvent = Pointer.emptyEvent;
        PointerInputDelegate pointerDelegate = new PointerInputDelegate(null, null, null, _finishView);
        // The delegate must be registered with delegateTo so the node chain attaches it, and the
        // same instance is kept in delegate so later forwarded calls reach it.
        delegateTo(pointerDelegate);
        this.delegate = pointerDelegate;
    }


    @Override
    public final void onFocusChanged(FocusSnapshot focusState) {
        this.focused = focusState.hasFocus();
    }


    @Override
    public final void onDetach() {
        this.delegate.onDetach();
    }


    @Override
    public final long getIntrinsicPadding() {
        InsetsSpec clickableSettingContainerHint = ComparisonUtil.defaultInsets;
        DensityScale _timedOption = NodeHelpers.layoutNodeOf(this).density;
        clickableSettingContainerHint.getClass();
        int i = TouchConstants.value;
        // Uses the density of the layout node this node belongs to, so the node must be attached.
        // At density 2.0 the four values 10, 40, 10 and 40 dp pack as 20, 80, 20 and 80 px.
        return AuthStateFactory.packRect(_timedOption.dpToPx(10.0f), _timedOption.dpToPx(40.0f), _timedOption.dpToPx(10.0f), _timedOption.dpToPx(40.0f));
    }


    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, LoadPhase pass, long bounds) {
        this.delegate.onPointerEvent(pointerEvent, pass, bounds);
    }


    @Override
    public final void onInputCancelled() {
        // A cancelled gesture goes to the pointer delegate, which holds the gesture state.
        this.delegate.onInputCancelled();
    }
}
