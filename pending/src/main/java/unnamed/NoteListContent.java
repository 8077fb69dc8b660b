package unnamed;

import android.graphics.Color;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The notes panel's colour filter: the built-in highlight colours (the reader's default line
 * colour first), each with a name, and the packed colour of any stored "#RRGGBB" note colour.
 */
public final class NoteListContent {
    public static final List<String> defaultColors = Collections.unmodifiableList(
            Arrays.asList("#6FADF4", "#F5C24C", "#F07C7C", "#7CCB8A", "#B48CE6"));
    static final List<String> DEFAULT_NAMES = Arrays.asList("蓝色", "黄色", "红色", "绿色", "紫色");

    private NoteListContent() {
    }

    /** The colour's name for a built-in colour, else the colour code itself. */
    public static String colorLabel(String hex) {
        for (int i = 0; i < defaultColors.size(); i++) {
            if (defaultColors.get(i).equalsIgnoreCase(hex.trim())) {
                return StringResources.localize(DEFAULT_NAMES.get(i));
            }
        }
        return hex.trim().toUpperCase(java.util.Locale.ROOT);
    }

    /** The colour as a packed colour value; text that is no colour gives the default blue. */
    public static long colorValue(String hex) {
        int argb;
        try {
            argb = Color.parseColor(hex.trim());
        } catch (IllegalArgumentException e) {
            argb = Color.parseColor(defaultColors.get(0));
        }
        return ColorLong.fromArgb(argb);
    }
}
