/*
 * Runs a small HTTP server on the local network that takes a multipart font upload and saves it
 * into the app's reader_fonts directory. start binds the socket, marks the server running and
 * hands the accept loop to a cached thread pool. stop clears the flag, closes the socket and
 * interrupts the pool. receiveFont reads one request body of the declared length and passes it to
 * saveUploadedFont. That method finds the first part carrying a file name, checks its extension
 * and writes its bytes to a new file. Failures while receiving are returned as a FailureResult
 * value rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class FontUploadServer {
    public final Context context;
    /**
     * Created by start and shut down by stop; it stays null until start has run.
     */
    public ExecutorService executor;
    public final UploadHandler handler;
    /**
     * Volatile, so a write from stop is visible to other threads without locking.
     */
    public volatile boolean running;
    public ServerSocket serverSocket;
    /**
     * ISO-8859-1 maps each byte to exactly one char and back, so offsets found in the decoded body
     * string are also byte offsets into the raw body.
     */
    public static final Charset charset = Charsets.ISO_8859_1;
    /**
     * Holds lower-case extensions without the dot, and saveUploadedFont lower-cases a name's
     * extension before looking it up.
     */
    public static final Set allowedFontExtensions = SetOps.orderedSetOf(new String[]{"ttc", "ttf", "otf"});

    public FontUploadServer(Context context, UploadHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Starts the server as the WiFi book server is started (LocalServerLauncher mode 0): a socket
     * on port 8080, else on any free port, and the accept loop (DispatchTask 14) on a thread pool,
     * which hands each connection to the request handler (DispatchTask 13). Returns the address to
     * open in a browser on the same network, or null when no network address was found.
     */
    public final String start() throws IOException {
        ServerSocket socket = new ServerSocket();
        // Address reuse lets the port be bound again soon after an earlier socket on it was
        // closed.
        socket.setReuseAddress(true);
        try {
            socket.bind(new InetSocketAddress("0.0.0.0", 8080));
        } catch (IOException busy) {
            socket.close();
            socket = new ServerSocket();
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress("0.0.0.0", 0));
        }
        this.serverSocket = socket;
        // running is set and the socket stored before the accept loop is submitted.
        this.running = true;
        this.executor = Executors.newCachedThreadPool();
        this.executor.execute(new DispatchTask(this, 14, socket));
        String address = getLocalIpAddress();
        // The URL carries the port actually bound, normally 8080 or the system-chosen port after
        // the fallback. The server keeps running even when null is returned.
        return address == null ? null : "http://" + address + ":" + socket.getLocalPort();
    }

    /** Stops the server as the book server's page stops its own (StateSetter variant 2). */
    public final void stop() {
        // The flag is cleared before the socket is closed. Closing a ServerSocket makes a thread
        // blocked in accept on it throw SocketException.
        this.running = false;
        try {
            if (this.serverSocket != null) {
                this.serverSocket.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
        if (this.executor != null) {
            // shutdownNow interrupts running tasks and drops queued ones.
            this.executor.shutdownNow();
        }
    }

    /**
     * Looks for an IPv4 address to put in the URL. It tries the active network first, when that
     * network is Wi-Fi, and then any interface that is up and not loopback.
     */
    public final String getLocalIpAddress() throws SocketException {
        Object systemService = this.context.getSystemService("connectivity");
        String hostAddress = null;
        ConnectivityManager connectivityManager;
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        } else {
            connectivityManager = null;
        }
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // transport 1 is Wi-Fi
                if (networkCapabilities != null && networkCapabilities.hasTransport(1)) {
                    LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
                    if (linkProperties != null) {
                        List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                        if (linkAddresses != null) {
                            // The sequence yields the link's Inet4Address values, and the loop
                            // stops at the first one that isPreferredAddress accepts, or leaves
                            // candidate null when none does.
                            SequenceIterator addressIterator = new SequenceIterator(new FilteredSequence(new MappedSequence(new LineSequence(1, linkAddresses), 3, new ComposeCheckFunctions(21)), true, SequenceDefaults.PREDICATE));
                            Object candidate;
                            do {
                                if (!addressIterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = addressIterator.next();
                            } while (!ImportApplier.isPreferredAddress((Inet4Address) candidate));
                            Inet4Address inetAddress = (Inet4Address) candidate;
                            if (inetAddress != null) {
                                hostAddress = inetAddress.getHostAddress();
                            }
                        }
                    }
                }
            }
        }
        // A Wi-Fi address wins. The interface scan below runs only when there is no active
        // network, the network is not Wi-Fi, or it gave no accepted address.
        if (hostAddress != null) {
            return hostAddress;
        }
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        ArrayList interfaceList = Collections.list(networkInterfaces);
        ArrayList activeInterfaces = new ArrayList<>();
        int size = interfaceList.size();
        int i = 0;
        while (i < size) {
            Object item = interfaceList.get(i);
            i++;
            NetworkInterface networkInterface = (NetworkInterface) item;
            if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                activeInterfaces.add(item);
            }
        }
        // Two passes run over the same interfaces with different predicates. The first match wins,
        // and null from both passes means no address.
        String address = ImportApplier.findAddress(activeInterfaces, new ComposeCheckFunctions(19));
        if (address != null) {
            return address;
        }
        return ImportApplier.findAddress(activeInterfaces, new ComposeCheckFunctions(20));
    }

    /**
     * Scans the multipart body for the first part that has a file name, validates it and writes
     * its bytes to a file with a free name. It throws IllegalStateException when no such part
     * exists, the extension is not allowed, or the part's data is empty.
     */
    public final File saveUploadedFont(String boundary, byte[] body) throws IOException {
        // Each part starts at "--" plus the boundary; for example, boundary abc gives the
        // delimiter --abc.
        String delimiter = MiscHelpers.concatStrings("--", boundary);
        String content = new String(body, charset);
        int position = 0;
        while (true) {
            int delimiterIndex = StringsK.indexOf(content, delimiter, position, false, 4);
            if (delimiterIndex >= 0) {
                int headersStart = delimiter.length() + delimiterIndex;
                // position now marks the blank line that ends this part's headers, and the part's
                // data starts four chars after it.
                position = StringsK.indexOf(content, "\r\n\r\n", headersStart, false, 4);
                if (position >= 0) {
                    String headers = content.substring(headersStart, position);
                    LineIterator lines = new LineIterator(headers);
                    int copyNumber;
                    Object headerLine;
                    // Picks the first header line that contains content-disposition, ignoring
                    // case. Without one the disposition is empty and the part is skipped.
                    do {
                        boolean hasNext = lines.hasNext();
                        copyNumber = 1;
                        if (!hasNext) {
                            headerLine = null;
                            break;
                        }
                        headerLine = lines.next();
                    } while (!StringsK.contains((String) headerLine, "content-disposition", true));
                    String disposition = (String) headerLine;
                    if (disposition == null) {
                        disposition = "";
                    }
                    // Parts with no filename parameter, such as plain form fields, are skipped.
                    if (StringsK.contains(disposition, "filename=", true) || StringsK.contains(disposition, "filename*=", true)) {
                        String encodedName = ImportApplier.headerParam(disposition, "filename*");
                        String fileName;
                        // filename* takes priority. Its value after the first '' is
                        // percent-decoded as UTF-8, and the undecoded text is kept when decoding
                        // throws.
                        if (encodedName != null && !StringsK.isBlank(encodedName)) {
                            String rawName = StringsK.substringAfter(encodedName, "''", encodedName);
                            Object decodedName = rawName;
                            Object decodeResult;
                            try {
                                decodeResult = URLDecoder.decode(rawName, Charsets.UTF_8.name());
                            } catch (Throwable e) {
                                decodeResult = new FailureResult(e);
                            }
                            if (!(decodeResult instanceof FailureResult)) {
                                decodedName = decodeResult;
                            }
                            fileName = StringsK.trim((String) decodedName).toString();
                        } else {
                            String plainName = ImportApplier.headerParam(disposition, "filename");
                            if (plainName == null) {
                                plainName = "";
                            }
                            String trimmedName = StringsK.trim(plainName).toString();
                            Object decodedName = trimmedName;
                            if (!StringsK.isBlank(trimmedName)) {
                                // The body was read as single-byte text; use the UTF-8 reading when it decodes cleanly.
                                byte[] bytes = trimmedName.getBytes(Charsets.ISO_8859_1);
                                Charset utf8 = Charsets.UTF_8;
                                String utf8Name = new String(bytes, utf8);
                                int index = 0;
                                while (true) {
                                    if (index >= utf8Name.length()) {
                                        trimmedName = utf8Name;
                                        decodedName = trimmedName;
                                        break;
                                    }
                                    // Any U+FFFD replacement char means the bytes were not valid
                                    // UTF-8, so the single-byte reading is kept.
                                    if (utf8Name.charAt(index) == '\ufffd') {
                                        break;
                                    }
                                    index++;
                                }
                                Object decodeResult;
                                try {
                                    // The chosen name is then percent-decoded, again keeping the
                                    // input if decoding throws.
                                    decodeResult = URLDecoder.decode(trimmedName, Charsets.UTF_8.name());
                                } catch (Throwable e) {
                                    decodeResult = new FailureResult(e);
                                }
                                if (!(decodeResult instanceof FailureResult)) {
                                    decodedName = decodeResult;
                                }
                                fileName = StringsK.trim((String) decodedName).toString();
                            } else {
                                fileName = "";
                            }
                        }
                        if (!StringsK.isBlank(fileName)) {
                            // The extension is the text after the last dot, lower-cased; for
                            // example, "Font.TTF" gives "ttf". A name without a dot gives an empty
                            // extension and is rejected.
                            String rawExtension = StringsK.substringAfterLast(fileName, '.', "");
                            Locale localeDefault = Locale.getDefault();
                            String extension = rawExtension.toLowerCase(localeDefault);
                            if (!allowedFontExtensions.contains(extension)) {
                                throw new IllegalStateException(StringResources.of("\u652f\u6301 ttc\u3001ttf\u3001otf \u683c\u5f0f\u5b57\u4f53")
                                        .toString());
                            }
                            int dataStart = position + 4;
                            // Data ends at CRLF plus the delimiter. A missing closing delimiter or
                            // a zero-length span throws.
                            int dataEnd = StringsK.indexOf(content, "\r\n".concat(delimiter), dataStart, false, 4);
                            if (dataEnd < 0 || dataEnd <= dataStart) {
                                throw new IllegalStateException(StringResources.of("\u5b57\u4f53\u6587\u4ef6\u4e3a\u7a7a").toString());
                            }
                            File file = new File(this.context.getFilesDir(), "reader_fonts");
                            file.mkdirs();
                            // Each run of slashes, backslashes, the characters : * ? " < > | and
                            // whitespace becomes one underscore; for example, "My Font.ttf"
                            // becomes "My_Font.ttf".
                            Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\s]+");
                            String safeName = pattern.matcher(fileName).replaceAll("_");
                            if (StringsK.isBlank(safeName)) {
                                safeName = "custom_font.".concat(extension);
                            }
                            String baseName = StringsK.substringBeforeLast(safeName, '.', safeName);
                            String nameExtension = StringsK.substringAfterLast(safeName, '.', "");
                            File target = new File(file, safeName);
                            // Append _N until the name is free.
                            while (target.exists()) {
                                // With an extension the numbered name is base_N.ext, for example
                                // My_Font_1.ttf and then My_Font_2.ttf. copyNumber starts at 1.
                                String suffix = StringsK.isBlank(nameExtension) ? FloatHashing.prefixNumber(copyNumber, "_") : "_" + copyNumber + "." + nameExtension;
                                target = new File(file, baseName.concat(suffix));
                                copyNumber++;
                            }
                            FileOutputStream fileOutputStream = new FileOutputStream(target);
                            // dataStart and dataEnd index the decoded string but are used here as
                            // byte offsets, which holds only because of the single-byte charset.
                            int length = dataEnd - dataStart;
                            try {
                                fileOutputStream.write(body, dataStart, length);
                            } catch (Throwable e) {
                                // On a write failure the stream is closed with that failure
                                // attached, and the failure is rethrown.
                                try {
                                    throw e;
                                } finally {
                                    StreamUtils.closeFinally(fileOutputStream, e);
                                }
                            }
                            fileOutputStream.close();
                            return target;
                        }
                    }
                    // Skips past this part's header terminator and searches for the next delimiter
                    // from there.
                    position += 4;
                    continue;
                }
            }
            // Reached when no further delimiter or header terminator exists, so no part with a
            // file name was found.
            throw new IllegalStateException(StringResources.of("\u8bf7\u9009\u62e9\u5b57\u4f53\u6587\u4ef6").toString());
        }
    }

    /**
     * Reads a body of exactly content-length bytes from input and saves the font. It returns the
     * saved File, or a FailureResult wrapping whatever was thrown. The header map must use
     * lower-case names.
     */
    public final Serializable receiveFont(BufferedInputStream input, LinkedHashMap headers) {
        try {
            String lengthHeader = (String) headers.get("content-length");
            // A missing or non-numeric content-length falls through to the empty-upload error
            // below.
            if (lengthHeader != null) {
                Integer parsedLength = NumberParsing.toIntOrNull(lengthHeader);
                if (parsedLength != null) {
                    int contentLength = parsedLength;
                    // 83886080 bytes = 80 MiB
                    if (contentLength <= 0 || contentLength > 83886080) {
                        throw new IllegalStateException(StringResources.of("\u5b57\u4f53\u6587\u4ef6\u8fc7\u5927").toString());
                    }
                    String contentType = (String) headers.get("content-type");
                    // The boundary is the content-type text after "boundary=", trimmed and with
                    // quotes stripped; for example, multipart/form-data; boundary="abc" gives abc.
                    // Without a boundary parameter the value is empty, and the method throws.
                    String boundaryValue = StringsK.trim(StringsK.substringAfter(contentType == null ? "" : contentType, "boundary=", "")).toString();
                    char[] quotes = new char[1];
                    int offset = 0;
                    quotes[0] = '"';
                    String boundary = StringsK.trimChars(boundaryValue, quotes);
                    if (StringsK.isBlank(boundary)) {
                        throw new IllegalStateException(StringResources.of("\u4e0a\u4f20\u683c\u5f0f\u9519\u8bef").toString());
                    }
                    byte[] body = new byte[contentLength];
                    int read;
                    // read may return fewer bytes than requested, so the loop repeats until the
                    // buffer is full or the stream ends.
                    for (; offset < contentLength; offset += read) {
                        read = input.read(body, offset, contentLength - offset);
                        if (read < 0) {
                            break;
                        }
                    }
                    // A stream that ends early leaves offset short of contentLength and aborts the
                    // upload.
                    if (offset != contentLength) {
                        throw new IllegalStateException(StringResources.of("\u4e0a\u4f20\u4e2d\u65ad").toString());
                    }
                    return saveUploadedFont(boundary, body);
                }
            }
            throw new IllegalStateException(StringResources.of("\u4e0a\u4f20\u5185\u5bb9\u4e3a\u7a7a").toString());
        } catch (Throwable e) {
            return new FailureResult(e);
        }
    }
}
