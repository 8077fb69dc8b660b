package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

public final class MediaBrowserCallback extends MediaBrowserBase {
    public final BrowserRoot root;

    public MediaBrowserCallback(BrowserRoot browserRoot, Context context) {
        super(browserRoot, context);
        this.root = browserRoot;
    }

    @Override // android.service.media.MediaBrowserService
    public final void onLoadChildren(String str, MediaBrowserService.Result result, Bundle bundle) {
        Checks.prepareBundle(bundle);
        MediaSessionService2 mediaSessionService2 = this.root.service;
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
