package unnamed;

/**
 * A coroutine scope remembered by a composable (Effects.rememberScope): the same thing as
 * Effects.Scope, which should implement this name.
 */
public interface ScopeHandle extends CoroutineScope2 {
}
