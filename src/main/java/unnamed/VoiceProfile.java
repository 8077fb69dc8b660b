/*
 * Immutable value naming a speech engine and one of its voices, compared and hashed over both
 * names.
 */
package unnamed;

/**
 * The voice the in-process read-aloud speaks with (VoiceSelectionAction restarts playback with it
 * when a new voice is chosen): the text-to-speech engine's package name and the voice's name.
 */
public final class VoiceProfile {
    public final String engineName;
    public final String voiceName;

    public VoiceProfile(String engineName, String voiceName) {
        this.engineName = engineName;
        this.voiceName = voiceName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceProfile)) {
            return false;
        }
        VoiceProfile that = (VoiceProfile) other;
        // Both names must be non-null on this side; a null on the other side just compares
        // unequal.
        return engineName.equals(that.engineName) && voiceName.equals(that.voiceName);
    }

    @Override
    public int hashCode() {
        // Example: name hashes h1 and h2 combine as h1 * 31 + h2, covering the same two fields
        // that equals checks.
        return engineName.hashCode() * 31 + voiceName.hashCode();
    }
}
