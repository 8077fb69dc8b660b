/*
 * An enum of 21 theme styles, each with a string key, plus ALL, which lists every constant in
 * declaration order. Custom is ordinal 20, the last one.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The reader's theme style (page background and colours), saved under its key as "theme_style".
 * ReaderSettingsValue is another name for it (it implements that interface). ReaderConfig maps
 * the ordinals to drawables and colours, so the order is fixed; Custom (20) is the user's own.
 */
public enum ResultData implements ReaderSettingsValue {
    /**
     * The declaration order fixes both the ordinals and the order of ALL, so inserting or moving a
     * constant shifts every later ordinal.
     */
    Light("light"), Sheep("sheep"), Theme2("theme2"), Theme3("theme3"), Theme4("theme4"),
    Theme5("theme5"), Theme6("theme6"), Theme7("theme7"), Theme8("theme8"), Theme9("theme9"),
    Theme10("theme10"), Theme11("theme11"), Theme12("theme12"), Theme13("theme13"), Kraft("kraft"),
    Bamboo("bamboo"), Pink("pink"), Mottled("mottled"), Theme18("theme18"), AirBlue("air_blue"),
    Custom("custom");

    /** Every style in ordinal order. */
    public static final List ALL = Arrays.asList(values());

    public final String key;

    ResultData(String key) {
        this.key = key;
    }
}
