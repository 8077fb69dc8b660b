/*
 * There are two constants, each carrying a fixed settings code: FollowCurrent at ordinal 0 and
 * Home at ordinal 1. ENTRIES wraps the array that values() returns.
 */
package unnamed;

/**
 * Where imported books go, as the shelf settings store it: FollowCurrent (the folder open on the
 * shelf) or Home (the top level); target is the code stored under "import_group_target" (the
 * same codes as ImportTarget). ENTRIES lists the constants in order.
 */
public enum ImportGroup {
    FollowCurrent("follow_current"),
    Home("home");

    public static final EnumList ENTRIES = new EnumList(values());

    public final String target;

    ImportGroup(String target) {
        this.target = target;
    }
}
