/*
 * Filters a list of restart scopes in place through its iterator, so removing entries during the
 * walk is allowed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Drops the pending invalidations of a deactivated group (ContentLambda2's reusable-content path;
 * TextLayoutUtils, the name it used, is a src class). This composer keeps its groups as a tree and
 * its scopes carry no slot-table location, so the range start..end cannot be matched against them:
 * what is dropped is every pending scope that can no longer run (released, or no longer tied to a
 * group), which is what a deactivated group leaves behind.
 */
public final class InvalidationRanges {
    private InvalidationRanges() {
    }

    public static void removeRange(int start, int end, ArrayList<RestartScope> invalidations) {
        // A null list, or a range whose end is not after its start (such as 5..5), leaves every
        // scope in place.
        if (invalidations == null || end <= start) {
            return;
        }
        Iterator<RestartScope> iterator = invalidations.iterator();
        while (iterator.hasNext()) {
            RestartScope scope = iterator.next();
            // Null entries are removed along with released and group-less scopes; the range bounds
            // play no part in the test.
            if (scope == null || scope.released || scope.group == null) {
                iterator.remove();
            }
        }
    }
}
