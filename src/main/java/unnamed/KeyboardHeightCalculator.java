/*
 * Computes a height from the default display's pixel height and the window's visible display
 * frame. It subtracts the frame's top, plus any amount by which the frame's bottom runs past the
 * display.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class KeyboardHeightCalculator
{
    public static final KeyboardHeightCalculator INSTANCE = new KeyboardHeightCalculator ();

    public final int getVisibleHeight (final Window window)
    {

        var size = (-1);

        final var displayMetrics = new DisplayMetrics ();

        var frame = (Rect) null;


        final var defaultDisplay = window.getWindowManager ().getDefaultDisplay ();

        defaultDisplay.getMetrics (displayMetrics);

        size = displayMetrics.heightPixels;


        frame = new Rect ();

        window.getDecorView ().getWindowVisibleDisplayFrame (frame);

        final var top = frame.top;

        final var bottom = frame.bottom;

        // Example: a display height of 2000 with a frame top of 80 and bottom of 2100 gives 80 +
        // 100 = 180, so the method returns 1820. With a bottom of 1200, only the top counts,
        // giving 1920.
        final var displayHeight = (top) + (bottom > size ? bottom - size : 0);

        return size - displayHeight;
    }


}
