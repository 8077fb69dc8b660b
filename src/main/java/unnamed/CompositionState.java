/*
 * Two shared ScopeMultiMap indexes; both fields are final, so entries change in place and the maps
 * themselves are never replaced.
 */
package unnamed;

/**
 * A composition that records which scopes read which state objects (observations: state object to
 * scope or set of scopes) and which scopes depend on derived states (derivedStates). A scope that
 * stopped reading an instance is taken out of both (ResultLambda 0).
 */
public abstract class CompositionState extends CompositionBase {
    public final ScopeMultiMap observations = new ScopeMultiMap();
    public final ScopeMultiMap derivedStates = new ScopeMultiMap();
}
