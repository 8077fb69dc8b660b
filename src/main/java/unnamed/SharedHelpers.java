package unnamed;

/** The Image composable under the name TypefaceCompatBase calls it by (IconComposables.image). */
public final class SharedHelpers {
    /** Logs a warning under tag: the message followed by the value it is about (an unknown id or query). */
    public static void logWithValue(String message, String value, String tag) {
        android.util.Log.w(tag, message + value);
    }

    /** Runs handler when job completes (at once when it already has and invokeImmediately). */
    public static Callback3 invokeOnCompletion(JobSupportBase job, boolean invokeImmediately, Function1 handler) {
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
