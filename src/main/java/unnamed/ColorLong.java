/*
 * Packs, unpacks and converts colours held in 64-bit longs, telling the two layouts apart by the
 * low six bits. Zero there means an sRGB ARGB int in the high half; anything else means half-float
 * components, a 10-bit alpha and a colour space id. The readers branch on isSrgb, while
 * fromComponents, withAlpha and toArgb always produce sRGB by clamping and rounding each channel.
 * The class also carries button colour roles, composable helpers, matrix forwarders and coroutine
 * start-up helpers.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * The colour helpers over packed colour longs (Compose's Color layout): an sRGB colour is its
 * ARGB int in the high 32 bits with 0 in the low bits; other colour spaces keep half-float
 * components in bits 48, 32 and 16, alpha in bits 6..15 and the colour space id in bits 0..5
 * (id 16: the unspecified colour, packed 16). fromArgb and its other names pack an ARGB value;
 * toArgb, alpha, red, green, blue and luminance read one; withAlpha replaces the alpha.
 * Color3 (the boxed colour) and ColorUtils are other names for these helpers and extend it.
 * The same names also carry the start-up steps of coroutines (Kotlin's coroutine intrinsics):
 * createCoroutine makes the first continuation of a suspend block, intercepted wraps a
 * continuation in the dispatcher of its context, invokeWrapped runs a block directly.
 */
public abstract class ColorLong {
    /** The key mapping text fields use (KeyMapping: the platform default). */
    public static final KeyMapping keyMapping = new KeyMapping();
    /** The filled button's colour roles and disabled alphas (ButtonDefaults.getLightColors). */
    public static final ColorRole containerRole = ColorRole.Primary;
    public static final ColorRole contentRole = ColorRole.OnPrimary;
    public static final ColorRole disabledContainerRole = ColorRole.OnSurface;
    public static final float disabledContainerAlpha = 0.12f;
    public static final ColorRole disabledContentRole = ColorRole.OnSurface;
    public static final float disabledContentAlpha = 0.38f;
    /**
     * pack shifts the ARGB int into the high half, so 0xFF000000 becomes 0xFF000000_00000000. Its
     * low six bits are zero, so it reads as opaque sRGB black.
     */
    public static final long BLACK = pack(0xFF000000);
    public static final long WHITE = pack(0xFFFFFFFF);
    public static final long TRANSPARENT = 0L;
    /**
     * The low six bits equal 16, so this is read as a non-sRGB colour. Its alpha, red, green and
     * blue all come out 0, and toArgb gives 0.
     */
    public static final long UNSPECIFIED = 16L;

    /**
     * The icon button with a shape argument too (onClick, modifier, enabled, colors, interaction
     * source, shape, content): the 48 dp clickable box of TextToolbarStrings.IconButton, which
     * ignores the shape; default mask bit 2 leaves enabled true.
     */
    public static void IconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, ComposerBase composer, int changed, int defaults) {
        TextToolbarStrings.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults & 0x1F);
    }

    static long pack(int argb) {
        // The low 32 bits always stay zero, which isSrgb reads as colour space 0.
        return ((long) argb & 0xffffffffL) << 32;
    }

    /** The check mark icon (Widgets.checkVector). */
    public static ImageVector checkIcon() { return ColorUtils.checkIcon(); }

    /** The document icon of the onboarding feature list (Outlined.InsertDriveFile). */
    public static ImageVector documentIcon() { return SliderValueMap.fileShareIcon(); }

    /**
     * The long forms keep only the low 32 bits, so 0xFF00FF00L and 0x1_FF00FF00L pack the same
     * colour.
     */
    public static long fromArgb(long argb) { return pack((int) argb); }
    public static long fromArgb(int argb) { return pack(argb); }
    public static long fromLong(long argb) { return pack((int) argb); }
    public static long fromInt(int argb) { return pack(argb); }
    public static long fromRgbLong(long argb) { return pack((int) argb); }
    public static long argb(long argb) { return pack((int) argb); }

    static boolean isSrgb(long color) {
        return (color & 0x3f) == 0;
    }

    static float half(int bits) {
        // Splits an IEEE half float into sign, 5-bit exponent and 10-bit mantissa. For example,
        // 0x3C00 has exponent 15 and mantissa 0 and decodes to 1.0.
        int sign = bits >> 15 & 1, exp = bits >> 10 & 0x1f, mant = bits & 0x3ff;
        // Exponent 0 is subnormal (mantissa times 2^-24), and exponent 31 is infinity or NaN.
        // Other exponents carry the implicit leading 1 and the bias of 15.
        float v = exp == 0 ? mant / 1024f * (1f / 16384f)
                : exp == 31 ? (mant == 0 ? Float.POSITIVE_INFINITY : Float.NaN)
                : (1f + mant / 1024f) * (float) Math.pow(2, exp - 15);
        return sign == 1 ? -v : v;
    }

    static short toHalf(float f) {
        // Works on the raw float bits and rebiases the exponent from 127 to 15. For example, 1.0f
        // has float exponent 127, which gives 15 and the half 0x3C00.
        int bits = Float.floatToRawIntBits(f);
        int sign = bits >>> 16 & 0x8000;
        int exp = (bits >>> 23 & 0xff) - 127 + 15;
        int mant = bits & 0x7fffff;
        // NaN is tested first because its rebiased exponent would otherwise reach the infinity
        // branch. It always becomes the quiet half NaN, keeping the sign.
        if ((bits & 0x7fffffff) > 0x7f800000) return (short) (sign | 0x7e00);
        if (exp >= 31) return (short) (sign | 0x7c00);
        if (exp <= 0) {
            // Values below the smallest half subnormal become a zero that carries only the sign.
            if (exp < -10) return (short) sign;
            mant |= 0x800000;
            int shift = 14 - exp;
            int half = mant >> shift;
            if ((mant >> shift - 1 & 1) != 0) half++;
            return (short) (sign | half);
        }
        int half = sign | exp << 10 | mant >> 13;
        // Bit 12 is the highest of the 13 dropped mantissa bits, and when it is set the result is
        // rounded up. That carry can move into the exponent.
        if ((mant & 0x1000) != 0) half++;
        return (short) half;
    }

    /**
     * The packed colour of the given components in colourSpace: sRGB (id 0) as its ARGB value,
     * others as half floats with a 10-bit alpha and the colour space id.
     */
    public static long pack(float red, float green, float blue, float alpha, ColorSpace2 colorSpace) {
        if (colorSpace.id == 0) return fromComponents(red, green, blue, alpha);
        // Alpha is clamped to 0..1 and rounded to 10 bits. For example, 0.5 gives (int)(0.5 * 1023
        // + 0.5) = 512.
        int a = (int) (Math.max(0f, Math.min(1f, alpha)) * 1023f + 0.5f);
        // Each half is masked to 16 bits so that a negative short does not sign-extend over the
        // other fields.
        return (toHalf(red) & 0xffffL) << 48 | (toHalf(green) & 0xffffL) << 32 | (toHalf(blue) & 0xffffL) << 16
                | (long) (a & 0x3ff) << 6 | colorSpace.id & 0x3f;
    }

    public static float alpha(long color) {
        // sRGB takes the top byte over 255, and other spaces take bits 6..15 over 1023. Both
        // layouts therefore give alpha on the same 0..1 scale.
        return isSrgb(color) ? (color >>> 56 & 0xff) / 255f : (color >>> 6 & 0x3ff) / 1023f;
    }

    public static float red(long color) {
        // sRGB red is the R byte at bits 48..55, while the other layout keeps a half float in bits
        // 48..63. Green and blue follow the same pattern one byte or one half lower.
        return isSrgb(color) ? (color >>> 48 & 0xff) / 255f : half((int) (color >>> 48 & 0xffff));
    }

    public static float green(long color) {
        return isSrgb(color) ? (color >>> 40 & 0xff) / 255f : half((int) (color >>> 32 & 0xffff));
    }

    public static float blue(long color) {
        return isSrgb(color) ? (color >>> 32 & 0xff) / 255f : half((int) (color >>> 16 & 0xffff));
    }

    static int channel(float v) {
        // Clamps to 0..1 and rounds to the nearest of 256 steps. For example, 0.5 becomes
        // (int)128.0 = 128, and -0.2 becomes 0.
        return (int) (Math.max(0f, Math.min(1f, v)) * 255f + 0.5f);
    }

    static long fromComponents(float red, float green, float blue, float alpha) {
        return pack(channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue));
    }

    /** The colour as an ARGB int (components outside sRGB are clamped). */
    /** toArgb under the reader palette's name. */
    public static int toIntColor(long color) {
        return toArgb(color);
    }

    public static int toArgb(long color) {
        if (isSrgb(color)) return (int) (color >>> 32);
        // Other spaces are rebuilt component by component, so values outside 0..1 are clamped and
        // precision drops to 8 bits per channel.
        return (int) (fromComponents(red(color), green(color), blue(color), alpha(color)) >>> 32);
    }

    /** The same colour with the given alpha (0..1). */
    public static long withAlpha(float alpha, long color) {
        // Goes through fromComponents, so the result is always sRGB, even when color was in
        // another space.
        return fromComponents(red(color), green(color), blue(color), alpha);
    }

    static double linear(float c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** Relative luminance, 0 for black to 1 for white. */
    public static float luminance(long color) {
        // Weights the linear channels by 0.2126, 0.7152 and 0.0722, which sum to 1, so white gives
        // 1.0 and black gives 0.0.
        double y = 0.2126 * linear(red(color)) + 0.7152 * linear(green(color)) + 0.0722 * linear(blue(color));
        return (float) Math.max(0.0, Math.min(1.0, y));
    }

    public static void mapPoints(Matrix matrix, float[] points) {
        matrix.mapPoints(points);
    }

    public static void setMatrixValues(Matrix matrix, float[] values) {
        matrix.setValues(values);
    }

    /**
     * The first continuation of block run on receiver, completing into completion: a compiled
     * state machine makes it with create; another block is called once when it is resumed.
     */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Object block) {
        // A block that is already a BaseContinuation builds its own first frame through create,
        // bound to receiver and completion.
        if (block instanceof BaseContinuation) return ((BaseContinuation) block).create(receiver, completion);
        kotlin.jvm.functions.Function2 body = CollectionUtils2.suspendBlock(block);
        return new ContinuationImpl(completion) {
            int label;

            @Override
            public Object invokeSuspend(Object result) {
                ResultUtils.throwOnFailure(result);
                // label counts resumptions. The first resume throws a failed result or calls body
                // with this continuation; every later resume returns its result unchanged.
                return label++ == 0 ? body.invoke(receiver, this) : result;
            }
        };
    }

    public static Continuation createUnintercepted(Object receiver, Continuation completion, Object block) {
        return createCoroutine(receiver, completion, block);
    }

    /** Runs block on receiver with completion now; the result or the suspension marker. */
    public static Object invokeWrapped(Object block, Object receiver, Continuation completion) {
        return CollectionUtils2.suspendBlock(block).invoke(receiver, completion);
    }

    /** The continuation as its context's dispatcher wraps it (itself without a dispatcher). */
    public static Continuation intercepted(Continuation continuation) {
        kotlin.coroutines.ContinuationInterceptor interceptor =
                continuation.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
        if (interceptor == null) return continuation;
        kotlin.coroutines.Continuation wrapped = interceptor.interceptContinuation(continuation);
        // A dispatcher wrapper of Kotlin's own type is adapted through Intercepted, which forwards
        // the context and resumeWith. Callers therefore always get the program's Continuation.
        return wrapped instanceof Continuation ? (Continuation) wrapped : new Intercepted(wrapped);
    }

    /** A Kotlin continuation (a dispatcher's) under the program's Continuation name. */
    static final class Intercepted implements Continuation {
        final kotlin.coroutines.Continuation delegate;

        Intercepted(kotlin.coroutines.Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }

    /**
     * One contact cell of a row of them (the about page's feedback row): it takes an equal share of
     * the row's width, on the background colour, and shows the icon glyph, the title and, when
     * given, the subtitle in the content colour; a tap runs onClick.
     */
    public static void ContactItem(String icon, String title, String subtitle, long background, long content, Action onClick,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1207339126);
        // The order is weight 1 with fill, then the background in the default shape, then the
        // click area, then padding of 12 and 14. The whole coloured cell is therefore tappable.
        Modifier cell = ComposeRuntime.padding(ScreenKit.clickable(ModifierDraw.background(new RowColumnParentData(1.0f, true), background,
                CornerShapes.DEFAULT_SHAPE), onClick, true), 12.0f, 14.0f);
        ScreenKit.centeredColumn(composer, cell, 4.0f);
        ScreenKit.text(composer, icon, null, content, 22.0f, WeightValues.normal, 1);
        ScreenKit.text(composer, title, null, content, 14.0f, WeightValues.medium, 1);
        if (subtitle != null) {
            // The two branches use different group keys. This keeps the subtitle's slots apart
            // from the empty branch when the subtitle appears or disappears.
            composer.startReplaceGroup(-1207339127);
            ScreenKit.text(composer, subtitle, null, Color3.withAlpha(0.6f, content), 12.0f, WeightValues.normal, 1);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1207339128);
            composer.endReplaceGroup();
        }
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    /**
     * A settings page (NoteItemContent2 0): each section's title in the subtext colour over a
     * rounded card of its rows (NoteItemContent2 3 with the colours, enabled flag and action).
     */
    public static void renderContent(StyledContent content, boolean enabled, long textColor, long subtextColor,
            long tintColor, Action action, Composer composer, int changed) {
        composer.startRestartGroup(-1530417295);
        // shouldRun decides from changed and the parameters whether the body runs; otherwise the
        // group is skipped.
        if (ScreenKit.shouldRun(composer, changed, content, enabled, textColor, subtextColor, tintColor, action)) {
            long card = ScreenKit.colors(composer).surfaceColor;
            ScreenKit.column(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f);
            for (Object section : content.sections) {
                SettingsSectionData data = (SettingsSectionData) section;
                // A movable group keyed by the section lets the composer keep each section's state
                // when sections are reordered, added or removed.
                composer.startMovableGroup(-1530417296, data);
                if (data.title != null) {
                    ScreenKit.sectionTitle(composer, data.title, subtextColor);
                }
                ScreenKit.box(composer, ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                        15.0f, 0.0f, 15.0f, 0.0f), card, 10.0f), UiAlignment.TOP_START);
                new NoteItemContent2(data, textColor, subtextColor, enabled, action, tintColor).invoke(composer, 1);
                ScreenKit.end(composer);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // Reruns renderContent with the same arguments and changed | 1, so the composer can
            // redo this group alone.
            renderContent(content, enabled, textColor, subtextColor, tintColor, action, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
