/*
 * Holds a calculation and an optional equality policy and reruns the calculation on every
 * getValue. The cache serves only to keep instance identity: when a new result equals the cached
 * one, the cached object is returned instead.
 */
package unnamed;

import java.util.Objects;

/**
 * A derived state (derivedStateOf): a value computed from other states by a no-argument
 * calculation. Each read runs the calculation, so the value always follows its inputs, and the
 * reads the calculation makes are recorded against the running restart scope (Composer.recordRead),
 * so a change of an input recomposes the readers. A result the policy finds equal to the last one
 * keeps the last instance. DerivedValue and DerivedHolder are other names for it (it implements
 * them).
 */
public class DerivedState implements DerivedValue, DerivedHolder, ReadableValue {
    public final Object calculation;
    public final Object policy;
    private Object last;
    private boolean computed;

    public DerivedState(Object calculation, Object policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        // The calculation runs outside the lock, so concurrent reads may compute at the same time;
        // only the compare-and-store is synchronized.
        Object value = Composer.invokeLambda(calculation);
        synchronized (this) {
            if (computed && equal(last, value)) {
                return last;
            }
            last = value;
            computed = true;
        }
        return value;
    }

    private boolean equal(Object a, Object b) {
        // Any policy that is not a PdfRenderUtil falls back to Objects.equals, which also treats
        // two nulls as equal.
        return policy instanceof PdfRenderUtil ? ((PdfRenderUtil) policy).isEqual(a, b) : Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + (computed ? last : "<Not calculated>") + ")";
    }
}
