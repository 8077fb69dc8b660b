/*
 * Narrows Compose's State so that getValue is declared here to return Object.
 */
package unnamed;

/**
 * A readable state (Compose's State): getValue returns the current value. MutableState and the
 * other state names are meant to extend it (MutableState extends androidx's State, which has the
 * same getValue).
 */
public interface StatsHolder extends androidx.compose.runtime.State {
    @Override
    Object getValue();
}
