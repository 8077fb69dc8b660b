/*
 * Starts the platform-facing browser of a media session service: start wraps the service, cast to
 * Context, in a MediaBrowserCallback, stores it in browser and only then calls its onCreate.
 */
package unnamed;

import android.content.Context;

/**
 * The platform-browser side of a media session service from API 28 on (MediaBrowserServiceCompat's
 * API 28 implementation): as BrowserRoot (which it extends), start makes the platform
 * MediaBrowserService attached to the service; from 28 the platform also tells the calling
 * controller's identity, which the service's own browser reads.
 */
public class PlatformBrowser28 extends BrowserRoot {
    public PlatformBrowser28(MediaSessionService2 service) {
        super(service);
    }

    @Override
    public void start() {
        // The cast requires service to be a Context, otherwise start throws ClassCastException.
        MediaBrowserCallback platformBrowser = new MediaBrowserCallback(this, (Context) this.service);
        this.browser = platformBrowser;
        platformBrowser.onCreate();
    }
}
