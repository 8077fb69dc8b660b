package unnamed;

/** Window width class by smallest screen width: compact below 600dp, medium below 840dp, else expanded. */
public enum ScreenClass {
    COMPACT, MEDIUM, EXPANDED
}
