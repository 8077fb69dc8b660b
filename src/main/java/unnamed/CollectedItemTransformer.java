package unnamed;

/**
 * A transformer under its short name: a(item) maps one collected item.
 */
public interface CollectedItemTransformer {
    Object a(Object item);
}
