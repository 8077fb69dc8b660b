/*
 * Keeps a sliding 30-minute log of request times per account in its own private preferences file,
 * plus a cooldown deadline set when the server answers HTTP 503. record() appends one time per
 * finished request, and on a 503 it stores the deadline and throws. prune() trims old times and
 * then throws while the deadline still lies ahead. The account key is a hash of the normalized
 * server address and user name, so every instance for the same account shares the same lists.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Request bookkeeping of one WebDAV account on a server with a sync quota (Jianguoyun): request
 * times of the last 30 minutes, the per-run object count of automatic syncs, and the cooldown
 * after an HTTP 503. The counters live in preferences under a key derived from the server and
 * user, so every client of the same account shares them. LOCK guards read-check-store steps
 * across all instances.
 */
public final class WebDavRequest {
    /**
     * Static, so the read-append-store steps in record() are serialized across every instance in
     * the process, not per object.
     */
    public static final Object LOCK = new Object();
    /** Length of the sliding request window. */
    public static final long WINDOW_MS = 1800000L;
    /** Shortest pause after an HTTP 503: 35 minutes. */
    public static final long COOLDOWN_MS = 2100000L;

    /**
     * Typed as Object but always holds the WebDavConfig from the constructor; record() casts it
     * back.
     */
    public final Object config;
    public final Object clock;
    public final boolean manual;
    public final Object scope;
    public final SharedPreferences prefs;

    /** System wall-clock time in milliseconds. */
    public static final class WallClock implements TimeSource {
        @Override
        public Object invoke() {
            return System.currentTimeMillis();
        }
    }

    public WebDavRequest(Context context, WebDavConfig config, boolean manual) {
        this.config = config;
        this.manual = manual;
        this.clock = new WallClock();
        this.prefs = context.getApplicationContext().getSharedPreferences("readerzen_webdav_quota", Context.MODE_PRIVATE);
        String server = config.serverUrl == null ? "" : config.serverUrl.trim();
        String base;
        try {
            // Normalizes the address so that spelling differences don't split one account's
            // counters: scheme, host and port are joined with the path stripped of outer slashes,
            // and everything is lower-cased.
            ParsedUrl parsed = new UrlBuilder().parse(null, server).build();
            base = parsed.scheme + "://" + parsed.host + ":" + parsed.port + "/" + trimSlashes(parsed.encodedPath());
        } catch (IllegalArgumentException e) {
            base = trimSlashes(server);
        }
        base = base.toLowerCase(Locale.ROOT);
        String user = config.username == null ? "" : config.username.trim().toLowerCase(Locale.ROOT);
        // The scope is the decimal hashCode of address, a bar, and user. The same server typed
        // with a trailing slash, and an upper-case user name, map to the same scope.
        this.scope = String.valueOf((base + "|" + user).hashCode());
    }

    /**
     * Strips leading and trailing slashes only; "//a/b/" becomes "a/b" and "///" becomes the empty
     * string.
     */
    private static String trimSlashes(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && s.charAt(start) == '/') {
            start++;
        }
        while (end > start && s.charAt(end - 1) == '/') {
            end--;
        }
        return s.substring(start, end);
    }

    private long now() {
        return ((Number) ((TimeSource) clock).invoke()).longValue();
    }

    public final String requestsKey() {
        return "requests_" + (String) scope;
    }

    /** The key of the request window the current run counts against. */
    public final String currentRound() {
        return requestsKey();
    }

    /** Stored times under key within the last 30 minutes of now; unparsable entries are skipped. */
    public final List timestamps(long now, String key) {
        String stored = prefs.getString(key, null);
        ArrayList<Long> result = new ArrayList<>();
        if (stored == null) {
            return result;
        }
        // Brackets are removed so that both the plain "1,2" form and a list's "[1, 2]" text parse.
        // An empty stored string splits into one blank part, which fails to parse and is skipped,
        // giving an empty list.
        for (String part : stored.replace("[", "").replace("]", "").split(",")) {
            try {
                long time = Long.parseLong(part.trim());
                // Keeps times no older than the window. With now at 10,000,000 ms, anything from
                // 8,200,000 on stays.
                if (time >= now - WINDOW_MS) {
                    result.add(time);
                }
            } catch (NumberFormatException ignored) {
                // A damaged entry only loses itself.
            }
        }
        return result;
    }

    public final List loadTasks(long now, String key) {
        return timestamps(now, key);
    }

    /** Stores the times as a comma-separated list, which timestamps() reads back. */
    public final void store(String key, List times) {
        StringBuilder text = new StringBuilder();
        for (Object time : times) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(((Number) time).longValue());
        }
        prefs.edit().putString(key, text.toString()).apply();
    }

    public final void saveTasks(String key, List times) {
        store(key, times);
    }

    /**
     * Drops times older than the window from this account's lists. Called before each counted
     * request, it also stops that request while a cooldown runs.
     */
    public final void prune(long now) {
        store(requestsKey(), timestamps(now, requestsKey()));
        String objectsKey = "objects_" + (String) scope;
        // The objects list is only rewritten when it already exists, so pruning never creates that
        // key.
        if (prefs.contains(objectsKey)) {
            store(objectsKey, timestamps(now, objectsKey));
        }
        // The lists are trimmed before the cooldown check, so the pruning still takes effect when
        // the check throws.
        checkCooldown(now);
    }

    /** Throws while a cooldown after an HTTP 503 is still running. */
    public final void checkCooldown(long now) {
        long until = prefs.getLong("cooldown_" + (String) scope, 0L);
        if (until > now) {
            // The remaining time is rounded down to whole minutes but never below 1. With 150,000
            // ms left it reads 2; with 30,000 ms it reads 1.
            long minutes = Math.max(1L, (until - now) / 60000L);
            throw new SyncLimitException("\u56e0\u575a\u679c\u4e91\u8fd4\u56de HTTP 503\uff0c\u540c\u6b65\u5df2\u6682\u505c\uff0c\u5269\u4f59\u4efb\u52a1\u5df2\u4fdd\u7559\uff0c\u8bf7\u5728"
                    + minutes + "\u5206\u949f\u540e\u7ee7\u7eed\u3002");
        }
    }

    /**
     * Counts a finished request against the window of a quota server. An HTTP 503 there starts a
     * cooldown of at least 35 minutes (longer if Retry-After asks) and stops the sync.
     */
    public final void record(HttpResponse response) {
        WebDavConfig account = (WebDavConfig) config;
        // Servers without a quota are neither counted nor put into cooldown.
        if (!WebDavModes.isRequestLimited(account)) {
            return;
        }
        synchronized (LOCK) {
            long now = now();
            // The stored times are copied into a new list before appending. The 503 request itself
            // is counted too, so times.size() in the message includes it.
            List times = new ArrayList(timestamps(now, requestsKey()));
            times.add(now);
            store(requestsKey(), times);
            if (response.code != 503) {
                return;
            }
            long pause = COOLDOWN_MS;
            String retryAfter = HttpResponse.header(response, "Retry-After");
            if (retryAfter != null) {
                try {
                    // Only a Retry-After given in seconds is honored, and only when it is longer
                    // than the default. "3600" gives a one-hour pause, while "600" keeps 35
                    // minutes.
                    long requested = Long.parseLong(retryAfter.trim()) * 1000L;
                    if (requested > pause) {
                        pause = requested;
                    }
                } catch (NumberFormatException ignored) {
                    // An HTTP-date Retry-After keeps the default pause.
                }
            }
            prefs.edit().putLong("cooldown_" + (String) scope, now + pause).apply();
            // Unlike checkCooldown, this message rounds the pause up: the default 2,100,000 ms
            // gives (2,100,000 + 59,999) / 60,000 = 35 minutes.
            throw new SyncLimitException("\u575a\u679c\u4e91\u8fd4\u56de HTTP 503\uff0c\u53ef\u80fd\u5df2\u8fbe\u5230\u540c\u6b65\u4e0a\u9650\u3002\u672c\u673a\u6700\u8fd130\u5206\u949f\u5df2\u8bf7\u6c42"
                    + times.size() + "\u6b21\uff0c\u81ea\u52a8\u4f20\u8f93\u5df2\u6682\u505c\uff0c\u672a\u5b8c\u6210\u6587\u4ef6\u5df2\u4fdd\u7559\uff0c\u8bf7\u5728"
                    + Math.max(1L, (pause + 59999L) / 60000L) + "\u5206\u949f\u540e\u7ee7\u7eed\u3002");
        }
    }
}
