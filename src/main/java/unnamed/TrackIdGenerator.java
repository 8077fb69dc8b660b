/*
 * Uses Integer.MIN_VALUE in trackId as the not-yet-generated marker. Each generateNewId advances
 * the id and refreshes formatId as its decimal string, and both getters throw until the first
 * call.
 */
package unnamed;

/**
 * Hands out track ids to the readers of one stream: the first id, then each next one increment
 * further. generateNewId must come before getTrackId and getFormatId.
 */
public final class TrackIdGenerator {
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId;
    public String formatId;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        // This marker is what generateNewId and checkGenerated test for.
        this.trackId = Integer.MIN_VALUE;
        this.formatId = "";
    }

    public final void generateNewId() {
        // Example: first id 1 and increment 3 give ids 1, 4, 7, with format ids "1", "4", "7".
        this.trackId = this.trackId == Integer.MIN_VALUE ? this.firstTrackId : this.trackId + this.trackIdIncrement;
        this.formatId = String.valueOf(this.trackId);
    }

    public final int getTrackId() {
        checkGenerated();
        return this.trackId;
    }

    public final String getFormatId() {
        checkGenerated();
        return this.formatId;
    }

    private void checkGenerated() {
        if (this.trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
