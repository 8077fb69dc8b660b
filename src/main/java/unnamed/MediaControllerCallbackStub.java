/*
 * Binder-side receiver for the media controller callback interface. onTransact unmarshals each
 * incoming transaction by its code and routes the repeat-mode, shuffle-mode and playback-state
 * codes to the matching methods. The listener is held through a WeakReference, so this stub does
 * not keep it reachable, and each method looks it up again on every call, where it may come back
 * null once collected.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class MediaControllerCallbackStub extends Binder implements IMediaControllerCallback {
    public static final int FLAG_NONE = 0;

    public final WeakReference callbackRef;

    public MediaControllerCallbackStub(ControllerListener callback) {
        super();
        // Registers this object as the local implementation for the descriptor, so
        // queryLocalInterface with that string returns it in-process.
        this.attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        this.callbackRef = new WeakReference(callback);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        ControllerListener callback = (ControllerListener) this.callbackRef.get();
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onShuffleModeChanged(int shuffleMode) {
        ControllerListener callback = (ControllerListener) this.callbackRef.get();
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateInfo state) {
        ControllerListener callback = (ControllerListener) this.callbackRef.get();
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Stays null when the playback-state transaction carries no object.
        PlaybackStateInfo playbackStateCompat0 = null;
        switch (code) {
            case 11: {
                // Each known code first checks the interface token written by the caller; a
                // mismatch makes enforceInterface throw SecurityException.
                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                data.readInt();
                ControllerListener controllerEventListener0 = (ControllerListener) this.callbackRef.get();
                return true;
            }
            case 12: {
                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                this.onRepeatModeChanged(data.readInt());
                return true;
            }
            case 13: {
                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                ControllerListener controllerEventListener1 = (ControllerListener) this.callbackRef.get();
                return true;
            }
            case 9: {
                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                this.onShuffleModeChanged(data.readInt());
                return true;
            }
            case 3: {
                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // A leading int says whether a PlaybackStateInfo follows: 0 means null, and any
                // other value reads one through its CREATOR.
                if (data.readInt() != 0) {
                    playbackStateCompat0 = PlaybackStateInfo.CREATOR.createFromParcel(data);
                }
                this.onPlaybackStateChanged(playbackStateCompat0);
                return true;
            }
            // This is IBinder.INTERFACE_TRANSACTION; the reply is the descriptor, so callers can
            // identify the interface.
            case 0x5F4E5446: {
                reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
                return true;
            }
            default: {
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
