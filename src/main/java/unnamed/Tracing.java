/*
 * Reports whether Android system tracing is currently enabled.
 */
package unnamed;

import android.os.Trace;

public abstract class Tracing {
   public static final boolean isEnabled() {
      return Trace.isEnabled();
   }
}
