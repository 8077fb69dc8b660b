/*
 * A session handle fixed in the error state: getState always answers STATE_ERROR, and getError
 * returns the failure passed in. The handle starts with one reference, and release only lowers
 * that count, never below zero.
 */
package unnamed;

/**
 * A DRM session that failed before it opened (ExoPlayer's ErrorStateDrmSession): it is always in
 * the error state with the failure it was made with. Releasing it only drops a reference; there
 * are no keys or sessions to free.
 */
public final class FailedDrmSession implements DrmSessionHandle {
    public final DrmSessionFailure error;
    public int referenceCount = 1;

    public FailedDrmSession(DrmSessionFailure error) {
        this.error = error;
    }

    @Override
    public int getState() {
        return STATE_ERROR;
    }

    @Override
    public DrmSessionFailure getError() {
        return this.error;
    }

    @Override
    public void release(SessionEventDispatcher eventDispatcher) {
        if (this.referenceCount > 0) {
            this.referenceCount--;
        }
    }
}
