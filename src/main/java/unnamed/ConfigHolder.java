/*
 * Bundles a config source and listener with two new pieces of state: a float state that starts at
 * 0 and an observable state that uses the default policy.
 */
package unnamed;

public final class ConfigHolder {
   public final ConfigSource source;
   public final ConfigListener listener;
   public final FloatState floatState;
   public final ObservableState observableState;

   public ConfigHolder(ConfigSource source, ConfigListener listener) {
      StatePolicy policy = StatePolicy.DEFAULT;
      ObservableState state = new ObservableState(policy);
      this.source = source;
      this.listener = listener;
      this.floatState = new FloatState(0.0F);
      this.observableState = state;
   }
}
