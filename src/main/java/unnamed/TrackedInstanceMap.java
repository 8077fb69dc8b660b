package unnamed;

/**
 * The state instances a recompose scope read, each with the token of the composition pass that
 * last read it (boxed Integers in the scatter map's values). ResultLambda 0 drops the entries whose
 * token is stale after a pass.
 */
public class TrackedInstanceMap extends ScatterMap {
    /** Records that instance was read in the pass with the given token. */
    public final void put(Object instance, int token) {
        set(instance, token);
    }
}
