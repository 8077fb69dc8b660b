/*
 * newBuilder hands out a fresh EntityList3, and build leaves the freezing to the builder's own
 * build method.
 */
package unnamed;

import java.util.List;

/** The list builder of a buildList block (EntityList3) and its build step, which freezes it. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static EntityList3 newBuilder() {
        return new EntityList3();
    }

    public static List build(EntityList builder) {
        return builder.build();
    }
}
