/*
 * Wraps a platform DisplayCutout, exposing its safe insets as this code's Insets type and
 * delegating equality, hash and string form to the wrapped cutout.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        displayCutout = cutout;
    }

    /**
     * On API 30 and above the insets come from CutoutApi30. Below that this always returns
     * Insets.EMPTY, so callers never get null.
     */
    public Insets getSafeInsets() {
        Insets subtraction;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // Insets.of converts whatever CutoutApi30.getInsets returns for the wrapped cutout
            // into this code's Insets type.
            subtraction = Insets.of(CutoutApi30.getInsets(displayCutout));
        } else {
            subtraction = Insets.EMPTY;
        }
        return subtraction;
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual;
        if (this == o) {
            isEqual = true;
        } else if (o == null) {
            isEqual = false;
        } else if (getClass() != o.getClass()) {
            // Exact class comparison means a subclass instance never equals this class.
            isEqual = false;
        } else {
            DisplayCutoutCompat that = (DisplayCutoutCompat) o;
            return displayCutout.equals(that.displayCutout);
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Uses the same wrapped cutout as equals, so equal wrappers hash alike.
        return displayCutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat" + "{" + displayCutout + "}";
    }
}
