/*
 * Talks to a WebDAV server over HTTP. Each operation builds a request with newRequestBuilder
 * (Basic auth when a username is set) and resolveUrl, then sends it through execute. Failures
 * become UploadException via httpError, and the caller closes the response on both success and
 * failure. execute is the single path to the network: for object transfers in a limited mode it
 * first checks counts in the shared WebDavRequest limiter, then logs request and response without
 * sensitive headers, and finally passes the response to the limiter's record. createdDirs lets
 * ensureDirectories send MKCOL once per path per instance, and the manifest PUT is conditional on
 * the previous version's validators.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class WebDavClient {
    /** The static side (Kotlin companion object); the statics live on WebDavClient itself. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public static final HttpClient DEFAULT_CLIENT;
    /** The companion, as the sync tasks name it. */
    public static final Companion defaultConfig = Companion;
    public final WebDavConfig config;
    public final WebDavRequest request;
    public final HttpClient httpClient;
    /**
     * Directory paths this instance has already sent MKCOL for. No method here removes entries, so
     * ensureDirectories never repeats a path within one client.
     */
    public final LinkedHashSet<String> createdDirs;

    static {
        // The shared base client whose settings every instance copies; the timeouts are built with
        // HttpUtils.timeoutMillis from 20 (connect) and 60 (read and write).
        OkHttpClientBuilder builder = new OkHttpClientBuilder();
        builder.connectTimeout = HttpUtils.timeoutMillis(20L);
        builder.readTimeout = HttpUtils.timeoutMillis(60L);
        builder.writeTimeout = HttpUtils.timeoutMillis(60L);
        DEFAULT_CLIENT = new HttpClient(builder);
    }

    public WebDavClient(WebDavConfig config, WebDavRequest request) {
        this.config = config;
        this.request = request;
        HttpClient base = DEFAULT_CLIENT;
        // Every setting of DEFAULT_CLIENT is copied into a fresh builder, including its dispatcher
        // and connection pool, so all instances share threads and pooled connections.
        OkHttpClientBuilder builder = new OkHttpClientBuilder();
        builder.dispatcher = base.dispatcher;
        builder.connectionPool = base.connectionPool;
        CollectionUtil.addAll(builder.interceptors, base.interceptors);
        CollectionUtil.addAll(builder.networkInterceptors, base.networkInterceptors);
        builder.retryOnConnectionFailure = base.retryOnConnectionFailure;
        builder.authenticator = base.authenticator;
        builder.followRedirects = base.followRedirects;
        builder.followSslRedirects = base.followSslRedirects;
        builder.cookieJar = base.cookieJar;
        builder.dns = base.dns;
        builder.proxyAuthenticator = base.proxyAuthenticator;
        builder.socketFactory = base.socketFactory;
        builder.sslSocketFactory = base.sslSocketFactory;
        builder.trustManager = base.trustManager;
        builder.connectionSpecs = base.connectionSpecs;
        builder.protocols = base.protocols;
        builder.hostnameVerifier = base.hostnameVerifier;
        builder.certificatePinner = base.certificatePinner;
        builder.certificateChainCleaner = base.certificateChainCleaner;
        builder.callTimeout = base.callTimeout;
        builder.connectTimeout = base.connectTimeout;
        builder.readTimeout = base.readTimeout;
        builder.writeTimeout = base.writeTimeout;
        builder.pingInterval = base.pingInterval;
        builder.minWebSocketMessageToCompress = base.minWebSocketMessageToCompress;
        // This is the only setting not taken from the base: the event listener factory is bound to
        // this instance.
        builder.eventListenerFactory = new ClientLambda(7, this);
        this.httpClient = new HttpClient(builder);
        this.createdDirs = new LinkedHashSet<>();
    }

    /**
     * Turns a failed response into an UploadException. The detail is the peeked body text, or an
     * empty string if reading it throws anything. The status code is kept for callers such as
     * readTextOrNull. The message is the given prefix followed by "：HTTP" and the code, e.g. the
     * prefix plus "：HTTP 404".
     */
    public static UploadException httpError(HttpResponse response, String message) {
        Object result;
        try {
            result = response.peekBody().string();
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        String detail = (String) (result instanceof ResultFailure ? "" : result);
        int code = response.code;
        return new UploadException(detail, code, message + "：HTTP " + code);
    }

    /**
     * Names are compared ignoring case. execute drops headers that match from both the request and
     * response logs, so credentials and cookies never reach logcat.
     */
    public static boolean isSensitiveHeader(String name) {
        return TextMatch.equalsIgnoreCase(name, "Authorization") || TextMatch.equalsIgnoreCase(name, "Proxy-Authorization")
                || TextMatch.equalsIgnoreCase(name, "Cookie") || TextMatch.equalsIgnoreCase(name, "Set-Cookie");
    }

    // Logcat truncates long lines, so the message is written in numbered 3000-char parts.
    public static void logChunked(int priority, String message) {
        Checks.checkWindowSize(3000, 3000);
        int length = message.length();
        int fullChunks = length / 3000;
        int remainder = length % 3000;
        int index = 0;
        int extra = remainder == 0 ? 0 : 1;
        ArrayList<String> chunks = new ArrayList<>(fullChunks + extra);
        int next;
        // Cuts the message into 3000-char slices, and the last slice ends at length. Example: 7000
        // chars gives 0–3000, 3000–6000 and 6000–7000. The non-negative tests stop the loop or
        // clamp the end if start + 3000 overflows int.
        for (int start = 0; start >= 0 && start < length; start = next) {
            next = start + 3000;
            CharSequence chunk = message.subSequence(start, next >= 0 && next <= length ? next : length);
            chunks.add(chunk.toString());
        }
        int size = chunks.size();
        int i = 0;
        while (i < size) {
            String part = chunks.get(i);
            i++;
            int number = index + 1;
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            // Parts get a "[n] " prefix only when the whole message is longer than 3000 chars. A
            // message of exactly 3000 chars is logged as one unnumbered line.
            String prefix = message.length() > 3000 ? StringConcat.concatWithInt("[", number, "] ") : "";
            try {
                Log.println(priority, "ReaderZenWebDav", prefix + part);
            } catch (Throwable ignored) {
                // Logging failures are ignored.
            }
            index = number;
        }
    }

    /**
     * Every request starts here. When username is not blank, an Authorization header "Basic " plus
     * the base64 of "username:password" in ISO-8859-1 is added. A blank username sends no
     * credentials even if a password is set.
     */
    public final RequestBuilder newRequestBuilder() {
        RequestBuilder builder = new RequestBuilder(4);
        WebDavConfig cfg = this.config;
        if (!TextUtil.isBlank(cfg.username)) {
            String username = cfg.username;
            String password = cfg.password;
            Charset iso88591 = StandardCharsets.ISO_8859_1;
            String token = username + ":" + password;
            builder.header("Authorization", "Basic ".concat(new ByteBlock(Objects.requireNonNull(token.getBytes(iso88591))).base64()));
        }
        return builder;
    }

    public final void delete(String path) {
        RequestBuilder builder = newRequestBuilder();
        builder.url(resolveUrl(path));
        builder.method("DELETE", HttpUtils.EMPTY_BODY);
        HttpResponse response = execute(builder.build(), false);
        try {
            // 404 counts as success, so deleting a path that is already gone is not an error.
            if (!response.isSuccessful() && response.code != 404) {
                throw httpError(response, "删除失败");
            }
        } catch (Throwable e) {
            // closeFinally closes the response while keeping the original throwable. On success
            // the response is closed after the try instead; the same pattern guards every response
            // below.
            Closeables.closeFinally(response, e);
            throw e;
        }
        response.close();
    }

    public final void download(File file, String path) throws IOException {
        RequestBuilder builder = newRequestBuilder();
        builder.url(resolveUrl(path));
        builder.method("GET", null);
        // Sent with includeObjectLimit true, so every download counts against the object limit in
        // execute.
        HttpResponse response = execute(builder.build(), true);
        try {
            if (!response.isSuccessful()) {
                throw httpError(response, "下载失败");
            }
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // A null body throws after the file has been created. If the copy fails, the streams
            // and response close in reverse order, and the partly written file is left in place.
            FileOutputStream output = new FileOutputStream(file);
            try {
                ResponseContent body = response.body;
                if (body == null) {
                    throw new IllegalStateException("下载内容为空");
                }
                InputStream input = body.source().inputStream();
                try {
                    CommonUtils.copyTo(input, output);
                } catch (Throwable e) {
                    Closeables.closeFinally(input, e);
                    throw e;
                }
                input.close();
            } catch (Throwable e) {
                Closeables.closeFinally(output, e);
                throw e;
            }
            output.close();
        } catch (Throwable e) {
            Closeables.closeFinally(response, e);
            throw e;
        }
        response.close();
    }

    /**
     * Expands each path into its ancestors and drops blank segments; e.g. "a//b/c/" gives "a",
     * "a/b", "a/b/c". The LinkedHashSet keeps first-seen order across all paths, so a parent
     * always comes before its children and duplicates collapse.
     */
    public final void ensureDirectories(String... paths) {
        LinkedHashSet<String> dirs = new LinkedHashSet<>();
        for (String path : paths) {
            Iterable parts = TextUtil.split(path, new char[]{'/'});
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                if (!TextUtil.isBlank((String) part)) {
                    list.add(part);
                }
            }
            int size = list.size();
            String current = "";
            int i = 0;
            while (i < size) {
                String segment = (String) list.get(i);
                i++;
                if (TextUtil.isBlank(current)) {
                    current = segment;
                } else {
                    current = current + "/" + segment;
                }
                dirs.add(current);
            }
        }
        for (String dir : dirs) {
            // The path is recorded in createdDirs before makeDirectory runs, so it stays recorded
            // even if its MKCOL throws.
            if (createdDirs.add(dir)) {
                makeDirectory(dir);
            }
        }
    }

    /**
     * Returns the response open; callers own it and must close it. Throws SyncLimitException
     * before any network I/O when a limit is hit.
     */
    public final HttpResponse execute(HttpRequest request, boolean includeObjectLimit) {
        // Only object transfers (downloads and octet-stream uploads) are limited, and only when
        // WebDavModes.isRequestLimited accepts the limiter's config.
        if (includeObjectLimit) {
            WebDavRequest limiter = this.request;
            if (WebDavModes.isRequestLimited((WebDavConfig) limiter.config)) {
                // The reads and the store run under WebDavRequest.LOCK. So two callers using that
                // lock cannot both see 199 stored object timestamps and both pass.
                synchronized (WebDavRequest.LOCK) {
                    long now = ((Number) ((TimeSource) limiter.clock).invoke()).longValue();
                    limiter.prune(now);
                    // The request count is only read here; this method adds nothing to it before
                    // the call.
                    if (limiter.timestamps(now, limiter.requestsKey()).size() >= 450) {
                        throw new SyncLimitException("\u5df2\u8fbe\u5230\u672c\u8f6e\u575a\u679c\u4e91\u540c\u6b65\u5b89\u5168\u4e0a\u9650\uff08\u6700\u8fd130\u5206\u949f\u6700\u591a450\u6b21\u8bf7\u6c42\uff09\uff0c\u5269\u4f59\u4efb\u52a1\u5df2\u4fdd\u7559\uff0c\u8bf7\u7a0d\u540e\u7ee7\u7eed\u3002");
                    }
                    // Non-manual runs also cap objects. At 200 stored timestamps the call throws;
                    // otherwise now is appended under "objects_" plus the scope. That happens
                    // before the HTTP call, so a transfer that later fails still counts.
                    if (!limiter.manual) {
                        List objectTimes = limiter.timestamps(now, "objects_" + (String) limiter.scope);
                        if (objectTimes.size() >= 200) {
                            throw new SyncLimitException("\u5df2\u8fbe\u5230\u672c\u8f6e\u575a\u679c\u4e91\u540c\u6b65\u4e0a\u9650\uff08\u5df2\u81ea\u52a8\u5904\u7406200\u9879\uff09\uff0c\u5269\u4f59\u4efb\u52a1\u5df2\u4fdd\u7559\uff0c\u53ef\u7a0d\u540e\u624b\u52a8\u5904\u7406\u3002",
                                    true);
                        }
                        limiter.store("objects_" + (String) limiter.scope, ListUtil.plus(objectTimes, now));
                    }
                }
            }
        }
        long startTime = System.nanoTime();
        Object contentType = "(none)";
        // The request log lists only non-sensitive header lines, joined by newlines, or "(none)"
        // when nothing remains.
        Iterable headerNames = (Iterable) ((HeaderList) request.headers).names();
        ArrayList collection = new ArrayList<>();
        for (Object name : headerNames) {
            if (!isSensitiveHeader((String) name)) {
                collection.add(name);
            }
        }
        String headers = ListUtil.joinToString(collection, "\n", null, null, new HeaderLineFormatter(7, request), 30);
        if (TextUtil.isBlank(headers)) {
            headers = "(none)";
        }
        RequestContent body = (RequestContent) request.body;
        String method = (String) request.method;
        WebUrl url = (WebUrl) request.url;
        if (body != null) {
            ContentType type = body.contentType();
            if (type != null) {
                contentType = type;
            }
        }
        // With no body, the logged type is "(none)" and the length is 0.
        long contentLength = body != null ? body.contentLength() : 0L;
        String log = "--> " + method + " " + url + "\nobjectTransfer=" + includeObjectLimit + "\ncontentType=" + contentType
                + "\ncontentLength=" + contentLength + "\nheaders:\n" + headers;
        int level = 3;
        // Priority 3 is Log.DEBUG. The response log switches to 6, Log.ERROR, when the response is
        // unsuccessful.
        logChunked(3, log);
        HttpResponse response;
        try {
            HttpClient client = this.httpClient;
            response = new HttpCall(client, request).execute();
        } catch (Throwable e) {
            try {
                String failedMethod = (String) request.method;
                WebUrl failedUrl = (WebUrl) request.url;
                long elapsed = (System.nanoTime() - startTime) / 1000000L;
                String name = e.getClass().getSimpleName();
                String message = e.getMessage();
                Log.e("ReaderZenWebDav",
                        "<-- HTTP FAILED " + failedMethod + " " + failedUrl + " (" + elapsed + "ms): " + name + ": " + message, e);
            } catch (Throwable ignored) {
                // Logging failures are ignored.
            }
            throw e;
        }
        long duration = (System.nanoTime() - startTime) / 1000000L;
        Iterable responseHeaderNames = (Iterable) response.headers.names();
        ArrayList responseCollection = new ArrayList<>();
        for (Object name : responseHeaderNames) {
            if (!isSensitiveHeader((String) name)) {
                responseCollection.add(name);
            }
        }
        String joinedHeaders = ListUtil.joinToString(responseCollection, "\n", null, null, new HeaderLineFormatter(8, response), 30);
        String headerLog = TextUtil.isBlank(joinedHeaders) ? "(none)" : joinedHeaders;
        String errorBody;
        // For non-2xx responses the peeked body is added to the log. A blank body shows as
        // "(empty)", and a read failure shows as a bracketed note with the exception class and
        // message.
        if (!response.isSuccessful()) {
            Object result;
            try {
                result = response.peekBody().string();
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            Throwable failure = Results.exceptionOrNull(result);
            CharSequence text = (CharSequence) (failure != null
                    ? StringConcat.concat("<\u8bfb\u53d6\u54cd\u5e94\u6b63\u6587\u5931\u8d25\uff1a", failure.getClass().getSimpleName(),
                    ": ", failure.getMessage(), ">") : result);
            errorBody = (String) (TextUtil.isBlank(text) ? "(empty)" : text);
        } else {
            errorBody = null;
        }
        StringBuilder msg = new StringBuilder();
        int statusCode = response.code;
        String statusMessage = response.message;
        HttpRequest origin = response.request;
        msg.append("<-- " + statusCode + " " + statusMessage + " " + (String) origin.method + " " + (WebUrl) origin.url);
        msg.append(" (" + duration + "ms)\nheaders:\n" + headerLog);
        if (errorBody != null) {
            msg.append("\nerrorBody:\n".concat(errorBody));
        }
        String responseLog = msg.toString();
        logChunked(!response.isSuccessful() ? 6 : level, responseLog);
        // record runs for every response that arrives, successful or not. If record throws, the
        // response is closed before rethrowing, since the caller never receives it.
        try {
            this.request.record(response);
            return response;
        } catch (Throwable e) {
            response.close();
            throw e;
        }
    }

    /**
     * Only a body whose media type equals "application/octet-stream" counts as an object transfer.
     * uploadFile sets exactly that type, while uploadText's JSON body does not match. On success
     * the returned FileMeta has an empty body plus the response's ETag and Last-Modified headers.
     */
    public final FileMeta upload(HttpRequest request) {
        RequestContent body = (RequestContent) request.body;
        ContentType type;
        String mediaType;
        if (body != null && (type = body.contentType()) != null) {
            mediaType = type.mediaType;
        } else {
            mediaType = null;
        }
        HttpResponse response = execute(request, CommonUtils.areEqual(mediaType, "application/octet-stream"));
        FileMeta meta;
        try {
            if (!response.isSuccessful()) {
                throw httpError(response, "上传失败");
            }
            meta = new FileMeta("", HttpResponse.header(response, "ETag"), HttpResponse.header(response, "Last-Modified"));
        } catch (Throwable e) {
            Closeables.closeFinally(response, e);
            throw e;
        }
        response.close();
        return meta;
    }

    /**
     * A GET outside the object limit. The whole body is read as a string before the response is
     * closed, and it is returned with the ETag and Last-Modified headers.
     */
    public final FileMeta readText(String path) {
        RequestBuilder builder = newRequestBuilder();
        builder.url(resolveUrl(path));
        builder.method("GET", null);
        HttpResponse response = execute(builder.build(), false);
        FileMeta meta;
        try {
            if (!response.isSuccessful()) {
                throw httpError(response, "下载失败");
            }
            ResponseContent body = response.body;
            if (body == null) {
                throw new IllegalStateException("下载内容为空");
            }
            String fileContent = body.string();
            String etag = HttpResponse.header(response, "ETag");
            String lastModified = HttpResponse.header(response, "Last-Modified");
            meta = new FileMeta(fileContent, etag, lastModified);
        } catch (Throwable e) {
            Closeables.closeFinally(response, e);
            throw e;
        }
        response.close();
        return meta;
    }

    /**
     * Treats 404, and 409 whose body contains "AncestorsNotFound", as absent and returns null. Any
     * other status, and any exception that is not an UploadException, propagates.
     */
    public final FileMeta readTextOrNull(String path) {
        try {
            return readText(path);
        } catch (UploadException e) {
            int code = e.code;
            if (code != 404 && (code != 409 || !TextUtil.contains(e.body, "AncestorsNotFound", true))) {
                throw e;
            }
            return null;
        }
    }

    /**
     * Creates one collection. MKCOL in WebDAV does not create missing parents, which is why
     * ensureDirectories lists ancestors first.
     */
    public final void makeDirectory(String path) {
        RequestBuilder builder = newRequestBuilder();
        builder.url(resolveUrl(path));
        builder.method("MKCOL", null);
        HttpResponse response = execute(builder.build(), false);
        try {
            // 405 means the collection already exists.
            if (!response.isSuccessful() && response.code != 405) {
                throw httpError(response, "\u521b\u5efa\u76ee\u5f55\u5931\u8d25");
            }
        } catch (Throwable e) {
            Closeables.closeFinally(response, e);
            throw e;
        }
        response.close();
    }

    /** uploadFile under the sync's name: PUTs file's bytes to path. */
    public final void upload(File file, String path) {
        uploadFile(file, path);
    }

    /**
     * PUTs the file as application/octet-stream, which makes upload count it as an object
     * transfer; the returned FileMeta is discarded.
     */
    public final void uploadFile(File file, String path) {
        RequestBuilder builder = newRequestBuilder();
        builder.url(resolveUrl(path));
        Pattern pattern = ContentType.PATTERN;
        ContentType type = RequestContent.parse("application/octet-stream");
        builder.method("PUT", new FileContent(type, file));
        upload(builder.build());
    }

    /**
     * Encodes the text as UTF-8 and PUTs it as "application/json; charset=utf-8". Because that is
     * not octet-stream, it bypasses the object limit.
     */
    public final void uploadText(String path, String text) {
        byte[] bytes = text.getBytes(TextCharsets.UTF_8);
        RequestBuilder builder = newRequestBuilder();
        builder.url(resolveUrl(path));
        Pattern pattern = ContentType.PATTERN;
        ContentType type = RequestContent.parse("application/json; charset=utf-8");
        int length = bytes.length;
        HttpUtils.checkOffsetAndCount(bytes.length, 0L, length);
        builder.method("PUT", new ByteArrayContent(type, length, bytes));
        upload(builder.build());
    }

    /**
     * Writes the manifest at its fixed path and returns the server's new version. Stale writes are
     * turned into ConflictException.
     */
    public final FileMeta putManifest(String manifestJson, FileMeta previous) {
        RequestBuilder builder = newRequestBuilder();
        builder.url(resolveUrl("ZenReader/v1/manifest.json"));
        byte[] bytes = manifestJson.getBytes(TextCharsets.UTF_8);
        Pattern pattern = ContentType.PATTERN;
        ContentType type = RequestContent.parse("application/json; charset=utf-8");
        int length = bytes.length;
        HttpUtils.checkOffsetAndCount(bytes.length, 0L, length);
        builder.method("PUT", new ByteArrayContent(type, length, bytes));
        // Weak ETags cannot be used for If-Match.
        String etag = null;
        if (previous != null) {
            String previousEtag = previous.etag;
            if (previousEtag != null && !TextMatch.startsWith(previousEtag, "W/", true)) {
                etag = previousEtag;
            }
        }
        // With no previous version, If-None-Match: * makes the PUT fail if a manifest already
        // exists. Otherwise a strong ETag is preferred, then Last-Modified; with neither, the PUT
        // is unconditional. Example: a previous ETag of W/"x" plus a Last-Modified value sends
        // If-Unmodified-Since.
        if (previous == null) {
            builder.header("If-None-Match", "*");
        } else {
            String lastModified = previous.lastModified;
            if (etag != null && !TextUtil.isBlank(etag)) {
                builder.header("If-Match", etag);
            } else if (lastModified != null && !TextUtil.isBlank(lastModified)) {
                builder.header("If-Unmodified-Since", lastModified);
            }
        }
        HttpResponse response = execute(builder.build(), false);
        FileMeta meta;
        boolean hasValidator;
        try {
            int code = response.code;
            // 409 and 412 are checked before the generic failure, so a lost race is reported as
            // ConflictException rather than UploadException.
            if (code == 409 || code == 412) {
                throw new ConflictException("WebDAV\u4e91\u7aef\u6570\u636e\u5df2\u88ab\u5176\u4ed6\u8bbe\u5907\u66f4\u65b0\uff0c\u672c\u6b21\u63d0\u4ea4\u5df2\u505c\u6b62\u3002\u672a\u5b8c\u6210\u6587\u4ef6\u5df2\u4fdd\u7559\uff0c\u8bf7\u5148\u6062\u590d\u6700\u65b0\u6570\u636e\u540e\u518d\u91cd\u8bd5\u3002");
            }
            if (!response.isSuccessful()) {
                throw httpError(response, "上传失败");
            }
            String newEtag = HttpResponse.header(response, "ETag");
            String newLastModified = HttpResponse.header(response, "Last-Modified");
            meta = new FileMeta(manifestJson, newEtag, newLastModified);
            // Either validator alone is enough to return the new metadata without a second
            // request.
            hasValidator = (newEtag != null && !TextUtil.isBlank(newEtag))
                    || (newLastModified != null && !TextUtil.isBlank(newLastModified));
        } catch (Throwable e) {
            Closeables.closeFinally(response, e);
            throw e;
        }
        response.close();
        // Here the body is the JSON that was sent. The fallback GET instead returns what the
        // server now stores, which may differ if someone else wrote in between.
        if (hasValidator) {
            return meta;
        }
        // The server returned no validators, so read them back from the stored manifest.
        return readText("ZenReader/v1/manifest.json");
    }

    public final String resolveUrl(String pathOrUrl) {
        // Parses the trimmed serverUrl, then appends each non-blank '/'-separated piece of the
        // argument as a path segment. Segments are always appended to the base; an argument that
        // is itself a full URL is not recognised, and its scheme and host are appended as segments
        // too.
        String base = TextUtil.trim(config.serverUrl).toString();
        HttpUrlBuilder parser = new HttpUrlBuilder();
        parser.parse(null, base);
        HttpUrlBuilder builder = parser.build().newBuilder();
        int i = 0;
        Iterable parts = TextUtil.split(pathOrUrl, new char[]{'/'});
        ArrayList list = new ArrayList<>();
        for (Object part : parts) {
            if (!TextUtil.isBlank((String) part)) {
                list.add(part);
            }
        }
        int size = list.size();
        for (; i < size; i++) {
            String segment = (String) list.get(i);
            builder.addPathSegment(segment, 0, segment.length(), false, false);
        }
        return builder.build().value;
    }

    /*
     * The sync code's names for the operations above.
     */
    public final RequestBuilder newAuthenticatedRequest() {
        return newRequestBuilder();
    }

    public final String resolvePath(String pathOrUrl) {
        return resolveUrl(pathOrUrl);
    }

    public final void putText(String path, String text) {
        uploadText(path, text);
    }

    public final void writeText(String path, String text) {
        uploadText(path, text);
    }

    public final void mkdirs(String... paths) {
        ensureDirectories(paths);
    }

    public final void downloadFile(File file, String path) throws IOException {
        download(file, path);
    }

    public final FileMeta get(String path) {
        return readText(path);
    }

    /** The text at path with its ETag and Last-Modified, or null when it is not there. */
    public final ManifestDocument fetchTextOrNull(String path) {
        FileMeta meta = readTextOrNull(path);
        // readTextOrNull's result is returned unchanged when null or already a ManifestDocument;
        // otherwise its body, ETag and Last-Modified are copied into a new one.
        if (meta == null || meta instanceof ManifestDocument) {
            return (ManifestDocument) meta;
        }
        return new ManifestDocument(meta.body, meta.etag, meta.lastModified);
    }

    /** The conditional manifest write (putManifest), returning the version now on the server. */
    public final ManifestVersion publishManifest(String manifestJson, FileMeta previous) {
        // putManifest can return readText's plain FileMeta through its fallback, and that case
        // takes the copy branch below.
        FileMeta meta = putManifest(manifestJson, previous);
        if (meta == null || meta instanceof ManifestVersion) {
            return (ManifestVersion) meta;
        }
        return new ManifestVersion(meta.body, meta.etag, meta.lastModified);
    }

    public final void writeManifest(String manifestJson, FileMeta previous) throws WriteException {
        // The returned version is discarded; conflicts and HTTP errors still propagate from
        // putManifest.
        putManifest(manifestJson, previous);
    }

    public final FileMeta fetchText(String path) {
        return readText(path);
    }
}
