/*
 * Models a node in a tree of named property sets: each scope holds its own values, an optional
 * parent and a root whose defaults end every lookup. buildPath joins names from the top down with
 * dots, and findProperty searches this scope, then its ancestors, then the root defaults; toString
 * combines both.
 */
package unnamed;

public abstract class PropertyScope implements Drawable2 {
    public final RootHolder root;
    public final Paint2 properties;
    public final ContainerScope parent;

    public PropertyScope(RootHolder root, Paint2 properties, ContainerScope parent) {
        this.root = root;
        this.properties = properties;
        this.parent = parent;
    }

    /**
     * A scope without a name adds no segment: parent path "a" with name "b" gives "a.b", with no
     * name it gives "a", and with no parent path the result is the name itself, which may be null.
     */
    public final String buildPath() {
        String name = this.properties.getString(AttributeKey.NAME);
        PropertyScope parent = this.parent;
        String parentPath;
        if (parent != null) {
            parentPath = parent.buildPath();
        } else {
            parentPath = null;
        }

        if (parentPath != null) {
            return name != null ? ReadingBlockUi.concat(parentPath, ".", name) : parentPath;
        }
        return name;
    }

    public final ChainableBase findProperty(AttributeKey key) {
        Paint2 properties = this.properties;
        if (properties.values.containsKey(key)) {
            return properties.getProperty(key);
        }
        PropertyScope parent = this.parent;
        if (parent != null) {
            return parent.findProperty(key);
        }
        return this.root.defaults.getProperty(key);
    }

    @Override
    public final ChainableBase provide()
    {
return properties;
    }

    @Override
    public final String toString()
    {
return buildPath() + "{type: " + this.getClass().getSimpleName() + " value: " + this.findProperty(AttributeKey.VALUE) + "}";
    }
}
