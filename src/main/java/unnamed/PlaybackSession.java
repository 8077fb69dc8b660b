/*
 * Serves two roles with one set of fields. With player set, the transport methods forward to the
 * player only when it offers the command. With codec and session ids set, the session moves
 * through the state constants as keys are requested, errors arrive and it is released. release
 * covers both roles.
 */
package unnamed;

/**
 * R8 merged two shapes of the media library into this class (each use fills its own fields):
 * - the player a media session controls (player): the transport commands that a session's
 *   controllers send go to it, each only while the player offers the command;
 * - a DRM session of the player (DefaultDrmSession's role): codec answers key and provisioning
 *   requests for sessionId; state is 0 released, 1 error, 2 opening, 3 opened, 4 opened with
 *   keys. keyRequest / provisionRequest are the requests in flight (a response to another one is
 *   stale), requestClient the client that sends key requests, registry the provisioning manager
 *   that waits for provisioning, resultHolder the listeners told when keys are loaded.
 */
public class PlaybackSession implements SessionTarget {
    public static final int STATE_RELEASED = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_OPENING = 2;
    public static final int STATE_OPENED = 3;
    public static final int STATE_OPENED_WITH_KEYS = 4;

    public PlayerInfo player;

    public final Object lock = new Object();
    public ByteCodec codec;
    public byte[] sessionId;
    public byte[] keySetId;
    /**
     * A new session starts as opening, which activate turns into opened on the first key request.
     */
    public int state = STATE_OPENING;
    public Object keyRequest;
    public Object provisionRequest;
    public ApiClient requestClient;
    public ObservableRegistry registry;
    public ListenerMultiset resultHolder;
    public Throwable lastError;
    /** Sends a key request (gets this session); set by the owner of the session. */
    public Callback keyRequester;

    public PlaybackSession() {
    }

    public PlaybackSession(PlayerInfo player) {
        this.player = player;
    }

    public PlaybackSession(ByteCodec codec, byte[] sessionId, byte[] keySetId, ObservableRegistry registry,
            ListenerMultiset resultHolder) {
        this.codec = codec;
        this.sessionId = sessionId;
        this.keySetId = keySetId;
        this.registry = registry;
        this.resultHolder = resultHolder;
    }

    // Player role.

    public boolean isCommandAvailable(int command) {
        // Without a player every command reads as unavailable, so in the DRM role all transport
        // methods return without effect.
        return player != null && player.isCommandAvailable(command);
    }

    public ItemBundle getCurrentItem() {
        return player != null ? player.getCurrentItem() : null;
    }

    public void play() {
        // Each transport call checks its own command number first and is dropped silently when the
        // player lacks that command; play and pause check the same number.
        if (isCommandAvailable(1)) {
            player.play();
        }
    }

    public void pause() {
        if (isCommandAvailable(1)) {
            player.pause();
        }
    }

    public void prepare() {
        if (isCommandAvailable(2)) {
            player.prepare();
        }
    }

    public void stop() {
        if (isCommandAvailable(3)) {
            player.stop();
        }
    }

    public void skipNext() {
        if (isCommandAvailable(9)) {
            player.seekToNext();
        }
    }

    public void skipPrevious() {
        if (isCommandAvailable(7)) {
            player.seekToPrevious();
        }
    }

    public void seekForward() {
        if (isCommandAvailable(12)) {
            player.seekForward();
        }
    }

    public void seekBack() {
        if (isCommandAvailable(11)) {
            player.seekBack();
        }
    }

    /** Releases the player, or closes the DRM session. */
    public void release() {
        // The player is released outside the lock; only the DRM fields are reset under it.
        if (player != null) {
            player.release();
        }
        synchronized (lock) {
            // From here on isOpened and isReady are false, and activate returns without sending a
            // request.
            state = STATE_RELEASED;
            keyRequest = null;
            provisionRequest = null;
            requestClient = null;
        }
    }

    // DRM session role.

    public boolean isOpened() {
        return state == STATE_OPENED || state == STATE_OPENED_WITH_KEYS;
    }

    /** Whether the session can request keys now that provisioning is done (open, or opening). */
    public boolean isReady() {
        return state == STATE_OPENING || isOpened();
    }

    /**
     * Requests keys: the session counts as opened and a new key request goes out (a response to
     * an older request is then ignored). initial tells a first request from a renewal.
     */
    public void activate(boolean initial) {
        // Only an opening session becomes opened; a released or failed session keeps its state,
        // and the check below returns before any request is made.
        if (state == STATE_OPENING) {
            state = STATE_OPENED;
        }
        if (!isOpened()) {
            return;
        }
        Object request = new Object();
        // keyRequest is replaced before keyRequester runs, so the requester already sees the new
        // request in it.
        keyRequest = request;
        // With no keyRequester set, the new request is recorded but never sent.
        if (keyRequester != null) {
            keyRequester.invoke(this);
        }
    }

    /** Drops requests that can no longer be answered: a session that is not open waits for none. */
    public void refresh() {
        if (!isOpened()) {
            // Only the key request is cleared; provisionRequest is kept.
            keyRequest = null;
        }
    }

    /**
     * The session failed: it goes to the error state, keeps the cause and forgets its requests.
     * thrownByCodec tells a codec failure from a failed request.
     */
    public void onError(Throwable error, boolean thrownByCodec) {
        lastError = error;
        // Example: with keys loaded (state 4), a failed request keeps the session at 4, while a
        // codec failure, or any failure in state 2 or 3, sets state 1. lastError is set in every
        // case.
        if (state != STATE_OPENED_WITH_KEYS || thrownByCodec) {
            state = STATE_ERROR;
        }
        keyRequest = null;
        provisionRequest = null;
    }
}
