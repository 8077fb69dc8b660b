/*
 * Immutable value object. The constructor copies the disabled types into its own unmodifiable set,
 * and equals and hashCode compare the language and that set, so objects built from different set
 * types still match.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * What a player prefers when it picks tracks (media3's TrackSelectionParameters, the part this
 * program sets): the preferred audio language (null: any) and the track types it must not play.
 */
public final class TrackPreferences {
    /**
     * No language preference and nothing disabled.
     */
    public static final TrackPreferences DEFAULT = new TrackPreferences(null, Collections.<Integer>emptySet());

    public final String preferredAudioLanguage;
    public final Set<Integer> disabledTrackTypes;

    public TrackPreferences(String preferredAudioLanguage, Set<Integer> disabledTrackTypes) {
        this.preferredAudioLanguage = preferredAudioLanguage;
        // Copying keeps later changes to the caller's set out of this object; a null set throws
        // from the HashSet constructor.
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(disabledTrackTypes));
    }

    public boolean isDisabled(int trackType) {
        return disabledTrackTypes.contains(trackType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackPreferences)) {
            return false;
        }
        TrackPreferences that = (TrackPreferences) other;
        // Objects.equals lets both languages be null.
        return Objects.equals(preferredAudioLanguage, that.preferredAudioLanguage)
                && disabledTrackTypes.equals(that.disabledTrackTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(preferredAudioLanguage, disabledTrackTypes);
    }
}
