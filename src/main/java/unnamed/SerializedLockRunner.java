/*
 * Runs an action while holding a ReentrantLock chosen by account, so concurrent work for the same
 * account runs one at a time. The key is the server URL with username, password and fragment
 * removed, or the trimmed raw URL when parsing fails, joined by a bar to the trimmed user name.
 * The lock is released when the action returns or throws.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public abstract class SerializedLockRunner {
    /**
     * Maps each normalized key to its lock; computeIfAbsent creates the lock for a key at most
     * once, even when threads call at the same time.
     */
    public static final ConcurrentHashMap locks = new ConcurrentHashMap();

    public static Object runLocked(WebDavConfig webDavConfig, Action action) {
        webDavConfig.getClass();
        String serverUrl = webDavConfig.serverUrl;
        String trim = StringUtils.trim(serverUrl).toString();
        trim.getClass();
        ParsedUrl parsedUrl = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.parse(null, trim);
            parsedUrl = urlBuilder.build();
        } catch (IllegalArgumentException unused) {
        }
        // A URL that fails to parse leaves parsedUrl null, so the trimmed raw string becomes the
        // key instead.
        String canonicalServerUrl;
        if (parsedUrl != null) {
            UrlBuilder urlBuilder2 = parsedUrl.newBuilder();
            // Removing credentials and the fragment lets, for example, the same server address
            // with and without embedded credentials share one lock.
            urlBuilder2.clearUsername();
            urlBuilder2.clearPassword();
            urlBuilder2.fragment = null;
            canonicalServerUrl = urlBuilder2.build().url;
        } else {
            canonicalServerUrl = StringUtils.trim(serverUrl).toString();
        }
        // one lock per server address and user name
        String key = BuilderHelpers.concat(canonicalServerUrl, "|", StringUtils.trim(webDavConfig.username).toString());
        Object computeIfAbsent = locks.computeIfAbsent(key, new FunctionAdapter(new LockFactory(16), 1));
        computeIfAbsent.getClass();
        ReentrantLock reentrantLock = (ReentrantLock) computeIfAbsent;
        reentrantLock.lock();
        try {
            return action.invoke();
        } finally {
            reentrantLock.unlock();
        }
    }
}
