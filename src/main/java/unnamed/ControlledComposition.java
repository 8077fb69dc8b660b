/*
 * Implementations are told about each modified state object, one call at a time.
 */
package unnamed;

/**
 * A composition: z(value) records that a state object was modified, so
 * the scopes that read it are invalidated at the next recomposition.
 */
public interface ControlledComposition {
    void z(Object modified);
}
