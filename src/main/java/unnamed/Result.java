/*
 * Wraps the outcome of a computation. The value is either a plain success value or a Failure that
 * carries an exception. Equality and hashing follow the wrapped value, and the static helpers take
 * the raw value, not the wrapper.
 */
package unnamed;

import java.io.Serializable;

public final class Result implements Serializable {
   public final Object value;

   public Result(Object value) {
      this.value = value;
   }

   /** exceptionOrNull under another caller's name. */
   public static final Throwable exceptionOf(Object result) {
      return exceptionOrNull(result);
   }

   public static final Throwable exceptionOrNull(Object result) {
      // Only a Failure yields an exception. Any other value, including null, gives null.
      if (result instanceof Failure) {
         return ((Failure) result).exception;
      }
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Result) {
         Object otherValue = ((Result) other).value;
         if (ObjectChecks.areEqual(this.value, otherValue)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      // A null success value hashes to 0.
      if (value == null) {
         return 0;
      }
      return value.hashCode();
   }

   @Override
   public final String toString() {
      Object value = this.value;
      if (value instanceof Failure) {
         return ((Failure) value).toString();
      }
      // Success values print as "Success(value)", while failures use their own text.
      return "Success(" + value + ")";
   }
}
