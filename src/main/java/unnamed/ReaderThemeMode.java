/*
 * Names the three light/dark choices, each with the string it is stored under; ALL is a read-only
 * list in declaration order, so index 0 is FollowSystem and index 2 is Dark.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The reader's light/dark setting as stored under "reader_theme_mode": key is the stored text;
 * ALL lists the modes in order.
 */
public enum ReaderThemeMode {
    FollowSystem("system"),
    Light("light"),
    Dark("dark");

    public static final List<ReaderThemeMode> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    ReaderThemeMode(String key) {
        this.key = key;
    }
}
