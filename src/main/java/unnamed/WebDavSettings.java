/*
 * Immutable account settings, plus the test for whether an automatic sync may run on a given
 * event.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The WebDAV account as stored in "readerzen_webdav": server URL, user name, password and the
 * time of the last sync; triggers are the events (SyncTrigger values) on which an automatic
 * sync runs.
 */
public final class WebDavSettings {
    public final long lastSyncTime;
    public final String serverUrl;
    public final String username;
    public final String password;
    public final Set<Object> triggers;

    public WebDavSettings(long lastSyncTime, String serverUrl, String username, String password) {
        // Without triggers the set is empty, so isEnabledFor returns false for every event.
        this(lastSyncTime, serverUrl, username, password, Collections.emptySet());
    }

    public WebDavSettings(long lastSyncTime, String serverUrl, String username, String password, Set<Object> triggers) {
        this.lastSyncTime = lastSyncTime;
        this.serverUrl = serverUrl;
        this.username = username;
        this.password = password;
        this.triggers = triggers;
    }

    public boolean isConfigured() {
        // Server and user must be non-blank after trimming; an empty password still counts as
        // configured.
        return !serverUrl.trim().isEmpty() && !username.trim().isEmpty();
    }

    /** True when an automatic sync should run on this trigger. */
    public boolean isEnabledFor(Object trigger) {
        // Both conditions must hold: the account is configured and the trigger is in the set.
        return isConfigured() && triggers.contains(trigger);
    }
}
