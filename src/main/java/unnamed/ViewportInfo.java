/*
 * Accessors for a viewport's count, flags, length, offset and enabled state.
 */
package unnamed;

public interface ViewportInfo {
    int getCount();

    int getFlags();

    int getLength();

    int getOffset();

    boolean isEnabled();
}
