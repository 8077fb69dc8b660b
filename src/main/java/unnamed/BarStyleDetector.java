/*
 * Both constants behave the same: invoke casts its argument to Resources and returns
 * DarkModeDetector.isNight of it, so any other argument throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

/**
 * The dark-mode detectors of the screens that style their own system bars (the theme color page
 * and the import task page): given the Resources, whether the bars sit on a dark background,
 * which both screens take from the system night mode.
 */
public enum BarStyleDetector implements Mapper {
    THEME_COLOR,
    IMPORT_TASK;

    @Override
    public Object invoke(Object resources) {
        return DarkModeDetector.isNight((Resources) resources);
    }
}
