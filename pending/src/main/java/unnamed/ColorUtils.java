package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Another name for the colour helpers of ColorLong (which it extends): colorOf and its other
 * names pack an ARGB value; lerpColor mixes two colours perceptually (in Oklab). Also small
 * shared helpers: the Activity behind a Context, cutting a text to a length for logs, and the
 * mutable-state shortcuts of the UI code: mutableStateOf and its other names are
 * StateFactory.mutableStateOf (a new ObservableState); readInt reads an int state; setState and
 * its other names write a boolean state.
 */
public abstract class ColorUtils extends ColorLong {
    /** The shared check-mark icon (Widgets.checkVector). */
    public static ImageVector checkIcon() { return Widgets.checkVector(); }
    /** checkIcon under the name the checkable menu rows give the mark of the selected row. */
    public static ImageVector selectedIcon() { return checkIcon(); }
    public static long colorOf(long argb) { return fromArgb(argb); }
    public static long color(long argb) { return fromArgb(argb); }
    public static long colorLong(long argb) { return fromArgb(argb); }
    public static long ofLong(long argb) { return fromArgb(argb); }
    public static long toColor(long argb) { return fromArgb(argb); }
    /** A note's highlight colour (its "#RRGGBB" text; unspecified when absent). */
    public static long fromNote(NoteEntity note) { return ThemeHolder.parseColor(note.color); }
    public static float luminance(long color) { return ColorLong.luminance(color); }
    public static int toArgb(long color) { return ColorLong.toArgb(color); }

    static double encode(double c) {
        c = Math.max(0, Math.min(1, c));
        return c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
    }

    static double[] toOklab(long color) {
        double r = linear(red(color)), g = linear(green(color)), b = linear(blue(color));
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new double[]{
                0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s,
                1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s,
                0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s};
    }

    /** The colour fraction of the way from start to stop (0 gives start, 1 gives stop). */
    public static long lerpColor(float fraction, long start, long stop) {
        double[] a = toOklab(start), z = toOklab(stop);
        double L = a[0] + (z[0] - a[0]) * fraction, A = a[1] + (z[1] - a[1]) * fraction, B = a[2] + (z[2] - a[2]) * fraction;
        double l = Math.pow(L + 0.3963377774 * A + 0.2158037573 * B, 3);
        double m = Math.pow(L - 0.1055613458 * A - 0.0638541728 * B, 3);
        double s = Math.pow(L - 0.0894841775 * A - 1.2914855480 * B, 3);
        float alpha = alpha(start) + (alpha(stop) - alpha(start)) * fraction;
        return fromComponents(
                (float) encode(4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s),
                (float) encode(-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s),
                (float) encode(-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s),
                alpha);
    }

    /** The Activity that the context is or wraps, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The text cut to at most max characters ("null" for no text), for log lines. */
    public static String ellipsize(int max, Object text) {
        String s = String.valueOf(text);
        return s.length() <= max ? s : s.substring(0, max);
    }

    public static ObservableState mutableStateOf(Object value) { return StateFactory.mutableStateOf(value); }
    public static ObservableState stateOf(Object value) { return StateFactory.mutableStateOf(value); }

    /** Deletes a replaced cover image: a blank path or one that is not a file is left alone. */
    public static void deleteCoverFile(String path) {
        if (path == null || path.trim().isEmpty()) {
            return;
        }
        java.io.File file = new java.io.File(path);
        if (file.isFile()) {
            file.delete();
        }
    }
    /** A derived state over the calculation (derivedStateOf). */
    public static DerivedState derivedOf(Object calculation) { return SnapshotStates.derivedStateOf(calculation); }
    public static ObservableState newState(Object value) { return StateFactory.mutableStateOf(value); }
    public static ObservableState createState(Object value) { return StateFactory.mutableStateOf(value); }
    public static ObservableState wrapValue(Object value) { return StateFactory.mutableStateOf(value); }
    public static ObservableState b3(Object value) { return StateFactory.mutableStateOf(value); }

    public static int readInt(androidx.compose.runtime.MutableState state) { return ((Number) state.getValue()).intValue(); }
    public static int readIntState(androidx.compose.runtime.MutableState state) { return readInt(state); }

    public static void setState(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void setValue(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void setBoolean(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void clearBoolean(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void setKeepScreenOn(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void v0(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void setBooleanState(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void setFlag(MutableState state, boolean value) { state.setValue(value); }
    /** A state that always holds the latest value given (rememberUpdatedState: StateFactories.rememberUpdated). */
    public static ObservableState rememberLatest(Object value, ve1 composer) { return StateFactories.rememberUpdated(value, (Composer) composer); }
    /** A state derived from calculation under policy (derivedStateOf: StateFactories.derived). */
    public static DerivedState deriveState(Object calculation, Object policy) { return StateFactories.derived(calculation, policy); }
    public static void writeFlag(MutableState state, boolean value) { state.setValue(value); }
    /** A value computed by initializer on first use (Kotlin's lazy, synchronized). */
    public static LazyValue lazyValue(kotlin.jvm.functions.Function0<?> initializer) { return new LazyValue(initializer); }
}
