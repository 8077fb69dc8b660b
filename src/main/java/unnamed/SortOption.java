/*
 * The three constants are SortState objects with fixed names and ordinals 0, 1 and 2, matching
 * their order in entries; label and title hold the same string. valueOf finds a name by linear
 * search and toString returns the name, so valueOf(option.toString()) gives back the same
 * constant.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How the shelf lays out its books: Grid of covers, List rows, or Minimal rows (title only);
 * label is the text key shown for it. The values are SortState instances (SortState is the same
 * thing as the top bar reads it back from its state), kept in entries in ordinal order.
 */
public abstract class SortOption {
    public static final SortState Grid = new SortState("Grid", 0, "\u7f51\u683c");
    public static final SortState List = new SortState("List", 1, "\u5217\u8868");
    public static final SortState Minimal = new SortState("Minimal", 2, "\u6781\u7b80");
    public static final List<SortOption> entries = Collections.unmodifiableList(Arrays.asList(Grid, List, Minimal));

    public final String name;
    public final int ordinal;
    public final String label;
    public final String title;

    SortOption(String name, int ordinal, String label) {
        this.name = name;
        this.ordinal = ordinal;
        this.label = label;
        this.title = label;
    }

    public final int ordinal() {
        return ordinal;
    }

    public final String name() {
        return name;
    }

    /**
     * Matching is exact and case-sensitive. An unknown name such as lowercase grid, or null
     * (equals(null) is false), throws IllegalArgumentException.
     */
    public static SortOption valueOf(String name) {
        for (SortOption option : entries) {
            if (option.name.equals(name)) {
                return option;
            }
        }
        throw new IllegalArgumentException("No SortOption " + name);
    }

    @Override
    public String toString() {
        return name;
    }
}
