/*
 * Keeps one volatile value and a policy that decides which writes count as changes. getValue
 * records a read before returning the value. setValue stores and notifies only when the policy
 * finds the old and new values unequal.
 */
package unnamed;

/**
 * The one mutable state class of the UI runtime. MutableState, MutableState2, MutableValue,
 * StateValue and LazyValue2 are names for the interface it implements (androidx's MutableState
 * too, for the Kotlin files). A read made while a composition runs is recorded against the
 * current restart scope (Composer.recordRead); a write that the policy sees as a change
 * invalidates those scopes and asks the host views for a new frame (Composer.notifyWrite).
 */
public class ObservableState implements MutableState2, MutableValue, StateValue, LazyValue2, StateBox, ObservableValue, TypedMutableState, ValueState, MutableStateRef, MutableObservableValue, MutableOffsetState, MutableValueStream {
    public final PdfRenderUtil policy;
    private volatile Object value;

    public ObservableState(Object value) {
        this(value, PdfRenderUtil.KIND_18);
    }

    public ObservableState(Object value, PdfRenderUtil policy) {
        this.value = value;
        // A null policy falls back to the same default as the one-argument constructor, so policy
        // is never null.
        this.policy = policy == null ? PdfRenderUtil.KIND_18 : policy;
    }

    @Override
    public Object getValue() {
        Composer.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        // Writing an equal value keeps the old object in place and invalidates nothing.
        if (policy.isEqual(value, newValue)) {
            return;
        }
        value = newValue;
        Composer.notifyWrite(this);
    }

    @Override
    public Object kind() {
        return policy;
    }

    @Override
    public String toString() {
        // Reads the field directly, so printing the state records no read.
        return "MutableState(value=" + value + ")";
    }
}
