/*
 * Throttles sync against a WebDAV server that answers HTTP 503 when its request limit is hit. The
 * main constructor derives a per-account key from the normalised server URL and user name, and
 * preferences store a cooldown deadline and a list of recent request timestamps under that key.
 * handleResponse sets the deadline and throws on a 503, and checkCooldown throws while the
 * deadline lies in the future. The Object-typed fields are cast to other types in syncOnce, which
 * treats store, source, provider and key as hit-test and recording helpers and uses active as a
 * re-entrancy flag.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class CloudSyncThrottle {
    public static final Object LOCK = new Object();
    public Object store;
    public Object source;
    public boolean active;
    public Object provider;
    public Object key;

    public CloudSyncThrottle(Context context, WebDavConfig config, boolean active) {
        AuthPreferences preferences = new AuthPreferences(context, 4);
        Clock clock = Clock.INSTANCE;
        store = preferences;
        this.source = config;
        this.active = active;
        provider = clock;
        String url = config.serverUrl;
        String trimmed = StringExt.trim(url).toString();
        ParsedUrl parsed = null;
        try {
            UrlBuilder builder = new UrlBuilder();
            // A malformed URL makes the builder throw IllegalArgumentException, which leaves
            // parsed null and selects the plain-text fallback below.
            builder.parse(null, trimmed);
            parsed = builder.build();
        } catch (IllegalArgumentException e) {}
        String base;
        if (parsed == null) {
            // Fallback normalisation trims the URL, strips trailing slashes and lowercases it, so
            // "A/B/" becomes "a/b".
            base = StringExt.trimEnd(StringExt.trim(url).toString(), '/').toLowerCase(Locale.ROOT);
        } else {
            Locale locale = Locale.ROOT;
            String scheme = parsed.scheme.toLowerCase(locale);
            String host = parsed.host.toLowerCase(locale);
            int port = parsed.port;
            String path = StringExt.trimStart(parsed.encodedPath(), '/');
            // Lowercased scheme and host with the port always written out, plus the path without
            // leading slashes. Case differences in scheme and host therefore give the same key.
            base = StringConcat.finish(new StringBuilder().append(scheme).append("://").append(host).append(":").append(port), "/", path);
        }
        String user = StringExt.trim(config.username).toString().toLowerCase(Locale.ROOT);
        // Key identifying this account and server in the stored counters
        this.key = String.valueOf((base + "|" + user).hashCode());
    }

    public CloudSyncThrottle() {}

    /**
     * A missing deadline reads as 0, so no cooldown applies. The remaining time is floored to
     * whole minutes but shown as at least 1: 90 s left gives 1, 150 s gives 2.
     */
    public void checkCooldown(long now) {
        AuthPreferences authPreferences = (AuthPreferences) this.store;
        String concat = "cooldown_" + (String) key;
        long until = authPreferences.prefs.getLong(concat, 0L);
        if (until > now) {
            long minutes;
            throw new SyncLimitException(StringConcat.join3("因坚果云返回 HTTP 503，同步已暂停，剩余任务已保留，请在",
                    ((minutes = (until - now) / 60000L) < 1L ? 1L : minutes) + "分钟", "后继续。"));
        }
    }

    /**
     * Parses the stored list, with optional surrounding brackets, as comma-separated longs and
     * drops entries that do not parse. It keeps timestamps no older than 30 minutes (1,800,000
     * ms). A missing key yields the shared empty list.
     */
    public final List recentRequests(long now, String name) {
        final long j2 = now - 1800000L;
        AuthPreferences authPreferences = (AuthPreferences) this.store;
        String string = authPreferences.prefs.getString(name, null);
        if (string == null) {
            return EmptyItems.INSTANCE;
        }
        String body = StringExt.removeSuffix(StringExt.removePrefix(StringExt.trim(string).toString(), "["), "]");
        Iterable parts = StringExt.split(body, new char[]{','});
        ArrayList arrayList = new ArrayList<>();
        for (String str2 : (Iterable<String>) parts) {
            Long value = StringUtils.toLongOrNull(str2);
            if (value != null) {
                arrayList.add(value);
            }
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            Object obj2 = arrayList.get(i);
            // The bound is inclusive: with now 2,000,000, a stamp of exactly 200,000 is kept.
            if (((Number) obj2).longValue() >= j2) {
                arrayList2.add(obj2);
            }
        }
        return arrayList2;
    }

    public String requestsKey() {
        return TextUtil.concat("requests_", (String) key);
    }

    /**
     * Writes a comma-joined list without brackets, which recentRequests reads back since it only
     * strips brackets when present.
     */
    public final void saveRequests(String str, ArrayList arrayList) {
        AuthPreferences authPreferences = (AuthPreferences) this.store;
        String joinToString = CollectionUtils.joinToString(arrayList, ",", null, null, null, 62);
        authPreferences.prefs.edit().putString(str, joinToString).apply();
    }

    /**
     * Acts only on a 503 while the config is request-limited; any other response returns normally.
     * The lock serialises deadline writes across instances.
     */
    public final void handleResponse(Output output) {
        int statusCode = output.statusCode;
        String header = Output.header(output, "Retry-After");
        if (WebDavModes.isRequestLimited((WebDavConfig) this.source) && statusCode == 503) {
            synchronized (LOCK) {
                long currentTimeMillis = ((Number) ((Clock) provider).invoke()).longValue();
                String trimmed;
                Number number;
                // Retry-After is used only as whole seconds; a value that does not parse as a
                // number leaves number null and the 35-minute default.
                if (header != null && (trimmed = StringExt.trim(header).toString()) != null) {
                    number = StringUtils.toLongOrNull(trimmed);
                } else {
                    number = null;
                }
                // Wait at least 35 minutes, longer if the server asks for it
                long max = 2100000L;
                if (number != null) {
                    long requested = TimeUnit.SECONDS.toMillis(number.longValue());
                    // Retry-After 3600 gives 3,600,000 ms and replaces the default; 60 gives
                    // 60,000 ms and keeps 2,100,000.
                    if (requested >= 2100000L) {
                        max = requested;
                    }
                }
                long j = currentTimeMillis + max;
                AuthPreferences authPreferences = (AuthPreferences) this.store;
                String concat = "cooldown_" + (String) key;
                // The deadline is saved before throwing, so later checkCooldown calls see it.
                authPreferences.prefs.edit().putLong(concat, j).apply();
                long minutes;
                throw new SyncLimitException("坚果云返回 HTTP 503，可能已达到同步上限。本机最近30分钟已请求"
                        + recentRequests(currentTimeMillis, requestsKey()).size()
                        + "次，自动传输已暂停，未完成文件已保留，请在"
                        + ((minutes = (max + 59999L) / 60000L) < 1L ? 1L : minutes) + "分钟后继续。");
            }
        }
    }

	/**
	 * Returns a bit set: 1 when the recorder reports done, 2 when the result is incomplete and a
	 * moved change was consumed, 4 when any change was consumed. A nested call while active is set
	 * returns 0 at once, and finally clears the flag even on exceptions.
	 */
	public int syncOnce(ObservableRegistry aIPC3, final SyncOptions rateLimiter, final boolean z) {
		SyncRecorder B = (SyncRecorder) this.source;
        SyncBuffer recorder = (SyncBuffer) this.key;
        if (this.active) {
            return 0;
        }
        try {
            this.active = true;
            SyncResult x = ((ChangeProducer) this.provider).mapSampleEntries(aIPC3, rateLimiter);
            ChangeList list = (ChangeList) x.items;
            // Hover only: no change is or was pressed
            boolean hoverOnly = true;
            for (int i = 0; i < list.size(); i++) {
                ImageFrame event = (ImageFrame) list.valueAt(i);
                if (event.pressed || event.previousPressed) {
                    hoverOnly = false;
                    break;
                }
            }
            int count = list.size();
            for (int i = 0; i < count; i++) {
                ImageFrame event2 = (ImageFrame) list.valueAt(i);
                // With hover-only input, every change is hit-tested; otherwise only changes that
                // pass SyncLauncher.isReady are hit-tested.
                if (hoverOnly || SyncLauncher.isReady(event2)) {
                    ((HitTarget) this.store).hitTest(event2.position, (SyncBuffer) this.key, event2.type, true);
                    if (!recorder.entries.isEmpty()) {
                        B.record(event2.id, recorder, SyncLauncher.isReady(event2));
                        // The shared buffer is cleared after each record so the next change starts
                        // empty.
                        recorder.clear();
                    }
                }
            }
            boolean isDone = B.isDone(x, z);
            boolean z3 = false;
            if (!x.complete) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ImageFrame event = (ImageFrame) list.valueAt(i);
                    if (!Offsets.equal(SyncLauncher.positionDelta(event, true), 0L) && event.isConsumed()) {
                        z3 = true;
                        break;
                    }
                }
            }
            boolean z2 = false;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (((ImageFrame) list.valueAt(i)).isConsumed()) {
                    z2 = true;
                    break;
                }
            }
            // Done, not moved-and-consumed, consumed gives 1 | 0 | 4 = 5.
            return (isDone ? 1 : 0) | (z3 ? 2 : 0) | (z2 ? 4 : 0);
        } finally {
            this.active = false;
        }
    }
}
