/*
 * toInsetType walks the nine compat bits from 1 to 256, doubling each step, and ORs in the
 * platform type of each set bit; bits above 256 are ignored and a mask of 0 gives 0. The
 * WindowInsets.Type calls need API 30, so callers must check the version first.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;

/**
 * Window insets types: the compat type bits (1 status bars, 2 navigation bars, 4 caption bar,
 * 8 ime, 16 system gestures, 32 mandatory system gestures, 64 tappable element, 128 display
 * cutout, 256 system overlays) converted to the platform's WindowInsets.Type mask (API 30+).
 */
public final class InsetTypes {
    private InsetTypes() {
    }

    public static int toInsetType(int typeMask) {
        int result = 0;
        // Example: mask 10 (8 + 2) gives navigationBars() | ime(); the order of the bits does not
        // matter because the results are ORed.
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                default:
                    // Only bit 256 reaches default; systemOverlays exists only from API 34, so
                    // below that level the bit adds nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        result |= WindowInsets.Type.systemOverlays();
                    }
                    break;
            }
        }
        return result;
    }
}
