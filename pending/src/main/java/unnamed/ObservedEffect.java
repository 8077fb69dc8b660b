package unnamed;

/**
 * Hands the invoker to the callback on attach and null on detach.
 */
public final class ObservedEffect extends ModifierNode {
    public EffectCallback callback;

    public final SwitchFunction invoker;

    public ObservedEffect(EffectCallback callback) {
        this.callback = callback;
        this.invoker = new SwitchFunction(12, this);
    }

    @Override
    public final void onAttach() {
        this.callback.invoke(this.invoker);
    }

    @Override
    public final void onDetach() {
        this.callback.invoke(null);
    }

}
