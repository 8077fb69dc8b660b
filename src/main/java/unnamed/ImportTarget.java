/*
 * Maps each import destination to its stored code and back again.
 */
package unnamed;

/**
 * Where imported books go: FollowCurrent (the folder open on the shelf) or Home (the top level).
 * code (also target) is the code stored under "import_group_target". The same choice as ImportGroup.
 */
public enum ImportTarget {
    FollowCurrent("follow_current"),
    Home("home");

    public final String code;
    public final String target;

    ImportTarget(String code) {
        this.code = code;
        this.target = code;
    }

    public static ImportTarget fromCode(String code) {
        for (ImportTarget t : values()) {
            if (t.code.equals(code)) return t;
        }
        // A null or unknown code falls back to FollowCurrent. Matching is case-sensitive, so
        // "home" gives Home but "Home" does not.
        return FollowCurrent;
    }
}
