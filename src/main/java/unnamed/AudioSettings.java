package unnamed;

/**
 * Settings that an AudioRouteState is built for and shares with its copies.
 */
public final class AudioSettings {
}
