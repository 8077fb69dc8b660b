/*
 * Acts as a value object: equality and hash cover all four fields, so marking an entry handled
 * yields an entry that no longer equals the unhandled one.
 */
package unnamed;

import java.util.Objects;

/** A published registration of PendingRegistry: its request id, type, whether it replays, and whether it was handled. */
public final class RegistryEntry {
    public final String id;
    public final String type;
    public final boolean replayable;
    public final boolean handled;

    public RegistryEntry(String id, String type, boolean replayable, boolean handled) {
        this.id = id;
        this.type = type;
        this.replayable = replayable;
        this.handled = handled;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RegistryEntry)) {
            return false;
        }
        RegistryEntry e = (RegistryEntry) o;
        // id is compared by calling equals on this side, so it must not be null here; type may be
        // null on either side.
        return id.equals(e.id) && Objects.equals(type, e.type) && replayable == e.replayable && handled == e.handled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, replayable, handled);
    }

    @Override
    public String toString() {
        return "RegistryEntry(id=" + id + ", type=" + type + ", replayable=" + replayable + ", handled=" + handled + ")";
    }
}
