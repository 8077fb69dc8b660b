package unnamed;

import java.util.List;

/**
 * A read-only list of entries, such as an enum's constants (EnumEntriesList extends it) or a
 * book's stored entries.
 */
public interface EntryList extends List {
}
