/*
 * Four resolution constants: SAME, KEEP_LOCAL, TAKE_REMOTE and CONFLICT, with no extra state.
 */
package unnamed;

public enum ConflictResolution {
    SAME,
    KEEP_LOCAL,
    TAKE_REMOTE,
    CONFLICT;

    private ConflictResolution() {
    }
}
