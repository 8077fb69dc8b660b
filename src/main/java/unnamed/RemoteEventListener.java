/*
 * Callback contract for remote session events. Every method except onReset takes an int seq first
 * and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

// Remote callback interface. Every method has a default no-op implementation,
// so implementers override only the events they need.
public interface RemoteEventListener {
    default void onStarted(int seq) throws RemoteException {}
    default void onProgress(int seq, int playerStatus, int extra) throws RemoteException {}
    default void onSessionChanged(int seq, SessionCommand sessionCommandResult) throws RemoteException {}
    /**
     * onReset takes no seq and declares no RemoteException, so an override cannot throw that
     * checked exception from here.
     */
    default void onReset() {}
    default void onItemChanged(int seq, BundledSessionResult bundledSessionResult) throws RemoteException {}
    default void onStateChanged(int seq, CommandSet currentModeType) throws RemoteException {}
    default void onErrorReported(int seq, PlayerErrorInfo query) throws RemoteException {}
    default void onPlaybackPrepared(int seq, Callback notebookDetails, CommandSet commands, boolean modeModeBookCorrection, boolean percentage) throws RemoteException {}
    default void onPlaybackRequested(int seq, PlaybackRequest resource, boolean invertPercent, boolean magnifyMode, int previewState) throws RemoteException {}
}
