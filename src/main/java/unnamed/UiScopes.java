/*
 * Returns Effects.rememberScope's result cast to UiScope; the cast through Object compiles
 * whatever the declared type, and it succeeds at run time only if the object implements UiScope.
 */
package unnamed;

/**
 * The remembered coroutine scope of a composable under the book screens' name (
 * Effects.rememberScope; Effects.Scope should implement UiScope for this view of it).
 */
public final class UiScopes {
    private UiScopes() {
    }

    public static UiScope rememberScope(Composer composer) {
        return (UiScope) (Object) Effects.rememberScope(composer);
    }
}
