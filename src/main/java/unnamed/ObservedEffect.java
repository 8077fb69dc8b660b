package unnamed;

/**
 * Hands the invoker to the callback on attach and null on detach.
 * The invoker (SwitchFunction 112) brings the bounds it is given into view, so this is the
 * BoundsRequestNode it casts to (it extends it).
 */
public final class ObservedEffect extends BoundsRequestNode {
    public EffectCallback callback;

    public final SwitchFunction invoker;

    public ObservedEffect(EffectCallback callback) {
        this.callback = callback;
        this.invoker = new SwitchFunction(12, this);
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        this.callback.invoke(this.invoker);
    }

    @Override
    public final void onDetach() {
        this.callback.invoke(null);
        super.onDetach();
    }

}
