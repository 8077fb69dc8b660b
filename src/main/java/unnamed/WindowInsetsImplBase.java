/*
 * getInsets answers from per-type overrides first and from the wrapped platform WindowInsets
 * otherwise. The copy constructor builds a new platform WindowInsets from the source's but assigns
 * the same typeInsets array and rootViewVisibleInsets object. As a result, writing an element of
 * that array shows in both copies.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;

import java.util.Arrays;

/**
 * The WindowInsetsImpl levels that read a platform WindowInsets (platformInsets). typeInsets
 * holds insets that replace the platform's for single types (indexed by the type's bit), carried
 * over to copies; rootViewVisibleInsets the root view's visible insets, when known.
 */
public abstract class WindowInsetsImplBase extends WindowInsetsImpl {
    public final WindowInsets platformInsets;
    public Insets[] typeInsets;
    public Insets rootViewVisibleInsets;

    public WindowInsetsImplBase(WindowInsets2 host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    public WindowInsetsImplBase(WindowInsets2 host, WindowInsetsImplBase toCopy) {
        this(host, new WindowInsets(toCopy.platformInsets));
        this.typeInsets = toCopy.typeInsets;
        this.rootViewVisibleInsets = toCopy.rootViewVisibleInsets;
    }

    /**
     * Arrays.equals compares element by element and counts two null arrays as equal.
     */
    public static boolean sameInsets(Insets[] first, Insets[] second) {
        return Arrays.equals(first, second);
    }

    /**
     * A single type with its own entry in typeInsets answers from there; else the platform's
     * insets of the types (before API 30, which has no per-type insets, the system window insets).
     */
    @Override
    public Insets getInsets(int typeMask) {
        // Only a one-bit mask can use an override: mask 4 has its bit at index 2, so typeInsets[2]
        // is tried, while mask 3 has two bits and goes straight to the platform.
        if (typeInsets != null && Integer.bitCount(typeMask) == 1) {
            int index = Integer.numberOfTrailingZeros(typeMask);
            // An array shorter than the bit index, or a null slot, falls through to the platform
            // value.
            if (index < typeInsets.length && typeInsets[index] != null) {
                return typeInsets[index];
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Insets.of(platformInsets.getInsets(typeMask));
        }
        // Below API 30 typeMask is ignored and the system window insets are always reported.
        return Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }
}
