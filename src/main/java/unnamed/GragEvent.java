package unnamed;

/** The kind of container a modifier is applied for (List: a scrolling list of items). */
public enum GragEvent {
    List
}
