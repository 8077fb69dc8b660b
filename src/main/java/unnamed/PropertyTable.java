/*
 * Because this is the same array and not a copy, edits to its elements show under both names; the
 * class has no instances.
 */
package unnamed;

/** Another holder of the semantics properties' delegated-property table: properties is SemanticsDelegates.PROPERTIES. */
public final class PropertyTable {
    public static final PropertyRef[] properties = SemanticsDelegates.PROPERTIES;

    private PropertyTable() {
    }
}
