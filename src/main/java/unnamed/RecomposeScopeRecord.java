/*
 * Adds three public, mutable tracking fields to RecomposeScope and no behaviour. They start at 0
 * and null, and all reading, updating and pruning happen in the code that uses them.
 */
package unnamed;

/**
 * A recompose scope that records what it reads: currentToken is the token of the pass it is
 * composed in, trackedInstances the state instances read with the token of their last read, and
 * trackedDerivedStates the derived states it read (derived state to its last value), created on
 * first use. ResultLambda 0 prunes what the last pass no longer read.
 */
public class RecomposeScopeRecord extends RecomposeScope {
    public int currentToken;
    public TrackedInstanceMap trackedInstances;
    public ScopeMultiMap trackedDerivedStates;

    public RecomposeScopeRecord(CompositionHandle owner) {
        super(owner);
    }
}
