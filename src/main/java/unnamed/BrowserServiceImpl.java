/*
 * Pairs a session service with a list that holds root extras until the session binder can be
 * added.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Link between a session service and its platform browser service: root extras handed out before
 * the session token existed wait in pendingRootExtras until the session binder can be added.
 */
public final class BrowserServiceImpl {
    public final Object service;
    /**
     * Created empty with each instance and typed as Object, so users cast it to a list before
     * adding to it.
     */
    public final Object pendingRootExtras = new ArrayList();

    public BrowserServiceImpl(FrameworkBrowserService service) {
        this.service = service;
    }
}
