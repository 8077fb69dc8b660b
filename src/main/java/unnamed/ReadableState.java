/*
 * Merges the Compose runtime State with the local State type and declares the single getValue that
 * both expose.
 */
package unnamed;

/**
 * A state that can be read: the read-only view of MutableState (MutableState, MutableState2 and
 * MutableValue should extend it; readers hold them as ReadableState).
 */
public interface ReadableState extends androidx.compose.runtime.State, State {
    Object getValue();
}
