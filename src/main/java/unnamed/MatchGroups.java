/*
 * Reads every group on demand from the live Matcher of the wrapped match; nothing is copied.
 */
package unnamed;

import java.util.regex.Matcher;

/**
 * The groups of one regex match (RegexMatch.groups): group 0 is the whole match; get gives null
 * for a group that took no part in the match. variant is kept from the merged-lambda shape.
 */
public final class MatchGroups {
    public final int variant;
    public final RegexMatch match;

    public MatchGroups(int variant, RegexMatch match) {
        this.variant = variant;
        this.match = match;
    }

    public int size() {
        return match.matcher.groupCount() + 1;
    }

    public MatchGroup get(int index) {
        Matcher matcher = match.matcher;
        int start = matcher.start(index);
        // start is -1 when the group took no part in the match.
        if (start < 0) {
            return null;
        }
        // Matcher's end is exclusive, so subtracting 1 makes the range inclusive: "ab" matched at
        // 3 gives 3..4.
        return new MatchGroup(matcher.group(index), new IndexRange(start, matcher.end(index) - 1));
    }
}
