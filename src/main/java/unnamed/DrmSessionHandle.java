/*
 * Only the released and error states have named constants, and the other states are plain numbers;
 * getError is paired with the error state.
 */
package unnamed;

/**
 * A DRM session that a track's samples are decrypted with (ExoPlayer's DrmSession): its state
 * (0 released, 1 error, 2 opening, 3 opened, 4 opened with keys), the error when it failed, and
 * release, which gives up one reference and tells the dispatcher. ReaderPlugin and
 * DrmSessionProvider named it TaskHandle, but that name is the task queue's handle.
 */
public interface DrmSessionHandle {
    int STATE_RELEASED = 0;
    int STATE_ERROR = 1;

    int getState();

    DrmSessionFailure getError();

    void release(SessionEventDispatcher eventDispatcher);
}
