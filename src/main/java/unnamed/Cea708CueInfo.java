/*
 * Wraps a caption window's text and placement in a Cue, filling the fields it does not use, and
 * keeps the sort key as priority. LEAST_IMPORTANT_FIRST is one shared comparator, built with kind
 * 3, for ordering these infos.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class Cea708CueInfo {
    public static final CueInfoComparator LEAST_IMPORTANT_FIRST = new CueInfoComparator(3);
    public final Cue cue;
    public final int priority;

    public Cea708CueInfo(SpannableStringBuilder text, Layout.Alignment alignment, float line, int lineType, float position, int positionAnchor, boolean hasBackgroundColor, int backgroundColor, int sortKey) {
        // With no background color, opaque black (-16777216, 0xFF000000) is used.
        int effectiveBackgroundColor = hasBackgroundColor ? backgroundColor : -16777216;

        // Integer.MIN_VALUE and -Float.MAX_VALUE fill the unused size and position fields.
        this.cue = new Cue(text, alignment, null, null, line, 0, lineType, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, hasBackgroundColor, effectiveBackgroundColor, Integer.MIN_VALUE, 0.0f, 0);
        // The sort key is stored unchanged; the cue itself never sees it.
        this.priority = sortKey;
    }
}
