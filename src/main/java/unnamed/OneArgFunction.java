package unnamed;

/**
 * A one-argument callback (invoke(Object)): the frame callback a frame clock calls with the frame
 * time in nanoseconds, its result being awaitFrame's result.
 */
public interface OneArgFunction extends ValueCallback3 {
}
