/*
 * Matches any MatchTarget and rejects everything else, null included. All instances are equal, so
 * the hash is a constant.
 */
package unnamed;

public final class EmptyMatcher extends MatcherBase {
   public EmptyMatcher() {}

   @Override
   public final boolean matches(Object obj) {
      boolean matched;
      if(obj instanceof MatchTarget) {
         matched = true;
      } else {
         matched = false;
      }

      return matched;
   }

   @Override
   public final Object clone() {
      return new EmptyMatcher();
   }

   @Override
   public final boolean equals(Object obj) {
      return obj instanceof EmptyMatcher;
   }

   @Override
   public final int hashCode() {
      return 3;
   }
}
