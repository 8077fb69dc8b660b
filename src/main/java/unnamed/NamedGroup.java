/*
 * Groups entries under one name, which is also handed to BoxInfo. equals and hashCode use only
 * name and entries, so two groups match when both agree.
 */
package unnamed;

import java.util.List;

/**
 * A group of books that share one file: name is the file's canonical path (the group's id in the
 * check's list), entries their DuplicateEntry items.
 */
public final class NamedGroup extends BoxInfo {
    public final String name;
    public final List entries;

    public NamedGroup(String name, List entries) {
        super(name);
        this.name = name;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        // List.equals is order-sensitive, so the same entries in a different order make two groups
        // unequal.
        return other instanceof NamedGroup && name.equals(((NamedGroup) other).name)
                && entries.equals(((NamedGroup) other).entries);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + entries.hashCode();
    }
}
