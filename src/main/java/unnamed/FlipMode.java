/*
 * Lists six page-turn modes, each with a fixed lowercase string. ALL keeps the modes in
 * declaration order, in a list that cannot be changed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How the reader turns pages, saved under key as "flip_mode": sliding, covering, the page-curl
 * simulation, continuous scrolling, vertical paging, or no animation.
 */
public enum FlipMode {
    Slide("slide"),
    Cover("cover"),
    Simulation("simulation"),
    Scroll("scroll"),
    Vertical("vertical"),
    None("none");

    public static final List<FlipMode> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * key is the lowercase stored form, while name() is capitalised, so a saved string must be
     * matched against key.
     */
    public final String key;

    FlipMode(String key) {
        this.key = key;
    }
}
