/*
 * Static list helpers: listOf gives a one-item list, and createListBuilder with build fill a list
 * in place and then finish it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The list helpers that ExceptionLogStore calls under this name (Kotlin's listOf and buildList):
 * listOf makes a one-item list, createListBuilder a list to fill in place (GrowableList, a
 * ListBuilder) and build freezes it into the finished list.
 */
public final class FlowJoinOperator {
    private FlowJoinOperator() {
    }

    public static List listOf(Object item) {
        // Collections.singletonList is immutable, so adding to or removing from the result throws
        // UnsupportedOperationException.
        return Collections.singletonList(item);
    }

    public static ListBuilder createListBuilder() {
        return new GrowableList();
    }

    public static List build(ListBuilder builder) {
        // The builder must be an EntityList, or the cast throws ClassCastException, so only
        // builders of that type can be finished here.
        return ((EntityList) builder).build();
    }
}
