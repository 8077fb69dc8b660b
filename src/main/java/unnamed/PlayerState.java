/*
 * Holds a controller's mutable copy of a remote session player's state; fields are set directly or
 * through setters and read back through the matching getters, with no checks between them.
 * setPlayerInfo stores the latest info and index and marks the state prepared only when that info
 * is non-null, and isPrepared also turns false once released is set. setCurrentItem replaces all
 * five current-item facts at once, so callers must pass every one each time.
 */
package unnamed;

/**
 * A media controller's view of a remote session player: the session and controller it belongs
 * to, the latest player info, the commands available from the session and those derived for the
 * player, the snapshots built from them, and the listeners told about changes.
 */
public final class PlayerState {
    public final PlayerSession session;
    public final ControllerImpl controller;
    public final ControllerBinder identity;
    public final int sessionId;
    public final ControllerBinder handle;
    public final ListenerQueue listeners;
    public ControllerState playerInfo;
    public CommandSet availableCommands;
    public CommandSet newCommands;
    public SnapshotState playlistSnapshot;
    public SnapshotState stateSnapshot;
    public Object snapshotSource;
    public Object snapshotState;
    public Object snapshotHolder;
    public Object transaction;
    public boolean released;
    private boolean prepared;
    private int currentIndex;
    private ItemBundle currentItem;
    /**
     * Starts at the unset-time sentinel the durationMs getter documents, so the duration reads as
     * unknown until setCurrentItem supplies one.
     */
    private long durationMs = -9223372036854775807L;
    private boolean seekable;
    private boolean dynamic;
    private boolean live;

    public PlayerState(PlayerSession session, ControllerImpl controller, ControllerBinder identity, int sessionId,
            ControllerBinder handle, ListenerQueue listeners) {
        this.session = session;
        this.controller = controller;
        this.identity = identity;
        this.sessionId = sessionId;
        this.handle = handle;
        this.listeners = listeners;
    }

    /** True once the first player info has arrived from the session. */
    public final boolean isPrepared() {
        return prepared && !released;
    }

    public final void setPlayerInfo(ControllerState info, int index) {
        this.playerInfo = info;
        this.currentIndex = index;
        // A null info clears prepared again, so isPrepared follows the last info given, not the
        // first.
        this.prepared = info != null;
    }

    /** The player info everything is resolved against. */
    public final ControllerState getState() {
        return playerInfo;
    }

    public final int index() {
        return currentIndex;
    }

    /** The commands the player may be sent: those the session grants for this player info. */
    public final CommandSet computeCommands(ControllerState info, CommandSet sessionCommands) {
        // A null info returns the stored availableCommands and ignores sessionCommands; otherwise
        // sessionCommands come back unchanged, e.g. computeCommands(null, s) gives
        // availableCommands and computeCommands(info, s) gives s.
        return info == null ? availableCommands : sessionCommands;
    }

    public final void setCurrentItem(ItemBundle item, long durationMs, boolean seekable, boolean dynamic, boolean live) {
        this.currentItem = item;
        this.durationMs = durationMs;
        this.seekable = seekable;
        this.dynamic = dynamic;
        this.live = live;
    }

    public final ItemBundle currentItem() {
        return currentItem;
    }

    /** Duration of the current item in milliseconds, or C.TIME_UNSET when unknown. */
    public final long durationMs() {
        return durationMs;
    }

    public final boolean isCurrentItemSeekable() {
        return seekable;
    }

    public final boolean isCurrentItemDynamic() {
        return dynamic;
    }

    public final boolean isCurrentItemLive() {
        return live;
    }
}
