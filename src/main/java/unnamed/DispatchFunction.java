/*
 * Maps the stored variant to a ReleaseCallback over the same ListState on each call: variant 0
 * yields flag 1, and any other variant yields 0.
 */
package unnamed;

public final class DispatchFunction implements ValueCallback3 {
  public final int variant;
  public final ListState source;

  public DispatchFunction(ListState object, int variant) {
    this.variant = variant;
    this.source = object;
  }

  @Override
  public final Object invoke(Object event) {
    int variant = this.variant;
    ListState value = this.source;
    switch (variant) {
      case 0:
        return new ReleaseCallback(value, 1);
      default:
        return new ReleaseCallback(value, 0);
    }
  }
}
