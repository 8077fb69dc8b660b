/*
 * Receives books uploaded over the local network and stores them in app storage. getLocalIpAddress
 * finds an IPv4 address for the device, trying the active Wi-Fi network's link addresses before
 * any interface that is up and not loopback. handleUpload reads a multipart body sized by its
 * content-length header and passes the raw bytes and boundary to parseUploadedBooks. That method
 * writes each named file part under filesDir/wifi_books, beside a sidecar that holds the name as
 * sent. handleUpload catches every failure and returns it as a FailureResult.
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
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

public final class WifiBookServer {
    /** The static side (Kotlin companion object); the statics live on WifiBookServer itself. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * ISO-8859-1 maps each byte to exactly one char, so once the body is decoded with it, a char
     * index equals a byte offset into the array that file data is copied from.
     */
    public static final Charset charset = Charsets.ISO_8859_1;
    /**
     * Extensions are stored in lowercase, and each part's extension is lowercased before the
     * lookup, so "Book.EPUB" passes. Any other extension, or none, aborts the whole upload.
     */
    public static final Set ALLOWED_EXTENSIONS = SetOps.orderedSetOf("txt", "epub", "pdf", "mobi", "azw", "azw3", "azw4", "zip", "rar", "7z");
    public final Context context;
    public final Callback callback;
    public final ValueCallback3 scope;
    public final ActionRunner settings;
    public final EventLogger logger;
    /*
     * What the request handler (DispatchTask kind 9) calls, taken from the constructor's
     * arguments: the books the server lists (the second argument, a Producer of the shelf items),
     * deleting a book by id (true when deleted), the shelf changed (refresh), a book was uploaded.
     */
    public final Producer itemsProvider;
    public final ValueCallback3 deleteHandler;
    public final Action onChanged;
    public final UploadCallback onUploaded;
    /**
     * Volatile, so a value written by one thread is seen by others without locking.
     */
    public volatile boolean running;
    public ExecutorService executor;
    public ServerSocket serverSocket;

    public WifiBookServer(Context context, Callback onServerStatusChanged, ValueCallback3 scope, ActionRunner settings, EventLogger logger) {
        // A null scope throws NullPointerException before anything is stored.
        scope.getClass();
        this.context = context;
        this.callback = onServerStatusChanged;
        this.scope = scope;
        this.settings = settings;
        this.logger = logger;
        // Throws ClassCastException when the status callback is not also a Producer.
        this.itemsProvider = (Producer) onServerStatusChanged;
        this.deleteHandler = scope;
        this.onChanged = settings;
        this.onUploaded = logger::invoke;
    }

    /**
     * Returns the dotted IPv4 text, or null when neither path finds an address. The
     * SocketException can come only from the interface scan.
     */
    public final String getLocalIpAddress() throws SocketException {
        Inet4Address inet4Address;
        Object systemService = this.context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        String str = null;
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // Transport 1 is Android's TRANSPORT_WIFI. On any other active network, or when a
                // lookup returns null, the method goes on to the interface scan.
                if (networkCapabilities != null && networkCapabilities.hasTransport(1)) {
                    LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
                    if (linkProperties != null) {
                        List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                        if (linkAddresses != null) {
                            IterableSequence addressSequence = new IterableSequence(1, linkAddresses);
                            AddressLambdas addressMapper = new AddressLambdas(28);
                            SequencePredicates inet4Filter = SequencePredicates.IS_INET4_ADDRESS;
                            // Each link address passes through AddressLambdas(28), and only
                            // Inet4Address values are kept. The first one that
                            // NetworkUtils.isUsableAddress accepts is used.
                            FilteringIterator iterator = new FilteringIterator(new FilteringSequence(new TransformingSequence(addressSequence, 3, addressMapper), true, inet4Filter));
                            while (true) {
                                if (!iterator.hasNext()) {
                                    inet4Address = null;
                                    break;
                                }
                                Object next = iterator.next();
                                if (NetworkUtils.isUsableAddress((Inet4Address) next)) {
                                    inet4Address = (Inet4Address) next;
                                    break;
                                }
                            }
                            if (inet4Address != null) {
                                str = inet4Address.getHostAddress();
                            }
                        }
                    }
                }
            }
        }
        if (str != null) {
            return str;
        }
        // Fallback: keep only interfaces that are up and not loopback, in enumeration order.
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        networkInterfaces.getClass();
        ArrayList list = Collections.list(networkInterfaces);
        list.getClass();
        ArrayList selectedItems = new ArrayList();
        int i = 0;
        for (int size = list.size(); i < size; size = size) {
            Object obj = list.get(i);
            i++;
            NetworkInterface networkInterface = (NetworkInterface) obj;
            if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                selectedItems.add(obj);
            }
        }
        // AddressLambdas(27) is tried only when AddressLambdas(26) finds no address on those
        // interfaces.
        String address = NetworkUtils.firstAddress(selectedItems, new AddressLambdas(26));
        return address == null ? NetworkUtils.firstAddress(selectedItems, new AddressLambdas(27)) : address;
    }

    /**
     * Splits the body on "--" plus the boundary and stores every part whose Content-Disposition
     * names a file. Other parts, such as form fields, are skipped. Files are written as they are
     * found, so when a later part throws, earlier files stay on disk. Throws IllegalStateException
     * for a bad extension, an empty file, or no file part at all.
     */
    public final ArrayList parseUploadedBooks(String str, byte[] bArr) throws IOException {
        String delimiter = MiscHelpers.concat("--", str);
        // The body is decoded byte-for-byte so string indices match byte offsets
        String str2 = new String(bArr, charset);
        ArrayList books = new ArrayList();
        int i2 = 0;
        while (true) {
            // The scan ends when no delimiter is left, or when a delimiter has no blank line after
            // it, as with a closing delimiter at the end of the body.
            int boundaryStart = StringUtils.indexOf(str2, delimiter, i2, false, 4);
            if (boundaryStart >= 0) {
                int length = delimiter.length() + boundaryStart;
                int headerEnd = StringUtils.indexOf(str2, "\r\n\r\n", length, false, 4);
                if (headerEnd >= 0) {
                    String substring = str2.substring(length, headerEnd);
                    LineIterator lineIterator = new LineIterator(substring);
                    // Counter used to make this part's file name unique; it restarts at 1 for
                    // every part.
                    int i = 1;
                    String str3 = null;
                    while (true) {
                        if (!lineIterator.hasNext()) {
                            break;
                        }
                        Object next = lineIterator.next();
                        // Only the first line containing content-disposition, in any case, is
                        // used. With no such line, the empty string fails the filename test below
                        // and the part is skipped.
                        if (StringUtils.contains((String) next, "content-disposition", true)) {
                            str3 = (String) next;
                            break;
                        }
                    }
                    String str4 = str3;
                    if (str4 == null) {
                        str4 = "";
                    }
                    if (StringUtils.contains(str4, "filename=", true) || StringUtils.contains(str4, "filename*=", true)) {
                        String fileName;
                        String encodedName = NetworkUtils.headerParameter(str4, "filename*");
                        // filename* is used unless it is missing or blank.
                        if (encodedName == null || StringUtils.isBlank(encodedName)) {
                            String plainName = NetworkUtils.headerParameter(str4, "filename");
                            if (plainName == null) {
                                plainName = "";
                            }
                            String trimmedName = StringUtils.trim(plainName).toString();
                            if (!StringUtils.isBlank(trimmedName)) {
                                // Reinterpret the raw header bytes as UTF-8, falling back when that is not valid
                                byte[] bytes = trimmedName.getBytes(Charsets.ISO_8859_1);
                                bytes.getClass();
                                String candidate = new String(bytes, Charsets.UTF_8);
                                Object decoded = candidate;
                                // A U+FFFD char means the bytes are not valid UTF-8, so the header
                                // text is kept as received. A UTF-8 name that arrived as one char
                                // per byte becomes readable again.
                                for (int i3 = 0; i3 < candidate.length(); i3++) {
                                    if (candidate.charAt(i3) == '\ufffd') {
                                        candidate = trimmedName;
                                        decoded = candidate;
                                        break;
                                    }
                                }
                                Object result;
                                try {
                                    // URLDecoder also turns '+' into a space. If it throws, as on
                                    // a stray '%', the undecoded text is kept.
                                    result = URLDecoder.decode(candidate, Charsets.UTF_8.name());
                                } catch (Throwable th) {
                                    result = new FailureResult(th);
                                }
                                if (!(result instanceof FailureResult)) {
                                    decoded = result;
                                }
                                decoded.getClass();
                                fileName = StringUtils.trim((String) decoded).toString();
                            } else {
                                fileName = "";
                            }
                        } else {
                            // The extended form is charset'language'value. The text after the
                            // first "''" is decoded, or the whole value when there is none, always
                            // as UTF-8.
                            String encodedValue = StringUtils.substringAfter(encodedName, "''", encodedName);
                            Object decoded = encodedValue;
                            Object result;
                            try {
                                result = URLDecoder.decode(encodedValue, Charsets.UTF_8.name());
                            } catch (Throwable th) {
                                result = new FailureResult(th);
                            }
                            if (!(result instanceof FailureResult)) {
                                decoded = result;
                            }
                            decoded.getClass();
                            fileName = StringUtils.trim((String) decoded).toString();
                        }
                        if (StringUtils.isBlank(fileName)) {
                            i2 = headerEnd + 4;
                        } else {
                            Locale locale = Locale.getDefault();
                            locale.getClass();
                            // The extension is the text after the last dot, so "archive.tar.gz" is
                            // checked as "gz" and a name without a dot is checked as the empty
                            // string.
                            String lowerCase = StringUtils.substringAfterLast(fileName, '.', "").toLowerCase(locale);
                            lowerCase.getClass();
                            if (!ALLOWED_EXTENSIONS.contains(lowerCase)) {
                                throw new IllegalStateException(StringResources.resolve("支持 txt、epub、pdf、mobi、azw、zip、rar、7z 格式书籍").toString());
                            }
                            // Data runs from just after the blank line to the CRLF before the next
                            // delimiter. Example: headers that end at 100 put data at 104. A next
                            // CRLF-delimiter found at 104 means zero bytes, which gives the
                            // empty-file error, as a missing delimiter does.
                            int i4 = headerEnd + 4;
                            int v02 = StringUtils.indexOf(str2, "\r\n" + delimiter, i4, false, 4);
                            if (v02 < 0 || v02 <= i4) {
                                throw new IllegalStateException(StringResources.resolve("书籍文件为空").toString());
                            }
                            File file = new File(this.context.getFilesDir(), "wifi_books");
                            file.mkdirs();
                            // Each run of slashes, backslashes, : * ? " < > | or whitespace
                            // becomes one underscore, so "My Book?.epub" is stored as
                            // "My_Book_.epub".
                            Pattern compile = Pattern.compile("[\\\\/:*?\"<>|\\s]+");
                            compile.getClass();
                            String replaceAll = compile.matcher(fileName).replaceAll("_");
                            replaceAll.getClass();
                            if (StringUtils.isBlank(replaceAll)) {
                                replaceAll = "book." + lowerCase;
                            }
                            String baseName = StringUtils.substringBeforeLast(replaceAll, '.', replaceAll);
                            String extension = StringUtils.substringAfterLast(replaceAll, '.', "");
                            File file2 = new File(file, replaceAll);
                            // Existing files are never overwritten. With book.epub taken, the next
                            // tries are book_1.epub, book_2.epub and so on. Without an extension,
                            // the suffix comes from FloatHashing.concatInt with the counter and
                            // "_".
                            while (file2.exists()) {
                                String str6 = StringUtils.isBlank(extension) ? FloatHashing.concatInt(i, "_") : "_" + i + "." + extension;
                                int i5 = i + 1;
                                File file3 = new File(file, baseName.concat(str6));
                                i = i5;
                                file2 = file3;
                            }
                            FileOutputStream fileOutputStream = new FileOutputStream(file2);
                            int i6 = v02 - i4;
                            try {
                                // Copies straight from the original bytes at the char offsets
                                // found above; they match because of the ISO-8859-1 decoding.
                                fileOutputStream.write(bArr, i4, i6);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseUtils.closeFinally(fileOutputStream, th);
                                }
                            }
                            fileOutputStream.close();
                            // The sidecar, e.g. My_Book_.epub.original-name, keeps the decoded
                            // name in UTF-8, because the stored name may have been sanitized or
                            // numbered.
                            File file4 = new File(file2.getParentFile(), StringBuilderFloats.concat(file2.getName(), ".original-name"));
                            String originalName = fileName;
                            Charset charset2 = Charsets.UTF_8;
                            FileUtils.writeText(file4, originalName, charset2);
                            books.add(file2);
                            // Searching resumes at this part's data, so the next delimiter found
                            // is the one that closes it.
                            i2 = headerEnd + 4;
                        }
                    } else {
                        i2 = headerEnd + 4;
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // Skipped parts count for nothing: without a stored file, the upload fails.
        if (books.isEmpty()) {
            throw new IllegalStateException(StringResources.resolve("请选择书籍文件").toString());
        }
        return books;
    }

    /** The request handler's name for handleUpload. */
    public final Serializable receiveUploads(BufferedInputStream input, LinkedHashMap headers) {
        return handleUpload(input, headers);
    }

    /**
     * Headers are looked up by lowercase name, so the map must hold lowercase keys. Returns the
     * ArrayList of stored files, or a FailureResult holding whatever was thrown, IOException
     * included; nothing propagates.
     */
    public final Serializable handleUpload(BufferedInputStream bufferedInputStream, LinkedHashMap linkedHashMap) {
        try {
            String str = (String) linkedHashMap.get("content-length");
            Integer valueOf = str != null ? TextReplacer.toIntOrNull(str) : null;
            // A missing or non-numeric content-length ends in the empty-content error below.
            if (valueOf != null) {
                // Allowed lengths are 1 to 524,288,000 bytes, which is 500 × 1024 × 1024. A length
                // of zero or less gets the same error.
                if (valueOf.intValue() <= 0 || valueOf.intValue() > 524288000) {
                    throw new IllegalStateException(StringResources.resolve("书籍文件过大").toString());
                }
                String str2 = (String) linkedHashMap.get("content-type");
                if (str2 == null) {
                    str2 = "";
                }
                // The boundary is the rest of Content-Type after "boundary=", trimmed and with
                // surrounding quotes removed.
                String boundary = StringUtils.trimChars(StringUtils.trim(StringUtils.substringAfter(str2, "boundary=", "")).toString(), '\"');
                if (StringUtils.isBlank(boundary)) {
                    throw new IllegalStateException(StringResources.resolve("上传格式错误").toString());
                }
                int intValue = valueOf.intValue();
                // The buffer starts at no more than 64 KiB and doubles when full, capped at the
                // length: a 200,000-byte body grows through 65,536 and 131,072 to 200,000.
                // Doubling in long keeps the size from overflowing int.
                byte[] bArr = new byte[Math.min(intValue, 65536)];
                int i = 0;
                while (i < intValue) {
                    if (i == bArr.length) {
                        bArr = Arrays.copyOf(bArr, (int) Math.min((long) intValue, (long) bArr.length * 2));
                    }
                    // read may return fewer bytes than requested; a negative count means the
                    // stream ended early.
                    int read = bufferedInputStream.read(bArr, i, bArr.length - i);
                    if (read < 0) {
                        break;
                    }
                    i += read;
                }
                if (i != intValue) {
                    throw new IllegalStateException(StringResources.resolve("上传中断").toString());
                }
                return parseUploadedBooks(boundary, bArr);
            }
            throw new IllegalStateException(StringResources.resolve("上传内容为空").toString());
        } catch (Throwable th) {
            return new FailureResult(th);
        }
    }
}
