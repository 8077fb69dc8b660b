/*
 * Static helpers for themes, text and the reader's controls. Theme JSON goes in through
 * parseTheme, which calls parseColorScheme for each colour mode, and that calls parseBackground
 * for every background. It goes out the same way through themeToJson, colorSchemeToJson and
 * backgroundToJson, and the two directions share key names, so a change to one needs the same
 * change to the other. Other helpers collect or strip background image paths, decode and read
 * bytes, clean file names, fit a curve, measure text and format result messages. The composable
 * functions all follow one shape: open a restart group, build per-parameter change bits, skip when
 * nothing changed, read or create remembered slots, emit nodes, and close by storing a restart
 * block with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.RemoteException;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.KeyEvent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalbevex.readerzen.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers apart from the single abstract refresh method, so callers use the
 * class name and never need an instance.
 */
public abstract class ThemeJson {
    /**
     * Does nothing for a non-null value; for null, the handling is whatever
     * IllegalStateKt.reportMissing does with the message.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            IllegalStateKt.reportMissing(message);
        }
    }

    /**
     * Returns 0 when the uid owns the package, 1 when the name is null or the uid owns other
     * packages only, and 2 when the package manager lists nothing for the uid.
     */
    public static int checkCallingPackage(Context context, String packageName, int uid) {
        if (packageName == null) {
            return 1;
        }
        // The package manager may return null or an empty array for a uid; both cases fall through
        // to the return of 2 below.
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages != null && packages.length != 0) {
            for (String str : packages) {
                if (str.equals(packageName)) {
                    return 0;
                }
            }
            return 1;
        }
        // Reached only when no package list came back, which keeps this case apart from the
        // "listed but not found" result of 1.
        return 2;
    }

    /**
     * Passes the message to IllegalStateKt.reportFailure only when the condition is false; a true
     * condition has no effect.
     */
    public static void requireCondition(String message, boolean condition) {
        if (!condition) {
            IllegalStateKt.reportFailure(message);
        }
    }

    /**
     * The REPORT actions make a malformed or unmappable sequence throw instead of being replaced.
     * The method therefore returns null rather than text with substitutes; for example, a lone
     * 0xC3 byte decoded as UTF-8 gives null.
     */
    public static final String decodeStrict(byte[] bytes, Charset charset) {
        try {
            return charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException unused) {
            return null;
        }
    }

    /**
     * A null handle is ignored, and a RemoteException from release is swallowed, so the caller
     * goes on even if the remote side has gone. Other exceptions still propagate.
     */
    public static void disposeQuietly(RemoteHandle handle) {
        if (handle != null) {
            try {
                handle.release();
            } catch (RemoteException unused) {
            }
        }
    }

    /**
     * Loops over the length of first only, so second must be at least as long. Example:
     * [1,2,3]·[4,5,6] = 4 + 10 + 18 = 32.
     */
    public static final float dotProduct(float[] first, float[] second) {
        float sum = 0.0f;
        for (int i = 0; i < first.length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    // Measures the text bounds, applying metric-affecting spans run by run.
    public static final Rect measureTextBounds(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Searching from start-1 means a span that begins exactly at start also counts as a
            // transition. If the first transition is end itself, no metric-affecting span changes
            // inside the range, and the single-paint path below is used.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect runBounds = new Rect();
                TextPaint runPaint = new TextPaint();
                int nextSpanTransition;
                // Each pass measures one run between span transitions, then moves start to that
                // run's end, so the loop stops once the last run reaches end.
                for (; start < end; start = nextSpanTransition) {
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    // The run paint is reset from the base paint on every run, so one run's span
                    // changes never carry over into the next.
                    runPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        // Zero-length spans are skipped, so a collapsed span does not change the
                        // metrics of the run it touches.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(runPaint);
                        }
                    }
                    // On API 29 and above the CharSequence overload is used; older levels go
                    // through toString(), which drops the spans, but that is fine because they
                    // were already applied to runPaint.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        runPaint.getTextBounds(text, start, nextSpanTransition, runBounds);
                    } else {
                        runPaint.getTextBounds(text.toString(), start, nextSpanTransition, runBounds);
                    }
                    // Run widths are added up along the right edge while left stays 0. Top and
                    // bottom are widened to hold every run, starting from the 0 of a new Rect, so
                    // the result always includes the baseline row.
                    int right = bounds.right;
                    bounds.right = runBounds.width() + right;
                    bounds.top = Math.min(bounds.top, runBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                }
                return bounds;
            }
        }
        // Used for plain strings and for spanned text with no metric span inside the range: one
        // measurement with the given paint.
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            paint.getTextBounds(text, start, end, bounds);
            return bounds;
        }
        paint.getTextBounds(text.toString(), start, end, bounds);
        return bounds;
    }

    // Decodes a prefix of up to 50 KB, dropping up to three trailing bytes so a cut multi-byte character does not fail.
    public static final boolean isDecodableText(byte[] bytes) {
        // Only the first 51200 bytes are checked. An empty array gives lengths of 0 or less for
        // every step and returns false.
        int min = Math.min(bytes.length, 51200);
        IntSteps steps = new IntSpan(0, 3, 1);
        if (!(steps instanceof Collection) || !((Collection) steps).isEmpty()) {
            Iterator iterator = steps.iterator();
            int length;
            do {
                IntStepIterator stepIterator = (IntStepIterator) iterator;
                if (!stepIterator.hasMore) {
                    return false;
                }
                // Example: with 10 bytes whose last byte starts a three-byte character, step 0
                // tries 10 bytes and fails, step 1 tries 9 and decodes, so the result is true.
                length = min - stepIterator.nextInt();
            } while (length <= 0 || decodeStrict(ArrayHelpers.copyRange(bytes, 0, length), TextCharsets.DEFAULT) == null);
            return true;
        }
        return false;
    }

    // Collects the image paths used as backgrounds in one color mode.
    public static final PathSet collectImages(ThemeColors colors) {
        // Paths are added in a fixed order: the global page background, then home, then list. Each
        // one counts only when its type is exactly "image" and its path is non-blank.
        PathSet images = new PathSet();
        AccentColors global = colors.global;
        ColorSpec list = colors.list;
        ColorSchemeBuilder home = colors.home;
        // The global background is always checked, because home and list either follow it or hold
        // their own background.
        boolean isImage = Equality.areEqual(global.pageBackground.type, "image");
        String path = null;
        if (isImage) {
            String image = colors.global.pageBackground.image;
            if (image != null) {
                if (StringExt.isBlank(image)) {
                    image = null;
                }
                if (image != null) {
                    images.add(image);
                }
            }
        }
        // A home section that follows the global background adds no image of its own, even if its
        // stored swatch names one.
        boolean homeFollows = home.followsGlobalBackground;
        ColorSwatch homeBackground = home.background;
        if (!homeFollows && Equality.areEqual(homeBackground.type, "image")) {
            String image = homeBackground.image;
            if (image != null) {
                if (StringExt.isBlank(image)) {
                    image = null;
                }
                if (image != null) {
                    images.add(image);
                }
            }
        }
        // The same test as for home, written with a separate local; a blank path leaves path null,
        // so nothing is added.
        boolean listFollows = list.followsGlobalBackground;
        ColorSwatch listBackground = list.background;
        if (!listFollows && Equality.areEqual(listBackground.type, "image")) {
            String image = listBackground.image;
            if (image != null) {
                if (!StringExt.isBlank(image)) {
                    path = image;
                }
                if (path != null) {
                    images.add(path);
                }
            }
        }
        // The set is passed through CollectionBuilders.seal before it is returned.
        return CollectionBuilders.seal(images);
    }

    /**
     * Combines the image paths of the light and dark modes; the original modes are added only when
     * includeOriginals is true, for example so that files still used by the saved originals are
     * kept.
     */
    public static final PathSet collectThemeImages(ThemePackage theme, boolean includeOriginals) {
        PathSet images = new PathSet();
        images.addAll(collectImages(theme.light));
        images.addAll(collectImages(theme.dark));
        if (includeOriginals) {
            images.addAll(collectImages(theme.originalLight));
            images.addAll(collectImages(theme.originalDark));
        }
        return CollectionBuilders.seal(images);
    }

    /**
     * Sets every element to 1024; an empty array is left as it is.
     */
    public static final void fillDefaultValues(short[] values) {
        Arrays.fill(values, (short) 1024);
    }

    /**
     * Tests the 16 entries against a 4×4 identity with ones at indexes 0, 5, 10 and 15. Arrays
     * shorter than 16 give false, and entries after 15 are ignored. The test uses exact float
     * equality, so 0.9999999f at index 0 fails.
     */
    public static final boolean isIdentityMatrix(float[] matrix) {
        if (matrix.length < 16) {
            return false;
        }
        float f = matrix[0];
        if (f == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f && matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f && matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f && matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f) {
            return true;
        }
        return false;
    }

    /** The same test for a heading pattern compiled as CompiledRegex (the TXT splitter's regex). */
    public static final boolean matchesSearchPattern(CompiledRegex regex, String text, boolean z) {
        // U+3000, the full-width space, becomes an ASCII space, so a pattern written with \s or a
        // space also matches text that uses the wide form.
        String normalizedText = text.replace('\u3000', ' ');
        Pattern pattern = regex.pattern;
        // When z is true and the plain text does not match, the test runs again with a newline in
        // front, which lets a pattern that needs a preceding line break match text that starts
        // with the heading.
        return pattern.matcher(normalizedText).find() || z && pattern.matcher("\n".concat(normalizedText)).find();
    }

    /**
     * The same test as the CompiledRegex overload, for a ParagraphRegex: full-width spaces are
     * normalized first, and the newline-prefixed retry runs only when z is true.
     */
    public static final boolean matchesSearchPattern(ParagraphRegex paragraphRegex, String text, boolean z) {
        String normalizedText = text.replace('\u3000', ' ');
        Pattern pattern = paragraphRegex.pattern;
        return pattern.matcher(normalizedText).find() || z && pattern.matcher("\n".concat(normalizedText)).find();
    }

    /**
     * Fits y ≈ c0 + c1·x + c2·x² to the first n points by least squares. The result goes into
     * coefficients, which must hold degree+1 values, and xs and ys need at least n entries.
     * Example: points (0,1) and (1,3) give degree 1 and coefficients [1, 2].
     */
    public static final void solveLeastSquares(float[] xs, float[] ys, int n, float[] coefficients) {
        if (n == 0) {
            ArgumentChecks.fail("At least one point must be provided");
        }
        // The degree is capped at 2 and lowered to n-1 when there are too few points: 1 point
        // gives a constant, 2 points a line, and 3 or more a quadratic.
        int degree = 2;
        if (2 >= n) {
            degree = n - 1;
        }
        int bases = degree + 1;
        float[][] basis = new float[bases][];
        for (int i = 0; i < bases; i++) {
            basis[i] = new float[n];
        }
        // Builds the basis rows 1, x, x² for each sample, each row being the previous row times x.
        for (int sampleIndex = 0; sampleIndex < n; sampleIndex++) {
            basis[0][sampleIndex] = 1.0f;
            for (int basisIndex = 1; basisIndex < bases; basisIndex++) {
                float currentPower = basis[basisIndex - 1][sampleIndex] * xs[sampleIndex];
                basis[basisIndex][sampleIndex] = currentPower;
            }
        }
        float[][] q = new float[bases][];
        for (int i = 0; i < bases; i++) {
            q[i] = new float[n];
        }
        float[][] r = new float[bases][];
        for (int i = 0; i < bases; i++) {
            r[i] = new float[bases];
        }
        // Gram–Schmidt QR: each basis row is copied into q, the earlier q rows are projected out,
        // and the row is normalized. r takes the dot products with the basis rows at or right of
        // the diagonal and zeros to the left, so r is upper triangular.
        for (int basisIndex = 0; basisIndex < bases; basisIndex++) {
            float[] v = q[basisIndex];
            float[] source = basis[basisIndex];
            System.arraycopy(source, 0, v, 0, n);
            for (int previousBasis = 0; previousBasis < basisIndex; previousBasis++) {
                float[] previousQ = q[previousBasis];
                float alpha = dotProduct(v, previousQ);
                for (int i = 0; i < n; i++) {
                    v[i] = v[i] - (previousQ[i] * alpha);
                }
            }
            float norm = (float) Math.sqrt((double) dotProduct(v, v));
            // The norm is floored at 1e-6, so repeated x values, which make a basis row collapse,
            // do not divide by zero; the coefficient for that row then comes out very large
            // instead of being NaN.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int i = 0; i < n; i++) {
                v[i] = v[i] * inverseNorm;
            }
            float[] currentR = r[basisIndex];
            for (int i = 0; i < bases; i++) {
                currentR[i] = i < basisIndex ? 0.0f : dotProduct(v, basis[i]);
            }
        }
        // Back substitution from the highest row down: each row takes q·y, subtracts the terms
        // whose coefficients are already solved (the higher indexes), and divides by its diagonal
        // entry.
        for (int row = degree; -1 < row; row--) {
            float value = dotProduct(q[row], ys);
            float[] currentR = r[row];
            int startIndex = row + 1;
            if (startIndex <= degree) {
                int powerIndex = degree;
                while (true) {
                    value -= currentR[powerIndex] * coefficients[powerIndex];
                    if (powerIndex == startIndex) {
                        break;
                    }
                    powerIndex--;
                }
            }
            // In the two-point example, row 1 gives (2/√2)/(1/√2) = 2, then row 0 gives (4/√2 −
            // (1/√2)·2)/√2 = 1.
            coefficients[row] = value / currentR[row];
        }
    }

    /**
     * Lays out pages one by one until index falls strictly between the cursor's pageStart and
     * pageEnd, or both the index and pageStart are 0. The loop ends only if the cursor keeps
     * moving forward.
     */
    public static final void fillPagesUntil(PageCursor cursor, PageCollector pagesIterator, int index) {
        while (true) {
            int current = cursor.pageStart;
            // The check runs before each layout step, so a cursor that already covers the index
            // returns without laying anything out.
            if (index > current && index < cursor.pageEnd || (current == 0 && index == 0)) {
                return;
            }
            // The order is layout, then emit the page if a break sits at the new pageStart, then
            // advance; the break test must see the freshly laid-out page before advance moves on.
            cursor.layoutNext();
            if (cursor.isBreakAt(cursor.pageStart)) {
                pagesIterator.emitPage();
            }
            cursor.advance();
        }
    }

    /**
     * Reads 4096-byte chunks until read returns -1. A read of 0 bytes just loops again, and the
     * stream is not closed here.
     */
    public static byte[] readAllBytes(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            int length = input.read(buffer, 0, 4096);
            if (length >= 0) {
                out.write(buffer, 0, length);
            } else {
                return out.toByteArray();
            }
        }
    }

    /**
     * Keeps reading until len bytes have arrived or the stream ends, so a short count means end of
     * stream. Example: asking for 10 from a stream holding 6 returns 6.
     */
    public static int readFully(InputStream input, byte[] b, int off, int len) throws IOException {
        int total = 0;
        while (total < len) {
            int count = input.read(b, off + total, len - total);
            if (count < 0) {
                break;
            }
            total += count;
        }
        return total;
    }

    // Copies the colors with every background image removed.
    public static final ThemeColors resetToDefaults(ThemeColors colors) {
        AccentColors global = colors.global;
        AccentColors accentColors = AccentColors.copyWith(global, null, null, ColorSwatch.copyWith(global.pageBackground, null, null, null, 3), 3);
        ColorSchemeBuilder home = colors.home;
        ColorSchemeBuilder colorSchemeBuilder = ColorSchemeBuilder.copyWith(home, false, ColorSwatch.copyWith(home.background, null, null, null, 3), null, null, null, null, null, null, null, null, null, 2045);
        ColorSpec list = colors.list;
        ColorSpec colorSpec = ColorSpec.copyWith(list, false, ColorSwatch.copyWith(list.background, null, null, null, 3), null, null, null, null, null, null, null, 0.0F, false, 2045);
        // The result is a new ThemeColors built from the three copies, each made with its copyWith
        // helper.
        return new ThemeColors(accentColors, colorSchemeBuilder, colorSpec);
    }

    /**
     * Each long packs two floats: the high 32 bits hold one and the low 32 bits the other. The
     * method multiplies each half with the matching half. Example: (2, 3) times (4, 0.5) gives (8,
     * 1.5).
     */
    public static final long multiplyPackedFloats(long packedA, long packedB) {
        float a1 = Float.intBitsToFloat((int) (packedA >> 32));
        float b1 = Float.intBitsToFloat((int) (packedB >> 32));
        float a2 = Float.intBitsToFloat((int) (packedA & 0xffffffffL));
        float b2 = Float.intBitsToFloat((int) (packedB & 0xffffffffL));
        // The low half is masked with 0xffffffff, so a negative float's sign-extended bits cannot
        // overwrite the high half.
        return (Float.floatToRawIntBits(a2 * b2) & 0xffffffffL) | (((long) Float.floatToRawIntBits(a1 * b1)) << 32);
    }

    /**
     * type defaults to "color", and color is required, so getString throws JSONException when it
     * is missing. image is optional.
     */
    public static final ColorSwatch parseBackground(JSONObject json) throws JSONException {
        String type = json.optString("type", "color");
        String color = json.getString("color");
        String image = json.optString("image");
        // optString returns "" for a missing key and the text "null" for JSONObject.NULL, which
        // backgroundToJson writes for a missing image; both turn back into a null image.
        if (StringExt.isBlank(image) || image.equals("null")) {
            image = null;
        }
        return new ColorSwatch(type, color, image);
    }

    /**
     * Writes type, color and image. A null image becomes JSONObject.NULL, so the key is always
     * present and parseBackground reads it back as null.
     */
    public static final JSONObject backgroundToJson(ColorSwatch swatch) throws JSONException {
        JSONObject put = new JSONObject().put("type", swatch.type).put("color", swatch.color);
        Object object = swatch.image;
        if (object == null) {
            object = JSONObject.NULL;
        }
        return put.put("image", object);
    }

    /**
     * Writes three objects, global, home and list, under the same key names that parseColorScheme
     * reads.
     */
    public static final JSONObject colorSchemeToJson(ThemeColors colors) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject globalJson = new JSONObject();
        AccentColors accentColors = colors.global;
        ColorSpec colorSpec = colors.list;
        JSONObject put = globalJson.put("themeColor", accentColors.themeColor);
        AccentColors accentColors2 = colors.global;
        json.put("global", put.put("titleColor", accentColors2.titleColor).put("pageBackground", backgroundToJson(accentColors2.pageBackground)));
        JSONObject homeJson = new JSONObject();
        JSONObject homeBackground = new JSONObject();
        ColorSchemeBuilder colorSchemeBuilder = colors.home;
        // The home background is stored as a mode ("followGlobal" or "custom") plus its own value,
        // and the value is written even when it follows global, so the custom background is not
        // lost.
        json.put("home", homeJson.put("background", homeBackground.put("mode", colorSchemeBuilder.followsGlobalBackground ? "followGlobal" : "custom").put("value", backgroundToJson(colorSchemeBuilder.background))).put("searchBar", new JSONObject().put("backgroundColor", colorSchemeBuilder.searchBackgroundColor).put("textColor", colorSchemeBuilder.searchTextColor).put("iconColor", colorSchemeBuilder.searchIconColor)).put("cell", new JSONObject().put("titleColor", colorSchemeBuilder.cellTitleColor).put("subtitleColor", colorSchemeBuilder.cellSubtitleColor).put("separatorColor", colorSchemeBuilder.cellSeparatorColor).put("coverBackgroundColor", colorSchemeBuilder.coverBackgroundColor).put("ratingBackgroundColor", colorSchemeBuilder.ratingBackgroundColor).put("ratingTextColor", colorSchemeBuilder.ratingTextColor)));
        // borderWidth is written through Float.valueOf; parseColorScheme reads it back with
        // optDouble and clamps it.
        json.put("list", new JSONObject().put("background", new JSONObject().put("mode", colorSpec.followsGlobalBackground ? "followGlobal" : "custom").put("value", backgroundToJson(colorSpec.background))).put("sectionTitleColor", colorSpec.sectionTitleColor).put("titleColor", colorSpec.titleColor).put("subtitleColor", colorSpec.subtitleColor).put("accessoryColor", colorSpec.accessoryColor).put("cellBackgroundColor", colorSpec.cellBackgroundColor).put("separatorColor", colorSpec.separatorColor).put("borderColor", colorSpec.borderColor).put("borderWidth", Float.valueOf(colorSpec.borderWidth)).put("reduceEffects", colorSpec.reduceEffects));
        return json;
    }

    /**
     * global, home, list and the home searchBar, cell and background objects are all required, and
     * a missing one throws JSONException. Fields read with opt have the defaults written next to
     * them.
     */
    public static final ThemeColors parseColorScheme(JSONObject json) throws JSONException {
        JSONObject global = json.getJSONObject("global");
        JSONObject home = json.getJSONObject("home");
        JSONObject list = json.getJSONObject("list");
        JSONObject background = home.getJSONObject("background");
        JSONObject searchBar = home.getJSONObject("searchBar");
        JSONObject cell = home.getJSONObject("cell");
        JSONObject listBackground = list.getJSONObject("background");
        String themeColor = global.getString("themeColor");
        String titleColor = global.optString("titleColor", "#000000");
        JSONObject pageBackground = global.getJSONObject("pageBackground");
        ColorSwatch globalBackground = parseBackground(pageBackground);
        AccentColors global2 = new AccentColors(themeColor, titleColor, globalBackground);
        // Any mode other than "followGlobal", including a missing one, is treated as custom.
        boolean homeFollows = Equality.areEqual(background.optString("mode"), "followGlobal");
        JSONObject homeValue = background.optJSONObject("value");
        // With no value object, the home background is parsed again from the global page
        // background, so home gets the same swatch as global.
        if (homeValue == null) {
            homeValue = global.getJSONObject("pageBackground");
        }
        ColorSwatch homePageBackground = parseBackground(homeValue);
        String searchBackgroundColor = searchBar.getString("backgroundColor");
        String searchTextColor = searchBar.getString("textColor");
        String searchIconColor = searchBar.getString("iconColor");
        String cellTitleColor = cell.getString("titleColor");
        String cellSubtitleColor = cell.getString("subtitleColor");
        // These cell colours and the list colours below read with opt fall back to fixed hex
        // defaults; the others use getString and are required.
        String cellSeparatorColor = cell.optString("separatorColor", "#DCDCDC");
        String coverBackgroundColor = cell.optString("coverBackgroundColor", "#F8F8F8");
        String ratingBackgroundColor = cell.getString("ratingBackgroundColor");
        String ratingTextColor = cell.getString("ratingTextColor");
        ColorSchemeBuilder cellAndSearch = new ColorSchemeBuilder(homeFollows, homePageBackground, searchBackgroundColor, searchTextColor, searchIconColor, cellTitleColor, cellSubtitleColor, cellSeparatorColor, coverBackgroundColor, ratingBackgroundColor, ratingTextColor);
        boolean listFollows = Equality.areEqual(listBackground.optString("mode"), "followGlobal");
        JSONObject listValue = listBackground.optJSONObject("value");
        ColorSwatch listPageBackground;
        if (listValue != null) {
            listPageBackground = parseBackground(listValue);
        } else {
            JSONObject fallback = global.getJSONObject("pageBackground");
            listPageBackground = parseBackground(fallback);
        }
        String sectionTitleColor = list.getString("sectionTitleColor");
        String listTitleColor = list.getString("titleColor");
        String listSubtitleColor = list.getString("subtitleColor");
        String accessoryColor = list.optString("accessoryColor", "#808080");
        String cellBackgroundColor = list.getString("cellBackgroundColor");
        String separatorColor = list.optString("separatorColor", "#DCDCDC");
        String borderColor = list.optString("borderColor", "#000000");
        // A missing borderWidth gives 0.
        float borderWidth = (float) list.optDouble("borderWidth", 0.0d);
        float absoluteValue = Math.abs(borderWidth);
        // A finite width is clamped to 0..8, while NaN and infinity fail this test and become 0.
        // Examples: 12.5 gives 8, -1 gives 0, NaN gives 0.
        if (absoluteValue <= Float.MAX_VALUE) {
            borderWidth = MathUtilsCompat.clampFloat(borderWidth, 0.0f, 8.0f);
        } else {
            borderWidth = 0.0f;
        }
        boolean optBoolean = list.optBoolean("reduceEffects", false);
        ColorSpec readerCells = new ColorSpec(listFollows, listPageBackground, sectionTitleColor, listTitleColor, listSubtitleColor, accessoryColor, cellBackgroundColor, separatorColor, borderColor, borderWidth, optBoolean);
        return new ThemeColors(global2, cellAndSearch, readerCells);
    }

    /**
     * A horizontal slider: a 34 dp touch area holding a 3 dp track, a filled part and a 30 dp
     * thumb image. Both dragging and tapping map the x position to a value in range, reporting
     * through onValueChange and onValueChangeFinished.
     */
    public static final void ProgressSlider(float value, ValueRange range, long activeColor, String label, Callback1 onValueChange, Callback1 onValueChangeFinished, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1003806398);
        // Each parameter takes a pair of bits in dirty: the higher bit is set when the composer
        // reports a change and the lower one when it does not. A bit already set in changed skips
        // the check for that parameter.
        int dirty = (composer.changedFloat(value) ? 4 : 2) | changed | (composer.changed(range) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changedLong(activeColor) ? 256 : 128) : dirty) | (composer.changed(label) ? 2048 : 1024)
                | (composer.changedInstance(onValueChange) ? 16384 : 8192) | (composer.changedInstance(onValueChangeFinished) ? 131072 : 65536);
        int modifierDefault = defaults & 0x40;
        int dirty2;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty2 = dirty1 | 0x180000;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty2 = dirty1 | (composer.changed(modifier) ? 1048576 : 524288);
        }
        // The body runs unless every checked parameter reads as unchanged. Otherwise the group is
        // skipped and the last output is kept.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x92493) != 599186)) {
            Modifier2 root = Modifier2.EMPTY;
            if (modifierDefault != 0) {
                resolvedModifier = root;
            }
            DensityInfo density = (DensityInfo) composer.consume(Locals.density);
            // The track width in pixels is kept in a remembered state that starts at 0 and is set
            // by the size listener below; until the first layout the filled part and the thumb sit
            // at the left.
            Object remembered = composer.rememberedValue();
            QualifierKey empty = ComposerEmpty.marker;
            if (remembered == empty) {
                remembered = ReaderUiUtils.stateOf(0);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 trackWidthPx = (MutableState2) remembered;
            float start = range.start;
            float end = range.end;
            float fraction;
            // An empty or reversed range gives a fraction of 0. Otherwise the value is clamped to
            // the range first. Example: range 0..10 and value 12 give a fraction of 1, and value
            // 2.5 gives 0.25.
            if (end <= start) {
                fraction = 0.0F;
            } else {
                fraction = MathUtilsCompat.clampFloat((MathUtilsCompat.clampFloat(value, start, end) - start) / (end - start), 0.0F, 1.0F);
            }
            // The remembered progress is rebuilt when value, start or end changes, so an outside
            // change replaces any position left from a drag.
            boolean invalid = (dirty2 & 0xe) == 4 | composer.changedFloat(start) | composer.changedFloat(end);
            Object rememberedProgress = composer.rememberedValue();
            if (invalid || rememberedProgress == empty) {
                float clamped = MathUtilsCompat.clampFloat(value, start, end);
                rememberedProgress = new FloatState(clamped);
                composer.updateRememberedValue(rememberedProgress);
            }
            FloatState currentProgress = (FloatState) rememberedProgress;
            // The touch area is 34 dp high, and onSizeChanged feeds the measured width into
            // trackWidthPx.
            UiModifier sized = SizeModifiers.height(resolvedModifier, 34.0F);
            Object sizeListener = composer.rememberedValue();
            if (sizeListener == empty) {
                sizeListener = new StateLambda(trackWidthPx, 18);
                composer.updateRememberedValue(sizeListener);
            }
            UiModifier measured = ComparisonUtil.onSizeChanged(sized, (Callback1) sizeListener);
            // The drag handler is keyed on the track width and the range, so resizing or a new
            // range restarts pointer handling with fresh numbers.
            Object[] dragKeys = {((Number) trackWidthPx.getValue()).intValue(), start, end};
            boolean keysChanged = composer.changed(currentProgress) | composer.changedFloat(start) | composer.changedFloat(end);
            int changeDirty = dirty2 & 0xe000;
            int finishDirty = dirty2 & 0x70000;
            boolean dragInvalid = keysChanged | changeDirty == 16384 | finishDirty == 131072;
            Object rememberedDrag = composer.rememberedValue();
            Object dragHandler;
            float dragStart;
            MutableState2 width;
            float dragEnd;
            if (!dragInvalid && rememberedDrag != empty) {
                dragHandler = rememberedDrag;
                dragStart = start;
                width = trackWidthPx;
                dragEnd = end;
            } else {
                // A new drag handler is made when the progress state, the range or either callback
                // changes; otherwise the remembered one is reused with the same start, end and
                // width.
                dragHandler = new SliderPointerHandler(onValueChangeFinished, dragStart = start, dragEnd = end, onValueChange, width = trackWidthPx, currentProgress, 1);
                composer.updateRememberedValue(dragHandler);
            }
            UiModifier dragged = Pointer.pointerInput(measured, dragKeys, (PointerInputEventHandler) dragHandler);
            // The tap handler uses the same keys as the drag handler and is rebuilt on the same
            // changes; both pointer inputs are chained on one modifier.
            Object[] tapKeys = {((Number) width.getValue()).intValue(), dragStart, dragEnd};
            boolean tapInvalid = finishDirty == 131072 | (composer.changed(currentProgress) | composer.changedFloat(dragStart) | composer.changedFloat(dragEnd) | changeDirty == 16384);
            Object rememberedTap = composer.rememberedValue();
            if (tapInvalid || rememberedTap == empty) {
                SliderPointerHandler tapHandler = new SliderPointerHandler(dragStart, dragEnd, onValueChange, width, currentProgress, onValueChangeFinished);
                composer.updateRememberedValue(tapHandler);
                rememberedTap = tapHandler;
            }
            UiModifier tapped = Pointer.pointerInput(dragged, tapKeys, (PointerInputEventHandler) rememberedTap);
            // A box with centre-start alignment stacks the track, the filled part and the thumb on
            // top of each other.
            LayoutMeasure boxPolicy = BoxMeasure.boxPolicy(ComposeKeys.centerStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            UiModifier materialized = TextToolbarStrings.materialize(composer, tapped);
            UiNode.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(ComposeKeys.setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeKeys.setKeyHash, composer, keyHash);
            NodeUpdater.markInitialized(composer);
            NodeUpdater.set(ComposeKeys.setModifier, composer, materialized);
            // The background track fills the width at 20% of the active colour, 3 dp high with 2
            // dp rounded corners.
            BoxMeasure.box(TextToolbarStrings.background(SizeModifiers.height(SizeModifiers.fillWidth(root, 1.0F), 3.0F), ColorValue2.withAlpha(0.2F, activeColor), PaddingUtils.roundedShape(2.0F)), composer, 0);
            // The filled width is the track width in pixels times the fraction, turned into dp
            // with the current density.
            BoxMeasure.box(TextToolbarStrings.background(SizeModifiers.height(SizeModifiers.width(root, density.pxToDp(((Number) width.getValue()).intValue() * fraction)), 3.0F), activeColor, PaddingUtils.roundedShape(2.0F)), composer, 0);
            // The thumb is moved left by 15 dp, half of its 30 dp size, so its centre sits at the
            // fill edge. label is passed as its content description.
            ComparisonUtil.image(MathUtilsCompat.loadPainter(R.drawable.slider_thumb, 0, composer), label,
                    SizeModifiers.size(SliderComponents.offset(root, density.pxToDp(((Number) width.getValue()).intValue() * fraction) - 15.0F, 0.0F, 2), 30.0F), null,
                    null, 0.0F, null, composer, 8 | dirty2 >> 6 & 0x70, 120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores the arguments, so the composer can run this function again by
        // itself when its state changes.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressSliderRestart(value, range, activeColor, label, onValueChange, onValueChangeFinished, resolvedModifier, changed, defaults);
        }
    }

    /**
     * A full-size panel for jumping within the book. In scroll mode it moves by percent within the
     * chapter; otherwise it moves by page index. It shows the chapter's and the book's progress,
     * and a remembered item builder fills a lazy column.
     */
    public static final void PageJumpBar(BookSource book, int chapterIndex, ReadingInfo info, float percent, FlipMode mode, Callback0 onSeek, Callback1 onPreview, Callback1 onCommit, Callback1 onPrevious, Callback1 onNext, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-67368475);
        int dirty = changed | (composer.changedInstance(book) ? 4 : 2) | (composer.changedInt(chapterIndex) ? 32 : 16) | (composer.changedInstance(info) ? 256 : 128) | (composer.changedFloat(percent) ? 2048 : 1024)
                | (composer.changedInt(mode.ordinal()) ? 16384 : 8192) | (composer.changedInstance(onSeek) ? 131072 : 65536) | (composer.changedInstance(onPreview) ? 1048576 : 524288)
                | (composer.changedInstance(onCommit) ? 8388608 : 4194304) | (composer.changedInstance(onPrevious) ? 67108864 : 33554432)
                | (composer.changedInstance(onNext) ? 536870912 : 268435456);
        // The same skip rule as the other composables, with one bit pair for each of the ten
        // parameters.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Back presses are routed to onSeek while this panel is shown.
            BackHandling.handleBack(dirty >> 12 & 0x70, 1, onSeek, composer, false);
            int isLight;
            // A background luminance above 0.5 picks the light set of panel, button and muted
            // colours; otherwise the dark set is used. The accent colour is the same in both.
            if (ColorMath.luminance(((AppColors) composer.consume(LocalAppColors.key)).background) > 0.5F) {
                isLight = 1;
            } else {
                isLight = 0;
            }
            long panelColor = ColorMath.fromArgb(isLight != 0 ? 4294309365L : 4279308561L);
            long buttonTone = isLight != 0 ? ColorValue2.white : ColorMath.fromArgb(4280032284L);
            long buttonColor = isLight != 0 ? ColorMath.fromArgb(4281545523L) : ColorValue2.white;
            long mutedColor = ColorMath.fromArgb(isLight != 0 ? 4287532691L : 4288914346L);
            long accentColor = ColorMath.fromArgb(4289624063L);
            List chapters;
            // A missing book or chapter list becomes an empty list, so the count and clamping
            // below need no null checks.
            if (book != null) {
                chapters = book.chapters;
            } else {
                chapters = null;
            }
            if (chapters == null) {
                chapters = EmptyLists.INSTANCE;
            }
            // With no chapters, lastChapter is -1, and the upper bound is raised to 0, so the
            // chapter index always comes out as 0.
            int lastChapter = chapters.size() - 1;
            int chapter = MathUtilsCompat.clampInt(chapterIndex, 0, lastChapter < 0 ? 0 : lastChapter);
            // The page count is at least 1, so maxPage is at least 0. Example: pageCount 5 and
            // pageIndex 7 give maxPage 4 and page 4.
            int pageCount = info.pageCount;
            if (pageCount < 1) {
                pageCount = 1;
            }
            int maxPage = pageCount - 1;
            if (maxPage < 0) {
                maxPage = 0;
            }
            int page = MathUtilsCompat.clampInt(info.pageIndex, 0, maxPage);
            float fraction = 0.0F;
            FlipMode scroll = FlipMode.Scroll;
            float sliderStart;
            // In scroll mode the slider works on percent clamped to 0..1; in page mode it works on
            // the page index itself.
            if (mode == scroll) {
                sliderStart = MathUtilsCompat.clampFloat(percent, 0.0F, 1.0F);
            } else {
                sliderStart = page;
            }
            // The chapter fraction is percent in scroll mode and page/maxPage otherwise. A
            // single-page chapter (maxPage 0) stays at 0, which avoids dividing by zero; page 2 of
            // maxPage 4 gives 0.5.
            if (mode == scroll) {
                fraction = MathUtilsCompat.clampFloat(percent, 0.0F, 1.0F);
            } else if (maxPage > 0) {
                fraction = (float) page / maxPage;
            }
            float totalPercent;
            // With a book, the overall percent is worked out from the chapter index and fraction;
            // without one, it falls back to the value in info.
            if (book != null) {
                totalPercent = ProgressCalc.percentAt(book, chapter, fraction);
            } else {
                totalPercent = info.progressPercent;
            }
            // The slider range matches the mode: 0..1 for percent, 0..maxPage for pages.
            ValueRange range = mode == scroll ? new ValueRange(0.0F, 1.0F) : new ValueRange(0.0F, maxPage);
            boolean sliderChanged = composer.changedFloat(sliderStart);
            int modeDirty = dirty & 0xe000;
            // The remembered slider value is reset whenever the starting value, the mode, the page
            // count or the page changes, dropping any unsaved drag.
            boolean invalid = sliderChanged | modeDirty == 16384 | composer.changedInt(pageCount) | composer.changedInt(page);
            Object remembered = composer.rememberedValue();
            QualifierKey empty = ComposerEmpty.marker;
            if (invalid || remembered == empty) {
                remembered = new FloatState(sliderStart);
                composer.updateRememberedValue(remembered);
            }
            FloatState sliderValue = (FloatState) remembered;
            int size = chapters.size();
            boolean totalInvalid = composer.changedFloat(totalPercent) | composer.changedInt(chapter) | composer.changedInt(size);
            Object rememberedTotal = composer.rememberedValue();
            if (totalInvalid || rememberedTotal == empty) {
                // The overall percent is kept as a 0..1 fraction. Example: 37.5 becomes 0.375, and
                // values outside 0..100 are clamped.
                float total = MathUtilsCompat.clampFloat(totalPercent / 100.0F, 0.0F, 1.0F);
                rememberedTotal = new FloatState(total);
                composer.updateRememberedValue(rememberedTotal);
            }
            FloatState totalValue = (FloatState) rememberedTotal;
            int chapterCount = chapters.size();
            boolean chapterChanged = composer.changedInt(chapter);
            boolean chapterInvalid = composer.changedInt(chapterCount) | chapterChanged;
            Object rememberedChapter = composer.rememberedValue();
            // The chapter index state is rebuilt when the chapter or the chapter count changes;
            // otherwise the remembered state keeps the user's chapter choice.
            IntState chapterState = (IntState) (chapterInvalid || rememberedChapter == empty ? ComposeSupport.rememberIntState(chapter, composer) : rememberedChapter);
            // In scroll mode the label shows the slider value times 100 with no decimals. In page
            // mode it shows the rounded slider value, clamped to 0..maxPage, plus one, so pages
            // are counted from 1.
            String primaryText = mode == scroll
                    ? String.format(Locale.getDefault(), Strings.localize("\u8f6c\u8df3\u5230 %.0f%%"),
                    Arrays.copyOf(new Object[]{Float.valueOf(sliderValue.getFloat() * 100.0F)}, 1))
                    : LogBuilderKt.join("\u8f6c\u8df3\u5230\u7b2c", MathUtilsCompat.clampInt(MathUtil.round(sliderValue.getFloat()), 0, maxPage) + 1, "\u9875");
            UiModifier panelModifier = ComposeUtils.insetsPadding(TextToolbarStrings.background(SizeModifiers.fillSize(modifier, 1.0F), panelColor, SliderComponents.rectangle), ComposeUtils.bottomInsets);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, ComposeKeys.startAligned, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            UiModifier materialized = TextToolbarStrings.materialize(composer, panelModifier);
            UiNode.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Placeholders.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeKeys.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.markInitialized(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            InsetsSpec topInsets = ComposeUtils.topInsets;
            Modifier2 root = Modifier2.EMPTY;
            UiModifier headerModifier = ComposeUtils.insetsPadding(root, topInsets);
            LayoutMeasure boxPolicy = BoxMeasure.boxPolicy(ComposeKeys.topStart, false);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = TextToolbarStrings.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            ComposeSupport.applyKeyHash(headerHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            // The header holds one pill button that calls onSeek.
            PillButtons.pillButton(Strings.localize("\u8df3\u8f6c"), buttonColor, accentColor, onSeek, null, null, null, composer, dirty >> 6 & 0x1c00 | 0x180, 112);
            composer.endGroup(true);
            UiModifier listModifier = SizeModifiers.fillSize(root, 1.0F);
            // The list gets 15 dp side padding, 18 dp at the top and 28 dp at the bottom, and 14
            // dp between items.
            PaddingSpec contentPadding = new PaddingSpec(15.0F, 18.0F, 15.0F, 28.0F);
            Spacing spacing = new Spacing(14.0F, true, new IllegalStateKt(13));
            // The item builder is rebuilt when any value it captures changes (colours, label,
            // states, range, counts, chapters or callbacks), so the rows never show stale data.
            boolean itemsInvalid = modeDirty == 16384 | (composer.changedLong(buttonTone) | composer.changed(primaryText) | composer.changedLong(buttonColor)) | composer.changed(sliderValue) | (dirty & 0xe000000) == 67108864
                    | composer.changedInt(maxPage) | (dirty & 0x1c00000) == 8388608 | composer.changed(range) | composer.changedInt(pageCount) | composer.changedLong(mutedColor) | composer.changed(totalValue)
                    | (dirty & 0x70000000) == 536870912 | (dirty & 0x70000) == 131072 | composer.changedInstance(chapters) | composer.changed(chapterState)
                    | (dirty & 0x380000) == 1048576;
            Object items = composer.rememberedValue();
            if (itemsInvalid || items == empty) {
                items = new PageJumpBarItems(chapters, buttonTone, primaryText, buttonColor, mode, maxPage, pageCount, mutedColor, sliderValue, onPrevious, onCommit, range, accentColor, totalValue, onNext, onSeek, chapterState, onPreview);
                composer.updateRememberedValue(items);
            }
            // The lazy column has no list state passed in.
            LazyLists.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (Callback1) items, composer, 24966, 490);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PageJumpBarRestart(book, chapterIndex, info, percent, mode, onSeek, onPreview, onCommit, onPrevious, onNext, modifier, changed);
        }
    }

    /**
     * A card with a rounded surface, 10 dp corners and full width, whose content shows a title, a
     * subtitle and a progress slider.
     */
    public static final void TitledCard(String title, String subtitle, float progress, long activeColor, long background, long titleColor, long subtitleColor, Callback1 onValueChange, Callback1 onValueChangeFinished, UiModifier modifier,
            ValueRange range, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(159810155);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changedFloat(progress) ? 256 : 128) | (composer.changedLong(background) ? 16384 : 8192)
                | (composer.changedLong(titleColor) ? 131072 : 65536) | (composer.changedLong(subtitleColor) ? 1048576 : 524288) | (composer.changedInstance(onValueChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onValueChangeFinished) ? 67108864 : 33554432) | 0x30000000;
        int dirty1;
        ValueRange resolvedRange;
        // When the range is left to its default, its change check is skipped and the default is
        // filled in inside the defaults block below.
        if ((defaults & 0x400) == 0) {
            resolvedRange = range;
            if (composer.changed(range)) {
                dirty1 = 4;
            } else {
                dirty1 = 2;
            }
        } else {
            resolvedRange = range;
            dirty1 = 2;
        }
        UiModifier resolvedModifier;
        // The body also runs when the range bits show a change, even if every other parameter is
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                int rangeDefault = defaults & 0x400;
                Modifier2 root = Modifier2.EMPTY;
                // The default range is 0..1.
                if (rangeDefault != 0) {
                    resolvedRange = new ValueRange(0.0F, 1.0F);
                }
                resolvedModifier = root;
            }
            composer.endDefaults();
            // The content block gets progress, the resolved range, the colours, the text and both
            // slider callbacks.
            CornerShape shape = PaddingUtils.roundedShape(10.0F);
            ComposeHelpers.ThemedSurface(SizeModifiers.fillWidth(resolvedModifier, 1.0F), shape, background, 0L, 0.0F, null,
                    ComposeUtils.composable(-1114130783, new TitledCardContent(progress, resolvedRange, activeColor, title, onValueChange, onValueChangeFinished, titleColor, subtitle, subtitleColor), composer), composer, dirty >> 6 & 0x380 | 0xc00000,
                    120);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitledCardRestart(title, subtitle, progress, activeColor, background, titleColor, subtitleColor, onValueChange, onValueChangeFinished, resolvedModifier, resolvedRange, changed, defaults);
        }
    }

    /**
     * A 48 dp icon button (with a minimum of 48 dp as well); the content block draws with the
     * given tint and the active flag, and onClick runs on press.
     */
    public static final void IconBadge(int changed, long tint, Callback0 onClick, ComposerBase composer, boolean active) {
        composer.startRestartGroup(-1459319647);
        int dirty = (composer.changedLong(tint) ? 32 : 16) | changed | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The bits in dirty that belong to onClick are shifted into place for the icon
            // button's own change mask.
            TextToolbarStrings.iconButton(onClick, SizeModifiers.size(SizeModifiers.minSize(Modifier2.EMPTY, 48.0F, 48.0F), 48.0F), false, null, null, ComposeUtils.composable(-800509121, new IconBadgeContent(tint, active), composer),
                    composer, dirty >> 6 & 0xe | 0x180030, 60);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconBadgeRestart(active, tint, onClick, changed);
        }
    }

    /**
     * A bottom action row showing two actions, spaced apart, and reporting presses through
     * onPrimary and onSecondary.
     */
    public static final void ListHeader(long color, boolean enabled, boolean primaryEnabled, Callback0 onPrimary, Callback0 onSecondary, ComposerBase composer, int changed) {
        composer.startRestartGroup(703149956);
        int dirty;
        // Each change check runs only when the caller has left that parameter's bits at 0 in
        // changed; bits the caller supplies are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(primaryEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 16384 : 8192;
        }
        // Skipped only when all five parameters read as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The row fills the width, is padded for the bottom system insets and is at least 60
            // dp high.
            UiModifier rowModifier = SizeModifiers.heightAtLeast(ComposeUtils.insetsPadding(SizeModifiers.fillWidth(Modifier2.EMPTY, 1.0F), ComposeUtils.bottomInsets), 60.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spaceBetween, ComposeKeys.centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            UiModifier materialized = TextToolbarStrings.materialize(composer, rowModifier);
            UiNode.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(ComposeKeys.setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeKeys.setKeyHash, composer, keyHash);
            NodeUpdater.markInitialized(composer);
            NodeUpdater.set(ComposeKeys.setModifier, composer, materialized);
            // The content goes through TextStyleProvider, so text sizes inside it are laid out
            // with its density values.
            TextStyleProvider(ComposeUtils.composable(-1118070829, new ListHeaderContent(enabled, color, primaryEnabled, onPrimary, onSecondary), composer), composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListHeaderRestart(color, enabled, primaryEnabled, onPrimary, onSecondary, changed);
        }
    }

    /**
     * A pill-shaped 80 by 30 dp button with a single line of white semibold label.
     */
    public static final void ActionButton(String label, long color, boolean prominent, Callback0 onClick, ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(-964948011);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16);
        // When prominent is left to its default, its change check is skipped and it is forced to
        // true below.
        int prominentDefault = defaults & 4;
        int dirty1;
        if (prominentDefault != 0) {
            dirty1 = dirty | 0x180;
        } else {
            dirty1 = dirty | (composer.changedBoolean(prominent) ? 256 : 128);
        }
        int dirty2 = dirty1 | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            if (prominentDefault != 0) {
                prominent = true;
            }
            // A prominent button uses the full colour; otherwise the colour is drawn at 36% alpha.
            // prominent is also the flag passed to clickable, and the shape uses 15 dp corners,
            // half the 30 dp height.
            UiModifier buttonModifier = ComposeUtils.paddingSymmetric(ClickModifiers.clickable(TextToolbarStrings.background(SizeModifiers.height(SizeModifiers.width(Modifier2.EMPTY, 80.0F), 30.0F), prominent ? color : ColorValue2.withAlpha(0.36F, color), PaddingUtils.roundedShape(15.0F)), prominent, null,
                    onClick, 14), 8.0F, 0.0F, 2);
            LayoutMeasure boxPolicy = BoxMeasure.boxPolicy(ComposeKeys.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            UiModifier materialized = TextToolbarStrings.materialize(composer, buttonModifier);
            UiNode.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(ComposeKeys.setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeKeys.setKeyHash, composer, keyHash);
            NodeUpdater.markInitialized(composer);
            NodeUpdater.set(ComposeKeys.setModifier, composer, materialized);
            // The label is 14 sp white semibold text; dirty's label bits are passed through so the
            // text can skip when the label is unchanged.
            TextPanel.text(label, null, ColorValue2.white, PillButtons.sp(14), FontWeights.semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    dirty2 & 0xe | 0x186180, 24960, 241578);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestart(label, color, prominent, onClick, changed, defaults);
        }
    }

    // Provides the current density again, with a second value of 1, to the content.
    public static final void TextStyleProvider(ComposableBlock content, ComposerBase composer, int changed) {
        composer.startRestartGroup(416174406);
        // Only bit 0 and the content bits matter here, so this wrapper is skipped whenever content
        // is unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LocalKey densityKey = Locals.density;
            float resolvedDensity = ((DensityInfo) composer.consume(densityKey)).density();
            LocalProviders.provide(densityKey.provides(new DensityValue(resolvedDensity, 1.0F)), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestart(content, changed, 12);
        }
    }

    /**
     * A clickable row with full width and 8 dp rounded corners showing one sort entry in the given
     * colours.
     */
    public static final void ListRow(SortEntry entry, String subtitle, boolean selected, long titleColor, long subtitleColor, long background, long selectedColor, long accentColor, Callback0 onClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(897584551);
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedLong(titleColor) ? 2048 : 1024) | (composer.changedLong(subtitleColor) ? 16384 : 8192)
                | (composer.changedLong(background) ? 131072 : 65536) | (composer.changedLong(selectedColor) ? 1048576 : 524288) | (composer.changedInstance(onClick) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x2492483 & dirty) != 38347906)) {
            // A selected row is filled with selectedColor at 20% alpha; otherwise it uses the
            // plain background.
            ComposeHelpers.ThemedSurface(ClickModifiers.clickable(SizeModifiers.fillWidth(Modifier2.EMPTY, 1.0F), false, null, onClick, 15), PaddingUtils.roundedShape(8.0F), selected ? ColorValue2.withAlpha(0.2F, selectedColor) : background, 0L, 0.0F, null,
                    ComposeUtils.composable(-733355087, new ListRowContent(entry, subtitleColor, titleColor, accentColor), composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRowRestart(entry, subtitle, selected, titleColor, subtitleColor, background, selectedColor, accentColor, onClick, changed);
        }
    }

    /**
     * A full-screen search within the book: a search field, a status line, and either a lazy list
     * of hits or a not-found message, with an action row at the bottom. The search itself,
     * focusing the field and scrolling to the nearest hit all run as launched effects keyed on the
     * inputs they use.
     */
    public static final void SearchResults(BookSource book, TxtChapterCache cache, int currentChapter, int currentOffset, String initialQuery, String currentChapterTitle, long onBackground, boolean onSelectChapter, Callback0 dismiss, Callback1 onBookmark,
            Callback4 rowContent, UiModifier modifier, ComposerBase composer, int changed) {
        composer.startRestartGroup(688853737);
        int dirty = changed | (composer.changedInstance(book) ? 4 : 2) | (composer.changedInstance(cache) ? 32 : 16) | (composer.changedInt(currentChapter) ? 256 : 128) | (composer.changedInt(currentOffset) ? 2048 : 1024)
                | (composer.changed(initialQuery) ? 16384 : 8192) | (composer.changed(currentChapterTitle) ? 131072 : 65536) | (composer.changedBoolean(onSelectChapter) ? 8388608 : 4194304)
                | (composer.changedInstance(dismiss) ? 67108864 : 33554432) | (composer.changedInstance(onBookmark) ? 536870912 : 268435456);
        // rowContent has its own bit set; the fixed 0x30 marks the next slot as unchanged.
        int dirty1 = (composer.changedInstance(rowContent) ? 4 : 2) | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12412493) != 306259090 || (dirty1 & 0x13) != 18)) {
            // While this screen is shown, back presses call dismiss.
            BackHandling.handleBack(dirty >> 21 & 0x70, 1, dismiss, composer, false);
            // The focus handle, the list state and the coroutine scope are each made once and
            // survive recomposition.
            Object remembered = composer.rememberedValue();
            QualifierKey empty = ComposerEmpty.marker;
            if (remembered == empty) {
                remembered = new FocusHandle();
                composer.updateRememberedValue(remembered);
            }
            FocusHandle focusHandle = (FocusHandle) remembered;
            FocusController focusController = (FocusController) composer.consume(Locals.focus);
            ListScrollState listState = ListStates.remember(0, 3, composer);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope2 debounceJob = (CoroutineScope2) rememberedScope;
            LocalKey colorsKey = LocalAppColors.key;
            // The theme colours are read from LocalAppColors on every run, so a theme change shows
            // on the next recomposition.
            long surface = ((AppColors) composer.consume(colorsKey)).surface;
            long textSecondary = ((AppColors) composer.consume(colorsKey)).textSecondary;
            long textPrimary = ((AppColors) composer.consume(colorsKey)).textPrimary;
            long resultTextColor = ((AppColors) composer.consume(colorsKey)).textSecondary;
            long textTertiary = ((AppColors) composer.consume(colorsKey)).textTertiary;
            long accent = ((AppColors) composer.consume(colorsKey)).accent;
            long resultSurface = ((AppColors) composer.consume(colorsKey)).surface;
            long highlightColor = ColorValue2.withAlpha(0.7F, ColorMath.fromArgb(4294939904L));
            // The query text state is reset to initialQuery only when initialQuery changes; while
            // it stays the same, the user's edits are kept.
            int queryDirty = 0xe000 & dirty;
            int queryChanged = queryDirty == 16384 ? 1 : 0;
            Object rememberedQuery = composer.rememberedValue();
            if (queryChanged != 0 || rememberedQuery == empty) {
                rememberedQuery = ReaderUiUtils.stateOf(initialQuery);
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState2 query = (MutableState2) rememberedQuery;
            int bookDirty = dirty & 0xe;
            // The results and the last executed query are reset whenever the book changes, so hits
            // from another book are never shown.
            int bookChanged = bookDirty != 4 & !composer.changed(book) ? 0 : 1;
            Object rememberedResults = composer.rememberedValue();
            List searchResults = EmptyLists.INSTANCE;
            if (bookChanged != 0 || rememberedResults == empty) {
                rememberedResults = ReaderUiUtils.stateOf(searchResults);
                composer.updateRememberedValue(rememberedResults);
            }
            MutableState2 resultsState = (MutableState2) rememberedResults;
            int bookChangedAgain = bookDirty != 4 & !composer.changed(book) ? 0 : 1;
            Object rememberedExecuted = composer.rememberedValue();
            if (bookChangedAgain != 0 || rememberedExecuted == empty) {
                rememberedExecuted = ReaderUiUtils.stateOf("");
                composer.updateRememberedValue(rememberedExecuted);
            }
            MutableState2 executedQuery = (MutableState2) rememberedExecuted;
            Object rememberedSearching = composer.rememberedValue();
            // searching starts false and hasSearched starts true; neither is keyed, so both keep
            // their values until the effects change them.
            if (rememberedSearching == empty) {
                rememberedSearching = ReaderUiUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSearching);
            }
            MutableState2 searching = (MutableState2) rememberedSearching;
            Object rememberedFirst = composer.rememberedValue();
            if (rememberedFirst == empty) {
                rememberedFirst = ReaderUiUtils.stateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedFirst);
            }
            MutableState2 hasSearched = (MutableState2) rememberedFirst;
            boolean queryValueChanged = composer.changed((String) query.getValue());
            int chapterDirty = dirty & 0x380;
            int offsetDirty = dirty & 0x1c00;
            // The scrolled flag goes back to false when the query text, the chapter or the offset
            // changes, so the scroll effect can jump again for the new state.
            boolean scrolledInvalid = queryValueChanged | chapterDirty == 256 | offsetDirty == 2048;
            Object rememberedScrolled = composer.rememberedValue();
            if (scrolledInvalid || rememberedScrolled == empty) {
                rememberedScrolled = ReaderUiUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedScrolled);
            }
            MutableState2 scrolled = (MutableState2) rememberedScrolled;
            // Every whitespace run is removed, not collapsed. Example: " a b " becomes "ab", so
            // queries that differ only in spaces count as the same search.
            String queryText = (String) query.getValue();
            Pattern pattern = Pattern.compile("\\s+");
            String stripped = pattern.matcher(queryText).replaceAll("");
            String trimmedQuery = StringExt.trim(stripped).toString();
            int searched;
            // A search counts as done when the query is not blank, equals the last executed query,
            // and no search is running.
            if (!StringExt.isBlank(trimmedQuery) && Equality.areEqual((String) executedQuery.getValue(), trimmedQuery) && !(Boolean) searching.getValue()) {
                searched = 1;
            } else {
                searched = 0;
            }
            // Results are shown only while a search runs or after the current query has finished;
            // otherwise the list stays empty, so hits for an old query are not shown under a new
            // one.
            if (!StringExt.isBlank(trimmedQuery) && ((Boolean) searching.getValue() || searched != 0)) {
                searchResults = (List) resultsState.getValue();
            }
            // The focus effect is rebuilt when initialQuery or the focus controller changes, and
            // it is launched keyed on initialQuery.
            boolean focusInvalid = queryDirty == 16384 | composer.changedInstance(focusController);
            Object rememberedFocus = composer.rememberedValue();
            FocusHandle handle;
            FocusController controller;
            if (!focusInvalid && rememberedFocus != empty) {
                handle = focusHandle;
                controller = focusController;
            } else {
                QueryFocusEffect focusEffect = new QueryFocusEffect(initialQuery, handle = focusHandle, controller = focusController, null, 8);
                composer.updateRememberedValue(focusEffect);
                rememberedFocus = focusEffect;
            }
            Effects.launchedEffect((SuspendBlock) rememberedFocus, composer, initialQuery);
            // The search effect restarts whenever the trimmed query, the book, the chapter title
            // or the chapter index changes.
            Object[] searchKeys = {trimmedQuery, book, currentChapterTitle, currentChapter};
            boolean searchInvalid = (dirty & 0x70000) == 131072 | ((bookDirty == 4 | composer.changedInstance(book)) | composer.changed(trimmedQuery) | composer.changed(scrolled) | composer.changed(resultsState)
                    | composer.changed(executedQuery) | chapterDirty == 256 | ((dirty & 0x70) == 32 | composer.changedInstance(cache)));
            Object rememberedSearch = composer.rememberedValue();
            MutableState2 scrolledState;
            MutableState2 searchingState;
            MutableState2 hasSearchedState;
            if (!searchInvalid && rememberedSearch != empty) {
                scrolledState = scrolled;
                searchingState = searching;
                hasSearchedState = hasSearched;
            } else {
                // The search effect gets the states it updates (hasSearched, scrolled, results,
                // executed query and searching) along with the chapter cache.
                SearchEffect searchEffect = new SearchEffect(book, trimmedQuery, currentChapter, hasSearchedState = hasSearched, scrolledState = scrolled, resultsState, executedQuery, searchingState = searching, cache, currentChapterTitle, null);
                composer.updateRememberedValue(searchEffect);
                rememberedSearch = searchEffect;
            }
            Effects.launchedEffectKeys(searchKeys, (SuspendBlock) rememberedSearch, composer);
            // The scroll effect restarts when the results, the searching flag, the offset or the
            // chapter changes, so it can move the list after each batch of results.
            Object[] scrollKeys = new Object[4];
            Boolean searchingValue = (Boolean) searchingState.getValue();
            Integer offsetKey = currentOffset;
            Integer chapterKey = currentChapter;
            scrollKeys[0] = searchResults;
            scrollKeys[1] = searchingValue;
            scrollKeys[2] = offsetKey;
            scrollKeys[3] = chapterKey;
            boolean scrollInvalid = composer.changed(scrolledState) | composer.changedInstance(searchResults) | offsetDirty == 2048 | chapterDirty == 256 | composer.changed(listState);
            Object rememberedScroll = composer.rememberedValue();
            ReadableState searchingRead;
            if (!scrollInvalid && rememberedScroll != empty) {
                searchingRead = searchingState;
            } else {
                rememberedScroll = new ScrollToResultEffect(searchResults, currentOffset, listState, scrolledState, searchingState, currentChapter, null);
                searchingRead = searchingState;
                composer.updateRememberedValue(rememberedScroll);
            }
            Effects.launchedEffectKeys(scrollKeys, (SuspendBlock) rememberedScroll, composer);
            Modifier2 root = Modifier2.EMPTY;
            // The column fills the screen, takes the list-section theme background and is padded
            // for the top system insets.
            UiModifier columnModifier = ComposeUtils.insetsPadding(ContentComponents.themedBackground(SizeModifiers.fillSize(root, 1.0F), ThemeSection.List, composer), ComposeUtils.topInsets);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, ComposeKeys.startAligned, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            UiModifier materialized = TextToolbarStrings.materialize(composer, columnModifier);
            UiNode.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Placeholders.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeKeys.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.markInitialized(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The field shows the raw query state, while the search uses the stripped copy; the
            // change callback writes straight into that state.
            String currentQuery = (String) query.getValue();
            boolean queryStateChanged = composer.changed(query);
            Object rememberedSetter = composer.rememberedValue();
            if (queryStateChanged || rememberedSetter == empty) {
                rememberedSetter = new StateLambda(query, 29);
                composer.updateRememberedValue(rememberedSetter);
            }
            Callback1 onQueryChange = (Callback1) rememberedSetter;
            boolean controllerChanged = composer.changedInstance(controller);
            Object rememberedFocusAction = composer.rememberedValue();
            if (controllerChanged || rememberedFocusAction == empty) {
                rememberedFocusAction = new IndexedAction(7, controller);
                composer.updateRememberedValue(rememberedFocusAction);
            }
            // The cancel action of the search bar is dismiss.
            SearchBar(currentQuery, handle, surface, textSecondary, textTertiary, textPrimary, onQueryChange, (Callback0) rememberedFocusAction, dismiss, composer, dirty & 0xe000000 | 0x30);
            String primaryLabel;
            // While a search is running and nothing has been found yet, the status line shows a
            // localized searching message; otherwise it shows the localized count of results.
            if (!StringExt.isBlank(trimmedQuery) && (Boolean) searchingRead.getValue() && searchResults.isEmpty()) {
                primaryLabel = Strings.localize("\u641c\u7d22\u4e2d");
            } else {
                Map table = Strings.table;
                primaryLabel = Strings.localizeFormat("\u5171\u641c\u7d22\u5230 %@ \u4e2a\u7ed3\u679c", searchResults.size());
            }
            long labelSize = PillButtons.sp(13);
            TextPanel.text(primaryLabel, ComposeUtils.paddingSides(root, 20.0F, 6.0F, 0.0F, 8.0F, 4), textTertiary, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24624, 0, 262120);
            List list;
            // The not-found message appears only after the current query has finished with no
            // results, and it names the trimmed query.
            if (!StringExt.isBlank(trimmedQuery) && searched != 0 && searchResults.isEmpty()) {
                composer.startReplaceGroup(649681127);
                UiModifier emptyModifier = SizeModifiers.fillSize(root, 1.0F);
                LayoutMeasure boxPolicy = BoxMeasure.boxPolicy(ComposeKeys.center, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals boxLocals = composer.currentLocals();
                UiModifier boxMaterialized = TextToolbarStrings.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                ComposeSupport.applyKeyHash(boxHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                TextPanel.text(Strings.localizeFormat("\u672a\u627e\u5230 - %@", trimmedQuery), null, textTertiary, PillButtons.sp(14), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.endGroup(true);
                composer.endGroup(false);
                list = searchResults;
                modifier = root;
            } else {
                composer.startReplaceGroup(650108493);
                // The list takes the remaining height through a weight of 1 and uses the
                // remembered listState, so the scroll effect can move it.
                UiModifier listModifier = SizeModifiers.fillWidth(root, 1.0F).then(new WeightModifier(1.0F, true));
                PaddingSpec contentPadding = new PaddingSpec(20.0F, 2.0F, 20.0F, 14.0F);
                Spacing spacing = new Spacing(15.0F, true, new IllegalStateKt(13));
                // The row builder captures the results, the query used for highlighting, the
                // offset, the colours and rowContent, and it is rebuilt when any of them changes.
                boolean itemsInvalid = composer.changedInstance(searchResults) | composer.changed(trimmedQuery) | offsetDirty == 2048 | composer.changedLong(resultTextColor) | composer.changedLong(textTertiary) | composer.changedLong(resultSurface) | composer.changedLong(accent)
                        | (dirty1 & 0xe) == 4;
                Object rememberedItems = composer.rememberedValue();
                if (!itemsInvalid && rememberedItems != empty) {
                    list = searchResults;
                } else {
                    SearchResultItems items = new SearchResultItems(list = searchResults, trimmedQuery, currentOffset, resultTextColor, textTertiary, resultSurface, accent, highlightColor, rowContent);
                    composer.updateRememberedValue(items);
                    rememberedItems = items;
                }
                Callback1 itemContent = (Callback1) rememberedItems;
                modifier = root;
                LazyLists.lazyColumn(listModifier, listState, contentPadding, spacing, null, null, false, null, itemContent, composer, 24960, 488);
                composer.endGroup(false);
            }
            // The first action is available only when onSelectChapter is true and the raw query is
            // not empty.
            boolean canClear = onSelectChapter && ((String) query.getValue()).length() > 0;
            boolean bookmarkDirty = (dirty & 0x70000000) == 536870912;
            boolean clearInvalid = composer.changed(query) | bookmarkDirty;
            Object rememberedClear = composer.rememberedValue();
            if (clearInvalid || rememberedClear == empty) {
                rememberedClear = new BoundCallback(onBookmark, query, 6);
                composer.updateRememberedValue(rememberedClear);
            }
            Callback0 onClear = (Callback0) rememberedClear;
            // The second action gets the shown list, the coroutine scope, the list state and the
            // hasSearched state, and it is rebuilt when the list, the scope or the state changes.
            boolean locateInvalid = composer.changedInstance(list) | composer.changedInstance(debounceJob) | composer.changed(listState);
            Object rememberedLocate = composer.rememberedValue();
            if (locateInvalid || rememberedLocate == empty) {
                rememberedLocate = new ListAction(list, debounceJob, listState, hasSearchedState, 15);
                composer.updateRememberedValue(rememberedLocate);
            }
            // onSelectChapter is passed to ListHeader as its enabled flag.
            ListHeader(accent, onSelectChapter, canClear, onClear, (Callback0) rememberedLocate, composer, dirty >> 18 & 0x70);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        UiModifier finalModifier = modifier;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchResultsRestart(book, cache, currentChapter, currentOffset, initialQuery, currentChapterTitle, onBackground, onSelectChapter, dismiss, onBookmark, rowContent, finalModifier, changed);
        }
    }

    /**
     * A row with a rounded 8 dp input surface, weighted to fill the space, then a 12 dp gap and a
     * clickable cancel text.
     */
    public static final void SearchBar(String query, FocusHandle focusHandle, long fieldColor, long textColor, long hintColor, long cancelColor, Callback1 onQueryChange, Callback0 onClear, Callback0 onCancel, ComposerBase composer,
            int changed) {
        composer.startRestartGroup(-823681404);
        int dirty;
        // As in ListHeader, each change check runs only when the caller has left that parameter's
        // bits at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focusHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(fieldColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(textColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(hintColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedLong(cancelColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onClear) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 67108864 : 33554432;
        }
        // Skipped only when all nine parameters read as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            Modifier2 root = Modifier2.EMPTY;
            // The row fills the width with 18 dp left, 10 dp top, 16 dp right and 8 dp bottom
            // padding, and centres its children vertically.
            UiModifier rowModifier = ComposeUtils.padding(SizeModifiers.fillWidth(root, 1.0F), 18.0F, 10.0F, 16.0F, 8.0F);
            VerticalAlignment centerVertically = ComposeKeys.centerVertically;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            UiModifier materialized = TextToolbarStrings.materialize(composer, rowModifier);
            UiNode.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(ComposeKeys.setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeKeys.setKeyHash, composer, keyHash);
            NodeUpdater.markInitialized(composer);
            // The input content gets the hint and text colours, onClear, the focus handle, the
            // query and onQueryChange.
            ComposeHelpers.ThemedSurface(LogBuilderKt.weighted(composer, materialized, ComposeKeys.setModifier, 1.0F, true), PaddingUtils.roundedShape(8.0F), fieldColor, 0L, 0.0F, null,
                    ComposeUtils.composable(-1174025186, new SearchFieldContent(hintColor, textColor, onClear, focusHandle, query, onQueryChange), composer), composer, dirty & 0x380 | 0xc00000, 120);
            TextPaintFactory.spacer(composer, SizeModifiers.width(root, 12.0F));
            // The cancel text is 16 sp medium in cancelColor and calls onCancel when tapped.
            TextPanel.text(Strings.localize("\u53d6\u6d88"), ClickModifiers.clickable(root, false, null, onCancel, 15), cancelColor, PillButtons.sp(16), FontWeights.medium, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, dirty >> 9 & 0x380 | 0x186000, 0, 262056);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchBarRestart(query, focusHandle, fieldColor, textColor, hintColor, cancelColor, onQueryChange, onClear, onCancel, changed);
        }
    }

    /**
     * Turns a pointer x offset into a slider value, stores it in sliderPhase and reports it. When
     * the track has not been measured (width 0 or less), it returns the stored value without
     * calling back.
     */
    public static final float computeSliderValue(float minimum, float maximum, Callback1 onPosition, MutableState trackWidthPx, FloatState sliderPhase, float offsetX) {
        if (((Number) trackWidthPx.getValue()).intValue() <= 0) {
            return sliderPhase.getFloat();
        }
        // Example: range 0..10, width 200 and offsetX 50 give 2.5; offsetX -20 gives 0, and
        // offsetX 300 gives 10, because the ratio is clamped first.
        float newValue = (maximum - minimum) * MathUtilsCompat.clampFloat(offsetX / ((Number) trackWidthPx.getValue()).intValue(), 0.0f, 1.0f) + minimum;
        sliderPhase.setFloat(newValue);
        onPosition.invoke(Float.valueOf(newValue));
        return newValue;
    }

    /**
     * Matcher.find(int) resets the matcher and searches from index; no match gives null. An index
     * outside the text throws IndexOutOfBoundsException.
     */
    public static final RegexMatch matchAt(Matcher matcher, int index, CharSequence text) {
        if (!matcher.find(index)) {
            return null;
        }
        return new RegexMatch(matcher, text);
    }

    /**
     * Compares the high 32 bits of the packed key value from UpdateCallback.keyOf with the
     * expected code.
     */
    public static final boolean isKeyCode(int expectedKeyCode, KeyEvent event) {
        long keyCode = UpdateCallback.keyOf(event);
        return ((int) (keyCode >> 32)) == expectedKeyCode;
    }

    /**
     * NaN also counts as near zero. Examples: 0.49 and -0.49 give true, while 0.5 and -0.5 give
     * false.
     */
    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }

    /**
     * Takes the text after the last dot and lowercases it with Locale.ROOT. Examples: "Book.TXT"
     * gives "txt", "a.tar.gz" gives "gz", and a name with no dot gives "".
     */
    public static final String getFileExtension(File file) {
        String name = file.getName();
        String lowerCase = StringExt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    /**
     * Replaces each character that file systems often reject (\ / : * ? " < > |) with "-".
     * Example: "a/b:c" becomes "a-b-c".
     */
    public static final String sanitizeThemeName(ThemePackage theme) {
        String name = theme.name;
        Pattern invalidChars = Pattern.compile("[\\\\/:*?\"<>|]");
        String sanitized = invalidChars.matcher(name).replaceAll("-");
        // A name that is empty or blank after replacement falls back to a fixed default name, so
        // the result is never blank.
        if (StringExt.isBlank(sanitized)) {
            return "ZenReader\u4e3b\u9898";
        }
        return sanitized;
    }

    /**
     * Builds the status text after a backup from the changed parts: shelf data, source files and
     * images.
     */
    public static final String describeBackupResult(BackupResult result) {
        ArrayList parts = new ArrayList<>();
        if (result.shelfChanged) {
            parts.add("\u4e66\u67b6\u6570\u636e");
        }
        if (result.sourceFiles > 0) {
            parts.add(result.sourceFiles + " \u4e2a\u6e90\u6587\u4ef6");
        }
        if (result.images > 0) {
            parts.add(result.images + " \u5f20\u56fe\u7247");
        }
        // Pending items take priority: the method returns one of two fixed pending messages,
        // chosen by the paused flag, and the collected parts are ignored.
        if (result.pending > 0) {
            if (result.paused) {
                return LogBuilderKt.join("\u672c\u8f6e\u4e0a\u4f20\u5df2\u6682\u505c\uff1a\u8fd8\u6709", result.pending,
                        "\u9879\u5f85\u5904\u7406\u3002\u5df2\u8fbe\u5230\u672c\u8f6e\u81ea\u52a8\u540c\u6b65\u4e0a\u9650\uff0c\u8bf7\u572830\u5206\u949f\u540e\u7ee7\u7eed\u3002");
            }
            return LogBuilderKt.join("\u672c\u8f6e\u4e0a\u4f20\u5b8c\u6210\uff1a\u8fd8\u6709", result.pending,
                    "\u9879\u5f85\u5904\u7406\uff0c\u8bf7\u7a0d\u540e\u7ee7\u7eed\u3002");
        }
        // With nothing pending and nothing changed, a fixed no-change message is returned.
        if (parts.isEmpty()) {
            return "\u5907\u4efd\u5b8c\u6210\uff1a\u6ca1\u6709\u53d8\u5316";
        }
        // Otherwise the parts are joined with the separator literal and appended to the updated
        // prefix.
        return "\u5907\u4efd\u5b8c\u6210\uff1a\u5df2\u66f4\u65b0".concat(ListUtils.joinToString(parts, "\u3001", null, null, null, 62));
    }

    /** A theme read from its JSON (parseTheme), as the theme store's type. */
    public static final ZentropyRenderModel toZentropyRenderModel(JSONObject json) throws JSONException {
        return ZentropyRenderModel.from(parseTheme(json));
    }

    /**
     * Same as themeToJson.
     */
    public static final JSONObject toJson(ThemePackage theme) {
        return themeToJson(theme);
    }

    /** The image paths of the theme's modes (collectThemeImages). */
    public static final ImageUrlSet collectAllImageUrls(ThemePackage theme, boolean includeOriginals) {
        ImageUrlSet urls = new ImageUrlSet();
        urls.addAll(collectThemeImages(theme, includeOriginals));
        return urls;
    }

    /**
     * The image paths of one colour mode, as collectImages reads them: the page background, and
     * the home and list backgrounds when they do not follow it; blank paths are left out.
     */
    public static final PathSet collectImageUrls(ColorPalette palette) {
        PathSet images = new PathSet();
        addImage(images, palette.global.pageBackground);
        if (!palette.homeStyle.followsGlobalBackground) {
            addImage(images, palette.homeStyle.background);
        }
        if (!palette.spec.followsGlobalBackground) {
            addImage(images, palette.spec.background);
        }
        return CollectionBuilders.seal(images);
    }

    /**
     * Adds the path only when the swatch type is exactly "image" and the path is non-null and
     * non-blank, the same tests collectImages uses.
     */
    private static void addImage(PathSet images, ColorSwatch swatch) {
        if (Equality.areEqual(swatch.type, "image") && swatch.image != null && !StringExt.isBlank(swatch.image)) {
            images.add(swatch.image);
        }
    }

    /** The colour mode with every background image removed, as resetToDefaults does. */
    public static final ColorPalette sanitize(ColorPalette palette) {
        AccentColors global = palette.global;
        AccentColors accentColors = AccentColors.copyWith(global, null, null, ColorSwatch.copyWith(global.pageBackground, null, null, null, 3), 3);
        ThemeHomeStyle home = palette.homeStyle;
        ThemeHomeStyle homeStyle = ThemeHomeStyle.copyWithDefaults(home, false, ColorSwatch.copyWith(home.background, null, null, null, 3), null, null, null, null, null, null, null, null, null, 2045);
        ColorSpec list = palette.spec;
        ColorSpec colorSpec = ColorSpec.copyWith(list, false, ColorSwatch.copyWith(list.background, null, null, null, 3), null, null, null, null, null, null, null, 0.0F, false, 2045);
        return new ColorPalette(accentColors, homeStyle, colorSpec);
    }

    /** collectImages of a palette as ThemePackage holds it (ThemeColors.of makes it one). */
    public static final PathSet collectImages(ColorPalette palette) {
        return collectImages(ThemeColors.of(palette));
    }

    /** colorSchemeToJson of a palette as ThemePackage holds it (ThemeColors.of makes it one). */
    public static final JSONObject colorSchemeToJson(ColorPalette palette) throws JSONException {
        return colorSchemeToJson(ThemeColors.of(palette));
    }

    /** Whether the bytes read as text in the default charset (isDecodableText). */
    public static final boolean isUtf8Sample(byte[] bytes) {
        return isDecodableText(bytes);
    }

    /**
     * Same as collectThemeImages.
     */
    public static final PathSet assetPaths(ThemePackage theme, boolean includeOriginals) {
        return collectThemeImages(theme, includeOriginals);
    }

    /**
     * Writes the theme's metadata, its light and dark modes and its original modes, using the same
     * keys that parseTheme reads.
     */
    public static final JSONObject themeToJson(ThemePackage theme) {
        try {
            JSONObject json = new JSONObject();
            json.put("eInk", theme.eInk);
            json.put("schemaVersion", theme.schemaVersion);
            String str;
            // The mode ordinals 0, 1 and 2 map to "automatic", "lightOnly" and "darkOnly";
            // parseTheme compares them case-insensitively when reading back.
            switch (theme.type.ordinal()) {
                case 0:
                    str = "automatic";
                    break;
                case 1:
                    str = "lightOnly";
                    break;
                case 2:
                    str = "darkOnly";
                    break;
                // Any other ordinal goes to ErrorReporter.noWhenBranchMatched, and the method
                // returns null if that call returns.
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return null;
            }
            json.put("themeType", str);
            json.put("id", theme.themeId);
            json.put("name", theme.name);
            json.put("author", theme.author);
            json.put("description", theme.description);
            json.put("createdAt", theme.createdAt);
            json.put("updatedAt", theme.updatedAt);
            json.put("modes", new JSONObject().put("light", colorSchemeToJson(theme.light)).put("dark", colorSchemeToJson(theme.dark)));
            json.put("originalModes", new JSONObject().put("light", colorSchemeToJson(theme.originalLight)).put("dark", colorSchemeToJson(theme.originalDark)));
            return json;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Works like describeBackupResult but uses the restore messages: pending items still take
     * priority over the changed parts, and nothing changed gives a fixed message.
     */
    public static final String describeRestoreResult(RestoreResult result) {
        ArrayList parts = new ArrayList<>();
        if (result.shelfChanged) {
            parts.add("\u4e66\u67b6\u6570\u636e");
        }
        if (result.sourceFiles > 0) {
            parts.add(result.sourceFiles + " \u4e2a\u6e90\u6587\u4ef6");
        }
        if (result.images > 0) {
            parts.add(result.images + " \u5f20\u56fe\u7247");
        }
        if (result.pending > 0) {
            if (result.paused) {
                return LogBuilderKt.join("\u672c\u8f6e\u4e0b\u8f7d\u5df2\u6682\u505c\uff1a\u8fd8\u6709", result.pending,
                        "\u9879\u5f85\u5904\u7406\u3002\u5df2\u8fbe\u5230\u672c\u8f6e\u81ea\u52a8\u540c\u6b65\u4e0a\u9650\uff0c\u8bf7\u572830\u5206\u949f\u540e\u7ee7\u7eed\u3002");
            }
            return LogBuilderKt.join("\u672c\u8f6e\u4e0b\u8f7d\u5b8c\u6210\uff1a\u8fd8\u6709", result.pending,
                    "\u9879\u5f85\u5904\u7406\uff0c\u5176\u4e2d\u90e8\u5206\u6587\u4ef6\u53ef\u80fd\u4ecd\u5728\u7b49\u5f85\u6e90\u8bbe\u5907\u4e0a\u4f20\u3002");
        }
        if (parts.isEmpty()) {
            return "\u6062\u590d\u5b8c\u6210\uff1a\u6ca1\u6709\u53d8\u5316";
        }
        return "\u6062\u590d\u5b8c\u6210\uff1a\u5df2\u66f4\u65b0".concat(ListUtils.joinToString(parts, "\u3001", null, null, null, 62));
    }

    /**
     * Reads a theme from its JSON object. modes, id and name are required; every other field has a
     * fallback, so partial JSON still yields a full ThemePackage.
     */
    public static final ThemePackage parseTheme(JSONObject json) throws JSONException {
        JSONObject modes = json.getJSONObject("modes");
        JSONObject light = modes.optJSONObject("light");
        // A theme with only a dark mode uses it for light too; when both are missing,
        // getJSONObject throws.
        if (light == null) {
            light = modes.getJSONObject("dark");
        }
        ThemeColors lightColors = parseColorScheme(light);
        JSONObject dark = modes.optJSONObject("dark");
        ThemeColors darkColors;
        // A missing dark mode reuses the parsed light colours (the same object) rather than
        // parsing them again.
        if (dark != null) {
            darkColors = parseColorScheme(dark);
        } else {
            darkColors = lightColors;
        }
        JSONObject originalModes = json.optJSONObject("originalModes");
        int optInt = json.optInt("schemaVersion", 1);
        // An explicit eInk value wins; without one, the flag is true only when id is exactly
        // "e-ink".
        boolean eInk = json.optBoolean("eInk", Equality.areEqual(json.optString("id"), "e-ink"));
        String themeType = json.optString("themeType", "automatic");
        String lowerCase = themeType.toLowerCase(Locale.ROOT);
        // The type is matched case-insensitively. "LIGHTONLY" gives LightOnly, and any unknown or
        // missing value gives Automatic.
        ThemeMode mode = lowerCase.equals("lightonly") ? ThemeMode.LightOnly : lowerCase.equals("darkonly") ? ThemeMode.DarkOnly : ThemeMode.Automatic;
        String id = json.getString("id");
        String name = json.getString("name");
        String author = json.optString("author");
        String description = json.optString("description");
        // Missing timestamps become the current time as ISO-8601 text; the two calls read the
        // clock separately, so the values can differ slightly.
        String createdAt = json.optString("createdAt", Instant.now().toString());
        String updatedAt = json.optString("updatedAt", Instant.now().toString());
        JSONObject originalLightJson;
        ThemeColors originalLight;
        // The originals fall back to the current modes that were just parsed, so a theme without
        // originalModes treats its current colours as the originals.
        if (originalModes != null && (originalLightJson = originalModes.optJSONObject("light")) != null) {
            originalLight = parseColorScheme(originalLightJson);
        } else {
            originalLight = lightColors;
        }
        JSONObject originalDarkJson;
        ThemeColors originalDark;
        if (originalModes != null && (originalDarkJson = originalModes.optJSONObject("dark")) != null) {
            originalDark = parseColorScheme(originalDarkJson);
        } else {
            originalDark = darkColors;
        }
        return new ThemePackage(optInt, mode, id, name, author, description, createdAt, updatedAt, lightColors, darkColors, originalLight, originalDark, false, eInk, 4096);
    }

    /**
     * Returns base as a file name that does not clash with any other chapter's cleaned title.
     * Example: base "Intro" with other titles "Intro" and "Intro-1" gives "Intro-2".
     */
    public static final String uniqueFileName(int chapterIndex, BookSource book, String base) {
        String sanitized = sanitizeFileName(base);
        Iterable chapters = book.chapters;
        ArrayList names = new ArrayList<>();
        int index = 0;
        for (Object item : chapters) {
            int nextIndex = index + 1;
            String name = null;
            // The index going negative means more chapters than an int can count; that case goes
            // to IndexChecks.throwIndexOverflow.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            TxtChapterMeta chapter = (TxtChapterMeta) item;
            // The chapter being named is left out, so keeping its own current title does not count
            // as a clash.
            if (index != chapterIndex) {
                name = sanitizeFileName(chapter.title);
            }
            if (name != null) {
                names.add(name);
            }
            index = nextIndex;
        }
        Set existing = ListUtils.toSet(names);
        // Suffixes 1 through 1000 are tried in order, and the first free one is returned.
        if (existing.contains(sanitized)) {
            for (int suffix = 1; suffix < 1001; suffix++) {
                String candidate = sanitized + "-" + suffix;
                if (!existing.contains(candidate)) {
                    return candidate;
                }
            }
        }
        // Reached when there is no clash, or when all 1000 suffixes are taken, in which case the
        // clashing name is returned as it is.
        return sanitized;
    }

    /**
     * When refresh is true and the path is an existing regular file, returns a copy with the
     * file's current length and last-modified time; otherwise the same book is returned.
     */
    public static final BookSource refreshFileInfo(BookSource book, boolean refresh) {
        if (!refresh) {
            return book;
        }
        File file = new File(book.path);
        if (file.exists() && file.isFile()) {
            return BookSource.copyWith(book, null, file.length(), file.lastModified(), null, 19);
        }
        return book;
    }

    /**
     * & is replaced first so the entities added afterwards are not escaped twice. Example: a<b &
     * "c" becomes a&lt;b &amp; &quot;c&quot;.
     */
    public static final String escapeXml(String text) {
        return StringPredicatesKt.replace(StringPredicatesKt.replace(StringPredicatesKt.replace(StringPredicatesKt.replace(text, "&", "&amp;"), "\"", "&quot;"), "<", "&lt;"), ">", "&gt;");
    }

    // Adds the pointer's positions to the velocity samples; the samples are cleared on press and on a release more than 40 after the last event.
    public static final void updateTransferProgress(VelocityHolder holder, ImageFrame progress) {
        VelocityState state = (VelocityState) holder.tracker;
        SampleBuffer recentThroughput = state.recentThroughput;
        SampleBuffer recentElapsed = state.recentElapsed;
        boolean pressed = SyncLauncher.isDown(progress);
        long uptime = progress.uptime;
        // A press clears both sample buffers and lastTime before any sample is added, so the new
        // gesture starts from the press point.
        if (pressed) {
            ArrayHelpers.clear(recentElapsed.samples);
            recentElapsed.count = 0;
            ArrayHelpers.clear(recentThroughput.samples);
            recentThroughput.count = 0;
            state.lastTime = 0L;
        }
        // A release adds no samples; otherwise the event's history samples are added first and
        // then the current position, oldest first.
        if (!SyncLauncher.isUp(progress)) {
            List history = progress.history();
            int size = history.size();
            for (int i = 0; i < size; i++) {
                HistorySample sample = (HistorySample) history.get(i);
                state.addSample(sample.uptime, LongValue.offsetBy(sample.position, 0L));
            }
            state.addSample(uptime, LongValue.offsetBy(progress.position, 0L));
        }
        // The gap is measured against the lastTime of the previous event. For example, a release
        // 60 after it clears the samples, and one 30 after it keeps them.
        if (SyncLauncher.isUp(progress) && uptime - state.lastTime > 40L) {
            ArrayHelpers.clear(recentElapsed.samples);
            recentElapsed.count = 0;
            ArrayHelpers.clear(recentThroughput.samples);
            recentThroughput.count = 0;
            state.lastTime = 0L;
        }
        // lastTime is always set to this event's time, so the next release measures its gap from
        // here.
        state.lastTime = uptime;
    }

    /**
     * Example: " My\nTitle /  Part " becomes "MyTitle _ Part". Edge whitespace is trimmed first,
     * then CR and LF are removed, whitespace runs collapse to one space, and "/" becomes "_".
     */
    public static final String sanitizeFileName(String str) {
        String withoutBreaks = StringPredicatesKt.replace(StringPredicatesKt.replace(StringExt.trim(str).toString(), "\r", ""), "\n", "");
        Pattern whitespace = Pattern.compile("\\s+");
        String collapsed = whitespace.matcher(withoutBreaks).replaceAll(" ");
        return StringPredicatesKt.replace(collapsed, "/", "_");
    }

    public abstract void refresh();

    /**
     * The cast to T is erased at run time, so any throwable, checked or not, is thrown unchanged.
     * Call sites write throw rethrowUnchecked(...) because the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
