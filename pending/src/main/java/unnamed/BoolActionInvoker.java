/*
 * Wraps one of two composable section renders behind a two-argument callback: the constructor
 * picked fixes kind, and invoke treats its first argument as the composer and forwards the stored
 * flag, callback and action to that section's content function, returning the unit value.
 */
package unnamed;

public final class BoolActionInvoker implements BiAction {
   public final int kind;
   public final boolean flag;
   public final Action callback;
   public final ValueCallback3 action;

   public BoolActionInvoker(boolean flag, Action callback, ValueCallback3 action, int variant) {
      super();
      this.kind = 0;
      this.flag = flag;
      this.callback = callback;
      this.action = action;
   }

   public BoolActionInvoker(boolean flag, ValueCallback3 action, Action callback, int variant) {
      super();
      this.kind = 1;
      this.flag = flag;
      this.action = action;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      UnitValue unit = UnitValue.INSTANCE;
      ComposeEmitter composer = (ComposeEmitter)first;
      // Kind 0 comes only from the first constructor and renders the toggle section; kind 1
      // renders the option section with different change flags.
      switch(this.kind) {
         case 0:
            ToggleSection.content(ComposeFlags.changedFlags(49), this.callback, this.action, composer, this.flag);
            return unit;
         default:
            OptionSection.content(ComposeFlags.changedFlags(1), this.callback, this.action, composer, this.flag);
            return unit;
      }
   }
}
