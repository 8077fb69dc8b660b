/*
 * Holds a per-client map beside the framework service; the map is raw, so its key and value types
 * are not checked.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Platform browser service of a session service: root is the session service's browser root,
 * callbacks maps each connected client's binder to the watcher of its death.
 */
public abstract class MediaBrowserBase extends FrameworkBrowserService {
    public final HashMap callbacks = new HashMap();

    protected MediaBrowserBase(BrowserRoot browserRoot, Context context) {
        super(context);
    }
}
