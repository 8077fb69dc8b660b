/*
 * Holds the focus targets a requester is tied to, and gives or frees focus through them. The
 * requester node adds and removes itself in targets as it attaches and detaches.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A focus requester: the focus targets it is attached to (a focusRequester modifier's node adds
 * its target) and requestFocus, which gives focus to the first of them that takes it.
 */
public final class FocusHandle {
    public final ArrayList<FocusNode> targets = new ArrayList<>();

    public void requestFocus() {
        // Calling this on a requester that has no targets throws, rather than silently doing
        // nothing.
        if (targets.isEmpty()) {
            throw new IllegalStateException("FocusRequester is not initialized: it is not attached to any focus target");
        }
        // Tries the targets in insertion order and stops at the first that accepts. When none
        // accepts, nothing happens.
        for (FocusNode target : targets) {
            if (target.requestFocus()) {
                return;
            }
        }
    }

    /**
     * Clears focus, unforced, through the owner of the first active target. Returns false when no
     * target holds focus or the active one has no owner.
     */
    public boolean freeFocus() {
        for (FocusNode target : targets) {
            if (target.isActive && target.owner != null) {
                target.owner.clearFocus(false);
                return true;
            }
        }
        return false;
    }
}
