/*
 * Builds the semantics modifier. Each call appends an Element to the chain with then, and that
 * element later produces a fresh SemanticsConfiguration by running the properties block. Both
 * overloads end in the ValueCallback3 one, so every element stores its block as the same type.
 */
package unnamed;

/**
 * The semantics modifier: semantics adds an element whose configuration is what the properties
 * block sets (mergeDescendants: the node speaks for its children too).
 */
public final class SemanticsHelpers {
    private SemanticsHelpers() {
    }

    public static Modifier2 semantics(Modifier modifier, boolean mergeDescendants, ValueCallback3 properties) {
        return modifier.then(new Element(mergeDescendants, properties));
    }

    /** The same for a properties block typed as a plain one-argument block. */
    public static Modifier2 semantics(Modifier modifier, boolean mergeDescendants, ValueAction properties) {
        // A block that already is a ValueCallback3 is passed on unchanged, so no wrapper is added.
        if (properties instanceof ValueCallback3) {
            return semantics(modifier, mergeDescendants, (ValueCallback3) properties);
        }
        // Otherwise the block is wrapped, and element equality then compares the wrapper rather
        // than the block the caller gave.
        ValueCallback3 block = value -> properties.invoke(value);
        return semantics(modifier, mergeDescendants, block);
    }

    /** A semantics element: it neither lays out nor draws; config() runs the block. */
    public static final class Element implements Modifier2 {
        public final boolean mergeDescendants;
        public final ValueCallback3 properties;

        Element(boolean mergeDescendants, ValueCallback3 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        public SemanticsConfiguration config() {
            SemanticsConfiguration config = new SemanticsConfiguration();
            // The merge flag is set first, so the block runs on a configuration that already
            // carries it.
            config.isMergingSemanticsOfDescendants = mergeDescendants;
            // Each call builds a new configuration, so calling config twice runs the block twice.
            properties.invoke(config);
            return config;
        }

        @Override
        public boolean equals(Object other) {
            // Blocks are compared by identity, so two elements are equal only when they share the
            // same flag and the same block object; hashCode uses identityHashCode to stay
            // consistent with this.
            return other instanceof Element && ((Element) other).mergeDescendants == mergeDescendants
                    && ((Element) other).properties == properties;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(mergeDescendants) * 31 + System.identityHashCode(properties);
        }
    }
}
