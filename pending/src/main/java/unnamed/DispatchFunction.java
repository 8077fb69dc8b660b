package unnamed;

public final class DispatchFunction implements ValueCallback3 {
  public final int variant;
  public final CallbackOwner source;

  public DispatchFunction(CallbackOwner object, int variant) {
    this.variant = variant;
    this.source = object;
  }

  @Override
  public final Object invoke(Object event) {
    int variant = this.variant;
    CallbackOwner value = this.source;
    switch (variant) {
      case 0:
        return new ReleaseCallback(value, 1);
      default:
        return new ReleaseCallback(value, 0);
    }
  }
}
