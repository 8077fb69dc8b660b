/*
 * Plain pair of audio attribute codes carried with a focus request; nothing checks their ranges.
 */
package unnamed;

/**
 * Audio attributes of the player's focus request: type is the content type (1 = speech, which
 * pauses instead of ducking) and usage the platform usage.
 */
public final class FocusRequest {
    public final int type;
    public final int usage;

    public FocusRequest(int type, int usage) {
        this.type = type;
        this.usage = usage;
    }
}
