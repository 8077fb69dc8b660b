/*
 * A single-method interface exposing a CoroutineScope2 through getScope; implementers decide its
 * lifetime.
 */
package unnamed;

/** Something that owns a coroutine scope, in which work tied to it runs. */
public interface ScopeOwner {
    CoroutineScope2 getScope();
}
