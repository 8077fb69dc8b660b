/*
 * Builds a static list of handler providers once, when the class initializes. It currently holds a
 * single SafeExceptionHandler, which is wrapped in a LineSequence and collected into a list. Any
 * failure while creating the source iterator is rethrown as a ServiceConfigurationError, which
 * fails class initialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
   public static final List providers;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new HandlerInterface[]{new SafeExceptionHandler()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      LineSequence sequence = new LineSequence(3, iterator);
      providers = FindKt.toList(new LineIterable(sequence));
   }
}
