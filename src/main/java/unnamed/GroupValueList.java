/*
 * A read-only list view over a match's groups that reads each value from the matcher when asked,
 * so it copies nothing.
 */
package unnamed;

import java.util.AbstractList;

/**
 * The group values of a RegexMatch, read from its matcher: index 0 is the whole match, then each
 * group; a group that took part in no match reads as "".
 */
public final class GroupValueList extends AbstractList implements GroupList, MatchGroupList {
    public final RegexMatch match;

    public GroupValueList(RegexMatch match) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = match.matcher.group(index);
        // A null group value becomes the empty string, so callers never receive null.
        return group != null ? group : "";
    }
}
