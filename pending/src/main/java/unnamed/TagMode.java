package unnamed;

/**
 * What the tag editor is opened for.
 */
public enum TagMode {
    Browse,
    EditTags
}
