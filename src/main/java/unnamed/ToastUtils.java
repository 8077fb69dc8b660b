/*
 * Static helpers for several parts of an Android reading app. The first part is Jetpack Compose
 * screens and modifiers for a WiFi book-upload panel and its buttons. The second is the pieces of
 * a small HTTP/1.1 responder: reading a request line, pulling out the id query parameter, writing
 * HTML, JSON and file responses, building the library JSON and finding a private IPv4 address. A
 * request moves through readLine, then extractIdFromUrl, then one of the write*Response methods,
 * each of which writes the whole header and body and flushes. For audio, unscramble turns a header
 * in either byte order, and in 14-bit packing, into a plain BitReader2, from which
 * readVariableBits, readSamplingFrequency and parseAacConfig read fields. The only mutable shared
 * state is two lazily filled static caches (the favorite icon and the emoji loader); everything
 * else is fixed tables, keys and the abstract hooks at the end.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declared abstract because of the seven abstract hooks at its end; every other member is static
 * and needs no instance.
 */
public abstract class ToastUtils {
    /** The remembered composable lambda under key (ComposableLambdaKt.composableLambda). */
    public static ComposableLambdaBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(key, block, composer);
    }

    /** Padding by the status bars' insets (Compose's Modifier.statusBarsPadding()). */
    public static final Modifier2 statusBarsModifier = ComposeUtils.insetsPadding(Modifier2.INSTANCE, ComposeUtils.STATUS_BAR_INSETS);
    /** Padding by the navigation bars' insets (Compose's Modifier.navigationBarsPadding()). */
    public static final Modifier2 navigationBarsModifier = ComposeUtils.insetsPadding(Modifier2.INSTANCE, ComposeUtils.NAVIGATION_BAR_INSETS);

    /** first followed by second (Modifier.then). */
    public static Modifier2 then(Modifier first, Modifier second) {
        return first.then(second);
    }

    /** Reports a value that could not be parsed (the message names it); the caller goes on with null. */
    public static void fail(String value, String message) {
        // The value is appended after the message and closed with a quote, so a message that ends
        // in an opening quote gives a balanced pair: value abc with message Bad value " logs Bad
        // value "abc" under the ReaderZen tag. Nothing is thrown.
        android.util.Log.w("ReaderZen", message + value + "\"");
    }

    /** The context of a coroutine started in scope with context added (kotlinx newCoroutineContext). */
    public static kotlin.coroutines.CoroutineContext combineContext(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /**
     * Default icon width and height in dp, the same 24 by 24 size that getFavoriteBorderIcon
     * builds.
     */
    public static final float IconDefaultSize = 24.0F;
    public static final float IconDefaultHeight = 24.0F;
    public static VectorIcon cachedIcon;
    /**
     * Null until the first getFavoriteBorderIcon call fills it; later calls return this instance.
     */
    public static VectorIcon _favoriteBorder;
    /**
     * Set from EmojiLoaderFactory.sharedInstance by the first getEmojiCompatLoader call that finds
     * it null.
     */
    public static EmojiCompatLoader emojiCompatLoader;
    /**
     * Indexed by the 4-bit sampling frequency index. Only indices 0 to 12 have entries;
     * readSamplingFrequency rejects 13 and 14 and reads an explicit 24-bit rate for 15.
     */
    public static final int[] aacSampleRateTable = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    /**
     * Maps the 4-bit channel configuration to a channel count, so configuration 7 gives 8
     * channels. parseAacConfig throws for the -1 entries, and entry 0 yields a count of 0 when the
     * full config is not parsed.
     */
    public static final int[] aacChannelConfigTable = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
    public static final ComposableLambdaHolder keyedLambda2140922892 = new ComposableLambdaHolder(2140922892, false, new IndexedLambda(17));
    public static final ComposableLambdaHolder keyedLambda1272995530 = new ComposableLambdaHolder(1272995530, false, new IndexedLambda(18));
    public static final ComposableLambdaHolder keyedLambda1540838693 = new ComposableLambdaHolder(1540838693, false, new SwitchedLambda(24));
    public static final ComposableLambdaHolder keyedLambdaMinus1712100382 = new ComposableLambdaHolder(-1712100382, false, new SelectorLambda(6));
    public static final int[] channelCountTable = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    /**
     * Sixteen entries, one per value of a 4-bit field; -1 marks codes that have no rate.
     */
    public static final int[] sampleRateTable = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
    /**
     * Twenty-nine entries, so any index of 29 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] bitrateTable = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048,
            2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
    public static final int[] extendedSampleRateTable = {8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000,
            96000, 192000, 384000};
    /**
     * Four widths per table, because readVariableBits reads at most three prefix bits and then
     * indexes widths[longSets], with longSets up to 3.
     */
    public static final int[] bitWidths5To12 = {5, 8, 10, 12};
    public static final int[] bitWidths6To15 = {6, 9, 12, 15};
    public static final int[] bitWidths2To8 = {2, 4, 6, 8};
    public static final int[] bitWidths9To16 = {9, 11, 13, 16};
    public static final int[] secondBitWidths5To12 = {5, 8, 10, 12};
    public static final float defaultDimension = 3.0F;
    public static final ShapeToken cornerExtraSmallToken = ShapeToken.CornerExtraSmall;
    /**
     * A shared zero-length array, exposed again below as STACK_TRACE.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final AccessibilityKey testTagsAsResourceId = new AccessibilityKey("TestTagsAsResourceId", false, new KeyMergePolicy(13));
    public static final AccessibilityKey accessibilityClassName = new AccessibilityKey("AccessibilityClassName", true, new KeyMergePolicy(5));
    public static final AccessibilityKey credentialRequest = new AccessibilityKey("CredentialRequest", false, new KeyMergePolicy(14));
    /**
     * Plain objects that matter only by identity. The lockOne to lockFive aliases and the two menu
     * keys below point to these same five instances.
     */
    public static final Object firstLock = new Object();
    public static final Object secondLock = new Object();
    public static final Object thirdLock = new Object();
    public static final Object fourthLock = new Object();
    public static final Object fifthLock = new Object();

    /** Helper: Creates a modifier that wraps the given content. */
    public static Modifier3 wrapModifier(Modifier3 modifier, ContentFunction content) {
        return modifier.then(new ContentModifier(content));
    }

    /**
     * Deep-copies a Parcelable by writing it into a pooled Parcel and reading it back with
     * creator, and returns null for null. The creator must build the item's own type, or the read
     * or the cast fails.
     */
    public static Parcelable copyParcelable(Parcelable item, Parcelable.Creator creator) {
        if (item == null) return null;
        Parcel p = Parcel.obtain();
        try {
            item.writeToParcel(p, 0);
            // Rewinds to the start: writing leaves the position at the end, where createFromParcel
            // would find nothing to read.
            p.setDataPosition(0);
            return (Parcelable) creator.createFromParcel(p);
        } finally {
            // Returns the Parcel to the pool even when writing or reading throws.
            p.recycle();
        }
    }

    /**
     * Copies each element with copyParcelable, keeping their order, so null elements stay null. A
     * null list gives null and an empty list gives an empty ArrayList.
     */
    public static ArrayList copyParcelableList(List items, Parcelable.Creator creator) {
        if (items == null) return null;
        ArrayList out = new ArrayList();
        for (int i = 0; i < items.size(); ++i) {
            out.add(copyParcelable((Parcelable) items.get(i), creator));
        }
        return out;
    }

    /**
     * Finds an emoji font provider that a system app offers for the LOAD_EMOJI_FONT intent and
     * builds a font-backed EmojiConfig for it. Returns null when no such provider exists or its
     * package cannot be found. checkNotNull enforces a non-null package manager, with the message
     * shown.
     */
    public static EmojiConfig getPlatformEmojiCompatConfig(Context context) {
        // The signature reader depends on the platform: PackageSignatureProvider on API 28 and
        // later, ComposerKey before that. Both are used only through getSignatures.
        ComposerKey packageSignatureProvider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new PackageSignatureProvider(28) : new ComposerKey(28);
        PackageManager packageManager = context.getPackageManager();
        ThemeJson.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        List<ResolveInfo> queryIntentContentProviders = packageManager.queryIntentContentProviders(intent, 0);
        ProviderInfo providerInfo = null;
        Iterator<ResolveInfo> it = queryIntentContentProviders.iterator();
        while (true) {
            if (!it.hasNext()) break;
            ResolveInfo next = it.next();
            ProviderInfo providerInfo2 = next.providerInfo;
            // Entries with no provider info or no application info are skipped rather than
            // failing.
            if (providerInfo2 != null && providerInfo2.applicationInfo != null) {
                ProviderInfo pi = next.providerInfo;
                // Only providers from system apps qualify. The first one found wins.
                if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    providerInfo = pi;
                    break;
                }
            }
        }
        FontInfo fontInfo = null;
        if (providerInfo != null) {
            try {
                String originalAuthority = providerInfo.authority;
                String originalPackageName = providerInfo.packageName;
                Signature[] signatures = packageSignatureProvider.getSignatures(packageManager, originalPackageName);
                // All signatures of the package go into one inner list, which is wrapped as the
                // single certificate set that FontInfo carries.
                List inner = new ArrayList();
                for (Signature signature : signatures) {
                    inner.add(signature.toByteArray());
                }
                List certs = Collections.singletonList(inner);
                // The query string names the font the provider is asked for.
                fontInfo = new FontInfo(originalAuthority, originalPackageName, "emojicompat-emoji-font", certs);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that has vanished is logged with Log.wtf; fontInfo stays null and the
                // method returns null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (fontInfo != null) {
            return new EmojiConfig(new EmojiConfigLoader(context, fontInfo));
        }
        return null;
    }

    /**
     * For each translation response, takes the translated text and passes it to the setText
     * semantics action of the node with the same id. An entry is skipped when it has no response,
     * no text, no node, no node info, no setText action or no action lambda.
     */
    public static void applyTranslationResponses(TranslationContext context, LongSparseArray responses) {
        int n = responses.size();
        for (int i = 0; i < n; ++i) {
            long nodeId = responses.keyAt(i);
            ViewTranslationResponse resp = (ViewTranslationResponse) responses.get(nodeId);
            if (resp != null) {
                TranslationResponseValue value = TranslationHelper.getTranslatedText(resp);
                if (value == null) continue;
                CharSequence translated = value.getText();
                if (translated == null) continue;
                // The long key is narrowed to int, because the nodes are looked up by int id.
                TranslationNode nodeWrapper = (TranslationNode) context.getNodes().get((int) nodeId);
                if (nodeWrapper == null) continue;
                NodeInfo info = nodeWrapper.info;
                if (info == null) continue;
                NodeState state = info.state;
                AccessibilityKey key = TextActions.setText;
                Object obj = state.config.get(key);
                if (obj == null) obj = null;
                ActionEntry action = (ActionEntry) obj;
                if (action == null) continue;
                Func1 lambda = (Func1) action.action;
                if (lambda == null) continue;
                // The action receives the translated text wrapped as AnnotatedText.
                Boolean accepted = (Boolean) lambda.invoke(new AnnotatedText(translated.toString()));
            }
        }
    }

    /**
     * Backslashes are escaped first; doing them later would double the backslashes added in front
     * of quotes. For example, a"b becomes a\"b, and a single backslash becomes two. Only
     * backslash, quote, LF and CR are changed.
     */
    public static final String escapeJson(String str) {
        return StringPredicatesKt.replaceAllOf(StringPredicatesKt.replaceAllOf(StringPredicatesKt.replaceAllOf(StringPredicatesKt.replaceAllOf(str, "\\", "\\\\"), "\"", "\\\""), "\n", "\\n"), "\r", "\\r");
    }

    /**
     * Returns the trimmed value of one parameter of a header, or null when the parameter is
     * absent. For example, filename in attachment; filename="a b.txt" gives a b.txt. Matching
     * ignores case, and Pattern.quote makes regex characters in name match literally.
     */
    public static final String extractHeaderParam(String header, String name) {
        String quoted = Pattern.quote(name);
        // The parameter must start the header or follow a semicolon. Its value is either a quoted
        // run with no inner quotes (group 1) or everything up to the next semicolon (group 2).
        Pattern compiled = Pattern.compile("(?i)(?:^|;)\\s*" + quoted + "\\s*=\\s*(?:\"([^\"]*)\"|([^;]*))");
        Matcher matcher = compiled.matcher(header);
        RegexMatch match = ThemeJson.matchAt(matcher, 0, header);
        if (match == null) return null;
        MatchGroups groups = match.groups;
        MatchGroup group = groups.get(1);
        String value = null;
        // The quoted alternative takes precedence, so the surrounding quotes never reach the
        // result.
        if (group != null) {
            value = group.value;
        } else {
            MatchGroup group2 = groups.get(2);
            if (group2 != null) {
                value = group2.value;
            }
        }
        if (value != null) {
            return StringExt.trim(value).toString();
        }
        return null;
    }

    /**
     * Merges added into context. Each is folded with ComposeKey(20) starting from FALSE. When
     * neither fold gives true, the result is a plain plus. Otherwise context is folded with
     * ComposeKey(21) from ScopeContext.EMPTY, added is folded with ComposeKey(22) only when its
     * own flag was set, and the two results are joined with plus.
     */
    public static final CoroutineCtx mergeWithFlag(CoroutineCtx context, CoroutineCtx added, boolean isNewCoroutine) {
        boolean contextFlag = ((Boolean) context.fold(new ComposeKey(20), Boolean.FALSE)).booleanValue();
        boolean addedFlag = ((Boolean) added.fold(new ComposeKey(20), Boolean.FALSE)).booleanValue();
        if (!contextFlag && !addedFlag) return context.plus(added);
        ComposeKey composeKey = new ComposeKey(21);
        ScopeContext scopeContext = ScopeContext.EMPTY;
        CoroutineCtx folded = (CoroutineCtx) context.fold(composeKey, scopeContext);
        if (addedFlag) added = (CoroutineCtx) added.fold(new ComposeKey(22), scopeContext);
        return folded.plus(added);
    }

    /** Reads the frame size field; sizes of 14-bit packed headers are scaled to 16-bit words. */
    public static int parseFrameSize(byte[] header) {
        boolean isFourteenBit = false;
        int frameSize;
        byte first = header[0];
        // The first byte selects the header layout. The -2, -1, 31 and default branches each take
        // the size field from different bytes, and only -1 and 31 mark a 14-bit packed header.
        if (first == -2) {
            // Takes the low 2 bits of header[4], all of header[7] and the high nibble of header[6]
            // as a 14-bit field, then adds 1. The other branches do the same with their own bytes
            // and masks.
            frameSize = (((header[4] & 3) << 12 | (header[7] & 0xff) << 4) | (header[6] & 0xf0) >> 4) + 1;
        } else if (first == -1) {
            frameSize = (((header[7] & 3) << 12 | (header[6] & 0xff) << 4) | (header[9] & 0x3c) >> 2) + 1;
            isFourteenBit = true;
        } else if (first == 31) {
            frameSize = (((header[6] & 3) << 12 | (header[7] & 0xff) << 4) | (header[8] & 0x3c) >> 2) + 1;
            isFourteenBit = true;
        } else {
            frameSize = (((header[5] & 3) << 12 | (header[6] & 0xff) << 4) | (header[7] & 0xf0) >> 4) + 1;
        }
        // For example, a packed header whose field gives 1400 returns 1400 * 16 / 14 = 1600;
        // integer division rounds down. Before scaling, the value ranges from 1 to 16384.
        return isFourteenBit ? frameSize * 16 / 14 : frameSize;
    }

    /**
     * Builds the outlined favorite icon on the first call and caches it in _favoriteBorder, so
     * later calls return the same instance.
     */
    public static final VectorIcon getFavoriteBorderIcon() {
        if (_favoriteBorder != null) {
            return _favoriteBorder;
        }
        // A 24 by 24 dp icon with a 24 by 24 viewport, so path coordinates read directly as dp.
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Outlined.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorConstants.defaultFillType;
        SolidFill solidColor = new SolidFill(ColorValue2.black);
        PathCommands pathBuilder = new PathCommands((byte) 0, 2);
        // The first subpath, ended by the next close(), traces the outer outline starting at
        // (16.5, 3).
        pathBuilder.moveTo(16.5f, 3.0f);
        pathBuilder.relativeCurveTo(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f);
        pathBuilder.curveTo(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f);
        pathBuilder.curveTo(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f);
        pathBuilder.relativeCurveTo(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f);
        pathBuilder.lineTo(12.0f, 21.35f);
        pathBuilder.relativeLineTo(1.45f, -1.32f);
        pathBuilder.curveTo(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f);
        pathBuilder.curveTo(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f);
        pathBuilder.close();
        // The second subpath traces the inner outline; both subpaths share the black solid fill.
        pathBuilder.moveTo(12.1f, 18.55f);
        pathBuilder.relativeLineTo(-0.1f, 0.1f);
        pathBuilder.relativeLineTo(-0.1f, -0.1f);
        pathBuilder.curveTo(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
        pathBuilder.curveTo(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
        pathBuilder.relativeCurveTo(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
        pathBuilder.relativeHorizontalTo(1.87f);
        pathBuilder.curveTo(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
        pathBuilder.relativeCurveTo(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
        pathBuilder.relativeCurveTo(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
        pathBuilder.close();
        // Both subpaths go into one path with the black fill before build() turns the builder into
        // the icon.
        VectorIconBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        VectorIcon built = imageVectorBuilder.build();
        _favoriteBorder = built;
        return built;
    }

    /**
     * Sorts a 32-bit sync word into one of four groups and returns 1 to 4, or 0 for any other
     * value. Groups 2 to 4 accept two words each and group 1 accepts four.
     */
    public static int syncWordType(int syncWord) {
        if (syncWord == 2147385345 || syncWord == -25230976 || syncWord == 536864768 || syncWord == -14745368) return 1;
        if (syncWord == 1683496997 || syncWord == 622876772) return 2;
        if (syncWord == 1078008818 || syncWord == -233094848) return 3;
        if (syncWord == 1908687592 || syncWord == -398277519) return 4;
        return 0;
    }

    /** Returns the header as a bit array, swapping byte pairs of little-endian forms and repacking 14-bit words. */
    public static BitReader2 unscramble(byte[] data) {
        // These first bytes mark headers already in the byte order the reader expects, so the
        // caller's array is wrapped as it is.
        byte first = data[0];
        if (first == 127 || first == 100 || first == 64 || first == 113) {
            return new BitReader2(data.length, data);
        }
        // Works on a copy, so the caller's array keeps its bytes.
        byte[] copy = Arrays.copyOf(data, data.length);
        byte b = copy[0];
        // For these first bytes, swaps each byte pair, so bytes A B C become B A C. With an odd
        // length the last byte stays in place.
        if (b == -2 || b == -1 || b == 37 || b == -14 || b == -24) {
            for (int i = 0; i < copy.length - 1; i += 2) {
                byte temp = copy[i];
                copy[i] = copy[i + 1];
                copy[i + 1] = temp;
            }
        }
        BitReader2 wr = new BitReader2(copy.length, copy);
        // After the swap, a first byte of 31 marks 14 data bits per 16-bit word; the loop below
        // packs them tightly into the same copy array.
        if (copy[0] == 31) {
            BitReader2 tmp = new BitReader2(copy.length, copy);
            // Each round reads one 16-bit word through tmp, drops its 2 high bits and writes the
            // 14 low bits at wr's position. The writer advances 14 bits for every 16 read, so it
            // stays behind the reader and never overwrites bits not yet read.
            while (tmp.bitsLeft() >= 16) {
                tmp.skipBits(2);
                int small = tmp.readBits(14) & 0x3fff;
                // Fills the rest of the current byte first. With wr at bit 3, takeBits is 5 and
                // lowShift is 0. The mask keeps the byte's top 3 bits, and the top 5 of the 14
                // bits (small >>> 9) land in its low 5 bits.
                int takeBits = Math.min(8 - wr.bitPos, 14);
                int bitsUsed = wr.bitPos;
                int lowShift = 8 - bitsUsed - takeBits;
                byte[] bytes = wr.buffer;
                int byteIdx = wr.bytePos;
                byte masked = bytes[byteIdx] = (byte) ((65280 >> bitsUsed | (1 << lowShift) - 1) & bytes[byteIdx]);
                int shift = 14 - takeBits;
                bytes[byteIdx] = (byte) (masked | small >>> shift << lowShift);
                int nextIdx = byteIdx + 1;
                byte[] current;
                // Writes whole middle bytes while more than 8 bits remain. In the example shift is
                // 9, so one full byte takes small >>> 1, and shift drops to 1 for the last byte.
                while (true) {
                    current = wr.buffer;
                    if (shift <= 8) {
                        break;
                    }
                    current[nextIdx] = (byte) (small >>> shift - 8);
                    shift -= 8;
                    nextIdx++;
                }
                // The remaining low bits go to the top of the next byte while that byte's lower
                // bits are kept; with shift 1, bit 0 of the value lands in bit 7.
                int endShift = 8 - shift;
                current[nextIdx] = (byte) ((small & (1 << shift) - 1) << endShift | (current[nextIdx] &= (1 << endShift) - 1));
                wr.skipBits(14);
                // Moves wr past the 14 bits just written and checks that its position is still
                // within the buffer.
                wr.assertValidOffset();
            }
        }
        // Resets wr to bit 0 over the full array length. After repacking, only the leading packed
        // bits hold the header; the tail still holds the bytes that were there before.
        wr.reset(copy.length, copy);
        return wr;
    }

    /**
     * Reads a 4-bit index. Index 15 means an explicit 24-bit rate follows, 0 to 12 look up
     * aacSampleRateTable, and 13 or 14 throw; for example, index 4 gives 44100.
     */
    public static int readSamplingFrequency(BitReader2 reader) throws AudioParserException {
        int val = reader.readBits(4);
        if (val == 15) {
            if (reader.bitsLeft() < 24) {
                throw AudioParserException.create(null, "AAC header insufficient data");
            }
            return reader.readBits(24);
        }
        if (val < 13) {
            return aacSampleRateTable[val];
        }
        throw AudioParserException.create(null, "AAC header wrong Sampling Frequency Index");
    }

    /**
     * Returns ColorValue2.black when the dark-mode local is true and ifDark otherwise. Reading the
     * local ties the caller's recomposition to it.
     */
    public static final long ifDarkMode(long ifDark, UiComposer composer) {
        if (((Boolean) composer.consume(ThemeSelector.darkMode)).booleanValue()) {
            return ColorValue2.black;
        }
        return ifDark;
    }

    /**
     * Modifier.background(brush): the brush fills the element's bounds (a rectangle) under the
     * content; the brush is sized to the drawn size each time (a gradient's infinite end reaches
     * the far edge).
     */
    public static Modifier2 brushBackground(Modifier modifier, PaintBrush brush) {
        Modifier.DrawElement fill = (canvas, density, width, height, drawContent) -> {
            PaintTarget target = new PaintTarget();
            brush.applyTo(1.0f, Toggle.pack(width, height), target);
            canvas.drawRect(0.0f, 0.0f, width, height, target.paint);
            drawContent.run();
        };
        return Modifier.of(modifier).then(fill);
    }

    /**
     * Applies the remembered ModifierPredicate(15) through ModifierExtensions.applyLambda only in
     * dark mode. Each branch opens a replace group with its own key, so the dark branch's
     * remembered slot is never matched against the light branch's empty group. endGroup closes
     * whichever group was opened.
     */
    public static final Modifier3 addIfDarkMode(UiComposer composer, Modifier3 modifier) {
        if (!((Boolean) composer.consume(ThemeSelector.darkMode)).booleanValue()) {
            composer.startReplaceGroup(-601531257);
        } else {
            composer.startReplaceGroup(-601530673);
            // Created once, the first time the slot is empty, and reused on later recompositions.
            Object value = composer.rememberedValue();
            if (value == ComposerEmpty.EMPTY) {
                value = new ModifierPredicate(15);
                composer.updateRememberedValue(value);
            }
            modifier = ModifierExtensions.applyLambda(modifier, (Func1) value);
        }
        composer.endGroup(false);
        return modifier;
    }

    /**
     * In dark mode gives ColorValue2.neutral; otherwise color is returned unchanged.
     */
    public static final long neutralIfDarkMode(long color, UiComposer composer) {
        return ((Boolean) composer.consume(ThemeSelector.darkMode)).booleanValue() ? ColorValue2.neutral : color;
    }

    /**
     * In dark mode gives ColorValue2.transparent; otherwise color is returned unchanged.
     */
    public static final long transparentIfDarkMode(long color, UiComposer composer) {
        return ((Boolean) composer.consume(ThemeSelector.darkMode)).booleanValue() ? ColorValue2.transparent : color;
    }

    /**
     * In dark mode gives ThemeColors.darkDefaults in place of palette.
     */
    public static final ThemeColors paletteIfDarkMode(ThemeColors palette, UiComposer composer) {
        return ((Boolean) composer.consume(ThemeSelector.darkMode)).booleanValue() ? ThemeColors.darkDefaults : palette;
    }

    /**
     * Takes the shared loader on first use; once the field holds a loader it is returned as is.
     */
    public static EmojiCompatLoader getEmojiCompatLoader() {
        if (emojiCompatLoader == null) {
            emojiCompatLoader = EmojiLoaderFactory.sharedInstance;
        }
        return emojiCompatLoader;
    }

    public static final boolean isPrivateIpv4(Inet4Address inet4Address) {
        byte[] address = inet4Address.getAddress();
        // Java bytes are signed, so b & 0xff turns an octet of 192, stored as -64, back into 192
        // before the comparisons.
        ArrayList list = new ArrayList(address.length);
        for (byte b : address) {
            list.add(b & 0xff);
        }
        if (inet4Address.isLoopbackAddress() || inet4Address.isLinkLocalAddress() || inet4Address.isMulticastAddress() || inet4Address.isAnyLocalAddress()) {
            return false;
        }
        // A first octet of 10 goes straight to true. Otherwise 172 needs a second octet from 16 to
        // 31, and any other address must start with 192 followed by 168.
        if (((Number) list.get(0)).intValue() != 10) {
            if (((Number) list.get(0)).intValue() == 172) {
                int second = ((Number) list.get(1)).intValue();
                if (16 <= second && second < 32) {
                    return true;
                }
            }
            if (((Number) list.get(0)).intValue() != 192 || ((Number) list.get(1)).intValue() != 168) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns modifier unchanged when every element passes ModifierPredicate(6). Otherwise it
     * folds the elements from Modifier2.INSTANCE with Runnable2 inside a replaceable group keyed
     * 1219399079.
     */
    public static final Modifier3 applyModifierOnComposable(UiComposer composer, Modifier3 modifier) {
        if (modifier.all(new ModifierPredicate(6))) {
            return modifier;
        }
        composer.startReplaceableGroup(1219399079);
        Modifier3 result = (Modifier3) modifier.foldIn(Modifier2.INSTANCE, new Runnable2(6, composer));
        composer.endGroup(false);
        return result;
    }

    /**
     * Wraps applyModifierOnComposable in a replace group of its own, so its conditional inner
     * group has a fixed place in the slot table of each layout node that calls it.
     */
    public static final Modifier3 applyModifierInGroup(UiComposer composer, Modifier3 modifier) {
        composer.startReplaceGroup(439770924);
        Modifier3 result = applyModifierOnComposable(composer, modifier);
        composer.endGroup(false);
        return result;
    }

    /**
     * Builds the context for a new coroutine from the scope's context plus added, via
     * mergeWithFlag. The default dispatcher is added when the result holds nothing under
     * ComposeKeys.interceptorKey and is not the default dispatcher itself.
     */
    public static final CoroutineCtx mergeScopeContext(CoroutineScope2 scope2, CoroutineCtx added) {
        CoroutineCtx flagged = mergeWithFlag(KotlinContextCtx.of(scope2.getCoroutineContext()), added, true);
        CoroutineCtx defaultDispatcher = KotlinContextCtx.of(DispatcherHolder.defaultDispatcher);
        if (!defaultDispatcher.equals(flagged) && flagged.get(ComposeKeys.interceptorKey) == null) {
            return flagged.plus(defaultDispatcher);
        }
        return flagged;
    }

    /**
     * Parses an AAC AudioSpecificConfig into the codec string, sampling rate and channel count.
     * With parseFullConfig false only the leading fields are read. With true, the GASpecificConfig
     * fields are read and checked as well, so the reader ends past them.
     */
    public static PathSegmentsHolder parseAacConfig(BitReader2 reader, boolean parseFullConfig) throws AudioParserException {
        int audioObjectType = reader.readBits(5);
        // Escape value 31: the real type is 32 plus the next 6 bits, so 31 followed by 3 gives 35.
        if (audioObjectType == 31) {
            audioObjectType = reader.readBits(6) + 32;
        }
        int samplingRate = readSamplingFrequency(reader);
        int channelConfiguration = reader.readBits(4);
        // The codec string takes the type read first, so types 5 and 29 keep mp4a.40.5 and
        // mp4a.40.29 even though audioObjectType is replaced below.
        String codecs = StringUtils.prefixNumber(audioObjectType, "mp4a.40.");
        // For these types an extension sampling frequency replaces the first one, and the
        // underlying object type follows with the same 31 escape. Type 22 also carries its own
        // channel configuration.
        if (audioObjectType == 5 || audioObjectType == 29) {
            samplingRate = readSamplingFrequency(reader);
            int extensionAudioObjectType = reader.readBits(5);
            audioObjectType = extensionAudioObjectType == 31 ? reader.readBits(6) + 32 : extensionAudioObjectType;
            if (audioObjectType == 22) {
                channelConfiguration = reader.readBits(4);
            }
        }
        // The object type must be one of the listed values; any other type makes createUnsupported
        // throw with the type in the message.
        if (parseFullConfig) {
            switch (audioObjectType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    break;
                default:
                    throw AudioParserException.createUnsupported("Unsupported audio object type: " + audioObjectType);
            }
            // The first bit is the frame length flag, and a set flag only logs a warning. When the
            // second bit is set, a 14-bit core coder delay field follows and is skipped.
            if (reader.readBit()) {
                CloseUtils.warn("AacUtil", "Unexpected frameLengthFlag = 1");
            }
            if (reader.readBit()) {
                reader.skipBits(14);
            }
            // The extension flag is read now but used after the channel and layer checks,
            // following the order of the fields.
            boolean extensionFlag = reader.readBit();
            // In full mode a channel configuration of 0 is not handled and throws
            // UnsupportedOperationException.
            if (channelConfiguration == 0) {
                throw new UnsupportedOperationException();
            }
            // Types 6 and 20 carry a 3-bit layer field at this point.
            if (audioObjectType == 6 || audioObjectType == 20) {
                reader.skipBits(3);
            }
            // Extension fields: 16 bits for type 22, 3 bits for types 17, 19, 20 and 23, then one
            // final bit for every type.
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    reader.skipBits(16);
                }
                if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                    reader.skipBits(3);
                }
                reader.skipBits(1);
            }
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23: {
                    // For the error-resilient types the 2-bit epConfig is read; values 2 and 3
                    // throw, while 0 and 1 pass.
                    int epConfig = reader.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw AudioParserException.createUnsupported("Unsupported epConfig: " + epConfig);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // The channel configuration is a 4-bit value, so the index stays inside the 16-entry
        // table. A -1 entry throws with no message.
        int channelCount = aacChannelConfigTable[channelConfiguration];
        if (channelCount == -1) {
            throw AudioParserException.create(null, null);
        }
        return new PathSegmentsHolder(codecs, samplingRate, channelCount);
    }

    /**
     * Reads a number coded as up to three leading 1-bits that choose a width, then that many bits
     * plus an offset covering the shorter ranges. With widths {5, 8, 10, 12}, bits 1 1 0 give
     * longSets 2 and addend 32 + 256 = 288; then 10 bits are read, so a read of 0 returns 288. A
     * first bit of 0 reads 5 bits and adds nothing.
     */
    public static int readVariableBits(BitReader2 reader, int[] widths) {
        int addend = 0;
        int longSets = 0;
        // Count leading set bits, at most three
        while (longSets < 3 && reader.readBit()) {
            ++longSets;
        }
        // Sum 1 << widths[i] for i < longSets
        for (int i = 0; i < longSets; ++i) {
            addend += (1 << widths[i]);
        }
        int base = reader.readBits(widths[longSets]);
        return base + addend;
    }

    /**
     * Builds a public-key pin string: the SHA-256 digest of the certificate's encoded public key,
     * base64-encoded and prefixed with sha256/. The offset check and the copy cover the whole key,
     * so the full encoding is what gets hashed.
     */
    public static String publicKeyPin(X509Certificate x509Certificate) throws NoSuchAlgorithmException {
        ByteBlock empty = ByteBlock.EMPTY;
        byte[] encoded = x509Certificate.getPublicKey().getEncoded();
        int length = encoded.length;
        StatsIntents.checkOffsetAndCount(encoded.length, 0L, length);
        byte[] keyBytes;
        ByteBlock byteString = new ByteBlock(keyBytes = ByteArrays.copyOfRange(encoded, 0, length));
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(keyBytes, 0, byteString.size());
        byte[] digest = messageDigest.digest();
        return "sha256/" + new ByteBlock(Objects.requireNonNull(digest)).base64();
    }

    /**
     * Sends a complete HTML response: the status line, then a UTF-8 content type, Content-Length
     * and Connection: close, then the body, then a flush. Codes 200, 400 and 404 each get their
     * own reason phrase.
     */
    public static final void writeHtmlResponse(BufferedOutputStream buffer, String html, int statusCode) throws IOException {
        Charset charset = TextCharsets.UTF_8;
        byte[] body = html.getBytes(charset);
        String statusText = "OK";
        if (statusCode != 200) {
            if (statusCode == 400) {
                statusText = "Bad Request";
            } else if (statusCode == 404) {
                statusText = "Not Found";
            }
        }
        // Content-Length counts UTF-8 bytes, not characters, so a body of é is 2 bytes long.
        String headerString = "HTTP/1.1 " + statusCode + " " + statusText + "\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        byte[] headerBytes = headerString.getBytes(charset);
        buffer.write(headerBytes);
        buffer.write(body);
        buffer.flush();
    }

    /**
     * Same layout as writeHtmlResponse, but with an application/json content type.
     */
    public static final void writeJsonResponse(BufferedOutputStream buffer, String json, int statusCode) throws IOException {
        Charset charset = TextCharsets.UTF_8;
        byte[] body = json.getBytes(charset);
        String statusText = "OK";
        if (statusCode != 200) {
            if (statusCode == 400) {
                statusText = "Bad Request";
            } else if (statusCode == 404) {
                statusText = "Not Found";
            }
        }
        String headerString = "HTTP/1.1 " + statusCode + " " + statusText + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        byte[] headerBytes = headerString.getBytes(charset);
        buffer.write(headerBytes);
        buffer.write(body);
        buffer.flush();
    }

    /**
     * The WiFi upload screen. It remembers a coroutine scope and five pieces of state: server
     * address, error message, status text, pairing code and the close-confirmation flag. It starts
     * a LocalServerLauncher effect, handles back presses, and draws a centred card holding the
     * page content, plus a confirmation action sheet. When a restart scope is returned, Compose
     * calls it again through the restart lambda with the same arguments.
     */
    public static final void UploadStartingPanel(PreferenceSet context, ArrayList list, Func1 lambda,
                                                 Func1 lambda2, Func0 function0, Func0 function02,
                                                 Modifier3 modifier, UiComposer composer, int flags) {
        composer.startRestartGroup(-1539158824);
        // isInserting packs one bit slot per parameter. For each parameter, changed or
        // changedInstance picks the higher value when it differs from the last composition. The
        // modifier slot is set to a fixed value, so the modifier is never compared.
        int isInserting = flags
                | (composer.changed(context) ? 4 : 2)
                | (composer.changedInstance(list) ? 32 : 16)
                | (composer.changedInstance(lambda) ? 256 : 128)
                | (composer.changedInstance(lambda2) ? 2048 : 1024)
                | (composer.changedInstance(function0) ? 16384 : 8192)
                | (composer.changedInstance(function02) ? 131072 : 65536)
                | 1572864;
        Modifier3 finalModifier;
        // The mask test is false only when every compared slot holds its unchanged value.
        // shouldExecute then uses that test and bit 0 to decide between running the body and
        // reusing the last output through skipToGroupEnd.
        if (composer.shouldExecute(isInserting & 1, (599187 & isInserting) != 599186)) {
            Context context2 = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object rememberedValue = composer.rememberedValue();
            // Each remembered slot is filled when the composer returns the EMPTY marker and reused
            // after that. These reads must keep the same order on every recomposition, because
            // slots are matched by position.
            ComposerKey key0 = ComposerEmpty.EMPTY;
            if (rememberedValue == key0) {
                rememberedValue = Delay.rememberScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope2 scope = (CoroutineScope2) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == key0) {
                rememberedValue2 = ActivityFinder.createState(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState2 serverAddress = (MutableState2) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == key0) {
                rememberedValue3 = ActivityFinder.createState(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState2 errorMessage = (MutableState2) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == key0) {
                // The status text starts with a startup message taken from Strings.get.
                rememberedValue4 = ActivityFinder.createState(Strings.get("正在启动上传服务..."));
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState2 statusText = (MutableState2) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == key0) {
                rememberedValue5 = ActivityFinder.createState(null);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState2 pairingCode = (MutableState2) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == key0) {
                rememberedValue6 = ActivityFinder.createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState2 showDisconnectConfirm = (MutableState2) rememberedValue6;
            CompositionLocalKey colorsLocal = LocalAppColors.local;
            // A background luminance above 0.5 counts as a light theme; the flag is passed to the
            // page content.
            boolean isLight = ColorUtils.luminance(((AppColors) composer.consume(colorsLocal)).background) > 0.5f;
            long bgColor = ((AppColors) composer.consume(colorsLocal)).surface;
            long contentColor = ((AppColors) composer.consume(colorsLocal)).onSurface;
            long accentColor = ((AppColors) composer.consume(colorsLocal)).accent;
            long accentColor2 = ((AppColors) composer.consume(colorsLocal)).accent;
            long cardBg = ((AppColors) composer.consume(colorsLocal)).cardBackground;
            // dismissBits isolates function02's slot. A value of 131072 means function02 changed,
            // which rebuilds both the back callback here and the dialog action further down, so
            // neither keeps an older function02.
            int dismissBits = isInserting & 458752;
            int isInsertingEmit = dismissBits == 131072 ? 1 : 0;
            Object rememberedValue7 = composer.rememberedValue();
            if (isInsertingEmit != 0 || rememberedValue7 == key0) {
                BackCallbackHolder holder = new BackCallbackHolder(function02, serverAddress, showDisconnectConfirm);
                composer.updateRememberedValue(holder);
                rememberedValue7 = holder;
            }
            KeyEventUtils.BackPressHandler(0, 1, (Func0) rememberedValue7, composer, false);
            // The launcher is rebuilt when the context, the list, the scope, lambda, function0 or
            // lambda2 changed.
            boolean shouldTrigger = composer.changedInstance(context2) | composer.changedInstance(list)
                    | (isInserting & 896) == 256 | composer.changedInstance(scope)
                    | (isInserting & 57344) == 16384 | (isInserting & 7168) == 2048;
            Object rememberedValue8 = composer.rememberedValue();
            if (shouldTrigger || rememberedValue8 == key0) {
                LocalServerLauncher tq = new LocalServerLauncher(
                        context2,
                        lambda,
                        list,
                        scope,
                        function0,
                        lambda2,
                        pairingCode,
                        serverAddress,
                        errorMessage,
                        statusText,
                        null
                );
                composer.updateRememberedValue(tq);
                rememberedValue8 = tq;
            }
            Func2 yd = (Func2) rememberedValue8;
            UnitValue a = UnitValue.INSTANCE;
            // The launcher runs as a launched effect whose key is UnitValue.INSTANCE, a key that
            // stays the same across recompositions.
            Delay.launchedEffect(yd, composer, a);
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == key0) {
                rememberedValue9 = new StateSetter(serverAddress, 2);
                composer.updateRememberedValue(rememberedValue9);
            }
            // A disposable effect with the same unit key, whose callback is the remembered
            // StateSetter over serverAddress.
            Effects.disposableEffect(a, (Func1) rememberedValue9, composer);
            // The outer column fills the screen, takes the list role and gets its top padding from
            // context; window insets and the bottom padding from context are added next.
            Modifier3 surfaceModifier = ComposeUtils.padding(
                    ContentComponents.withRole(SizeModifiers.fillMaxSize(Modifier2.INSTANCE, 1f), DragEvent.List, composer),
                    0f,
                    context.topPadding(),
                    0f,
                    0f,
                    13
            );
            Modifier3 paddedModifier = ComposeUtils.padding(
                    ComposeUtils.windowInsets(surfaceModifier, ComposeUtils.defaultInsets),
                    0f,
                    0f,
                    0f,
                    context.bottomPadding(),
                    7
            );
            ColumnLayoutPolicy key1 = LayoutHelper.columnPolicy(StatsIntents.CENTER, ComposeKeys.columnAlignment, composer, 0);
            int compositeHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals compLocals = composer.currentLocals();
            Modifier3 nodeModifier = applyModifierInGroup(composer, paddedModifier);
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(Placeholders.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(ComposeKeys.setMeasurePolicy, composer, key1);
            ComposerHelpers.set(ComposeKeys.setLocals, composer, compLocals);
            Integer layoutComposite = compositeHash;
            ComposerHelpers.set(ComposeKeys.setCompositeHash, composer, layoutComposite);
            ComposerHelpers.finishNodeSetup(composer);
            ComposerHelpers.set(ComposeKeys.setModifier, composer, nodeModifier);
            // The inner column adds 24 dp of horizontal padding and centres its children.
            Modifier3 contentModifier = ComposeUtils.symmetricPadding(SizeModifiers.fillMaxSize(Modifier2.INSTANCE, 1f), 24.0f, 0f, 2);
            ColumnAlignment key2 = ComposeKeys.centerAlignment;
            ColumnLayoutPolicy key3 = LayoutHelper.columnPolicy(StatsIntents.CENTER_END, key2, composer, 54);
            int compositeHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals compLocals2 = composer.currentLocals();
            Modifier3 nodeModifier2 = applyModifierInGroup(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(ComposeKeys.setMeasurePolicy, composer, key3);
            ComposerHelpers.set(ComposeKeys.setLocals, composer, compLocals2);
            ComposeSupport.setCompositeHash(compositeHash2, composer, ComposeKeys.setCompositeHash, composer);
            ComposerHelpers.set(ComposeKeys.setModifier, composer, nodeModifier2);
            // The card fills the width and has 28 dp rounded corners in the surface color. It
            // hosts WifiImportPageContent, which receives the colors, the light flag and the
            // states it displays.
            ComposeHelpers.ThemedSurface(
                    SizeModifiers.fillMaxWidth(Modifier2.INSTANCE, 1f),
                    CornerShapes.rounded(28f),
                    bgColor,
                    0L,
                    0f,
                    null,
                    ComposeUtils.composableLambda(
                            -1810367238,
                            new WifiImportPageContent(cardBg, isLight, contentColor, accentColor, accentColor2, errorMessage, context2, statusText, pairingCode, 0),
                            composer
                    ),
                    composer,
                    12582918,
                    88
            );
            // The two endGroup(true) calls close the inner node and then the outer node, the
            // reverse of the order they were opened in.
            composer.endGroup(true);
            composer.endGroup(true);
            // The action sheet is shown while showDisconnectConfirm is true; its message and its
            // button text come from Strings.get.
            boolean leaveImportConfirm = (Boolean) showDisconnectConfirm.getValue();
            String confirmMessage = Strings.get("确定要关闭？WiFi传书将会中断");
            String confirmText = Strings.get("确定");
            int dismiss = dismissBits == 131072 ? 1 : 0;
            Object rememberedValue10 = composer.rememberedValue();
            if (dismiss != 0 || rememberedValue10 == key0) {
                DialogDismissAction action = new DialogDismissAction(function02, showDisconnectConfirm, 5);
                composer.updateRememberedValue(action);
                rememberedValue10 = action;
            }
            Func0 onDismissAction = (Func0) rememberedValue10;
            // The sheet has one button, whose action is DialogDismissAction over function02 and
            // the confirm flag. The sheet's own dismiss callback is DismissCallback over the
            // confirm flag.
            List actions = Launch.listOf(new ButtonSpec(confirmText, false, null, false, onDismissAction, 14));
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == key0) {
                rememberedValue11 = new DismissCallback(showDisconnectConfirm, 18);
                composer.updateRememberedValue(rememberedValue11);
            }
            Dialogs.actionSheet(leaveImportConfirm, confirmMessage, actions, (Func0) rememberedValue11, null, null, composer, 3072, 48);
            finalModifier = Modifier2.INSTANCE;
        } else {
            // When the body is skipped, the caller's modifier goes to the restart lambda
            // unchanged; when it runs, Modifier2.INSTANCE is passed instead.
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        // When a restart scope is returned, its listener calls this panel again with the same
        // arguments and the original flags.
        RestartScope od = composer.endRestartGroup();
        if (od != null) {
            od.listener = new UploadStartingPanelLambda(
                    context,
                    list,
                    lambda,
                    lambda2,
                    function0,
                    function02,
                    finalModifier,
                    flags
            );
        }
    }

    /**
     * Shows a toast with a custom rounded dark view whose sizes are given in dp and converted to
     * pixels with the display density. At density 2.75 the minimum height is 104 px, the padding
     * 49 by 30 px, the corner radius 52.25 px and the bottom offset 264 px. Both the view and the
     * toast use the application context.
     */
    public static final void showStyledToast(Context context, CharSequence message, int duration) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView toastView = new TextView(context.getApplicationContext());
        toastView.setText(message);
        // -1 is 0xFFFFFFFF, opaque white.
        toastView.setTextColor(-1);
        toastView.setTextSize(14.0F);
        toastView.setTypeface(Typeface.DEFAULT);
        // The toast below sits 96 dp above the bottom.
        toastView.setGravity(Gravity.CENTER);
        toastView.setIncludeFontPadding(false);
        toastView.setMinHeight((int) (38.0F * density));
        int horizontalPadding = (int) (18.0F * density);
        int verticalPadding = (int) (11.0F * density);
        toastView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        GradientDrawable background = new GradientDrawable();
        // The corner radius rounds the rectangle.
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(19.0F * density);
        // Alpha CC (204 of 255) over a dark gray, so whatever is behind the toast shows through
        // slightly.
        background.setColor(Color.parseColor("#CC4A4A4A"));
        toastView.setBackground(background);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(duration);
        toast.setView(toastView);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (density * 96.0F));
        toast.show();
    }

    /**
     * A Compose wrapper that resolves defaults for modifier, enabled, colors and shape, then draws
     * a ChipButton. In defaultsSet, bit 2 marks a default modifier and bit 4 a default enabled
     * value.
     */
    public static final void ActionButton(Func0 onClick, Modifier3 modifier, boolean enabled, ColorSet colors,
                                          AlignmentProvider shape, Func2 content, UiComposer composer, int changed, int defaultsSet) {
        composer.startRestartGroup(1413012038);
        int paramBits;
        // onClick is compared only when the caller's bits for its slot are zero; otherwise those
        // bits are kept as they are.
        if ((changed & 6) == 0) {
            paramBits = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            paramBits = changed;
        }
        int modifierDefault = defaultsSet & 2;
        Modifier3 modCopy = modifier;
        if (modifierDefault != 0) {
            paramBits |= 48;
        } else if ((changed & 48) == 0) {
            paramBits |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaultsSet & 4;
        if (enabledDefault != 0) {
            paramBits |= 384;
        } else if ((changed & 384) == 0) {
            paramBits |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        // The colors and shape slots are marked without calling changed.
        if ((changed & 3072) == 0) {
            paramBits |= 1024;
        }
        int finalBits = paramBits | 0x6000;
        if ((0x30000 & changed) == 0) {
            finalBits = 0x16000 | paramBits;
        }
        if ((0x180000 & changed) == 0) {
            finalBits |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        boolean enabledValue = true;
        ColorSet colorsInner;
        AlignmentProvider shapeInner;
        if (composer.shouldExecute(finalBits & 1, (599187 & finalBits) != 599186)) {
            composer.startDefaults();
            int bits;
            // When bit 0 of changed is set and the defaults are still valid, the values passed in
            // are kept and the defaults block is skipped.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                colorsInner = colors;
                bits = finalBits & ~0x71c00;
                shapeInner = shape;
            } else {
                modCopy = modifierDefault != 0 ? Modifier2.INSTANCE : modCopy;
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                long contentColor = ((ColorValue2) composer.consume(LocalContentColor.local)).value;
                AppColors appColors = (AppColors) composer.consume(LocalAppColors.local);
                // The default colors are cached on appColors.iconButtonColors: transparent
                // containers, the local content color, and that color at 38 percent alpha when
                // disabled.
                colorsInner = appColors.iconButtonColors;
                long contentInner;
                if (colorsInner == null) {
                    long transparent = ColorValue2.transparent;
                    contentInner = contentColor;
                    colorsInner = new ColorSet(transparent, contentInner, transparent, ColorValue2.copyWithAlpha(0.38F, contentColor));
                    appColors.iconButtonColors = colorsInner;
                } else {
                    contentInner = contentColor;
                }
                long currentContent = colorsInner.contentColor;
                // When the local content color differs from the cached one, a new ColorSet
                // replaces the content colors but keeps the containers. A content value of 16L
                // falls back to the cached color, and the cache itself is left as it was.
                if (!ColorValue2.sameColor(currentContent, contentInner)) {
                    long disabledContent = ColorValue2.copyWithAlpha(0.38F, contentInner);
                    long container = colorsInner.containerColor;
                    long disabledContainer = colorsInner.disabledContainerColor;
                    long newContent = contentInner != 16L ? contentInner : currentContent;
                    long newDisabledContent = disabledContent == 16L ? colorsInner.disabledContentColor : disabledContent;
                    colorsInner = new ColorSet(container, newContent, disabledContainer, newDisabledContent);
                }
                // The default shape is the current slot for ImageConverter.defaultCornerSize.
                shapeInner = ColorResolver.currentSlot(ImageConverter.defaultCornerSize, composer);
                bits = finalBits & ~0x71c00;
                enabled = enabledValue;
            }
            composer.endDefaults();
            // ChipButton takes modifier before onClick, so their flag slots swap: bits >> 3 & 0xe
            // moves the modifier slot to the first position, and shifted & 0x70 moves onClick to
            // the second. The enabled (0x380) and content (0x380000) slots keep their positions.
            int shifted = bits << 3;
            ChipButton(modCopy, onClick, enabled, shapeInner, colorsInner, content, composer,
                    bits >> 3 & 0xe | shifted & 0x70 | bits & 0x380 | shifted & 0x70000 | bits & 0x380000);
        } else {
            composer.skipToGroupEnd();
            colorsInner = colors;
            shapeInner = shape;
        }
        RestartScope od = composer.endRestartGroup();
        if (od != null) {
            // The listener calls ActionButton again with the resolved modifier, colors and shape
            // but with the original changed and defaultsSet.
            od.listener = new ActionButtonLambda(onClick, modCopy, enabled, colorsInner, shapeInner, content, changed, defaultsSet);
        }
    }

    /**
     * Treats y as two floats packed in one long, with the high 32 bits first and the low 32 bits
     * second. It subtracts x from each and clamps the result at 0. For example, y packing (10, 3)
     * with x = 5 gives (5, 0).
     */
    public static final long clampOffsetsFloor(float x, long y) {
        float xVal = Float.intBitsToFloat((int) (y >> 32));
        float mX = Math.max(0.0f, xVal - x);
        float yVal = Float.intBitsToFloat((int) (y & 4294967295L));
        float mY = Math.max(0.0f, yVal - x);
        long result = (long) Float.floatToRawIntBits(mX) << 32;
        long lowBits = Float.floatToRawIntBits(mY) & 4294967295L;
        return result | lowBits;
    }

    /**
     * Draws a clickable box sized for an icon plus padding on both sides and 40 dp tall, clipped
     * to buttonShape and filled with the enabled or disabled container color. content is composed
     * with LocalContentColor set to the matching content color.
     */
    public static final void ChipButton(Modifier3 modifier, Func0 onClick, boolean enabled,
                                        AlignmentProvider buttonShape, ColorSet colors,
                                        Func2 content, UiComposer composer, int flags) {
        composer.startRestartGroup(-1134296466);
        int paramBits;
        if ((flags & 6) == 0) {
            paramBits = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            paramBits = flags;
        }
        if ((flags & 48) == 0) {
            paramBits |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            paramBits |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            paramBits |= composer.changed(buttonShape) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            paramBits |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((196608 & flags) == 0) {
            paramBits |= composer.changed(null) ? 131072 : 65536;
        }
        int finalBits = (1572864 & flags) == 0 ? paramBits | (composer.changedInstance(content) ? 1048576 : 524288) : paramBits;
        if (composer.shouldExecute(finalBits & 1, (599187 & finalBits) != 599186)) {
            composer.startReplaceGroup(977045485);
            Object rememberedValue = composer.rememberedValue();
            // The interaction source is taken from the remembered slot, or made by
            // newInteractionSource on the first composition.
            ScrollRequest requester = (ScrollRequest) (rememberedValue == ComposerEmpty.EMPTY ? ComposeSupport.newInteractionSource(composer) : rememberedValue);
            composer.endGroup(false);
            SliderColors sliderColors = SliderDefaults.DEFAULT_COLORS;
            Modifier3 dragged = modifier.then(FocusHelpers.DRAG_MODIFIER);
            float s = ImageConverter.padding;
            // The width is the icon size plus twice the padding; if the padding were 8 and the
            // icon 24, the box would be 40 by 40 dp.
            long minSize = TextLayoutUtils.packSize(ImageConverter.iconSize + (s + s), 40.0f);
            Modifier3 staged = SizeModifiers.size(dragged, ScrollSupport.unpackWidth(minSize), ScrollSupport.unpackHeight(minSize));
            // Clipping comes before the background, so both follow buttonShape; the fill color
            // switches with enabled.
            Modifier3 withShape = backgroundWithShape(ComposeUtils.clip(staged, buttonShape),
                    enabled ? colors.containerColor : colors.disabledContainerColor, buttonShape);
            Modifier3 withFlow = StateFlows.clickable(withShape, requester, EdgeInsets.uniform(0.0f, 7, false), enabled,
                    new FlowStateOptions(0), onClick, 8);
            DelayRequest delayRequest = new DelayRequest(24);
            Modifier3 flinged = withFlow.then(new FlingModifierLambda(delayRequest));
            LayoutPolicy measurePolicy = BoxMeasure.policy(ComposeKeys.boxAlignment, false);
            int compositeHash = Long.hashCode(CompositionKeys.currentKeyHash(composer));
            CompositionLocals compLocals = composer.currentLocals();
            Modifier3 nodeModifier = applyModifierInGroup(composer, flinged);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
            ComposerHelpers.set(ComposeKeys.setLocals, composer, compLocals);
            ComposeKey mergeKey = ComposeKeys.setCompositeHash;
            // The composite hash is written only when inserting or when it differs from the
            // remembered one, which saves an update on recompositions where nothing changed.
            if (composer.inserting || !EqualityUtils.areEqual(composer.rememberedValue(), compositeHash)) {
                ComposeSupport.updateCompositeHash(compositeHash, composer, compositeHash, mergeKey);
            }
            ComposerHelpers.set(ComposeKeys.setModifier, composer, nodeModifier);
            long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
            // finalBits >> 15 & 0x70 moves the content slot into the second slot of provide's
            // flags.
            JobFactory.provide(LocalContentColor.local.provides(new ColorValue2(contentColor)), content, composer, finalBits >> 15 & 0x70 | 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope od = composer.endRestartGroup();
        if (od != null) {
            // Listener kind 3 rebuilds ChipButton with the same arguments and flags.
            od.listener = new ToggleButtonContentLambda(modifier, onClick, enabled, buttonShape, colors, content, flags, 3);
        }
    }

    /**
     * Scrambles an int: it multiplies by one constant, rotates left 15 bits and multiplies by a
     * second constant. Cutting the long products to int keeps the same low 32 bits an int multiply
     * would give. hashInt(0) is 0.
     */
    public static int hashInt(int value) {
        int step1 = (int) ((value * (-862048943L)));
        int rotated = Integer.rotateLeft(step1, 15);
        int step2 = (int) ((rotated * 461845907L));
        return step2;
    }

    /**
     * Places arg in the high 32 bits with zeros below, so 1 gives 4294967296 and -1 gives
     * 0xFFFFFFFF00000000.
     */
    public static final long intToHighBits(int arg) {
        int marker = LongUtils.sentinel;
        return (long) arg << 32;
    }

    /**
     * null hashes as 0, and because hashInt(0) is 0 the result is 0 as well.
     */
    public static int hashObject(Object value) {
        return hashInt(value == null ? 0 : value.hashCode());
    }

    /**
     * SelectionRow under the name and parameter types of its restart lambda (ChapterRenderAction
     * kind 0, which SelectionRow builds from its own arguments in this order); the values are
     * SelectionRow's, so they are handed back as its types. Inferred from the call site.
     */
    public static final void renderChapter(PageContent renderer, Modifier2 modifier, ReaderLayoutState state,
                                           PageSizeSpec padding, FontSpec arrangement, ScaleDispatcher alignment,
                                           ReadingMode scrollBehavior, boolean scrollEnabled, MarginSpec overscroll,
                                           ValueCallback3 itemsBlock, Composer composer, int changed, int defaultsSet) {
        SelectionRow((ContentRenderer) (Object) renderer, (Modifier3) (Object) modifier, (LazyRowState) (Object) state,
                (SwitchLambda) (Object) padding, (HorizontalArrangement) (Object) arrangement, (ZoomLambda) (Object) alignment,
                (ScrollBehavior) (Object) scrollBehavior, scrollEnabled, (FontInfo2) (Object) overscroll, (Func1) (Object) itemsBlock,
                (UiComposer) (Object) composer, changed, defaultsSet);
    }

    /**
     * A lazy horizontal list. It resolves defaults for modifier, state, arrangement, alignment,
     * scroll behaviour and overscroll, builds a label provider from renderer and alignment, and
     * passes everything to Delay.lazyList. defaultsSet bits 2, 4, 32 and 64 mark the modifier,
     * state, arrangement and alignment as defaulted.
     */
    public static final void SelectionRow(ContentRenderer renderer, Modifier3 modifier, LazyRowState state,
                                          SwitchLambda padding, HorizontalArrangement arrangement, ZoomLambda alignment, ScrollBehavior scrollBehavior,
                                          boolean scrollEnabled, FontInfo2 overscroll, Func1 itemsBlock,
                                          UiComposer composer, int changed, int defaultsSet) {
        composer.startRestartGroup(-2072102870);
        int paramBits = (composer.changed(renderer) ? 4 : 2) | changed;
        int modifierDefault = defaultsSet & 2;
        Modifier3 modCopy = modifier;
        if (modifierDefault != 0) {
            paramBits |= 48;
        } else if ((changed & 48) == 0) {
            paramBits |= composer.changed(modifier) ? 32 : 16;
        }
        LazyRowState stateCopy = state;
        // A defaulted state is not compared, and its slot reads as unchanged.
        int stateBits = (defaultsSet & 4) == 0 && composer.changed(state) ? 256 : 128;
        int withState = paramBits | stateBits;
        int bits = ((changed & 0xc00) == 0 ? withState | (composer.changed(padding) ? 2048 : 1024) : withState) | 0x6000;
        HorizontalArrangement arrangementCopy = arrangement;
        if ((changed & 0x30000) == 0) {
            bits |= (defaultsSet & 32) == 0 && composer.changed(arrangement) ? 131072 : 65536;
        }
        int alignmentDefault = defaultsSet & 64;
        ZoomLambda alignmentCopy = alignment;
        if (alignmentDefault != 0) {
            bits |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            bits |= composer.changed(alignment) ? 1048576 : 524288;
        }
        int dirty = bits | 0x16400000;
        int contentBits = composer.changedInstance(itemsBlock) ? 4 : 2;
        FontInfo2 overscrollCopy;
        ScrollBehavior scrollCopy;
        // Apart from the packed slots, the body also runs when itemsBlock changed, that is when
        // contentBits is not 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (contentBits & 3) != 2)) {
            composer.startDefaults();
            ComposerKey empty = ComposerEmpty.EMPTY;
            int finalBits;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsSet & 4) != 0) {
                    dirty &= ~0x380;
                }
                finalBits = ((defaultsSet & 32) != 0 ? dirty & ~0x70000 : dirty) & 0x8e3fffff;
                scrollCopy = scrollBehavior;
                overscrollCopy = overscroll;
            } else {
                // The defaults are Modifier2.INSTANCE, a remembered default state,
                // StatsIntents.CENTER for arrangement and StatsIntents.START for alignment. The
                // scroll behaviour is a ScrollLambda over the remembered fling decay, rebuilt
                // whenever that decay changes.
                modCopy = modifierDefault != 0 ? Modifier2.INSTANCE : modCopy;
                if ((defaultsSet & 4) != 0) {
                    stateCopy = ComposeRuntime.rememberDefaultTransform(0, 3, composer);
                    dirty &= ~0x380;
                }
                if ((defaultsSet & 32) != 0) {
                    arrangementCopy = StatsIntents.CENTER;
                    dirty &= ~0x70000;
                }
                alignmentCopy = alignmentDefault != 0 ? StatsIntents.START : alignmentCopy;
                DecaySpec decay = ViewConfigHelper.rememberFlingHelper(composer);
                boolean decayChanged = composer.changed(decay);
                Object rememberedValue = composer.rememberedValue();
                if (decayChanged || rememberedValue == empty) {
                    rememberedValue = new ScrollLambda(decay);
                    composer.updateRememberedValue(rememberedValue);
                }
                scrollCopy = (ScrollLambda) rememberedValue;
                overscrollCopy = ScrollHelpers.rememberOverscroll(composer);
                finalBits = dirty & 0x8e3fffff;
                scrollEnabled = true;
            }
            composer.endDefaults();
            int keyBits = finalBits & 0xe | finalBits >> 15 & 0x70;
            // invalid is 1 when renderer or alignment differs from the last composition, either as
            // reported in the flags or as found by comparing them now. In that case the label
            // provider is rebuilt.
            int invalid = ((keyBits & 0xe ^ 6) > 4 && composer.changed(renderer) || (keyBits & 6) == 4 ? 1 : 0)
                    | (((keyBits & 0x70 ^ 0x30) <= 32 || !composer.changed(alignmentCopy)) && (keyBits & 0x30) != 32 ? 0 : 1);
            Object rememberedProvider = composer.rememberedValue();
            if (invalid != 0 || rememberedProvider == empty) {
                rememberedProvider = new ProviderLambda(new ContentLambda2(renderer, 21, alignmentCopy));
                composer.updateRememberedValue(rememberedProvider);
            }
            ProviderLambda labelFormatter = (ProviderLambda) rememberedProvider;
            int shifted = finalBits >> 3;
            // The flags are repacked to follow lazyList's parameter order, and contentBits goes
            // into the second flag word for itemsBlock.
            Delay.lazyList(modCopy, stateCopy, labelFormatter, padding, scrollCopy, scrollEnabled, overscrollCopy, arrangementCopy, alignmentCopy, itemsBlock,
                    composer,
                    shifted & 0x70 | (shifted & 0xe | 0x30000) | finalBits & 0x1c00 | 0xc06000 | finalBits << 12 & 0x70000000,
                    finalBits >> 18 & 0xe | contentBits << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            overscrollCopy = overscroll;
            scrollCopy = scrollBehavior;
        }
        RestartScope od = composer.endRestartGroup();
        if (od != null) {
            od.listener = new ChapterRenderAction((PageContent) (Object) renderer, (Modifier2) (Object) modCopy, (ReaderLayoutState) (Object) stateCopy,
                    (PageSizeSpec) (Object) padding, (FontSpec) (Object) arrangementCopy, (ScaleDispatcher) (Object) alignmentCopy,
                    (ReadingMode) (Object) scrollCopy, scrollEnabled, (MarginSpec) (Object) overscrollCopy, itemsBlock, changed, defaultsSet);
        }
    }

    /**
     * Walks up from continuation through its caller frames and resumes the first ResumableFrame
     * with context and value, stopping at a DispatchFrame or at the end of the chain. It returns
     * that frame, or null when continuation is not a StackFrame, context holds nothing under
     * ContextElement.KEY, or no such frame is found.
     */
    public static final ResumableFrame resumeCallerFrame(ContinuationRef continuation, CoroutineCtx context, Object value) {
        if (!(continuation instanceof StackFrame) || context.get(ContextElement.KEY) == null) {
            return null;
        }
        ResumableFrame callerFrame = null;
        StackFrame inner = (StackFrame) continuation;
        // The DispatchFrame check runs before each step, so a continuation that is itself a
        // DispatchFrame gives null. The starting frame is never tested as a ResumableFrame; only
        // its callers are.
        while (!(inner instanceof DispatchFrame)) {
            inner = inner.getCallerFrame();
            if (inner == null) {
                break;
            }
            if (inner instanceof ResumableFrame) {
                callerFrame = (ResumableFrame) inner;
                break;
            }
        }
        if (callerFrame != null) {
            callerFrame.resumeWithContext(context, value);
        }
        return callerFrame;
    }

    /**
     * A full-width row with a 6 dp circle in dotColor, 10 dp of space, then text in textColor at
     * 13 sp with an 18 sp line height.
     */
    public static final void TitleText(int changed, long textColor, long dotColor, UiComposer composer, String text) {
        composer.startRestartGroup(1418676683);
        int i2 = changed | (composer.changed(text) ? 4 : 2) | (composer.changedLong(textColor) ? 32 : 16) | (composer.changedLong(dotColor) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Modifier3 fillWidth = SizeModifiers.fillMaxWidth(Modifier2.INSTANCE, 1.0f);
            RowAlignment rowAlignment = ComposeKeys.rowAlignment;
            ContentLayoutHelper rowPolicy = ContentLayout.rowPolicy(StatsIntents.START, rowAlignment, composer, 48);
            int compositeHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier3 nodeModifier = applyModifierInGroup(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerHelpers.set(ComposeKeys.setLocals, composer, locals);
            Integer hashValue = compositeHash;
            ComposerHelpers.set(ComposeKeys.setCompositeHash, composer, hashValue);
            ComposerHelpers.finishNodeSetup(composer);
            ComposerHelpers.set(ComposeKeys.setModifier, composer, nodeModifier);
            Modifier3 sized = SizeModifiers.squareSize(Modifier2.INSTANCE, 6.0f);
            Modifier3 shaped = backgroundWithShape(sized, dotColor, CornerShapes.fullyRounded);
            BoxMeasure.box(shaped, composer, 0);
            TextPaintFactory.spacer(composer, SizeModifiers.width(Modifier2.INSTANCE, 10.0f));
            // i2 & 14 passes the text slot through unchanged, and i2 << 3 & 896 moves the
            // textColor slot from the second to the third position of drawText's flags.
            InlineExt.drawText(text, null, textColor, TextUnits.sp(13), null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0, 0, null, null, composer, i2 & 14 | 24576 | (i2 << 3 & 896), 48, 260074);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposeBlockLambda(text, textColor, dotColor, changed, 0);
        }
    }

    /**
     * A fixed 226 by 96 dp row: a 92 by 70 card, 26 dp of space, a 28 dp WiFi icon, 26 dp more and
     * a 54 by 84 card, which adds up to 92 + 26 + 28 + 26 + 54 = 226 dp. Both cards use the fill
     * chosen by isLight and a 1.2 dp border in borderColor, and tint colors the icon and the
     * cards' content.
     */
    public static final void StatusIndicator(int changed, long tint, long borderColor, UiComposer composer, boolean isLight) {
        composer.startRestartGroup(133029271);
        int i2 = changed | (composer.changedLong(tint) ? 4 : 2) | (composer.changedLong(borderColor) ? 32 : 16) | (composer.changedBoolean(isLight) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Modifier3 sized = SizeModifiers.size(Modifier2.INSTANCE, 226.0f, 96.0f);
            RowAlignment rowAlignment = ComposeKeys.rowAlignment;
            ContentLayoutHelper rowPolicy = ContentLayout.rowPolicy(StatsIntents.CENTER_END, rowAlignment, composer, 54);
            int compositeHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier3 nodeModifier = applyModifierInGroup(composer, sized);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerHelpers.set(ComposeKeys.setLocals, composer, locals);
            Integer hashValue = compositeHash;
            ComposerHelpers.set(ComposeKeys.setCompositeHash, composer, hashValue);
            ComposerHelpers.finishNodeSetup(composer);
            ComposerHelpers.set(ComposeKeys.setModifier, composer, nodeModifier);
            ComposeHelpers.ThemedSurface(SizeModifiers.size(Modifier2.INSTANCE, 92.0f, 70.0f), CornerShapes.rounded(12.0f),
                    isLight ? ColorUtils.fromArgb(4294440951L) : ColorUtils.fromArgb(4280624421L), 0L, 0.0f,
                    Delay.borderStroke(1.2f, borderColor), ComposeUtils.composableLambda(81487665, new ScreenContentLambda2(tint, 0), composer),
                    composer, 12582918, 56);
            TextPaintFactory.spacer(composer, SizeModifiers.width(Modifier2.INSTANCE, 26.0f));
            // (i2 << 9) & 7168 moves the tint slot into the fourth slot of the icon renderer's
            // flags.
            IconRenderer.render(ContentBuilder.getWifiIcon(), null, SizeModifiers.squareSize(Modifier2.INSTANCE, 28.0f), tint,
                    composer, (i2 << 9) & 7168 | 432, 0);
            TextPaintFactory.spacer(composer, SizeModifiers.width(Modifier2.INSTANCE, 26.0f));
            ComposeHelpers.ThemedSurface(SizeModifiers.size(Modifier2.INSTANCE, 54.0f, 84.0f), CornerShapes.rounded(12.0f),
                    isLight ? ColorUtils.fromArgb(4294440951L) : ColorUtils.fromArgb(4280624421L), 0L, 0.0f,
                    Delay.borderStroke(1.2f, borderColor), ComposeUtils.composableLambda(-647142552, new ScreenContentLambda2(tint, 1), composer),
                    composer, 12582918, 56);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new StatusLambda(tint, borderColor, isLight, changed, 0);
        }
    }

    /**
     * Splits total into count sizes separated by count - 1 gaps of width gap, spreading the
     * remainder one unit at a time over the first items. For example, total 101, count 3 and gap 5
     * leave 91, so the sizes are 31, 30, 30. count must be positive, and 0 throws
     * ArithmeticException.
     */
    public static final ArrayList splitEvenly(int total, int count, int gap) {
        int numGaps = count - 1;
        int remaining = total - numGaps * gap;
        int baseSize = remaining / count;
        int extra = remaining % count;
        ArrayList result = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int increment;
            if (i < extra) {
                increment = 1;
            } else {
                increment = 0;
            }
            result.add(Integer.valueOf(baseSize + increment));
        }
        return result;
    }

    /**
     * Goes through the interfaces kept by filter, maps each with LineSequenceFilter(15), keeps
     * what LineSequence.filter accepts, and returns the host address of the first one that
     * isPrivateIpv4 accepts, or null. Each candidate is cast to Inet4Address, so the pipeline must
     * leave only IPv4 addresses.
     */
    public static final String findLocalIpv4Address(ArrayList interfaces, Func1 filter) {
        NodeList nodeList = new NodeList(1, interfaces);
        FilterSequence filterSequence = new FilterSequence(nodeList, true, filter);
        LineSequenceFilter lineSequenceFilter = new LineSequenceFilter(15);
        ObjectPool pool = ObjectPool.shared;
        MappedSequence mappedSequence = new MappedSequence(filterSequence, lineSequenceFilter);
        LineSequence addressFilter = LineSequence.filter;
        FilterSequence filtered = new FilterSequence(mappedSequence, true, addressFilter);
        java.util.Iterator iter = filtered.iterator();
        Object candidate;
        do {
            if (!iter.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iter.next();
        } while (!isPrivateIpv4((Inet4Address) candidate));
        Inet4Address address = (Inet4Address) candidate;
        if (address != null) {
            return address.getHostAddress();
        }
        return null;
    }

    /**
     * Reads one line byte by byte up to LF and decodes it with TextCharsets.lineCharset. At end of
     * stream it returns the partial line, or null when nothing was read; an empty line ended by LF
     * gives an empty string.
     */
    public static final String readLine(BufferedInputStream stream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
            int next = stream.read();
            if (next < 0) {
                if (byteArrayOutputStream.size() == 0) {
                    return null;
                }
                return byteArrayOutputStream.toString(TextCharsets.lineCharset.name());
            }
            if (next == 10) {
                return byteArrayOutputStream.toString(TextCharsets.lineCharset.name());
            }
            // Every CR is dropped, not only one just before LF.
            if (next != 13) {
                byteArrayOutputStream.write(next);
            }
        }
    }

    /**
     * Returns the decoded id query parameter of a request line, or null. For example, GET
     * /book?id=a%20b&x=1 HTTP/1.1 gives the path /book?id=a%20b&x=1, then the query id=a%20b&x=1,
     * then the id a b. When id appears more than once, the first one wins.
     */
    public static final String extractIdFromUrl(String requestLine) {
        String path = StringExt.substringBefore(StringExt.substringAfter(requestLine, " ", ""), " ");
        String query = StringExt.substringAfter(path, "?", "");
        // A path without ? or with a blank query returns null.
        if (!query.equals(path) && !StringExt.isBlank(query)) {
            Iterable splitUrl = StringExt.split(query, new String[]{"&"}, 6);
            ArrayList ids = new ArrayList();
            for (String param : (Iterable<String>) splitUrl) {
                String key = StringExt.substringBefore(param, "=");
                String value = StringExt.substringAfter(param, "=", "");
                Object result = value;
                String id;
                if (key.equals("id")) {
                    Object decoded;
                    try {
                        // A value that fails to decode, such as a lone %, is kept in its raw form.
                        decoded = URLDecoder.decode(value, TextCharsets.UTF_8.name());
                    } catch (Throwable th) {
                        decoded = new FailedResult(th);
                    }
                    if (!(decoded instanceof FailedResult)) {
                        result = decoded;
                    }
                    id = (String) result;
                } else {
                    id = null;
                }
                if (id != null) {
                    ids.add(id);
                }
            }
            return (String) ListUtils.firstOrNull(ids);
        }
        return null;
    }

    /**
     * Sends a file as an attachment and flushes. The header has the status line, a content type
     * chosen from the extension, Content-Length from file.length(), and a Content-Disposition with
     * both a plain and a percent-encoded filename; the file's bytes follow. The file stream is
     * closed whether the copy succeeds or fails.
     */
    public static final void writeFileResponse(BufferedOutputStream stream, File file, String displayName, String fileExt) throws IOException {
        Locale locale = Locale.US;
        String lowerExt = fileExt.toLowerCase(locale);
        String contentType;
        // Switching on the hash is followed by an equals check, so a different string with the
        // same hash still falls back to application/octet-stream. Only pdf, txt and epub get their
        // own type.
        switch (lowerExt.hashCode()) {
            case 110834:
                contentType = !lowerExt.equals("pdf") ? "application/octet-stream" : "application/pdf";
                break;
            case 115312:
                contentType = !lowerExt.equals("txt") ? "application/octet-stream" : "text/plain; charset=utf-8";
                break;
            case 3120248:
                contentType = !lowerExt.equals("epub") ? "application/octet-stream" : "application/epub+zip";
                break;
            default:
                contentType = "application/octet-stream";
        }
        String dotExt = StringExt.substringAfterLast(fileExt, '.').toLowerCase(locale);
        String name = displayName;
        // The extension is appended unless displayName already ends with it, ignoring case: Novel
        // with epub becomes Novel.epub, while Novel.EPUB stays as it is.
        if (!StringExt.isBlank(dotExt) && !StringExt.substringAfterLastOrDefault(displayName, '.', "").equalsIgnoreCase(dotExt)) {
            name = StringUtils.joinParts(displayName, ".", dotExt);
        }
        // Quotes and line breaks would break out of the header value
        String safeName = StringPredicatesKt.replaceAllOf(StringPredicatesKt.replaceAllOf(
                StringPredicatesKt.replaceAllOf(name, "\"", ""), "\r", ""), "\n", "");
        Charset charset = TextCharsets.UTF_8;
        // URLEncoder encodes spaces as +, which the filename* form would read as a literal plus,
        // so + is turned into %20 and a b.epub becomes a%20b.epub.
        String encoded = URLEncoder.encode(safeName, charset.name());
        String encodedName = StringPredicatesKt.replaceAllOf(encoded, "+", "%20");
        long fileSize = file.length();

        StringBuilder contentBuilder = new StringBuilder("HTTP/1.1 200 OK\r\nContent-Type: ");
        contentBuilder.append(contentType);
        contentBuilder.append("\r\nContent-Length: ");
        contentBuilder.append(fileSize);
        StringUtils.appendParts(contentBuilder,
                "\r\nContent-Disposition: attachment; filename=\"",
                safeName,
                "\"; filename*=UTF-8''",
                encodedName
        );
        contentBuilder.append("\r\nConnection: close\r\n\r\n");

        String headerString = contentBuilder.toString();
        byte[] headerBytes = headerString.getBytes(charset);
        stream.write(headerBytes);
        FileInputStream fileInput = new FileInputStream(file);
        try {
            // A failed copy closes the input while keeping the original error, then rethrows it.
            // On success the input is closed before the output is flushed.
            EqualityUtils.copyStream(fileInput, stream);
        } catch (Throwable th) {
            CloseUtils.closeQuietly(fileInput, th);
            throw th;
        }
        fileInput.close();
        stream.flush();
    }

    /**
     * Builds {"folders":[...],"books":[...]}. One pass collects the folder entries and a second
     * collects the rest, each keeping input order. Folders are rendered by LineSequenceFilter(16)
     * and books by LineSequenceFilter(17), joined with commas. Every element must be a
     * LibraryEntry.
     */
    public static final String buildLibraryJson(List entries) {
        ArrayList folders = new ArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (((LibraryEntry) entry).isFolder) {
                folders.add(entry);
            }
        }
        String foldersJson = ListUtils.joinToString(folders, ",", null, null, new LineSequenceFilter(16), 30);
        ArrayList books = new ArrayList();
        Iterator iterator1 = entries.iterator();
        while (iterator1.hasNext()) {
            Object entry = iterator1.next();
            if (!((LibraryEntry) entry).isFolder) {
                books.add(entry);
            }
        }
        return StringUtils.joinFiveParts("{\"folders\":[", foldersJson, "],\"books\":[",
                ListUtils.joinToString(books, ",", null, null, new LineSequenceFilter(17), 30), "]}");
    }

    /**
     * Paints brush behind the content in SliderComponents.defaultShape, with no solid color.
     */
    public static Modifier3 applyNavigationBackground(Modifier3 modifier, BrushFill brush) {
        AlignmentProvider startInfo = SliderComponents.defaultShape;
        return modifier.then(new ShadowedColorNode(0L, brush, startInfo, 1));
    }

    /** The modifier filled with color in shape (ReaderNoteRenderer calls it withBackground). */
    public static final Modifier2 backgroundWithShape(Modifier3 modifier, long color, AlignmentProvider shape) {
        return modifier.then(new ShadowedColorNode(color, (Shadow) null, shape, 2));
    }

    public static Modifier3 applyNavigationForeground(Modifier3 baseModifier, long color) {
        return backgroundWithShape(baseModifier, color, SliderComponents.defaultShape);
    }

    /**
     * Wraps color in a SolidFill and adds a border of the given width that follows shape.
     */
    public static final Modifier3 borderModifier(Modifier3 modifier, float width, long color, AlignmentProvider shape) {
        SolidFill source = new SolidFill(color);
        return modifier.then(new BorderModifierElement(width, source, shape));
    }

    /**
     * The keys of the text toolbar's menu items, which the menu maps to the platform ids: cut
     * (firstLock), copy, paste, select all and autofill (fifthLock).
     */
    public static final Object lockOne = firstLock;
    public static final Object lockTwo = secondLock;
    public static final Object lockThree = thirdLock;
    public static final Object lockFour = fourthLock;
    public static final Object lockFive = fifthLock;
    /**
     * copyMenuKey and selectAllMenuKey are the same objects as lockTwo and lockFour, so an
     * identity comparison matches under either name.
     */
    public static final Object copyMenuKey = secondLock;
    public static final Object selectAllMenuKey = fourthLock;

    /** The empty stack trace that a stack-free exception sets. */
    public static final StackTraceElement[] STACK_TRACE = emptyStackTrace;

    /** A button's content padding at its start and end, in dp. */
    public static final float horizontalPaddingStart = 24.0F;
    public static final float horizontalPaddingEnd = 24.0F;

    public static final void showToast(Context context, CharSequence message, int duration) {
        showStyledToast(context, message, duration);
    }

    /** The platform font mapper (FontMappers.instance): fonts of the device by PDF font name. */
    public static PdfFontObject.Mapper getPlatformLocale() {
        return PdfFontObject.Mapper.INSTANCE;
    }

    /**
     * Unlike hashObject, returns the plain hashCode with no scrambling.
     */
    public static int hashOrZero(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /**
     * clipFor, colorBackground, background, backgroundInShape and applyBackgroundColor all pass
     * the same arguments to ModifierDraw.background.
     */
    public static final Modifier2 clipFor(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    public static final Modifier2 colorBackground(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    /**
     * applyBorder and border both pass their arguments to ModifierDraw.border.
     */
    public static final Modifier2 applyBorder(Modifier modifier, float width, long color, Object shape) {
        return ModifierDraw.border(modifier, width, color, shape);
    }

    /**
     * The modifier chain as a layout node receives it (ModifierDraw.materialize); the compiled
     * layouts call it under several names: materialize, materializeModifier, resolveModifier,
     * resolveComposed, applyRememberedModifier, tintModifier, composed and X.
     */
    public static final Modifier2 materialize(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static final Modifier2 materializeModifier(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static final Modifier2 resolveModifier(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static final Modifier2 resolveComposed(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static final Modifier2 applyRememberedModifier(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static final Modifier2 tintModifier(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static final Modifier2 composed(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static final Modifier2 materializeForNode(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    /** Fills the shape behind the content with a solid color. */
    public static final Modifier2 background(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    public static final Modifier2 backgroundInShape(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    public static final Modifier2 applyBackgroundColor(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    /** Strokes the outline of the shape with the given width and color. */
    public static final Modifier2 border(Modifier modifier, float width, long color, Object shape) {
        return ModifierDraw.border(modifier, width, color, shape);
    }

    /** The app's toast (showStyledToast) for a message. */
    public static final void show(Context context, CharSequence message, int duration) {
        showStyledToast(context, message, duration);
    }

    /** Hands translated texts to the semantics nodes of a compose view's translation handler. */
    public static void apply(ChunkHandler handler, LongSparseArray responses) {
        // Any other handler type is ignored and nothing is applied.
        if (handler instanceof TranslationContext) {
            applyTranslationResponses((TranslationContext) handler, responses);
        }
    }

    public static final String escapeJsonString(String str) {
        return escapeJson(str);
    }

    public static final void writeJson(BufferedOutputStream buffer, String json, int statusCode) throws IOException {
        writeJsonResponse(buffer, json, statusCode);
    }

    public static final void writeHtml(BufferedOutputStream buffer, String html, int statusCode) throws IOException {
        writeHtmlResponse(buffer, html, statusCode);
    }

    /** The id query parameter of a request line (extractIdFromUrl). */
    public static final String parseId(String requestLine) {
        return extractIdFromUrl(requestLine);
    }

    public static final void sendFile(BufferedOutputStream stream, File file, String displayName, String fileExt) throws IOException {
        writeFileResponse(stream, file, displayName, fileExt);
    }

    /** The WiFi server's shelf listing: WifiShelfItems as the library JSON of buildLibraryJson. */
    public static final String buildShelfJson(List items) {
        // Each WifiShelfItem is copied field by field into an OtelThreadNames entry, and the list
        // keeps the items' order.
        ArrayList entries = new ArrayList(items.size());
        for (Object obj : items) {
            WifiShelfItem item = (WifiShelfItem) obj;
            entries.add(new OtelThreadNames(item.id, item.parentId, item.title, item.type, item.isFolder,
                    item.itemCount, item.progress, item.filePath));
        }
        return buildLibraryJson(entries);
    }

    /**
     * These seven hooks give a future's state objects their field reads, writes and
     * compare-and-set operations; a subclass chooses how they are carried out.
     */
    public abstract Listener readListeners(FutureState state);

    public abstract Waiter readWaiters(FutureState state);

    public abstract void writeNext(Waiter waiter, Waiter next);

    public abstract void writeThread(Waiter waiter, Thread thread);

    public abstract boolean compareAndSetListeners(FutureState owner, Listener expect, Listener update);

    public abstract boolean compareAndSetValue(FutureValue owner, Object expect, Object update);

    public abstract boolean compareAndSetWaiters(FutureValue owner, Waiter expect, Waiter update);

    /** The color resolved for drawing (ComposeModifiers.resolveColor under the name the layout tray calls it by). */
    public static long getColor(long color, UiComposer composer) {
        return ComposeModifiers.resolveColor(color, composer);
    }
}
