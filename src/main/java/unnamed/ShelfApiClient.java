/*
 * Wraps one lazily built ApiClient and routes two calls to it. Each call returns whatever the
 * client's suspending method returns for the continuation.
 */
package unnamed;

import android.content.Context;

/**
 * The account API as the shelf's settings poll it (SettingsStore.apiClient, driven by
 * ShelfPoller): poll asks the server for the session, pollAlternate for the entitlements. Both are
 * suspending calls of the program's ApiClient (kind 25, over the account preferences), answered
 * through the continuation. The client is made on first use. Inferred from ShelfPoller.
 */
public final class ShelfApiClient {
    private final Context context;
    private ApiClient client;

    public ShelfApiClient(Context context) {
        this.context = context;
    }

    /**
     * synchronized so that two first calls on different threads build only one client; later calls
     * return the same instance.
     */
    private synchronized ApiClient client() {
        if (client == null) {
            client = new ApiClient(25, new AppPreferenceStore(context, 0));
        }
        return client;
    }

    public Object poll(Continuation continuation) {
        return client().fetchSession(continuation);
    }

    public Object pollAlternate(Continuation continuation) {
        return client().fetchEntitlements(continuation);
    }
}
