/*
 * Callers ask the detector first, pass its answer to isDark, then pass that result to scrim to get
 * the color drawn behind the bar.
 */
package unnamed;

/**
 * How one system bar is styled edge to edge: the scrim drawn behind it in light and in dark mode,
 * its mode (0 follows the detector; 1 forces a dark bar whatever the detector says) and the
 * detector that tells from the Resources whether the bar sits on a dark background.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Mapper darkModeDetector;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, Mapper darkModeDetector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.darkModeDetector = darkModeDetector;
    }

    /** Whether the bar is dark, given what its detector said. */
    public boolean isDark(boolean detectedDark) {
        // Any mode other than 1, including 0, defers to the detector. For example, mode 1 with
        // detectedDark false still gives true.
        return nightMode == 1 || detectedDark;
    }

    /** The scrim color for the bar's dark or light state. */
    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
