/*
 * Inherits the API 30 reading unchanged; the private constructor leaves INSTANCE as the only
 * object.
 */
package unnamed;

/**
 * Window metrics from API 34, where any context (not only an activity) has current window
 * metrics: the same reading as from API 30.
 */
public final class Api34MetricsCalculator extends Api30MetricsCalculator {
    public static final Api34MetricsCalculator INSTANCE = new Api34MetricsCalculator();

    private Api34MetricsCalculator() {
    }
}
