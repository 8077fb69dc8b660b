package unnamed;

public interface IndexMapper {
    /**
     * Maps between two index spaces, one method for each direction.
     */
    int toSource(int targetIndex);
    int toTarget(int sourceIndex);
}
