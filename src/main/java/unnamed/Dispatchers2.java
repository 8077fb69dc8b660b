/*
 * Bundles an abstract cross-axis alignment with static helpers that share no state. Rounding
 * forwards to MathUtils, and decodeBitmap measures the image before decoding it. The matrix
 * helpers build on one another: chromaticAdaptation maps both white points into cone space with
 * multiplyVector, scales the matrix by their ratio and multiplies the result by the matrix's
 * inverse. showSearch is a composable that keeps its query and focus handle remembered across
 * recompositions and reschedules itself through ScreenKit.restart.
 */
package unnamed;

import android.graphics.Bitmap;
import colors.ChromaticAdaptation;
import android.graphics.BitmapFactory;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Two things under one name. Its instances are cross-axis alignments of a row or column layout
 * (VerticalCrossAxisAlignment extends it): align gives the offset of a child of the given size in
 * the given space. Its statics are shared number, stream and colour-matrix helpers: Kotlin
 * rounding (roundToInt; NaN cannot be rounded), lerp, closeQuietly, readAllBytes, bitmap
 * decoding with a size cap, and the 3x3 colour-space matrix math (column-major, as the colour
 * space code stores its matrices).
 */
public abstract class Dispatchers2 {

    /** Offset of a child of the given size placed in space, for the layout direction. */
    public abstract int align(int size, int space, LayoutDirection layoutDirection);

    /**
     * All the int rounding overloads forward to MathUtils.roundToInt, so they all round alike.
     */
    public static int roundToInt(float value) { return MathUtils.roundToInt(value); }

    /** A new anti-aliased paint that takes packed colours (PaintHandle). */
    public static PaintHandle createPaint() {
        return new PaintHandle();
    }

    /**
     * Unboxing means a null Float throws NullPointerException before any rounding happens.
     */
    public static int roundToInt(Float value) { return MathUtils.roundToInt(value.floatValue()); }
    public static int round(float value) { return MathUtils.roundToInt(value); }
    public static int round(Float value) { return MathUtils.roundToInt(value.floatValue()); }
    public static int roundFloat(float value) { return MathUtils.roundToInt(value); }
    public static int toRoundedInt(float value) { return MathUtils.roundToInt(value); }

    public static long roundToLong(float value) {
        // NaN has no long to round to, so it fails here instead of quietly becoming 0 as
        // Math.round would make it.
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        // Widening to double first keeps the float's exact value. Math.round rounds halves up, so
        // 2.5f gives 3 and -2.5f gives -2.
        return Math.round((double) value);
    }

    public static float lerp(float start, float stop, float fraction) {
        // fraction is not clamped: start 10, stop 20 and fraction 0.25 give 12.5, while fraction
        // 1.5 extrapolates to 25.
        return start + (stop - start) * fraction;
    }

    /** The Float <-> vector converter of animations (VectorConverters.floatConverter). */
    public static final CoroutineDispatcher2 FLOAT_CONVERTER = VectorConverters.floatConverter;

    /** A task's stage text as shown: localized (StringResources.localize). */
    public static String describe(String text) {
        return StringResources.localize(text);
    }

    /** Lower-cases ASCII letters only, whatever the device language. */
    public static String toLowerInvariant(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only 'A' to 'Z' shift by 32 to their lower-case forms; every other character is
            // kept, so the result never depends on the default locale.
            out.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return out.toString();
    }

    /** Closes the stream, ignoring an IOException from the close itself. */
    public static void closeQuietly(Closeable closeable) {
        // A null argument is accepted and skipped, so callers can pass a stream that never opened.
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing useful to do: the data was already read or written
        }
    }

    public static byte[] readAllBytes(InputStream in) throws IOException {
        // Reads to the end through copyStream and returns a copy of everything buffered; an empty
        // stream gives an empty array.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EqualityUtils.copyStream(in, out);
        return out.toByteArray();
    }

    /**
     * Decodes the first length bytes, subsampled by powers of two until the longer side is at most
     * maxDimension (no cap when it is 0 or less); null if the data is not an image.
     */
    public static Bitmap decodeBitmap(byte[] data, int length, int maxDimension) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (maxDimension > 0) {
            // A bounds-only pass fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, length, options);
            // The loop uses integer division. For a 4000x3000 image with maxDimension 1000 it
            // tries 4000, then 2000, then 1000, which fits, so the image decodes at sample 4,
            // about 1000x750.
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > maxDimension) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
        }
        // With no cap the options keep their defaults and the image decodes at full size.
        return BitmapFactory.decodeByteArray(data, 0, length, options);
    }

    /** lhs * rhs for 3x3 matrices. */
    public static float[] multiplyMatrices(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int c = 0; c < 3; c++) {
            for (int row = 0; row < 3; row++) {
                // Storage is column-major: element (row, c) sits at c*3+row, so each entry is row
                // `row` of lhs dotted with column c of rhs. For example, r[0] = lhs[0]*rhs[0] +
                // lhs[3]*rhs[1] + lhs[6]*rhs[2].
                r[c * 3 + row] = lhs[row] * rhs[c * 3] + lhs[3 + row] * rhs[c * 3 + 1] + lhs[6 + row] * rhs[c * 3 + 2];
            }
        }
        return r;
    }

    static float[] multiplyVector(float[] m, float[] v) {
        // Each output component is one row of the column-major m dotted with v; the identity
        // matrix returns v's values unchanged.
        return new float[]{
                m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
                m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
                m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }

    public static float[] invertMatrix(float[] m) {
        // Unpacks the column-major storage into row-major names, so a, b and c form the first row
        // and d, e and f the second.
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        // A, B and C are the cofactors of the first row; they are reused both for the determinant
        // and for the first column of the inverse.
        float A = e * i - f * h, B = f * g - d * i, C = d * h - e * g;
        // Expands along the first row. A singular matrix gives det 0, and the divisions then yield
        // infinities or NaN rather than an exception.
        float det = a * A + b * B + c * C;
        // The adjugate divided by det, laid out column-major again, so the result multiplied with
        // m gives the identity up to rounding.
        return new float[]{
                A / det, B / det, C / det,
                (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
                (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }

    /**
     * The von Kries adaptation from the source white point to the destination one (both XYZ),
     * in the cone space of the given matrix.
     */
    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        float[] src = multiplyVector(matrix, srcWhitePoint);
        float[] dst = multiplyVector(matrix, dstWhitePoint);
        float[] diag = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                // Scales row `row` of the cone matrix by dst/src for that cone, which is
                // diag(dst/src) times the matrix. When both white points are equal every ratio is
                // 1 and the final result is the identity.
                diag[col * 3 + row] = dst[row] / src[row] * matrix[col * 3 + row];
            }
        }
        // Multiplying by the inverse brings the scaled cone response back to XYZ, so the result
        // maps XYZ under the source white to XYZ under the destination white.
        return multiplyMatrices(invertMatrix(matrix), diag);
    }

    /** The same adaptation in the cone space of the given method (its transform matrix). */
    public static float[] chromaticAdaptation(ChromaticAdaptation adaptation, float[] srcWhitePoint, float[] dstWhitePoint) {
        return chromaticAdaptation(adaptation.transform, srcWhitePoint, dstWhitePoint);
    }

    /**
     * The reader's search bar (inferred from its call: the theme's insets, the target matches are
     * marked in and the close action): the query field inside the insets; clearing the query clears
     * the marked match, cancelling clears it and runs onClose.
     */
    public static void showSearch(Theme theme, MarkTarget target, Function0 onClose, Composer composer, int changed) {
        // A restartable composable. The group begins here, the body runs only when the arguments
        // changed or recomposition is forced, and the restart block registered at the end reruns
        // the call with the same arguments.
        composer.startRestartGroup(-1093557112);
        if (ScreenKit.shouldRun(composer, changed, theme, target, onClose)) {
            AppColors colors = ScreenKit.colors(composer);
            // The query starts empty and, because it is remembered, survives recompositions until
            // this group leaves the composition.
            ObservableState query = ScreenKit.rememberState(composer, "");
            Object focus = composer.rememberedValue();
            // The first composition stores a new FocusHandle in the slot; later compositions read
            // the same instance back, so focus requests always target one stable handle.
            if (focus == ComposerConstants.EMPTY) {
                focus = new FocusHandle();
                composer.updateRememberedValue(focus);
            }
            // Opens a full-width column inside the theme's insets. ScreenKit.end closes it after
            // the bar, so the two calls must stay paired.
            ScreenKit.column(composer, ScreenKit.insets(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), theme), 0.0f);
            // A null value shows as an empty field.
            Object value = query.getValue();
            ThemeJson.SearchBar(value == null ? "" : value.toString(), (FocusHandle) focus, colors.surfaceColor, colors.primaryText,
                    colors.textTertiary, colors.accent, (Callback1) text -> {
                        // A null text from the field is stored as an empty string, so the query
                        // never becomes null.
                        query.setValue(text == null ? "" : text.toString());
                        return Unit.INSTANCE;
                    }, (Callback0) () -> {
                        query.setValue("");
                        // Clearing the query also clears the marked match, so no highlight remains
                        // for text that is no longer searched.
                        target.mark(null);
                        return Unit.INSTANCE;
                    }, (Callback0) () -> {
                        // The mark is cleared before onClose runs, so the caller's close handler
                        // sees no active match.
                        target.mark(null);
                        onClose.invoke();
                        return Unit.INSTANCE;
                    }, composer, 0);
            ScreenKit.end(composer);
        } else {
            // Skipping keeps the previous composition of the bar when nothing has changed.
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // changed | 1 marks the rerun as forced, so the restarted call executes its body
            // instead of skipping it.
            showSearch(theme, target, onClose, (Composer) c, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
