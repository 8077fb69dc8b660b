/*
 * Pairs a DragHandler with an integer index as an immutable DataSource.
 */
package unnamed;

public final class IndexedSource implements DataSource {
  public final int index;
  public final DragHandler source;

  public IndexedSource(DragHandler source, int index) {
    this.index = index;
    this.source = source;
  }
}
