/*
 * Takes every setting from a builder once, at construction; all fields are final, so a client
 * never changes afterward. HttpCall reads the dispatcher, TLS socket factory, hostname verifier,
 * connect and read timeouts and followRedirects from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** An HTTP client: the settings its calls (HttpCall) run with, fixed when it is built. */
public final class HttpClient {
    /**
     * The dispatcher runs enqueued calls.
     */
    public final ExecutorService dispatcher;
    public final Object connectionPool;
    public final List interceptors;
    public final List networkInterceptors;
    public final boolean retryOnConnectionFailure;
    public final Object authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final Object cookieJar;
    public final Object dns;
    public final Object proxyAuthenticator;
    public final SocketFactory socketFactory;
    /**
     * A null value keeps the platform's TLS socket factory for https calls.
     */
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    public final List connectionSpecs;
    public final List protocols;
    /**
     * A null value keeps the platform's hostname check.
     */
    public final HostnameVerifier hostnameVerifier;
    public final Object certificatePinner;
    public final Object certificateChainCleaner;
    public final int callTimeout;
    /**
     * This value is passed straight to HttpURLConnection, which reads it as milliseconds; 0 means
     * no limit.
     */
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int pingInterval;
    public final long minWebSocketMessageToCompress;
    public final Object eventListenerFactory;

    public HttpClient(OkHttpClientBuilder builder) {
        // A builder without a dispatcher gets one from OkHttpClientBuilder.newDispatcher, called
        // once per client at construction.
        this.dispatcher = builder.dispatcher != null ? builder.dispatcher : OkHttpClientBuilder.newDispatcher();
        this.connectionPool = builder.connectionPool;
        // The interceptor lists are copied and wrapped read-only, so later changes to the
        // builder's lists do not reach this client.
        this.interceptors = Collections.unmodifiableList(new ArrayList(builder.interceptors));
        this.networkInterceptors = Collections.unmodifiableList(new ArrayList(builder.networkInterceptors));
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.authenticator = builder.authenticator;
        this.followRedirects = builder.followRedirects;
        this.followSslRedirects = builder.followSslRedirects;
        this.cookieJar = builder.cookieJar;
        this.dns = builder.dns;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.socketFactory = builder.socketFactory;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.trustManager = builder.trustManager;
        // connectionSpecs and protocols keep the builder's own list objects, unlike the
        // interceptor lists above.
        this.connectionSpecs = builder.connectionSpecs;
        this.protocols = builder.protocols;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.certificatePinner = builder.certificatePinner;
        this.certificateChainCleaner = builder.certificateChainCleaner;
        this.callTimeout = builder.callTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.pingInterval = builder.pingInterval;
        this.minWebSocketMessageToCompress = builder.minWebSocketMessageToCompress;
        this.eventListenerFactory = builder.eventListenerFactory;
    }
}
