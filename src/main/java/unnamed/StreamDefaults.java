/*
 * Holds one StreamSettings created at class load; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/**
 * The shared stream settings (SETTINGS), read by ProgressInputStream so that they are set up with it:
 * 8 KiB buffers, skips of at most 2 KiB at a time.
 */
public final class StreamDefaults {
    public static final StreamSettings SETTINGS = new StreamSettings(8192, 2048);

    private StreamDefaults() {
    }
}
