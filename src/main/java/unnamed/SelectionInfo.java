/*
 * Immutable selection data for one text item: an id, an anchor, start and end offsets, a previous
 * offset, and the Paragraph those offsets index into.
 */
package unnamed;

public final class SelectionInfo {

  public final long id;
  public final int anchor;
  public final int start;
  public final int end;
  public final int prevOffset;
  public final Paragraph text;

  /**
   * Compares start with end: start 2 and end 5 is NOT_CROSSED, 5 and 2 is CROSSED, and equal
   * offsets are COLLAPSED.
   */
  public CrossType getCrossType() {
    int i = this.start;
    int i2 = this.end;
    return i < i2 ? CrossType.NOT_CROSSED : i > i2 ? CrossType.CROSSED : CrossType.COLLAPSED;
  }

  /**
   * The third argument is true exactly when start > end, which matches the CROSSED case above.
   */
  public final TextSelection createRange(int start, int end) {
    return new TextSelection(this.createPosition(start), this.createPosition(end), start > end);
  }

  public final AnchorInfo createPosition(int offset) {
    return new AnchorInfo(CharUtils.resolveAt(this.text, offset), offset, this.id);
  }

  @Override
  public String toString() {
    return "SelectionInfo(id=" + this.id + ", range=(" + this.start + '-' + CharUtils.resolveAt(this.text, this.start) + "," + this.end + '-' + CharUtils.resolveAt(this.text, this.end) + "), prevOffset=" + this.prevOffset + ')';
  }

  public SelectionInfo(long j, int i, int i2, int i3, int i4, Paragraph paragraph) {
    super();

    this.id = j;
    this.anchor = i;
    this.start = i2;
    this.end = i3;
    this.prevOffset = i4;
    this.text = paragraph;
  }


}
