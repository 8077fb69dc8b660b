package unnamed;

/**
 * Closing helpers under the name BookCoverSaveLambda uses: another name for CloseUtils (which it
 * extends); closeFinally closes a resource and attaches a close failure to the original error.
 */
public abstract class StreamCloser extends CloseUtils {
}
