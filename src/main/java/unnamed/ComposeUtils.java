/*
 * Gathers thin static wrappers that Compose-style callers reach under several names, forwarding to
 * SizeModifiers, ModifierDraw, ComposableLambda3, StateFactory and others, so many methods here
 * are aliases with identical bodies. Padding calls fall into three groups: four-edge forms end in
 * edges, which appends one SizeModifierElement to the modifier; two-value and one-value forms go
 * through SizeModifiers.padding; insets forms let the WindowInsetsSpec pad the modifier itself.
 * The class holds no mutable state, and its static insets fields are built once and shared. It
 * also measures alignment lines, packs sp units, maps blend-mode codes, scales font weight and
 * opens the app's settings page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.BlendMode;
import android.net.Uri;
import android.provider.Settings;

/**
 * Modifier and composable-lambda helpers under the callers' names (one thing with
 * ComposeRuntime, SizeModifiers, ModifierDraw and ComposableLambda3). Padding forms: two values
 * are horizontal and vertical, four are start, top, end, bottom; a trailing int is the compiled
 * default mask (a set bit leaves that value at 0). Some holders extend this class.
 */
public class ComposeUtils {
    /**
     * The position of an alignment line in a layout coordinator (Compose's
     * calculateAlignmentAndPlaceChildAsNeeded): the value its own measure result reports for the
     * line; else the position the coordinator it wraps gives, moved by where that one is placed
     * (its children are placed again, for the alignment only, so the offset is current; the lines
     * here are baselines, so the y offset). Integer.MIN_VALUE when no coordinator knows the line.
     */
    public static int calculateAlignmentLine(LayoutCoordinator coordinator, Measurable2 line) {
        // The wrapped coordinator is required even when this coordinator's own result already
        // knows the line, because this check runs before that lookup; a coordinator that wraps
        // nothing always throws here.
        LayoutCoordinator child = coordinator.wrapped;
        if (child == null) {
            throw new IllegalStateException("Child of " + coordinator + " cannot be null when calculating alignment line");
        }
        // This coordinator's own measure result wins over anything the child reports; a stored
        // value that is not a Number, such as null, counts as unknown and gives Integer.MIN_VALUE.
        java.util.Map lines = coordinator.getMeasureResult().getAlignmentLines();
        if (lines.containsKey(line)) {
            Object value = lines.get(line);
            return value instanceof Number ? ((Number) value).intValue() : Integer.MIN_VALUE;
        }
        // Integer.MIN_VALUE is the unknown marker, so it is passed up unchanged instead of being
        // offset, which would turn it into something that looks like a real position.
        int positionInChild = child.measure(line);
        if (positionInChild == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // The flag is saved and restored rather than cleared, so a nested alignment query made
        // during placement leaves an outer query's setting intact; placing the children brings
        // child.position up to date before it is read below.
        boolean placing = coordinator.placingForAlignment;
        coordinator.placingForAlignment = true;
        coordinator.getMeasureResult().placeChildren();
        coordinator.placingForAlignment = placing;
        // Example: the child reports the baseline at 20 and is placed 8 below this coordinator's
        // top, giving 28; child.position is narrowed to int before the addition.
        return positionInChild + (int) child.position;
    }

    /** A new mutable state holding value (StateFactory.mutableStateOf). */
    public static ObservableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** The "Remove" icon (a minus sign). */
    public static ImageVector removeIcon() {
        return MaterialIcons.remove();
    }

    /** Window insets kept clear (WindowInsetsSpec): a page, a header, the system bars, each bar, the safe area. */
    public static final WindowInsetsSpec PAGE_INSETS = new WindowInsetsSpec(WindowInsetsSpec.SYSTEM_BARS, WindowInsetsSpec.ALL_SIDES);
    public static final WindowInsetsSpec HEADER_INSETS = new WindowInsetsSpec(WindowInsetsSpec.STATUS_BARS, WindowInsetsSpec.TOP);
    /**
     * Built from the same arguments as PAGE_INSETS, but a separate instance, so identity checks
     * between the two fail.
     */
    public static final WindowInsetsSpec SYSTEM_BARS_INSETS = new WindowInsetsSpec(WindowInsetsSpec.SYSTEM_BARS, WindowInsetsSpec.ALL_SIDES);
    public static final WindowInsetsSpec STATUS_BAR_INSETS = new WindowInsetsSpec(WindowInsetsSpec.STATUS_BARS, WindowInsetsSpec.ALL_SIDES);
    public static final WindowInsetsSpec NAVIGATION_BAR_INSETS = new WindowInsetsSpec(WindowInsetsSpec.NAVIGATION_BARS, WindowInsetsSpec.ALL_SIDES);
    /**
     * The type flags combine with bitwise OR, so this spec covers the system bars and the display
     * cutout together.
     */
    public static final WindowInsetsSpec SAFE_INSETS = new WindowInsetsSpec(WindowInsetsSpec.SYSTEM_BARS | WindowInsetsSpec.CUTOUT, WindowInsetsSpec.ALL_SIDES);
    /** A header's insets (the status bar, on top) and a bottom bar's (the navigation bar, at the bottom). */
    public static final WindowInsetsSpec topInsets = HEADER_INSETS;
    /**
     * Unlike NAVIGATION_BAR_INSETS, which keeps every side, this limits the navigation-bar insets
     * to the bottom edge.
     */
    public static final WindowInsetsSpec bottomInsets = new WindowInsetsSpec(WindowInsetsSpec.NAVIGATION_BARS, WindowInsetsSpec.BOTTOM);

    /**
     * modifier padded by insets. Window insets pad by their current dp sizes; other insets give
     * pixels, turned into dp with the display's density.
     */
    public static Modifier2 insetsPadding(Modifier modifier, InsetsSpec insets) {
        if (insets instanceof WindowInsetsSpec) {
            return ((WindowInsetsSpec) insets).pad(modifier);
        }
        // Pixel insets are divided by this density to become dp; example: 55 px at density 2.75
        // gives 20 dp. The system resources give the default display's density, not one tied to a
        // particular context.
        final float scale = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        // A font scale of 1 is enough because only pixel lengths are converted here; nothing read
        // through this density is text-scaled.
        Density density = new Density() {
            @Override
            public float getDensity() {
                return scale;
            }

            @Override
            public float getFontScale() {
                return 1f;
            }
        };
        // Left and right are read for a left-to-right layout and passed as start and end, matching
        // how padding resolves sides below.
        return padding(modifier, insets.getLeft(density, LayoutDirection.Ltr) / scale, insets.getTop(density) / scale,
                insets.getRight(density, LayoutDirection.Ltr) / scale, insets.getBottom(density) / scale);
    }

    /** The insets a full-screen sheet keeps clear by default: the system bars. */
    public static final WindowInsetsSpec defaultInsets = SYSTEM_BARS_INSETS;

    /** modifier padded by padding values (start and end as for a left-to-right layout, the app's direction). */
    public static Modifier2 padding(Modifier modifier, InsetsPadding padding) {
        // Start and end are resolved for left-to-right once, so a screen shown right-to-left still
        // gets the left-to-right sides from this call.
        return edges(modifier, padding.calculateStartPadding(LayoutDirection.Ltr), padding.top(),
                padding.calculateEndPadding(LayoutDirection.Ltr), padding.bottom());
    }

    public static Modifier2 paddingValues(Modifier modifier, InsetsPadding padding) {
        return padding(modifier, padding);
    }

    /** modifier padded by the window insets (windowInsetsPadding and its other names). */
    public static Modifier2 windowInsetsPadding(Modifier modifier, WindowInsetsSpec insets) {
        // The spec pads the modifier itself, so for a WindowInsetsSpec this, windowInsets,
        // applyInsets and insetsPadding all give the same result.
        return insets.pad(modifier);
    }

    public static Modifier2 windowInsets(Modifier modifier, WindowInsetsSpec insets) {
        return insets.pad(modifier);
    }

    public static Modifier2 applyInsets(Modifier modifier, WindowInsetsSpec insets) {
        return insets.pad(modifier);
    }

    private static Modifier2 edges(Modifier modifier, float start, float top, float end, float bottom) {
        // Every four-edge padding path funnels into this one element, so changing what is built
        // here changes all four-value padding aliases at once.
        return modifier.then(new SizeModifierElement(3, start, top, end, bottom));
    }

    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Bit 1 zeroes horizontal and bit 2 zeroes vertical; example: (16, 8) with defaults 2 pads
        // 16 at the sides and 0 at top and bottom. The three aliases that follow repeat this body
        // exactly and must change together.
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier2 padAxes(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier2 symmetricPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier2 paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Bits 1, 2, 4 and 8 zero start, top, end and bottom; example: (12, 4, 12, 4) with
        // defaults 5 gives (0, 4, 0, 4).
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 paddingValues(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 padEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 paddingHV(Modifier modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier2 symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        return edges(modifier, start, top, end, bottom);
    }

    public static Modifier2 paddingAll(Modifier modifier, float all) {
        return SizeModifiers.padding(modifier, all);
    }

    public static Modifier2 padding(Modifier modifier, float all) {
        return SizeModifiers.padding(modifier, all);
    }

    public static ComposableLambdaBlock composableLambda(int key, Object block, ComposerBase composer) {
        // The cast requires composer to be a Composer at run time, and any other ComposerBase
        // throws ClassCastException; the other composable-lambda helpers here behave identically.
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposableLambdaBlock rememberLambda(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposableLambdaBlock rememberComposableLambda(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposableLambdaBlock composable(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposableLambdaBlock rememberComposable(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposableLambdaBlock rememberContent(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static Modifier2 clip(Modifier modifier, Object shape) {
        return ModifierDraw.clip(modifier, shape);
    }

    public static Modifier2 clipTo(Modifier modifier, Object shape) {
        return ModifierDraw.clip(modifier, shape);
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier modifier) {
        // materializeModifier and resolveModifier share this body and give the same modifier.
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 offset(Modifier modifier, float x, float y, int defaults) {
        // Only x and y are set, and the last two element arguments stay 0; bit 1 zeroes x and bit
        // 2 zeroes y, so (4, 6) with defaults 1 offsets by (0, 6).
        return modifier.then(new SizeModifierElement(5, (defaults & 1) != 0 ? 0 : x, (defaults & 2) != 0 ? 0 : y, 0, 0));
    }

    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    /**
     * Emits a spacer of height dp above the next text and returns that text localized
     * (StringResources.getString): the onboarding pages' heading and hint lines.
     */
    public static String spaceAbove(Modifier modifier, float dp, Composer composer, String text) {
        // The spacer is emitted before the string is fetched, so it lands in composition ahead of
        // whatever the caller then emits with the returned text.
        SpacersKt.spacer(composer, SizeModifiers.height(modifier, dp));
        return StringResources.getString(text);
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return edges(modifier, start, top, end, bottom);
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingSides(Modifier modifier, float start, float top, float end, float bottom,
            int defaults) {
        // Delegates to the six-argument padding, so its mask bits mean the same as paddingEach's.
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingHorizontalVertical(Modifier modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    /** A text size in sp, as a packed text unit (sp flag in the high word, the float in the low). */
    public static long sp(float value) {
        // The mask stops a negative float's sign bit from spreading into the high word and
        // overwriting the sp flag: -1f has raw bits 0xBF800000, which unmasked would become
        // 0xFFFFFFFFBF800000. Example: sp(16f) is 0x141800000, since 16f has raw bits 0x41800000.
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static Modifier2 resolveModifier(Composer composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    /** The key hash was found changed: stores it and applies the setter (NodeUpdates.setCompositeHash). */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        // Both composer arguments are passed on unchanged; nothing here checks that they are the
        // same object.
        NodeUpdates.setCompositeHash(hash, composer, setter, same);
    }

    public static boolean isSystemDark(Composer composer) {
        return ComposeRuntime.isSystemInDarkTheme(composer);
    }

    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    /** The rectangle (CornerShapes.DEFAULT_SHAPE), the shape a background without one takes. */
    public static final CornerShape DEFAULT_SHAPE = CornerShapes.DEFAULT_SHAPE;

    /** A background of the shape with no colour given (the selected books' action row, ActionMenuInvoker tag 0): it fills none. */
    public static Modifier2 background(Modifier modifier, Object shape) {
        // Color3.transparent gives a shape that paints no visible fill while still going through
        // the same modifier path as a coloured background.
        return ModifierDraw.background(modifier, Color3.transparent, shape);
    }

    /** The start-side padding of the given padding in the given layout direction. */
    public static float startPadding(InsetsPadding padding, LayoutDir direction) {
        // The cast requires direction to be a LayoutDirection at run time, otherwise
        // ClassCastException; the other three side-padding helpers here share this requirement.
        return padding.calculateStartPadding((LayoutDirection) direction);
    }

    public static float endPadding(InsetsPadding padding, LayoutDir direction) {
        return padding.calculateEndPadding((LayoutDirection) direction);
    }

    public static float calculateStartPadding(InsetsPadding padding, LayoutDir direction) {
        return padding.calculateStartPadding((LayoutDirection) direction);
    }

    public static float calculateEndPadding(InsetsPadding padding, LayoutDir direction) {
        return padding.calculateEndPadding((LayoutDirection) direction);
    }

    /**
     * A new int state with the given initial value, stored in the slot that the caller just read
     * as empty (the caller keeps it there across recompositions).
     */
    public static MutableIntState rememberIntState(int value, ComposerBase composer) {
        MutableIntState state = new MutableIntState(value);
        // The same instance is both stored and returned, so the first composition works with the
        // object that later recompositions read back from the slot.
        composer.updateRememberedValue(state);
        return state;
    }

    public static CharSequence asCharSequence(String text) {
        return text;
    }

    /** The platform blend mode of a compiled blend-mode code (Compose's BlendMode order). */
    public static BlendMode toBlendMode(int mode) {
        // Callers store the code as an int in Compose's order, so each case maps straight to the
        // platform constant.
        switch (mode) {
            case 0: return BlendMode.CLEAR;
            case 1: return BlendMode.SRC;
            case 2: return BlendMode.DST;
            case 3: return BlendMode.SRC_OVER;
            case 4: return BlendMode.DST_OVER;
            case 5: return BlendMode.SRC_IN;
            case 6: return BlendMode.DST_IN;
            case 7: return BlendMode.SRC_OUT;
            case 8: return BlendMode.DST_OUT;
            case 9: return BlendMode.SRC_ATOP;
            case 10: return BlendMode.DST_ATOP;
            case 11: return BlendMode.XOR;
            case 12: return BlendMode.PLUS;
            case 13: return BlendMode.MODULATE;
            case 14: return BlendMode.SCREEN;
            case 15: return BlendMode.OVERLAY;
            case 16: return BlendMode.DARKEN;
            case 17: return BlendMode.LIGHTEN;
            case 18: return BlendMode.COLOR_DODGE;
            case 19: return BlendMode.COLOR_BURN;
            case 20: return BlendMode.HARD_LIGHT;
            case 21: return BlendMode.SOFT_LIGHT;
            case 22: return BlendMode.DIFFERENCE;
            case 23: return BlendMode.EXCLUSION;
            case 24: return BlendMode.MULTIPLY;
            case 25: return BlendMode.HUE;
            case 26: return BlendMode.SATURATION;
            case 27: return BlendMode.COLOR;
            case 28: return BlendMode.LUMINOSITY;
            // Codes outside 0..28, negative ones included, fall back to SRC_OVER, ordinary
            // source-over drawing, rather than failing.
            default: return BlendMode.SRC_OVER;
        }
    }

    /** Opens the system settings page of this app (where the user grants a missing permission). */
    public static void openAppSettings(Context context) {
        // Uri.fromParts builds a package URI naming this app, which the details-settings action
        // uses to choose which app's page to open.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets the call work from a context that is not an Activity, such as the
        // application context, where starting an activity without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The weight with the system's bold-text adjustment (Configuration.fontWeightAdjustment, API
     * 31+) added, kept in 1..1000; unchanged where the setting does not exist or is unset.
     */
    public static FontWeightSpec scaledWeight(FontWeightSpec weight, ComposerBase composer) {
        // fontWeightAdjustment exists only from API 31, so older devices get the weight back
        // before the field is ever read.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            return weight;
        }
        // The configuration comes from the composer's view, so the adjustment is the one in that
        // view's resources when this runs.
        int adjustment = composer.view.getResources().getConfiguration().fontWeightAdjustment;
        // Zero means no bold-text adjustment and the undefined constant means the platform
        // reported none; both leave weight as it is.
        if (adjustment == 0 || adjustment == android.content.res.Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return weight;
        }
        // Example: 400 with adjustment 300 gives 700; 900 with 300 gives 1200, clamped to 1000; a
        // large negative adjustment is clamped up to 1.
        return new FontWeightSpec(Math.max(1, Math.min(1000, weight.weight + adjustment)));
    }

    /** An unspecified color takes the current content color (ComposeModifiers.resolveColor). */
    public static long resolveColor(long color, Composer composer) {
        return ComposeModifiers.resolveColor(color, composer);
    }

    /**
     * PaddingValues(start, top, end, bottom) with defaults: bits 1, 2 and 4 of mask leave start,
     * top and end at 0 (otherwise they take edge, the one value given for them); bottom is given.
     * Surfaces' dialog paddings are PaddingValues(bottom = 16 or 24).
     */
    public static PaddingValuesImpl paddingValuesOf(float edge, float bottom, int mask) {
        // Example: edge 16, bottom 24, mask 7 gives (0, 0, 0, 24); edge 8, bottom 8, mask 0 gives
        // (8, 8, 8, 8).
        return new PaddingValuesImpl((mask & 1) != 0 ? 0f : edge, (mask & 2) != 0 ? 0f : edge, (mask & 4) != 0 ? 0f : edge, bottom);
    }
}
