/*
 * Each call sends one request through a fresh HttpURLConnection. execute and enqueue share the
 * executed flag, so only the first of them ever runs. Both end in send, which opens the
 * connection, applies the client's TLS, timeout and redirect settings, writes headers and body,
 * and wraps the answer in an HttpResponse whose body stream disconnects on close. cancel may come
 * from any thread: it sets a volatile flag that send checks before connecting and after the status
 * arrives, and it disconnects whatever connection send has stored.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * One HTTP exchange of an HttpClient, run over the platform's HttpURLConnection, either in the
 * calling thread (execute) or on the client's dispatcher (enqueue). A call runs once; cancel()
 * aborts it from any thread.
 */
public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest request;
    private volatile boolean canceled;
    /**
     * send stores the connection here before any I/O, so cancel can disconnect a connection that
     * is still being set up.
     */
    private volatile HttpURLConnection connection;
    /**
     * This flag is guarded by this object's monitor; it is set once and never cleared.
     */
    private boolean executed;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public final boolean isCanceled() {
        return canceled;
    }

    public final void cancel() {
        // The flag is set before disconnecting, so when the disconnect makes send fail, send
        // already sees it and reports "Canceled".
        canceled = true;
        HttpURLConnection open = connection;
        // Before send stores a connection there is nothing to close, and the flag alone stops send
        // when it starts.
        if (open != null) {
            open.disconnect();
        }
    }

    /** Runs the call here; an IOException reaches the caller unchanged but undeclared. */
    public final HttpResponse execute() {
        // The check and the set happen under one lock, so two racing execute or enqueue calls
        // cannot both run.
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        try {
            return send();
        } catch (IOException e) {
            throw HttpCall.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** Runs the call on the client's dispatcher and reports to callback there. */
    public final void enqueue(HttpResponseCallback callback) {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        // On the dispatcher thread, an IOException goes to onFailure and ends the task; a response
        // goes to onResponse.
        client.dispatcher.execute(() -> {
            HttpResponse response;
            try {
                response = send();
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            callback.onResponse(this, response);
        });
    }

    private HttpResponse send() throws IOException {
        // A call cancelled before it starts fails at once without opening a connection.
        if (canceled) {
            throw new IOException("Canceled");
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url.toString()).openConnection();
        connection = conn;
        try {
            // The client's socket factory and verifier replace the platform defaults only when
            // they are set; plain http connections skip this block.
            if (conn instanceof HttpsURLConnection) {
                HttpsURLConnection https = (HttpsURLConnection) conn;
                if (client.sslSocketFactory != null) {
                    https.setSSLSocketFactory(client.sslSocketFactory);
                }
                if (client.hostnameVerifier != null) {
                    https.setHostnameVerifier(client.hostnameVerifier);
                }
            }
            // HttpURLConnection reads these values as milliseconds, and 0 means wait without
            // limit.
            conn.setConnectTimeout(client.connectTimeout);
            conn.setReadTimeout(client.readTimeout);
            conn.setInstanceFollowRedirects(client.followRedirects);
            // The platform response cache is bypassed so every call reaches the network.
            conn.setUseCaches(false);
            // The method is set before headers and body, because HttpURLConnection rejects a
            // method change once it is connected.
            setMethod(conn, (String) request.method);
            String[] lines = request.headerLines;
            // Names and values alternate in the array; the i + 1 bound skips a trailing name that
            // has no value.
            for (int i = 0; i + 1 < lines.length; i += 2) {
                conn.addRequestProperty(lines[i], lines[i + 1]);
            }
            RequestContent body = (RequestContent) request.body;
            if (body != null) {
                ContentType type = body.contentType();
                // An explicit Content-Type header on the request wins over the body's own type.
                if (type != null && conn.getRequestProperty("Content-Type") == null) {
                    conn.setRequestProperty("Content-Type", type.mediaType);
                }
                long length = body.contentLength();
                conn.setDoOutput(true);
                // A known length streams in fixed-length mode; a negative length means the length
                // is unknown and uses chunked mode with the platform's default chunk size.
                if (length >= 0L) {
                    conn.setFixedLengthStreamingMode(length);
                } else {
                    conn.setChunkedStreamingMode(0);
                }
                try (OutputStream out = conn.getOutputStream()) {
                    body.writeTo(out);
                }
            }
            // This call sends the request if it is still pending and blocks until the status line
            // arrives.
            int code = conn.getResponseCode();
            // The flag is checked again because cancel may have come while the call waited for the
            // status.
            if (canceled) {
                throw new IOException("Canceled");
            }
            List<String> headerLines = new ArrayList<>();
            for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                // The status line is listed under a null name.
                if (header.getKey() == null) {
                    continue;
                }
                // A header with several values becomes several name/value pairs; for example, two
                // Set-Cookie values give four entries.
                for (String value : header.getValue()) {
                    headerLines.add(header.getKey());
                    headerLines.add(value);
                }
            }
            // A status of 400 or above carries its body on the error stream, which may be null, so
            // an empty stream is used then.
            InputStream stream = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (stream == null) {
                stream = new java.io.ByteArrayInputStream(new byte[0]);
            }
            String contentType = conn.getContentType();
            // Content length is -1 when unknown. The body stream disconnects the connection when
            // closed, so the caller must close the response.
            ResponseContent content = new ResponseContent(contentType == null ? null : MediaTypeUtils.parseOrNull(contentType),
                    conn.getContentLengthLong(), new DisconnectingStream(stream, conn));
            return new HttpResponse(request, code, conn.getResponseMessage(), headerLines.toArray(new String[0]), content);
        } catch (IOException e) {
            conn.disconnect();
            // After cancel, the I/O error becomes "Canceled" with the original as its cause; an
            // InterruptedIOException, such as a socket timeout, keeps its own type.
            if (canceled && !(e instanceof InterruptedIOException)) {
                throw new IOException("Canceled", e);
            }
            throw e;
        } catch (RuntimeException e) {
            // Runtime failures also disconnect, so no connection outlives a failed send.
            conn.disconnect();
            throw e;
        }
    }

    /**
     * HttpURLConnection only accepts the standard methods; WebDAV methods (PROPFIND, MKCOL) are
     * written into its method field directly.
     */
    private static void setMethod(HttpURLConnection conn, String method) throws ProtocolException {
        try {
            conn.setRequestMethod(method);
            return;
        } catch (ProtocolException e) {
            // The walk starts at the runtime class and sets every field named method it finds,
            // because a subclass may declare its own. It stops once HttpURLConnection's own field
            // is written.
            for (Class<?> type = conn.getClass(); type != null; type = type.getSuperclass()) {
                try {
                    Field field = type.getDeclaredField("method");
                    field.setAccessible(true);
                    field.set(conn, method);
                    if (type != HttpURLConnection.class) {
                        continue;
                    }
                    return;
                } catch (NoSuchFieldException ignored) {
                    // Keep looking in the superclass.
                } catch (ReflectiveOperationException | RuntimeException denied) {
                    // If access is refused, the caller gets the original ProtocolException, not
                    // the reflection error.
                    throw e;
                }
            }
            // This is reached only when the walk ends without writing HttpURLConnection's field.
            throw e;
        }
    }

    /** Closes the connection together with the body stream. */
    private static final class DisconnectingStream extends java.io.FilterInputStream {
        private final HttpURLConnection conn;

        DisconnectingStream(InputStream in, HttpURLConnection conn) {
            super(in);
            this.conn = conn;
        }

        @Override
        public void close() throws IOException {
            try {
                // The disconnect is in finally so the connection is dropped even if closing the
                // stream throws.
                super.close();
            } finally {
                conn.disconnect();
            }
        }
    }
}
