/*
 * Carries one public value for its readers, plus the provisioning bookkeeping of a DRM session
 * manager, which here only onProvisionError uses.
 */
package unnamed;

/**
 * A holder of one observed value: the pointer-event batch that the input mapper reads
 * (ApiClient.mapSampleEntries reads value as the list of PointerInputEventData), or the state object
 * that a remembered layout state observes; or a DRM session manager's provisioning manager.
 */
public class ObservableRegistry {
    public Object value;
    /**
     * As a DRM session manager's provisioning manager: the session that is provisioning now and
     * the sessions waiting for provisioning to finish (PlaybackSession).
     */
    public PlaybackSession provisioningSession;
    public java.util.HashSet pendingSessions = new java.util.HashSet();

    public ObservableRegistry(Object value) {
        this.value = value;
    }

    /**
     * Provisioning failed: no session provisions any more, and every waiting session fails with
     * the error (thrownByCodec: the codec threw it, not the request).
     */
    public void onProvisionError(Exception error, boolean thrownByCodec) {
        this.provisioningSession = null;
        // Copies and empties the waiting set before calling out, so a session's onError can add or
        // remove sessions without disturbing this loop. Sessions added during the loop stay
        // pending.
        java.util.ArrayList waiting = new java.util.ArrayList(this.pendingSessions);
        this.pendingSessions.clear();
        for (Object session : waiting) {
            ((PlaybackSession) session).onError(error, thrownByCodec);
        }
    }
}
