/*
 * An immutable value holder: the constructor stores its four arguments unchecked, and equality,
 * hashing and the text form all come from those fields.
 */
package unnamed;

/**
 * What the semantics report of one text handle: which handle it is, its position (a packed
 * offset), how it hangs from that position, and whether it is visible.
 */
public final class HandleInfo {
    public final HandleKind handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandleInfo(HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandleInfo)) {
            return false;
        }
        HandleInfo info = (HandleInfo) other;
        // The enums compare by identity and position by its raw packed bits, so two infos are
        // equal only when all four fields match exactly.
        return handle == info.handle && position == info.position && anchor == info.anchor && visible == info.visible;
    }

    @Override
    public int hashCode() {
        // Enum hash codes are identity-based, so this value agrees with equals within one run but
        // can differ between runs; a null handle or anchor throws here.
        return ((handle.hashCode() * 31 + Long.hashCode(position)) * 31 + anchor.hashCode()) * 31 + Boolean.hashCode(visible);
    }

    @Override
    public String toString() {
        // Offsets.format turns the packed position into readable text.
        return "SelectionHandleInfo(handle=" + handle + ", position=" + Offsets.format(position) + ", anchor=" + anchor
                + ", visible=" + visible + ")";
    }
}
