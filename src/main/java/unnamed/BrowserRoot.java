/*
 * Starts the platform browser for an API 26 session service by building a MediaBrowserCallback for
 * it and running that browser's onCreate.
 */
package unnamed;

import android.content.Context;

/**
 * The platform-browser side of a session service from API 26 (MediaBrowserServiceCompat's
 * MediaBrowserImplApi26): the BROWSER role of ByteBufferHolder, whose start makes the platform
 * browser that answers onLoadChildren with options (MediaBrowserCallback) and runs its onCreate.
 */
public class BrowserRoot extends ByteBufferHolder {
    public BrowserRoot(MediaSessionService2 service) {
        super(service);
    }

    @Override
    public void start() {
        // The service is cast to Context, so it must be one for start to succeed.
        MediaBrowserCallback platformBrowser = new MediaBrowserCallback(this, (Context) this.service);
        // The browser field is assigned before onCreate runs, so it already refers to this browser
        // during that call.
        this.browser = platformBrowser;
        platformBrowser.onCreate();
    }
}
