/*
 * Default methods only: localToRoot and toRootOffset both return FocusState.getOffset for the same
 * local offset, and size returns n(). An implementer therefore supplies just the FocusState
 * members.
 */
package unnamed;

/**
 * A laid-out node's coordinates under Compose's name: another name for FocusState (which it
 * extends, whose comment says the obfuscated name covers both). localToRoot and toRootOffset map a
 * local packed offset to the root (FocusState.getOffset); size is the packed width << 32 | height
 * (FocusState.n).
 */
public interface LayoutCoordinates extends FocusState {
    default long localToRoot(long localOffset) {
        return getOffset(localOffset);
    }

    default long toRootOffset(long localOffset) {
        return getOffset(localOffset);
    }

    default long size() {
        return n();
    }
}
