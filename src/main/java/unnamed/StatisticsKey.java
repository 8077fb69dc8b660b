/*
 * Identifies one book's reading-statistics rows for a move, either by the book's file key or, for
 * old rows without one, by the "legacy:" form plus the trimmed book name.
 */
package unnamed;

/**
 * Which book's statistics rows to move: key is the book's file key, or "legacy:" plus the name
 * for old rows that carry no file key and are matched by their trimmed book name (name).
 */
public final class StatisticsKey {
    public final String key;
    public final String name;

    public StatisticsKey(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
