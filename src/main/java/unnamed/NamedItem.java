package unnamed;

/** An item listed by name (sorted case-insensitively by it), with its id. */
public final class NamedItem {
    public final String id;
    public final String name;

    public NamedItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
