package unnamed;

/**
 * A transformer under its short name: a(item) maps one collected item.
 */
public interface zo4 {
    Object a(Object item);
}
