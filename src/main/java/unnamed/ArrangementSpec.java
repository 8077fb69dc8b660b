/*
 * Groups many unrelated helpers behind one class whose final kind field selects the behaviour of
 * several instance methods. Kinds 2 to 5 place children centred or spaced along a line. Kinds 19
 * to 22 and the default branch compute packed two-axis scale factors, and toString names some
 * kinds. Other instance methods ignore kind: cipher suite lookup, TLS socket adapting, a lazily
 * created application-context holder and package signatures. The static helpers need no instance:
 * label formatting, hex or text to byte blocks, bitmap lists to marshalled parcel bytes, HTTP
 * header filtering, voice list JSON parsing and XML escaping.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Methods that switch on kind treat each value as a separate variant, and a kind a switch does not
 * list takes its default branch. For example, any unlisted kind arranges like SpaceEvenly and
 * scales through the default branch of computeScale.
 */
public class ArrangementSpec implements EmptySlot, EmptySentinel, ContextKey, EmptyMarker, ScaleStrategy, SslSocketAdapter, ScaleDispatcher, VerticalDispatcher, TimeMapper, KindTag, QualifierKey, TextFieldHolder, SingletonValue, BaseSpec, CircularArcLengthTable, SharedToken, UiConstant, SharedValue, SlotMarker {
    public final int kind;

    public ArrangementSpec(int kind) {
        this.kind = kind;
    }

    /**
     * Trims the detail and caps it at 500 through StringUtils.truncate. A blank result drops the
     * colon part, so ("Error", 3, "  x ") gives "Error（3）：x" while ("Error", 3, "  ") gives
     * "Error（3）", both using full-width brackets. The settings value it reads plays no part in the
     * result.
     */
    public static final String formatLabel(String prefix, int number, String detail) {
        Settings settings = SettingsHolder.current;
        String trimmed = StringUtils.truncate(500, StringUtils.trim(detail).toString());
        return StringUtils.isBlank(trimmed) ? prefix + "（" + number + "）" : prefix + "（" + number + "）：" + trimmed;
    }

    /**
     * Registers unconditionally, replacing any suite already stored under the same name in
     * BY_NAME; the owner argument is not read.
     */
    public static final SuiteName createCipherSuite(ArrangementSpec owner, String javaName) {
        SuiteName suite = new SuiteName(javaName);
        SuiteName.BY_NAME.put(javaName, suite);
        return suite;
    }

    /**
     * Every branch passes false as the last flag, so vertical placement never reverses order.
     * Kinds other than 2, 3 and 4 all fall to SpaceEvenly.
     */
    public void dispatchVertical(int totalSize, MeasureContext context, int[] sizes, int[] outPositions) {
        switch (this.kind) {
            case 2:
                ArrangeMath.placeCenter(totalSize, sizes, outPositions, false);
                return;
            case 3:
                ArrangeMath.placeSpaceAround(totalSize, sizes, outPositions, false);
                return;
            case 4:
                ArrangeMath.placeSpaceBetween(totalSize, sizes, outPositions, false);
                return;
            default:
                ArrangeMath.placeSpaceEvenly(totalSize, sizes, outPositions, false);
                return;
        }
    }

    /**
     * Every kind returns 0; the switch does not change the result.
     */
    @Override
    public float defaultScale() {
        switch (this.kind) {
            case 2:
            case 3:
            case 4:
                break;
        }
        return 0.0f;
    }

    // Sizes and scales are two floats packed into one long: high 32 bits x, low 32 bits y
    public long computeScale(long srcSize, long dstSize) {
        // Each branch decodes the x halves (high 32 bits) and y halves (low 32 bits) of srcSize
        // and dstSize, divides destination by source, and repacks the factor. A zero source
        // dimension follows float division, giving infinity or NaN rather than an exception.
        switch (this.kind) {
            case 19:
                // Kind 19 takes the larger axis ratio for both axes: source 100x50 into 200x200
                // gives ratios 2 and 4, so 4 goes into both halves.
                float maxScale = Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)), Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L)));
                // The low half is masked because the int-to-long widening sign-extends. Without
                // the mask, a float whose sign bit is set would fill the high 32 bits and
                // overwrite the x value.
                return (Float.floatToRawIntBits(maxScale) & 4294967295L) | ((long) Float.floatToRawIntBits(maxScale) << 32);
            case 20:
                float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                float scaleY = Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L));
                // Kind 20 keeps the axes independent: the same 100x50 into 200x200 packs x = 2 and
                // y = 4.
                return (Float.floatToRawIntBits(scaleY) & 4294967295L) | ((long) Float.floatToRawIntBits(scaleX) << 32);
            case 21:
                float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                // Kind 21 uses only the width ratio on both axes, so the 100x50 into 200x200 case
                // packs 2 and 2 regardless of height.
                return (Float.floatToRawIntBits(widthScale) & 4294967295L) | ((long) Float.floatToRawIntBits(widthScale) << 32);
            case 22:
                // Kind 22 always packs the factor SliderComponents.minScale returns, on both axes,
                // even when the source already fits.
                float fitScale = SliderComponents.minScale(srcSize, dstSize);
                return (Float.floatToRawIntBits(fitScale) & 4294967295L) | ((long) Float.floatToRawIntBits(fitScale) << 32);
            default:
                // The default branch never scales up. If the source is no larger than the
                // destination on both axes, it returns 1 on both axes; otherwise it falls through
                // to the minScale factor.
                if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))) {
                    float unitScale = 1.0f;
                    if (Float.intBitsToFloat((int) (srcSize & 4294967295L)) <= Float.intBitsToFloat((int) (dstSize & 4294967295L))) {
                        return (Float.floatToRawIntBits(unitScale) & 4294967295L) | ((long) Float.floatToRawIntBits(unitScale) << 32);
                    }
                }
                float insideScale = SliderComponents.minScale(srcSize, dstSize);
                return (Float.floatToRawIntBits(insideScale) & 4294967295L) | ((long) Float.floatToRawIntBits(insideScale) << 32);
        }
    }

    @Override
    public boolean isSupported(SSLSocket socket) {
        // Matches only on the class name prefix of the concrete socket class; a subclass living in
        // another package is not recognised here.
        return TextReplacer.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public TlsSocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class<?> socketClass = socket.getClass();
        Class<?> candidate = socketClass;
        // Climbs the superclass chain from the concrete socket class until a class whose simple
        // name is exactly OpenSSLSocketImpl is found. Reaching the top of the chain makes
        // getSuperclass return null, which ends in an AssertionError naming the socket type.
        while (!candidate.getSimpleName().equals("OpenSSLSocketImpl")) {
            candidate = candidate.getSuperclass();
            if (candidate == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        // The adapter is built around the matching ancestor class, not the socket's own class.
        return new SocketClassAdapter(candidate);
    }

    /** The horizontal arrangement as a ScaleDispatcher (the same placement; the density is not used). */
    @Override
    public void dispatch(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // The layoutDirection must be a Direction or the cast throws ClassCastException. A density
        // that is not a DataSource is passed as null, which the overload below never reads.
        dispatch(density instanceof DataSource ? (DataSource) density : null, totalSize, sizes, (Direction) layoutDirection, outPositions);
    }

    /**
     * Same kind mapping as dispatchVertical, except that any direction other than Ltr passes true
     * as the last flag. That flag is the only difference between the paired calls in each case.
     */
    public void dispatch(DataSource scope, int totalSize, int[] sizes, Direction direction, int[] outPositions) {
        switch (this.kind) {
            case 2:
                if (direction == Direction.Ltr) {
                    ArrangeMath.placeCenter(totalSize, sizes, outPositions, false);
                    break;
                } else {
                    ArrangeMath.placeCenter(totalSize, sizes, outPositions, true);
                    break;
                }
            case 3:
                if (direction == Direction.Ltr) {
                    ArrangeMath.placeSpaceAround(totalSize, sizes, outPositions, false);
                    break;
                } else {
                    ArrangeMath.placeSpaceAround(totalSize, sizes, outPositions, true);
                    break;
                }
            case 4:
                if (direction == Direction.Ltr) {
                    ArrangeMath.placeSpaceBetween(totalSize, sizes, outPositions, false);
                    break;
                } else {
                    ArrangeMath.placeSpaceBetween(totalSize, sizes, outPositions, true);
                    break;
                }
            default:
                if (direction == Direction.Ltr) {
                    ArrangeMath.placeSpaceEvenly(totalSize, sizes, outPositions, false);
                    break;
                } else {
                    ArrangeMath.placeSpaceEvenly(totalSize, sizes, outPositions, true);
                    break;
                }
        }
    }

    @Override
    public long mapTime(long time) {
        return time;
    }

    /**
     * Synchronized so the check-then-insert on the shared BY_NAME map runs as one step.
     */
    public synchronized SuiteName getCipherSuite(String javaName) {
        SuiteName suite;
        // Fails with NullPointerException on a null name before the map is touched.
        javaName.getClass();
        LinkedHashMap byName = SuiteName.BY_NAME;
        suite = (SuiteName) byName.get(javaName);
        if (suite == null) {
            // Fall back to the same suite under its alternate TLS_/SSL_ prefix
            SuiteName alias = (SuiteName) byName.get(TextReplacer.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4)) : TextReplacer.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
            // Whatever is found or created is stored under the requested name, so the next lookup
            // hits directly. For example, asking for SSL_X when only TLS_X exists returns the
            // TLS_X object and maps SSL_X to it. A name with neither prefix looks itself up again,
            // misses and gets a new suite.
            suite = alias == null ? new SuiteName(javaName) : alias;
            byName.put(javaName, suite);
        }
        return suite;
    }

    public AppContextHolder getInstance(Context context) {
        // Fails with NullPointerException on a null context, even when an instance already exists.
        context.getClass();
        // The first read happens without the lock so the common path after creation does not
        // synchronize.
        AppContextHolder holder = AppContextHolder.instance;
        if (holder != null) {
            return holder;
        }
        synchronized (this) {
            // Read again under the lock because another thread may have created the holder between
            // the first check and acquiring the lock.
            AppContextHolder created = AppContextHolder.instance;
            if (created == null) {
                // Keeps the application context rather than the caller's context; requireNonNull
                // throws if the context returns no application context.
                created = new AppContextHolder(Objects.requireNonNull(context.getApplicationContext()));
                AppContextHolder.instance = created;
            }
            return created;
        }
    }

    /** Kind 9, BookImportTasks' companion: the process's one import task list. */
    public BookImportTasks create(Context context) {
        return BookImportTasks.Companion.getInstance(context);
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; an unknown package throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public static final Output stripCacheBody(Output output) {
        // A null output or one without a body is returned as the same object; only an output with
        // a body is rebuilt, with the body cleared on the new copy.
        if ((output != null ? output.body : null) != null) {
            OutputBuilder builder = output.newBuilder();
            builder.body = null;
            return builder.build();
        }
        return output;
    }

    public static ByteBlock decodeHex(String hex) {
        // An odd-length string cannot form whole bytes, so it is logged and null is returned
        // instead of throwing.
        if (hex.length() % 2 == 0) {
            byte[] bytes = new byte[hex.length() / 2];
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                // The first digit of each pair is the high nibble. Digits giving 15 and 15 make
                // 255, which the byte cast stores as -1.
                int value = (Icons.decodeHexDigit(hex.charAt(i * 2)) << 4) + Icons.decodeHexDigit(hex.charAt((i * 2) + 1));
                bytes[i] = (byte) value;
            }
            return new ByteBlock(bytes);
        }
        Logger.error("Unexpected hex string: ".concat(hex));
        return null;
    }

    /**
     * Each element must be a BitmapEntry or the loop's cast fails. The time is written beside the
     * list, and the caller receives the raw marshalled form of one Bundle.
     */
    public static byte[] toParcelBytes(java.util.List items, long time) {
        ArrayList bundles = new ArrayList(items.size());
        for (BitmapEntry entry : (Iterable<BitmapEntry>) items) {
            Bundle entryBundle = entry.toBundle();
            Bitmap bitmap = entry.bitmap;
            if (bitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality is ignored for PNG, which is lossless. A failed compress makes
                // checkState fail rather than storing a partial image.
                ContentComponents.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                entryBundle.putByteArray(BitmapEntry.FIELD_BITMAP, stream.toByteArray());
            }
            bundles.add(entryBundle);
        }
        Bundle bundle = new Bundle();
        // The short keys "c" and "d" are the format's field names; a reader has to use the same
        // keys to recover the list and the time.
        bundle.putParcelableArrayList("c", bundles);
        bundle.putLong("d", time);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // The bytes are taken before recycle because a recycled Parcel may be reused and must not
        // be touched afterwards.
        byte[] marshalled = parcel.marshall();
        parcel.recycle();
        return marshalled;
    }

    public static ByteBlock toByteString(String text) {
        // Fails with NullPointerException on null text.
        text.getClass();
        ByteBlock block = new ByteBlock(text.getBytes(TextEncodings.DEFAULT_CHARSET));
        // Keeps the source string alongside the encoded bytes.
        block.text = text;
        return block;
    }

    public static long defaultTimeoutMillis() {
        return Color3.DEFAULT_VALUE;
    }

    /**
     * Compares case-insensitively against eight header names and returns false for those, true for
     * any other name. A null name matches none of them and yields true.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * Expects a JSON array of voice objects. A non-object element makes getJSONObject throw, which
     * aborts the whole parse instead of skipping that entry.
     */
    public static EntityList parseVoiceList(String json) {
        try {
            JSONArray voices = new JSONArray(json);
            EntityList result = CollectionUtils2.newEntityList();
            int length = voices.length();
            for (int i = 0; i < length; i++) {
                JSONObject voice = voices.getJSONObject(i);
                String shortName = voice.optString("ShortName");
                shortName.getClass();
                // Entries with a blank ShortName are dropped. Missing string fields become empty
                // strings through optString rather than null.
                if (!StringUtils.isBlank(shortName)) {
                    // The displayed name falls back from LocalName to DisplayName to ShortName, so
                    // a voice with only ShortName uses it for all three.
                    String localName = voice.optString("LocalName", voice.optString("DisplayName", shortName));
                    localName.getClass();
                    String locale = voice.optString("Locale");
                    locale.getClass();
                    String gender = voice.optString("Gender");
                    gender.getClass();
                    String voiceType = voice.optString("VoiceType");
                    voiceType.getClass();
                    String status = voice.optString("Status");
                    status.getClass();
                    JSONArray styleArray = voice.optJSONArray("StyleList");
                    List styles = null;
                    if (styleArray != null) {
                        EntityList styleList = CollectionUtils2.newEntityList();
                        int length2 = styleArray.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            String style = styleArray.optString(i2);
                            style.getClass();
                            // Blank style names are discarded, so an array of only blank strings
                            // yields an empty frozen list.
                            if (StringUtils.isBlank(style)) {
                                style = null;
                            }
                            if (style != null) {
                                styleList.add(style);
                            }
                        }
                        styles = CollectionUtils2.frozen(styleList);
                    }
                    // A voice without a StyleList gets the shared empty list, so styles is never
                    // null in a Voice.
                    if (styles == null) {
                        styles = EmptyItems.INSTANCE;
                    }
                    result.add(new Voice(shortName, localName, locale, gender, voiceType, status, styles));
                }
            }
            return CollectionUtils2.frozen(result);
        } catch (Throwable thrown) {
            // Any failure, including the checked JSONException, is rethrown unchanged without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static String xmlEscape(String text) {
        // The ampersand is replaced first so the entities added afterwards are not escaped again:
        // "<" becomes "&lt;", not "&amp;lt;".
        return TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(text, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;"), "'", "&apos;");
    }

    @Override
    public String toString() {
        // Kinds not listed here fall back to Object's toString.
        switch (this.kind) {
            case 2:
                return "Arrangement#Center";
            case 3:
                return "Arrangement#SpaceAround";
            case 4:
                return "Arrangement#SpaceBetween";
            case 5:
                return "Arrangement#SpaceEvenly";
            case 17:
                return "Empty";
            case 18:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    // Rethrows any exception, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
