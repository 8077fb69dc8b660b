/*
 * A listener with no-op defaults for its three change callbacks; implementors must supply
 * createSource.
 */
package unnamed;

public interface PlaybackListener2 {
    default void onEnabledChanged(boolean enabled) {}

    default void onEventChanged(PlaybackEvent event) {}

    default void onIndexChanged(int index) {}

    PlaybackSource createSource(ItemBundle itemBundle);
}
