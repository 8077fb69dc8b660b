/*
 * Captures a label, timestamp, enabled flag, level and count, and when invoked as a two-argument
 * function renders them through SliderComponents using the Composer passed as the first argument.
 */
package unnamed;

public final class ComposableAction implements Function2 {
  public final String label;
  public final long timestampMs;
  public final boolean enabled;
  public final int level;
  public final int count;

  public ComposableAction(String label, long timestampMs, boolean enabled, int level, int count) {
    this.label = label;
    this.timestampMs = timestampMs;
    this.enabled = enabled;
    this.level = level;
    this.count = count;
  }

  @Override
  public final Object invoke(Object composerArg, Object changed) {
    Composer composer = (Composer) composerArg;
    // Forces bit 0 of level on before deriving the flags, e.g. level 4 becomes 5.
    int flags = Bits.updateChangedFlags(this.level | 1);
    SliderComponents.render(this.label, this.timestampMs, this.enabled, composer, flags, this.count);
    return Unit.INSTANCE;
  }
}
