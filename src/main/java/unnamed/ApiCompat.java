/*
 * Converts a ColorSpaceSpec into a platform ColorSpace and wraps single framework calls for
 * notifications, icons, autofill ids, scroll factors and foreground services. The conversion
 * compares the spec against the ColorSpaceNames constants in a fixed order and returns the
 * matching named platform space. Names that exist only on newer API levels are checked behind
 * SDK_INT guards. A spec that matches no name is built as a custom ColorSpace.Rgb when it is an
 * RgbColorSpaceSpec, and otherwise becomes sRGB. The wrapper methods hold no state.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillId;

import java.util.Arrays;

public abstract class ApiCompat {
    /**
     * Matching uses Checks.areEqual, so the first ColorSpaceNames constant equal to the spec wins
     * and no later branch is reached for it; the value from ColorSpace.get is cast and returned
     * directly.
     */
    public static final ColorSpace toColorSpace(ColorSpaceSpec instance) {
        if (Checks.areEqual(instance, ColorSpaceNames.SRGB)) {
            Object get = ColorSpace.get(ColorSpace.Named.SRGB);
            ColorSpace r = (ColorSpace) get;
            return (ColorSpace) get;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.ACES)) {
            Object get2 = ColorSpace.get(ColorSpace.Named.ACES);
            ColorSpace r2 = (ColorSpace) get2;
            return (ColorSpace) get2;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.ACESCG)) {
            Object get3 = ColorSpace.get(ColorSpace.Named.ACESCG);
            ColorSpace r3 = (ColorSpace) get3;
            return (ColorSpace) get3;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.ADOBE_RGB)) {
            Object get4 = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            ColorSpace r4 = (ColorSpace) get4;
            return (ColorSpace) get4;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.BT2020)) {
            Object get5 = ColorSpace.get(ColorSpace.Named.BT2020);
            ColorSpace r5 = (ColorSpace) get5;
            return (ColorSpace) get5;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.BT709)) {
            Object get6 = ColorSpace.get(ColorSpace.Named.BT709);
            ColorSpace r6 = (ColorSpace) get6;
            return (ColorSpace) get6;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.CIE_LAB)) {
            Object get7 = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            ColorSpace r7 = (ColorSpace) get7;
            return (ColorSpace) get7;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.CIE_XYZ)) {
            Object get8 = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            ColorSpace r8 = (ColorSpace) get8;
            return (ColorSpace) get8;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.DCI_P3)) {
            Object get9 = ColorSpace.get(ColorSpace.Named.DCI_P3);
            ColorSpace r9 = (ColorSpace) get9;
            return (ColorSpace) get9;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.DISPLAY_P3)) {
            Object get10 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            ColorSpace r10 = (ColorSpace) get10;
            return (ColorSpace) get10;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.EXTENDED_SRGB)) {
            Object get11 = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            ColorSpace r11 = (ColorSpace) get11;
            return (ColorSpace) get11;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.LINEAR_EXTENDED_SRGB)) {
            Object get12 = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            ColorSpace r12 = (ColorSpace) get12;
            return (ColorSpace) get12;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.LINEAR_SRGB)) {
            Object get13 = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            ColorSpace r13 = (ColorSpace) get13;
            return (ColorSpace) get13;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.NTSC_1953)) {
            Object get14 = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            ColorSpace r14 = (ColorSpace) get14;
            return (ColorSpace) get14;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.PRO_PHOTO_RGB)) {
            Object get15 = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            ColorSpace r15 = (ColorSpace) get15;
            return (ColorSpace) get15;
        }
        if (Checks.areEqual(instance, ColorSpaceNames.SMPTE_C)) {
            Object get16 = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            ColorSpace r16 = (ColorSpace) get16;
            return (ColorSpace) get16;
        }
        // BT2020_HLG and BT2020_PQ exist only from API 34 (UPSIDE_DOWN_CAKE) and OK_LAB only from
        // API level 36; on older devices, or when neither name matches, obj stays null and control
        // continues to the generic path below.
        int i = Build.VERSION.SDK_INT;
        if (i >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Object obj = null;
            if (Checks.areEqual(instance, ColorSpaceNames.BT2020_HLG)) {
                obj = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
            } else if (Checks.areEqual(instance, ColorSpaceNames.BT2020_PQ)) {
                obj = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
            }
            if (obj != null) {
                ColorSpace r18 = (ColorSpace) obj;
                return (ColorSpace) obj;
            }
        }
        if (i >= 36) {
            Object obj2 = null;
            if (Checks.areEqual(instance, ColorSpaceNames.OK_LAB)) {
                obj2 = ColorSpace.get(ColorSpace.Named.OK_LAB);
            }
            if (obj2 != null) {
                ColorSpace r20 = (ColorSpace) obj2;
                return (ColorSpace) obj2;
            }
        }
        if (instance instanceof RgbColorSpaceSpec) {
            String paramA = instance.name;
            RgbColorSpaceSpec spec = (RgbColorSpaceSpec) instance;
            float[] whitePoint = spec.whitePointSource.toArray();
            TransferSpec transfer = spec.transfer;
            // A non-null transfer becomes TransferParameters whose a through g arguments are
            // filled from the spec's b, c, d, e, f, gamma and a fields in that order; a null
            // transfer leaves transferParameters null and selects the table-based constructor
            // further down.
            ColorSpace.Rgb.TransferParameters transferParameters = transfer != null ? new ColorSpace.Rgb.TransferParameters(transfer.b, transfer.c, transfer.d, transfer.e, transfer.f, transfer.gamma, transfer.a) : null;
            float[] transform = spec.transform;
            if (transferParameters != null) {
                Object rgb = new ColorSpace.Rgb(paramA, spec.primaries, whitePoint, transferParameters);
                // A NaN first transform entry means the spec carries no explicit matrix, so the
                // space built from primaries and white point is kept; it is also kept when its
                // computed transform equals the spec's array element by element. Otherwise a
                // second Rgb is built straight from the spec's transform. Example: a transform
                // starting with NaN returns the first Rgb without any comparison.
                return Float.isNaN(transform[0]) || Arrays.equals(((ColorSpace.Rgb) rgb).getTransform(), transform) ? (ColorSpace) rgb : new ColorSpace.Rgb(paramA, transform, transferParameters);
            }
            // Without parametric transfer data, the OETF and EOTF are ColorSpaceLambda instances
            // over the spec's oetfTable and eotfTable, told apart by selectors 0 and 1, and the
            // space covers the spec's min to max range.
            return (ColorSpace) new ColorSpace.Rgb(paramA, spec.primaries, whitePoint, new ColorSpaceLambda(spec.oetfTable, 0), new ColorSpaceLambda(spec.eotfTable, 1), spec.min, spec.max);
        }
        // A non-RGB spec that matched no name, including a version-gated name on an older device,
        // maps to sRGB instead of failing.
        Object obj3 = ColorSpace.get(ColorSpace.Named.SRGB);
        ColorSpace r162 = (ColorSpace) obj3;
        return (ColorSpace) obj3;
    }

    /**
     * This constructor and every other framework call in the wrappers below were added in API 26,
     * and none of these helpers checks SDK_INT, so callers must gate them.
     */
    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {
        Notification.Builder builder = new Notification.Builder(context, channelId);
        return builder;
    }

    /**
     * Zero is Notification.BADGE_ICON_NONE, so no badge icon is shown for this notification.
     */
    public static void setBadgeIconTypeNone(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    /**
     * Zero is Notification.GROUP_ALERT_ALL, the framework default, where any notification in a
     * group may alert.
     */
    public static void setGroupAlertDefault(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    /**
     * The bitmap is wrapped as an adaptive icon, so the system may mask and crop its outer area.
     */
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        Icon icon = Icon.createWithAdaptiveBitmap(bitmap);
        return icon;
    }

    /**
     * Passing null removes any settings text set earlier on this builder.
     */
    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static AutofillId getAutofillId(View view) {
        AutofillId autofillId = view.getAutofillId();
        return autofillId;
    }

    /**
     * Both horizontal getters return the same scaled factor, so either name gives the same value.
     */
    public static float getHorizontalScrollFactorCompat(ViewConfiguration configuration) {
        float horizontalScrollFactor = configuration.getScaledHorizontalScrollFactor();
        return horizontalScrollFactor;
    }

    public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
        float horizontalScrollFactor = configuration.getScaledHorizontalScrollFactor();
        return horizontalScrollFactor;
    }

    /**
     * Same pairing as the horizontal getters: both vertical getters return the same factor.
     */
    public static float getVerticalScrollFactorCompat(ViewConfiguration configuration) {
        float verticalScrollFactor = configuration.getScaledVerticalScrollFactor();
        return verticalScrollFactor;
    }

    public static float getVerticalScrollFactor(ViewConfiguration configuration) {
        float verticalScrollFactor = configuration.getScaledVerticalScrollFactor();
        return verticalScrollFactor;
    }

    public static void setNoTimeout(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    /**
     * A service started this way must call startForeground within the system's time limit, or the
     * system stops it.
     */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
