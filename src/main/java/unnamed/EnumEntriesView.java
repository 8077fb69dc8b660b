package unnamed;

/**
 * An enum's entries list (Kotlin's EnumEntries): EnumList, the list view
 * over an enum's constants, implements it.
 */
public interface EnumEntriesView extends java.util.List {
}
