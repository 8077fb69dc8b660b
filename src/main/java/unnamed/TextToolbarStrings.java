/*
 * Collects static helpers, most of them thin forwarders. The nine modifier names all call
 * ModifierDraw.materialize with the same arguments, and the four background names all call
 * ModifierDraw.background. A change to either target therefore reaches every alias at once. The
 * remaining helpers do their own work: lerpOffset scales a packed float pair, IconButton builds a
 * centred 48 dp clickable box, escape produces JSON string content, and the toast helpers show
 * messages. cloudSyncIcon is a mutable static with no initialiser here, so it stays null until
 * something assigns it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shared UI helpers the compiled code reaches under many names: materialize a modifier for a
 * node (materialize, materializeModifier, applyModifier, composed, withLayout, withToolbar,
 * toolbarModifier, resolveModifier, materializeForNode; all ModifierDraw.materialize), a background with a shape
 * (background, style, withText, withPadding), an element appended to a modifier, the IconButton
 * composable, JSON string escaping, toasts, and the lazily built cloud-sync icon.
 * ContextHolder2 extends it.
 */
public class TextToolbarStrings {
    public static ImageVector cloudSyncIcon;

    public static Modifier2 materialize(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 materializeModifier(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 applyModifier(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 composed(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 withLayout(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 withToolbar(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 toolbarModifier(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 resolveModifier(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 materializeForNode(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    public static Modifier2 style(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    public static Modifier2 withText(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    public static Modifier2 withPadding(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    /**
     * Order matters here: element is chained after modifier, not before it.
     */
    public static Modifier2 withElement(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }

    /** A packed (x, y) float offset scaled by fraction. */
    public static long lerpOffset(float fraction, long offset) {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits. Both are
        // scaled and repacked in the same layout. Example: (10, 4) with fraction 0.5 gives (5, 2).
        float x = Float.intBitsToFloat((int) (offset >> 32)) * fraction;
        float y = Float.intBitsToFloat((int) offset) * fraction;
        // The mask keeps a negative y's sign extension from overwriting the x half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * An icon button: a 48 dp touch target with its content centered, clickable when enabled.
     * Arguments: onClick, modifier, enabled, colors, interaction source, content, composer, change
     * flags, default mask (bit 2 enabled true).
     */
    public static void IconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            ComposerBase composer, int changed, int defaults) {
        // When defaults has its 4 bit set, enabled was left out by the caller and becomes true;
        // otherwise the passed value stands.
        if ((defaults & 4) != 0) enabled = true;
        // A null modifier falls back to BaseModifier.INSTANCE, so the size and click chain always
        // has something to build on.
        Modifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        // The size is applied before clickable, so the whole 48 dp area responds to clicks.
        Modifier2 target = StateFlows.clickable(SizeModifiers.size(base, 48.0F), enabled, null, onClick, 0);
        // The box body ignores its scope and flags and only invokes content with the composer the
        // box hands it.
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> body = (scope, c, flags) -> Composer.invokeLambda(content, c, 0);
        LayoutPrimitives.box(target, Alignment2D.CENTER, body, composer, 0, 0);
    }

    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            ComposerBase composer, int changed, int defaults) {
        // A lower-case alias with the same arguments and the same behaviour.
        IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** The string escaped for a JSON string literal (quotes, backslashes, control characters). */
    public static String escape(String value) {
        // A null value gives the empty string instead of throwing.
        if (value == null) return "";
        // The capacity of length plus 8 leaves room for a few escapes; the builder grows if more
        // are needed.
        StringBuilder out = new StringBuilder(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                // A quote or a backslash gets a backslash in front, and the five common control
                // characters use their two-character short escapes.
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    // Other characters below 0x20 become a backslash followed by u and four
                    // lowercase hex digits, so character 1 becomes a backslash then u0001.
                    // Characters from 0x20 up, including non-ASCII ones, pass through unchanged.
                    if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
            }
        }
        return out.toString();
    }

    public static void showToast(Context context, String message, int duration) {
        // The given context is used only to reach its application context, and the toast is shown
        // at once with the given duration.
        Toast.makeText(context.getApplicationContext(), message, duration).show();
    }

    public static void showMessage(Context context, String message, int duration) {
        // A plain alias of showToast.
        showToast(context, message, duration);
    }

    public static void showStyledToast(Context context, String message, int duration) {
        // Forwards to ToastUtils, which decides how the toast is styled.
        ToastUtils.showStyledToast(context, message, duration);
    }
}
