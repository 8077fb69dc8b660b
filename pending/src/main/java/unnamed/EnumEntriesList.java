package unnamed;

import java.util.List;

/** The list of an enum class's constants in ordinal order (Kotlin's EnumEntries). */
public interface EnumEntriesList extends List {
}
