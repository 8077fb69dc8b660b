/*
 * Holds two fixed strings, a log tag and a version label, in a class that cannot be instantiated.
 */
package unnamed;

/** Identity of the embedded player library, as it names itself in logs. */
public final class PlayerLibrary {
    public static final String TAG = "ExoPlayerImpl";
    public static final String VERSION = "AndroidXMedia3/1.10.1";

    private PlayerLibrary() {}
}
