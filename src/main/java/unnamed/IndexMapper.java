package unnamed;

public interface IndexMapper {
    /**
     * Maps between two index spaces, one method for each direction.
     */
    int toSource(int targetIndex);
    int toTarget(int sourceIndex);

    /** A source (original text) offset as an offset in the target (shown) text: toTarget. */
    default int mapOffset(int sourceIndex) {
        return toTarget(sourceIndex);
    }
}
