/*
 * A subclass that adds nothing to SubtitleCue, so code can construct cues under the Cue type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * A subtitle cue: the same thing as SubtitleCue, under the name Cea708CueInfo builds it with.
 */
public class Cue extends SubtitleCue {
    /**
     * Every argument goes to SubtitleCue unchanged and in the same order; the line, position,
     * anchor and type codes are taken as given.
     */
    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, int zIndex) {
        super(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex);
    }
}
