/*
 * Wraps one regex match, a Matcher together with its input, and exposes its range, lazily built
 * group values and the following match. next searches a fresh matcher from the same pattern, so
 * this match's matcher is not moved. findAll chains next calls from the first match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch implements MatchResultHolder {
   public GroupValueList groupValues;
   public final Matcher matcher;
   public final CharSequence input;
   public final MatchGroups groups;

   public RegexMatch(Matcher matcher, CharSequence input) {
      this.matcher = matcher;
      this.input = input;
      this.groups = new MatchGroups(0, this);
   }

   public final List getGroupValues() {
      if (this.groupValues == null) {
         // The list is built on first request and then cached.
         this.groupValues = new GroupValueList(this);
      }
      return this.groupValues;
   }

   public final IndexRange getRange() {
      Matcher matcher = this.matcher;
      return ColorUtilsKt.rangeUntil(matcher.start(), matcher.end());
   }

   /** The matched index range (Kotlin MatchResult.range), as getRange. */
   public final IndexRange range() {
      return getRange();
   }

   /**
    * Every match of regex in input from the start, in order (kotlin Regex.findAll): each match
    * after the first is the previous one's next().
    */
   public static Iterable<RegexMatch> findAll(CompiledRegex regex, CharSequence input) {
      return () -> new java.util.Iterator<RegexMatch>() {
         // The first match is searched when the iterator is created, so each call to iterator()
         // starts over from index 0.
         RegexMatch pending = ThemeJson.matchAt(regex.nativePattern.matcher(input), 0, input);

         @Override
         public boolean hasNext() {
            return pending != null;
         }

         @Override
         public RegexMatch next() {
            if (pending == null) {
               throw new java.util.NoSuchElementException();
            }
            RegexMatch current = pending;
            pending = current.next();
            return current;
         }
      };
   }

   public final RegexMatch next() {
      Matcher matcher = this.matcher;
      // An empty match moves the search forward one character so the same position is not matched
      // forever. An empty match at 3 makes the next search start at 4.
      int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
      CharSequence input = this.input;
      // The search may start exactly at the input length, where only an empty match can occur. Any
      // index beyond that ends the sequence with null.
      if (nextIndex <= input.length()) {
         Matcher nextMatcher = matcher.pattern().matcher(input);
         return ThemeJson.matchAt(nextMatcher, nextIndex, input);
      }
      return null;
   }
}
