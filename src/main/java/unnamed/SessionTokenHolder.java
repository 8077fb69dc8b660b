/*
 * Parcelable wrapper around a platform MediaSession.Token, with a lock-guarded SessionBinder and a
 * SessionTokenBundle. Equality and the hash code depend only on the token. writeToParcel also
 * writes only the token, so the binder and the bundle are not carried across a parcel.
 * getControllerInfo reads the binder while holding the lock.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionTokenHolder implements Parcelable {

    public static final Parcelable.Creator<SessionTokenHolder> CREATOR = new ParcelableCreators(12);
    /**
     * Guards reads of controllerInfo. The field is public and not final, so writers must also
     * synchronize on this lock for readers to see a consistent value.
     */
    public final Object lock = new Object();
    public final MediaSession.Token token;
    public SessionBinder controllerInfo;
    public SessionTokenBundle controller;

    public SessionTokenHolder(final MediaSession.Token token, final SessionBinder controllerInfo) {
        super();
        this.token = token;
        this.controllerInfo = controllerInfo;
        this.controller = null;
    }

    public final SessionBinder getControllerInfo() {
        final Object lock = this.lock;
        synchronized (lock) {
            return this.controllerInfo;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionTokenHolder)) {
            return false;
        }
        return this.token.equals(((SessionTokenHolder) o).token);
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable((Parcelable) this.token, flags);
    }
}
