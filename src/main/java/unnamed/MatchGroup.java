/*
 * A plain value holder built by MatchGroups, whose range runs from the first to the last matched
 * index, both inclusive.
 */
package unnamed;

/** One capturing group of a regex match: the text it matched and where in the input. */
public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
