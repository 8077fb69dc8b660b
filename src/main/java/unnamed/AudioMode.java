/*
 * A single-value enum: DEFAULT is the only routing mode there is.
 */
package unnamed;

/**
 * Routing mode of an AudioRouteState.
 */
public enum AudioMode {
    DEFAULT
}
