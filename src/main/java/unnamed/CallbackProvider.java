/*
 * A single accessor: getCallback returns the Action that the implementing object wraps.
 */
package unnamed;

/**
 * A value built around a function that can hand that function back (Kotlin's FunctionAdapter):
 * FunctionLongValue, a long read from a supplier, answers its supplier, and two such adapters
 * are equal when their functions are.
 */
public interface CallbackProvider {
    Action getCallback();
}
