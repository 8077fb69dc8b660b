package unnamed;

/**
 * Where imported books go: FollowCurrent (the folder open on the shelf) or Home (the top level).
 * g (also target) is the code stored under "import_group_target". The same choice as ImportGroup.
 */
public enum ImportTarget {
    FollowCurrent("follow_current"),
    Home("home");

    public final String g;
    public final String target;

    ImportTarget(String code) {
        this.g = code;
        this.target = code;
    }

    public static ImportTarget fromCode(String code) {
        for (ImportTarget t : values()) {
            if (t.g.equals(code)) return t;
        }
        return FollowCurrent;
    }
}
