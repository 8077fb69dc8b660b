package unnamed;

/**
 * The list of an enum class's constants in ordinal order (Kotlin's EnumEntries); EnumList and
 * EnumEntryList implement it. An EntryList.
 */
public interface EnumEntriesList extends EntryList {
}
