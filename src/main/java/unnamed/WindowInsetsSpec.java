/*
 * install hooks a view so that every insets dispatch calls update, which rewrites the static table
 * current in dp. Every WindowInsetsSpec reads that one table through inset, keeping only its own
 * types and sides. The getters turn dp back into pixels with the caller's density, and pad chains
 * a SourceNodeElement carrying this spec onto a modifier.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets as padding (windowInsetsPadding and its other names): which system areas (status
 * bar, navigation bar, display cutout) a screen keeps clear, on which sides. The sizes are the
 * root window's insets in dp as the content view last received them (install); before the window
 * applies insets, and in a window without system bars, they are 0. It is the Shape (window insets
 * under that name) that SourceNodeElement takes.
 */
public final class WindowInsetsSpec implements InsetsSpec, BarInsets, Shape {
    /**
     * Type bits map to rows of current by bit index: STATUS_BARS (bit 0) is row 0, NAVIGATION_BARS
     * row 1, CUTOUT row 2, and IME (8, bit 3) row 3.
     */
    public static final int STATUS_BARS = 1, NAVIGATION_BARS = 2, CUTOUT = 4, SYSTEM_BARS = STATUS_BARS | NAVIGATION_BARS;
    /** The on-screen keyboard (read from API 30; before that it is 0). */
    public static final int IME = 8;
    /**
     * Side bits match the side indexes inset takes: LEFT is bit 0 (index 0), TOP bit 1, RIGHT bit
     * 2, BOTTOM bit 3.
     */
    public static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, ALL_SIDES = LEFT | TOP | RIGHT | BOTTOM;

    /** Status bar (top), navigation bar (left, right, bottom), cutout and IME insets in dp: [type][side]. */
    static final float[][] current = new float[4][4];

    public final int types;
    public final int sides;

    public WindowInsetsSpec(int types, int sides) {
        this.types = types;
        this.sides = sides;
    }

    /** Records the window's insets on view, now and each time they change. */
    public static void install(View view) {
        // The listener still calls the view's own onApplyWindowInsets, so the view's normal
        // handling runs after the table is updated.
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            update(insets, v.getResources().getDisplayMetrics().density);
            return v.onApplyWindowInsets(insets);
        });
        // Requests an insets pass now, so the table is filled without waiting for the next change.
        view.requestApplyInsets();
    }

    @SuppressWarnings("deprecation")
    static synchronized void update(WindowInsets insets, float density) {
        // Pixels are divided by density: a 63 px top at density 2.625 is 24 dp. The status row
        // keeps only the top; the navigation row keeps left, right and bottom.
        int top = insets.getSystemWindowInsetTop();
        current[0] = new float[]{0, top / density, 0, 0};
        current[1] = new float[]{insets.getSystemWindowInsetLeft() / density, 0,
                insets.getSystemWindowInsetRight() / density, insets.getSystemWindowInsetBottom() / density};
        // Stays all zeros below API 28 or when the insets carry no cutout.
        float[] cutout = new float[4];
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P && insets.getDisplayCutout() != null) {
            android.view.DisplayCutout c = insets.getDisplayCutout();
            cutout = new float[]{c.getSafeInsetLeft() / density, c.getSafeInsetTop() / density,
                    c.getSafeInsetRight() / density, c.getSafeInsetBottom() / density};
        }
        current[2] = cutout;
        // Below API 30 row 3 is never written, so IME reads keep the initial 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            android.graphics.Insets ime = insets.getInsets(WindowInsets.Type.ime());
            current[3] = new float[]{ime.left / density, ime.top / density, ime.right / density, ime.bottom / density};
        }
    }

    /** The inset in dp on one side (0 left, 1 top, 2 right, 3 bottom): the largest of the chosen types. */
    public synchronized float inset(int side) {
        // A side not in sides gives 0 whatever the table holds.
        if ((sides & (1 << side)) == 0) {
            return 0f;
        }
        float value = 0f;
        // Chosen types are not summed: with SYSTEM_BARS | CUTOUT, a 24 dp status top and a 32 dp
        // cutout top, side 1 gives 32.
        for (int type = 0; type < 4; type++) {
            if ((types & (1 << type)) != 0) {
                value = Math.max(value, current[type][side]);
            }
        }
        return value;
    }

    /** The insets in pixels for a density (InsetsSpec); start and end follow the layout direction. */
    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        // In RTL the left pixel edge takes the RIGHT side's value (index 2). The dp value is
        // scaled and rounded: 16 dp at density 3 gives 48 px.
        return Math.round(inset(layoutDirection == LayoutDirection.Rtl ? 2 : 0) * density.getDensity());
    }

    @Override
    public int getTop(Density density) {
        return Math.round(inset(1) * density.getDensity());
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return Math.round(inset(layoutDirection == LayoutDirection.Rtl ? 0 : 2) * density.getDensity());
    }

    @Override
    public int getBottom(Density density) {
        return Math.round(inset(3) * density.getDensity());
    }

    /**
     * modifier padded by these insets, less what an outer insets padding already took
     * (SourceNodeElement's node, ModifierWrapper, passes the union on to the ones inside it).
     */
    public Modifier2 pad(Modifier modifier) {
        return Modifier.of(modifier).then(new SourceNodeElement(this));
    }
}
