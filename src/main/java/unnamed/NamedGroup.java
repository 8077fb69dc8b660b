package unnamed;

import java.util.List;

/** A group of books that share a name: name is the shared name, entries their DuplicateEntry items. */
public final class NamedGroup {
    public final String name;
    public final List entries;

    public NamedGroup(String name, List entries) {
        this.name = name;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedGroup && name.equals(((NamedGroup) other).name)
                && entries.equals(((NamedGroup) other).entries);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + entries.hashCode();
    }
}
