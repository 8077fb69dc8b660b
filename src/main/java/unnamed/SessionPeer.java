/*
 * Wraps the identity of a remote media session caller (package name, pid and uid) in a key object,
 * and bases equality and hashing entirely on that key. Both constructors reject a null or empty
 * package name through Logger before building the key.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;
import android.text.TextUtils;

public final class SessionPeer {
    public final PageCacheKey delegate;

    public SessionPeer(final MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        final String packageName = remoteUserInfo.getPackageName();
        if (packageName == null) {
            Logger.requireNonNull("package shouldn't be null");
            throw null;
        }
        if (!TextUtils.isEmpty((CharSequence)packageName)) {
            // This constructor always builds a BadgeLabel, with no API-level check.
            this.delegate = new BadgeLabel(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
            return;
        }
        Logger.requireNonEmpty("packageName should be nonempty");
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SessionPeer && this.delegate.equals(((SessionPeer)o).delegate));
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public SessionPeer(final String packageName, final int pid, final int uid) {
        if (packageName != null) {
            if (!TextUtils.isEmpty((CharSequence)packageName)) {
                // On API 28 (P) and newer the key is a BadgeLabel; older releases get a plain
                // PageCacheKey.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.delegate = new BadgeLabel(packageName, pid, uid);
                }
                else {
                    this.delegate = new PageCacheKey(packageName, pid, uid);
                }
                return;
            }
            Logger.requireNonEmpty("packageName should be nonempty");
            throw null;
        }
        Logger.requireNonNull("package shouldn't be null");
        throw null;
    }
}
