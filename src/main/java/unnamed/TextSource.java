package unnamed;

/** Where a row's segments take their text from (SegmentFactory.source); each segment reads it through its SegmentContext. */
public interface TextSource {
    /** The text of the item at the index. */
    CharSequence textAt(int index);
}
