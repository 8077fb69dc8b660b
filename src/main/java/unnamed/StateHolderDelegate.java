/*
 * Ties the binding's controller to observer callbacks: dispose always stops it, while refresh
 * starts it only when the binding's current reference holds a non-null value.
 */
package unnamed;

public final class StateHolderDelegate implements StateObserver {
    public final StateBinding state;

    public StateHolderDelegate(StateBinding stateBinding) {
        this.state = stateBinding;
    }

    @Override
    public final void dispose() {
        this.state.controller.stop();
    }

    @Override
    public final void refresh() {
        StateBinding stateBinding = this.state;
        if (stateBinding.current.get() != null) {
            stateBinding.controller.start();
        }
    }
}
