/*
 * Declares the one call that delivers a controller a value for a numbered request, together with a
 * position in milliseconds.
 */
package unnamed;

import android.os.RemoteException;

/**
 * A connected controller's binder (media3's IMediaController): R sends it
 * a value for the request with the given sequence number, with a position in milliseconds.
 */
public interface MediaControllerBinder {
    void R(Object value, int seq, long positionMs) throws RemoteException;
}
