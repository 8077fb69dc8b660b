/*
 * Collects static helpers. areEqual is the null-safe equality test that four alias methods forward
 * to. The compare methods order primitives, the throw helpers raise IllegalStateException,
 * copyStream copies bytes and counts them, and describe names a packed colour model. The class
 * also holds static composable text content, a hook field and a block of constant colour roles.
 * Instances carry only getSlots, which subclasses may override.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Null-safe equality, comparisons and small shared helpers (the Kotlin Intrinsics kind). Equality,
 * ObjectsCompat and CommonUtils are other names for it and extend it. areEqual, equal, equals,
 * isEqual and objectsEqual are one test. It is also the base of some holder classes: one
 * that holds interval content (SlotHost) gives its slot table through getSlots(); the others
 * hold no slots and give null. Also the stream copy and the name of a packed colour model.
 */
public abstract class EqualityUtils {
    /** An optional hook DefaultValueSupplier2 (10) runs before giving Unit; null while none is installed. */
    public static Action callback;

    /**
     * The title slot of the tag list's delete-folder dialog (TagListScreen's showDialog call): the
     * dialog's "删除" heading, as the confirm button beside it names the action.
     */
    public static final Function2 DEFAULT_EQUALITY = (Action2) (c, f) -> {
        // The lambda's two arguments are the composer and the integer change flags.
        Composer composer = (Composer) c;
        // Bit 0 of the flags, and whether the low two bits differ from 2, decide whether the text
        // is emitted. Otherwise skipToGroupEnd moves past the group without drawing.
        if (composer.shouldExecute(((Integer) f) & 1, (((Integer) f) & 3) != 2)) {
            ScreenKit.text(composer, StringResources.localize("删除"), null, LocalContentColor.current(composer), 17.0f,
                    WeightValues.medium, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };

    public Object getSlots() {
        return null;
    }

    public static boolean areEqual(Object a, Object b) {
        // Null equals only null. Otherwise the first argument's equals decides, so argument order
        // matters for asymmetric equals implementations.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * These aliases all forward to areEqual, so a change there changes every one of them.
     */
    public static boolean equal(Object a, Object b) { return areEqual(a, b); }
    public static boolean equals(Object a, Object b) { return areEqual(a, b); }
    public static boolean isEqual(Object a, Object b) { return areEqual(a, b); }
    public static boolean objectsEqual(Object a, Object b) { return areEqual(a, b); }

    /**
     * Models are compared as raw longs.
     */
    public static boolean modelEquals(long a, long b) { return a == b; }

    /** The name of a packed colour model (component count in the high half, kind in the low). */
    public static String describe(long model) {
        // Packed as count shifted left 32, OR kind. 3L << 32 | 2 has count 3 and kind 2, which
        // gives Lab. Any other value, including a known kind with a different count, gives
        // Unknown.
        if (model == (3L << 32)) return "Rgb";
        if (model == (3L << 32 | 1)) return "Xyz";
        if (model == (3L << 32 | 2)) return "Lab";
        if (model == (4L << 32 | 3)) return "Cmyk";
        return "Unknown";
    }

    /**
     * Subtraction cannot overflow here because both chars lie in 0 to 65535, so the sign matches
     * Character.compare.
     */
    public static int compare(char a, char b) { return a - b; }
    public static int compare(int a, int b) { return Integer.compare(a, b); }
    public static int compareInts(int a, int b) { return Integer.compare(a, b); }
    public static int compareLongs(long a, long b) { return Long.compare(a, b); }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        // The message names the property that was read before it was set.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /** Reached code that the compiler proved unreachable. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** Copies all bytes of in to out; returns the count. Neither stream is closed. */
    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        // Stops only when read returns -1 at end of stream. n is added after each write, and total
        // is a long, so counts beyond Integer.MAX_VALUE do not wrap.
        for (int n; (n = in.read(buffer)) >= 0; total += n) out.write(buffer, 0, n);
        return total;
    }

    public static long copyTo(InputStream in, OutputStream out) throws IOException {
        // The same copy under another name; it returns the byte count.
        return copyStream(in, out);
    }

    /*
     * The colour roles of a filled text field's parts, as PdfRenderUtil resolves them against the
     * app's scheme (LocalAppColors.fromToken); a disabled part takes its role at the opacity named
     * next to it.
     */
    public static final ColorRole inputToken = ColorRole.OnSurface;
    /**
     * Focused, disabled and error input text all keep OnSurface; only the disabled case differs,
     * through disabledInputOpacity.
     */
    public static final ColorRole focusedInputToken = ColorRole.OnSurface;
    public static final ColorRole disabledInputToken = ColorRole.OnSurface;
    public static final ColorRole errorInputToken = ColorRole.OnSurface;
    public static final float disabledInputOpacity = 0.38f;
    /**
     * The container alone uses SurfaceVariant.
     */
    public static final ColorRole containerToken = ColorRole.SurfaceVariant;
    public static final ColorRole caretToken = ColorRole.Primary;
    public static final ColorRole errorCaretToken = ColorRole.Error;
    /**
     * The indicator turns Primary when focused and Error in the error state.
     */
    public static final ColorRole indicatorToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedIndicatorToken = ColorRole.Primary;
    public static final ColorRole disabledIndicatorToken = ColorRole.OnSurface;
    /**
     * Every disabled part in this block uses the same 0.38 opacity with OnSurface.
     */
    public static final float disabledIndicatorOpacity = 0.38f;
    public static final ColorRole errorIndicatorToken = ColorRole.Error;
    public static final ColorRole leadingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedLeadingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledLeadingIconToken = ColorRole.OnSurface;
    public static final float disabledLeadingIconOpacity = 0.38f;
    public static final ColorRole errorLeadingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole trailingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedTrailingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledTrailingIconToken = ColorRole.OnSurface;
    public static final float disabledTrailingIconOpacity = 0.38f;
    public static final ColorRole errorTrailingIconToken = ColorRole.Error;
    public static final ColorRole labelToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedLabelToken = ColorRole.Primary;
    public static final ColorRole disabledLabelToken = ColorRole.OnSurface;
    public static final float disabledLabelOpacity = 0.38f;
    public static final ColorRole errorLabelToken = ColorRole.Error;
    public static final ColorRole placeholderToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole supportingToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedSupportingToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledSupportingToken = ColorRole.OnSurface;
    public static final float disabledSupportingOpacity = 0.38f;
    public static final ColorRole errorSupportingToken = ColorRole.Error;
    public static final ColorRole prefixToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole suffixToken = ColorRole.OnSurfaceVariant;
}
