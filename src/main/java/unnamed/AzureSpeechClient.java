/*
 * Builds one HTTP client per instance with fixed connect, read and write timeouts, and holds the
 * application context instead of the caller's.
 */
package unnamed;

import android.content.Context;

/**
 * HTTP client for Azure text-to-speech: requests carry SSML (MEDIA_TYPE) and get MP3 audio
 * back. Synthesis of a long segment can take a while, hence the long read timeout.
 */
public final class AzureSpeechClient {
    public static final ContentType MEDIA_TYPE = MediaTypeUtils.parseMediaType("application/ssml+xml; charset=utf-8");

    public final Context context;
    public final HttpClient httpClient;

    public AzureSpeechClient(Context context) {
        // The application context outlives any Activity, so holding it does not keep a screen
        // alive.
        this.context = context.getApplicationContext();
        OkHttpClientBuilder builder = new OkHttpClientBuilder();
        builder.connectTimeout = HttpUtils.timeoutMillis(15L);
        builder.readTimeout = HttpUtils.timeoutMillis(60L);
        builder.writeTimeout = HttpUtils.timeoutMillis(30L);
        this.httpClient = new HttpClient(builder);
    }
}
