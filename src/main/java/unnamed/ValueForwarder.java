/*
 * Passes a value from a MutableState to a callback, with the handling picked by classId. Branches
 * 0 to 4 forward the state's UpdateInfo only when it is non-null. Branch 6 forwards the string as
 * it is, and branches 7 and 8 clear the state and report false. The remaining branches parse the
 * string as an integer first. Every call returns Unit.
 */
package unnamed;

public final class ValueForwarder implements Action {
   public final int classId;
   public final ValueCallback3 $callback;
   public final MutableState $state$delegate;

   public ValueForwarder(ValueCallback3 callback, MutableState state, int classId) {
      this.classId = classId;
      this.$callback = callback;
      this.$state$delegate = state;
   }

   @Override
   public final Object invoke() {
      // Fallback for both parsing branches when the text does not parse; branch 5 also uses it for
      // negative values.
      int number = 0;
      Unit result = Unit.INSTANCE;
      switch (this.classId) {
      case 0: {
         UpdateInfo value = (UpdateInfo) this.$state$delegate.getValue();
         // A null value skips the callback entirely instead of forwarding null.
         if (value != null) {
            this.$callback.invoke(value);
         }
         return result;
      }
      case 1: {
         UpdateInfo value = (UpdateInfo) this.$state$delegate.getValue();
         if (value != null) {
            this.$callback.invoke(value);
         }
         return result;
      }
      case 2: {
         UpdateInfo value = (UpdateInfo) this.$state$delegate.getValue();
         if (value != null) {
            this.$callback.invoke(value);
         }
         return result;
      }
      case 3: {
         UpdateInfo value = (UpdateInfo) this.$state$delegate.getValue();
         if (value != null) {
            this.$callback.invoke(value);
         }
         return result;
      }
      case 4: {
         UpdateInfo value = (UpdateInfo) this.$state$delegate.getValue();
         if (value != null) {
            this.$callback.invoke(value);
         }
         return result;
      }
      case 5: {
         // Unparsable or negative input becomes 0
         Integer parsed = TextReplacer.toIntOrNull((String) this.$state$delegate.getValue());
         if (parsed != null) {
            int intValue = parsed;
            // Example: "12" forwards 12, while "-3" fails this check and forwards 0.
            if (intValue >= 0) {
               number = intValue;
            }
         }
         this.$callback.invoke(number);
         return result;
      }
      case 6:
         this.$callback.invoke((String) this.$state$delegate.getValue());
         return result;
      case 7:
         // The state is cleared before the callback runs, so a callback that reads it already sees
         // null.
         this.$state$delegate.setValue(null);
         this.$callback.invoke(Boolean.FALSE);
         return result;
      case 8:
         this.$state$delegate.setValue(null);
         this.$callback.invoke(Boolean.FALSE);
         return result;
      default: {
         // Unlike branch 5, a parsed negative value is forwarded as it is; only text that does not
         // parse falls back to 0.
         Integer parsed = TextReplacer.toIntOrNull((String) this.$state$delegate.getValue());
         this.$callback.invoke(parsed != null ? parsed.intValue() : number);
         return result;
      }
      }
   }
}
