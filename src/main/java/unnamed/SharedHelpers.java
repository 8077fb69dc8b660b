/*
 * Thin static forwarders that each pass their arguments unchanged to one call. The exception is
 * invokeAndEndNode, which runs the content and then closes the node.
 */
package unnamed;

/**
 * The Image composable under the name TypefaceCompatBase calls it by (IconComposables.image); also a
 * node's key hash step and its content-then-end step under the names the reader's input boxes use.
 */
public final class SharedHelpers {
    /** The composite key hash handed to the node being emitted (StringBuilderFloats.setKeyHash). */
    public static void updateCompositeKey(int hash, ComposerBase composer, Object setter, ComposerBase applier) {
        StringBuilderFloats.setKeyHash(hash, composer, setter, applier);
    }

    /** Runs a node's content lambda with its change bits, then closes the node's group (node true). */
    public static void invokeAndEndNode(int changed, Function2 content, ComposerBase composer, boolean node) {
        content.invoke(composer, Integer.valueOf(changed));
        // end comes after the content so that everything the content emits lands inside the node's
        // group.
        composer.end(node);
    }

    /** Logs a warning under tag: the message followed by the value it is about (an unknown id or query). */
    public static void logWithValue(String message, String value, String tag) {
        // The value is appended with no separator, so message must end in its own space or colon.
        android.util.Log.w(tag, message + value);
    }

    /** Runs handler when job completes (at once when it already has and invokeImmediately). */
    public static Callback3 invokeOnCompletion(JobSupportBase job, boolean invokeImmediately, Function1 handler) {
        // The first flag passed on is always false; only invokeImmediately is left to the caller.
        return job.invokeOnCompletion(false, invokeImmediately, handler);
    }

    private SharedHelpers() {
    }

    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object tint, Composer composer, int changed, int defaults) {
        IconComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, tint, composer,
                changed, defaults);
    }
}
