/*
 * Exposes a state owner both as an item source and as a context element registered under one
 * static key. Item requests ignore the integer argument and return the owner's items, loading
 * mirrors the owner's flag, and plus, get and minusKey delegate to shared ContextOps helpers.
 */
package unnamed;

import java.util.List;

public final class StateContextElement implements ItemSource, ContextElement {
    
    public static final ArrangementSpec CONTEXT_KEY = new ArrangementSpec(18);
    
    public final StateOwner state;

    public StateContextElement(StateOwner state) {
        this.state = state;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ContextOps.plus(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextOps.get(this, key);
    }

    @Override
    public final List getItemsFor(Integer integer) {
        return state.getItems();
    }

    @Override
    public final ContextKey getKey() {
        return CONTEXT_KEY;
    }

    @Override
    public final boolean isLoading() {
        return state.loading;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // Folding a single element applies the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return ContextOps.minusKey(this, key);
    }
}
