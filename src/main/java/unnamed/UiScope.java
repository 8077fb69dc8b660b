package unnamed;

/**
 * A remembered scope of the UI that work started from a composition runs in: a coroutine scope
 * (CoroutineScope2, which it extends; Effects.Scope is the one kind).
 */
public interface UiScope extends CoroutineScope2 {
}
