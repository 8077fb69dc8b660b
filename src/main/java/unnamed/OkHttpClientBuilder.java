/*
 * Holds mutable client settings as public fields, with their defaults already in place. The
 * interceptor lists are final and are filled in place. newDispatcher supplies an executor that the
 * dispatcher field can hold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Settings of an HttpClient. Timeouts are in milliseconds (0 = none); the dispatcher runs
 * asynchronous calls. Null socket, TLS and verifier settings mean the platform defaults.
 */
public final class OkHttpClientBuilder {
    public ExecutorService dispatcher;
    public Object connectionPool;
    public final List interceptors = new ArrayList();
    public final List networkInterceptors = new ArrayList();
    public boolean retryOnConnectionFailure = true;
    public Object authenticator;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public Object cookieJar;
    public Object dns;
    public Object proxyAuthenticator;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public Object certificatePinner;
    public Object certificateChainCleaner;
    public int callTimeout;
    /**
     * Connect, read and write default to 10000 ms, which is 10 seconds; callTimeout and
     * pingInterval default to 0.
     */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public int pingInterval;
    public long minWebSocketMessageToCompress = 1024L;
    public Object eventListenerFactory;

    /** The thread pool for asynchronous calls: idle threads end after 60 seconds. */
    public static ExecutorService newDispatcher() {
        // Zero core threads and a SynchronousQueue mean no task waits in a queue: each goes to an
        // idle thread or to a new one, up to Integer.MAX_VALUE. The pool shrinks to no threads
        // when idle.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), runnable -> {
            Thread thread = new Thread(runnable, "ReaderZen HTTP Dispatcher");
            // These are non-daemon threads, so the JVM waits for running calls before it exits.
            thread.setDaemon(false);
            return thread;
        });
    }
}
