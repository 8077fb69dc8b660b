package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

public final class MediaBrowserCallback extends MediaBrowserBase {
    // Inside a MediaBrowserService the bare name BrowserRoot is the platform's nested class, so the
    // session's browser root is named with its package; MediaBrowserBase does not keep its argument.
    public final unnamed.BrowserRoot root;

    public MediaBrowserCallback(unnamed.BrowserRoot browserRoot, Context context) {
        super(null, context);
        this.root = browserRoot;
    }

    @Override // android.service.media.MediaBrowserService
    public final void onLoadChildren(String str, MediaBrowserService.Result result, Bundle bundle) {
        Checks.prepareBundle(bundle);
        MediaSessionService2 mediaSessionService2 = (MediaSessionService2) this.root.service;
        Resolver connector = mediaSessionService2.controllerInfo;
        ResultSender sender = new ResultSender(11, result);
        mediaSessionService2.connector = connector;
        sender.send(null);
        // The connector is cleared right after sending, so it points at the controller only for
        // the duration of this call.
        mediaSessionService2.connector = null;
        mediaSessionService2.connector = null;
    }
}
