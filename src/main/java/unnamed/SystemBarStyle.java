/*
 * Bundles the scrim colours with a BarColor choice and answers, given Resources, whether the bar
 * counts as dark. invoke returns a Boolean that is fixed for Light and Dark and otherwise read
 * from DarkModeDetector. toBarStyle hands this object to BarStyle as its detector.
 */
package unnamed;

import android.content.res.Resources;

/**
 * A system bar style as the activities give it: scrims for light and dark mode, the mode the
 * caller picked (0 auto, 1 light, 2 dark) and the BarColor. As a Mapper it is the bar's dark-mode
 * detector: Auto follows the system night mode, Light and Dark force one. toBarStyle gives the
 * BarStyle that StatusBarStyler.applyStyles takes.
 */
public final class SystemBarStyle implements Mapper {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final BarColor barColor;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, BarColor barColor) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.barColor = barColor;
    }

    @Override
    public Object invoke(Object resources) {
        switch (barColor) {
            case Light:
                return false;
            case Dark:
                return true;
            default:
                // Any BarColor other than Light or Dark, including Auto, asks the system; the
                // argument must then be a Resources.
                return DarkModeDetector.isNight((Resources) resources);
        }
    }

    public BarStyle toBarStyle() {
        // Passes this object as the Mapper, so BarStyle resolves dark mode through invoke.
        return new BarStyle(lightScrim, darkScrim, 0, this);
    }
}
