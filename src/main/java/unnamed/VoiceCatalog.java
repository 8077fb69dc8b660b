/*
 * Pairs a voice's name with the list of its style names, as a plain holder with no behavior.
 */
package unnamed;

import java.util.List;

/**
 * The speaking styles one voice offers, for the style picker; voices lists the style names (the
 * picker adds the default style, "", in front).
 */
public final class VoiceCatalog {
    public final String voiceName;
    public final List voices;

    public VoiceCatalog(String voiceName, List voices) {
        this.voiceName = voiceName;
        this.voices = voices;
    }
}
