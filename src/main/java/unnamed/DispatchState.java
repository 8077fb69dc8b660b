/*
 * Three named dispatch states, with Unknown kept apart from the two definite ones.
 */
package unnamed;

public enum DispatchState {
   Unknown,
   Dispatching,
   NotDispatching
}
