/*
 * Totals the widths of a sequence of text segments, each of which carries a precomputed width
 * attribute. At the end of the last segment, the width of a single trailing whitespace character
 * is dropped.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class TextWidthCalculator extends Object {
    public final ArrayList segments;

    public TextWidthCalculator() {
        super();
        this.segments = new ArrayList();
    }

    public final float measureWidth(FontWidthMeasurer textMeasurer0, float f) throws IOException {
        // Scale for measured text: the measurer's result is multiplied by f/1000, so with f = 12
        // and a result of 250, the amount subtracted is 3.
        float v1 = f / 1000f;
        ArrayList arrayList0 = this.segments;
        int v2 = arrayList0.size();
        float v4 = 0f;
        for (int v3 = 0; v3 < v2; ++v3) {
            AttributedTitle segment = (AttributedTitle) arrayList0.get(v3);
            // Reads the width attribute at the segment's first character, and unboxing fails if it
            // is absent. An empty segment list returns 0.
            v4 = ((Float) segment.attributedTitle.getIterator().getAttribute(WidthAttribute.WIDTH)) + v4;
            String s = segment.text;
            // Trailing whitespace of the last segment does not count
            if (v3 == arrayList0.size() - 1 && Character.isWhitespace(s.charAt(s.length() - 1))) {
                String s1 = s.substring(s.length() - 1);
                v4 -= textMeasurer0.measureText(s1) * v1;
            }
        }
        return v4;
    }
}
