/*
 * Holds one CommandSet and applies it in two ways: as an Acceptor it pushes the set into a
 * PlayerState, and as a ResultCallback2 it hands the set to a RemoteEventListener along with an
 * int. In accept2 the set takes effect only when the state is prepared and the set differs from
 * availableCommands. The snapshots are rebuilt only when the derived newCommands actually change,
 * and a snapshot change requires the caller to be on the session handler's looper.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;

import java.util.Objects;

public final class PlayerStateListener implements Acceptor, ResultCallback2 {
    public final CommandSet listener;

    public PlayerStateListener(CommandSet settings) {
        this.listener = settings;
    }

    @Override
    public void accept2(PlayerState dm) {
        PlayerSession session = dm.session;
        if (dm.isPrepared()) {
            CommandSet commandSet = dm.availableCommands;
            CommandSet commands = this.listener;
            // Objects.equals treats two null sets as equal, so a null listener over a null current
            // set changes nothing.
            if (!Objects.equals(commandSet, commands)) {
                dm.availableCommands = commands;
                CommandSet previousCommands = dm.newCommands;
                // newCommands is derived from playerInfo and the new set; the old value is kept to
                // decide whether the snapshots need rebuilding.
                dm.newCommands = dm.computeCommands(dm.playerInfo, commands);
                boolean playlistChanged;
                boolean stateChanged;
                if (!dm.newCommands.equals(previousCommands)) {
                    SnapshotState previousPlaylist = dm.playlistSnapshot;
                    SnapshotState previousState = dm.stateSnapshot;
                    // The playlist snapshot must be built first because the state snapshot takes
                    // it as input.
                    dm.playlistSnapshot = PlayerState.buildPlaylistSnapshot(dm.snapshotSource, dm.snapshotState, dm.snapshotHolder, dm.newCommands, dm.transaction);
                    dm.stateSnapshot = PlayerState.buildStateSnapshot(dm.playlistSnapshot, dm.snapshotState, dm.transaction, dm.snapshotHolder, dm.newCommands, dm.snapshotOptions());
                    playlistChanged = !dm.playlistSnapshot.equals(previousPlaylist);
                    stateChanged = !dm.stateSnapshot.equals(previousState);
                    // Event 13 is queued whenever newCommands changed, even when neither rebuilt
                    // snapshot differs from before.
                    dm.listeners.queueEvent(13, new PlayerEventTask(dm, 1));
                } else {
                    playlistChanged = false;
                    stateChanged = false;
                }
                if (stateChanged) {
                    StateChecks.checkState(Looper.myLooper() == session.handler.getLooper());
                }
                if (playlistChanged) {
                    StateChecks.checkState(Looper.myLooper() == session.handler.getLooper());
                    session.eventHandler.requireIdempotence();
                }
            }
        }
    }

    @Override
    public void onResult(RemoteEventListener yn, int i) throws RemoteException {
        yn.onStateChanged(i, this.listener);
    }
}
