/*
 * Mutable per-child holder: weight starts at 0, fill at true and alignment at null.
 */
package unnamed;

/** The parent data of a row or column child: its weight, whether it fills its share, and its cross-axis alignment. */
public final class RowColumnData {
    public float weight;
    public boolean fill = true;
    public AlignmentWrapper alignment;
}
