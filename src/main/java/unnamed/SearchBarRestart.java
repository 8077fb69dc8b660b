/*
 * Adapts the search bar's restart arguments to StateTransitionLambda without changing their order.
 */
package unnamed;

/**
 * Restart block of ThemeJson.SearchBar under the name ThemeJson builds it with: the first commit's
 * StateTransitionLambda (the same ten values in the same order), its callbacks taken as the
 * callback types that class keeps.
 */
public final class SearchBarRestart extends StateTransitionLambda {
    public SearchBarRestart(String query, FocusHandle focusHandle, long fieldColor, long textColor, long hintColor, long cancelColor, Callback1 onQueryChange, Callback0 onClear, Callback0 onCancel, int changed) {
        // Method references wrap each Callback0 or Callback1 in the callback type the superclass
        // expects, and each one forwards to invoke.
        super(query, focusHandle, fieldColor, textColor, hintColor, cancelColor, onQueryChange::invoke, onClear::invoke, onCancel::invoke, changed);
    }
}
