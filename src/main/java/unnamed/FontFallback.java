/*
 * Builds the platform default typeface from a request's weight and style, treating a null weight
 * as normal and style 1 as italic.
 */
package unnamed;

import android.graphics.Typeface;

/** Gives the platform default typeface for a request whose family yields no font. */
public final class FontFallback {
    public Object invoke(ContentKey request) {
        FontWeight weight = request.fontWeight == null ? FontWeight.NORMAL : request.fontWeight;
        boolean italic = request.fontStyle == 1;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            return Typeface.create(Typeface.DEFAULT, weight.weight, italic);
        }
        // Before API 28 only bold or not survives: weight 700 italic gives BOLD|ITALIC, while 500
        // gives plain.
        int style = (weight.weight >= 600 ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        return Typeface.defaultFromStyle(style);
    }
}
