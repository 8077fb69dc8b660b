/*
 * A singleton that picks one shared calculator instance by the running SDK level on each call.
 */
package unnamed;

/**
 * The entry point of window metrics (androidx.window's WindowMetricsCalculator companion): the
 * calculator to use is picked by API level (Api34MetricsCalculator, Api30MetricsCalculator,
 * LegacyMetricsCalculator) and decorated with WindowMetricsDefaults.decorator.
 */
public final class WindowMetricsProvider {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

    private WindowMetricsProvider() {
    }

    public final LegacyMetricsCalculator getOrCreate() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        // Levels are checked newest first: API 34 and up gets Api34MetricsCalculator, 30 to 33
        // gets Api30MetricsCalculator, and older levels get LegacyMetricsCalculator. All three are
        // returned as LegacyMetricsCalculator.
        return sdk >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? Api34MetricsCalculator.INSTANCE : sdk >= android.os.Build.VERSION_CODES.R ? Api30MetricsCalculator.INSTANCE : LegacyMetricsCalculator.INSTANCE;
    }
}
