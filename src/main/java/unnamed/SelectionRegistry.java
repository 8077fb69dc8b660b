/*
 * Holds the registered texts of one selection area, keyed in registration order, along with the
 * anchor text's key and offsets, the drag state and the listener for new ranges. indexOffsets
 * turns the entries into the starting offsets of one continuous text, so that a single range can
 * be expressed across all of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The texts of one selection area, as the drag that extends a selection across them walks them
 * (DispatchLambda5 28): the texts by key in registration order, the key and range of the text
 * the selection started in (the anchor), the drag position (two packed floats; both NaN while no
 * drag runs) and the listener told of each new range. The first commit named it SelectableItem,
 * a name the other files give one registered text.
 */
public final class SelectionRegistry {
    /** Told of each new range, packed as RangeUtils.packRange(start, end) across all the texts. */
    public interface RangeListener {
        void onRangeChanged(long range);
    }

    /**
     * LinkedHashMap keeps insertion order, which indexOffsets relies on to place the texts one
     * after another.
     */
    public final LinkedHashMap<Object, SelectableText> entries = new LinkedHashMap<>();
    public final RangeListener selectionListener;
    public String anchorKey;
    public int anchorStart;
    public int anchorEnd;
    public long dragPosition = 0x7FC000007FC00000L;
    public boolean dragging;
    /** Cleared when a selectable moves or joins, so the order of the texts is recomputed. */
    public boolean sorted;
    /** Told the id of each selectable that moved (a selectable static text when positioned). */
    public PositionChangeCallback onPositionChange;

    public SelectionRegistry(RangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * The offset at which each laid-out text starts when the texts are read one after another in
     * registration order, by key; texts not laid out or empty take no part.
     */
    public LinkedHashMap indexOffsets() {
        LinkedHashMap<Object, Integer> offsets = new LinkedHashMap<>();
        int base = 0;
        for (SelectableText entry : entries.values()) {
            // Skipped texts add nothing to base, so each later text starts where the last counted
            // one ended. Example: "abc" laid out, then a text without a layout, then "hello" give
            // offsets 0 and 3, and the skipped key is absent from the map.
            if (entry.layout == null || entry.coordinates == null || entry.text.length() == 0) {
                continue;
            }
            offsets.put(entry.key, base);
            base += entry.text.length();
        }
        return offsets;
    }
}
