package unnamed;

/**
 * Told when a renderer's capabilities change.
 */
public interface dm3 {
    void a(BaseRenderer renderer);
}
