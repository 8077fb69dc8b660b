/*
 * Tracks started members in a list; start delegates to the member, and stopAll stops each one
 * still listed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The owner of registry members (BookmarkLifecycleHolder): nodes lists the members started now, in
 * the order they started.
 */
public final class NodeRegistry {
    public final List<RegistryMember> nodes = new ArrayList<>();

    /** Starts member, which adds itself to nodes. */
    public void start(RegistryMember member) {
        member.onStart();
    }

    /** Stops every member still started. */
    public void stopAll() {
        // Loops over a copy, so a member's onStop can change nodes without the loop throwing
        // ConcurrentModificationException.
        for (RegistryMember member : new ArrayList<>(nodes)) {
            member.onStop();
        }
    }
}
