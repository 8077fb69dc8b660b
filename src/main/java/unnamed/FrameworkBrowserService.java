/*
 * Answers every browse request in the same fixed way unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

/**
 * The platform MediaBrowserService a media session service runs inside, attached to the
 * service's context. Browsing offers a root with no children; subclasses refine it.
 */
public abstract class FrameworkBrowserService extends MediaBrowserService {
    protected FrameworkBrowserService(Context context) {
        // Attaching the context here gives the service its base context before any callback runs.
        attachBaseContext(context);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // A root is returned for every client, so none is refused; the root has no extras.
        return new BrowserRoot("androidx.media3.session.MediaLibraryService", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<java.util.List<android.media.browse.MediaBrowser.MediaItem>> result) {
        result.sendResult(null);
    }
}
