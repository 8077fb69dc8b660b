/*
 * Colour helpers: turning a CIE XYZ triple into a packed sRGB colour int, and reading a packed
 * colour as a long.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConverter {
    private static final ThreadLocal threadLocalTempDouble3Array = new ThreadLocal();

    /** A packed colour's value written as a long (the same 64 bits). */
    public static long toLong(long color) {
        return color;
    }

    /**
     * Expects XYZ on a 0–100 scale because the matrix result is divided by 100. Each linear
     * channel is gamma-encoded, scaled to 0–255, rounded and clamped, so out-of-gamut input
     * saturates; x = y = z = 0 gives black.
     */
    public static int xyzToColor(double x, double y, double z) {
        double linearRed = ((z * -0.4986d) + (((-1.5372d) * y) + (3.2406d * x))) / 100.0d;
        double linearGreen = ((z * 0.0415d) + ((1.8758d * y) + ((-0.9689d) * x))) / 100.0d;
        double linearBlue = ((z * 1.057d) + ((y * (-0.204d)) + (0.0557d * x))) / 100.0d;
        // At or below the 0.0031308 threshold the linear segment applies, so negative channels
        // stay negative and are clamped to 0 further down.
        double red = linearRed > 0.0031308d ? (Math.pow(linearRed, 0.41666666666666669d) * 1.055d) - 0.055d : linearRed * 12.92d;
        double green = linearGreen > 0.0031308d ? (Math.pow(linearGreen, 0.41666666666666669d) * 1.055d) - 0.055d : linearGreen * 12.92d;
        double blue = linearBlue > 0.0031308d ? (Math.pow(linearBlue, 0.41666666666666669d) * 1.055d) - 0.055d : linearBlue * 12.92d;
        int redInt = (int) Math.round(red * 255.0d);
        int clampedRed = redInt < 0 ? 0 : Math.min(redInt, 255);
        int greenInt = (int) Math.round(green * 255.0d);
        int clampedGreen = greenInt < 0 ? 0 : Math.min(greenInt, 255);
        int blueInt = (int) Math.round(blue * 255.0d);
        return Color.rgb(clampedRed, clampedGreen, blueInt >= 0 ? Math.min(blueInt, 255) : 0);
    }
}
