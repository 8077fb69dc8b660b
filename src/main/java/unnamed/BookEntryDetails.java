/*
 * An immutable holder of six text values, set once in the constructor in field order; it has no
 * equality or other behaviour.
 */
package unnamed;

/**
 * What the add dialog filled in for a new library entry (LaunchAction's last variant): its title
 * (name), author (label), file path, size text (details), where it came from (source) and file
 * type (kind). Rule 2: LaunchAction named it BookDetails, which most files use as a triple.
 */
public final class BookEntryDetails {
    public final String name;
    public final String label;
    public final String path;
    public final String details;
    public final String source;
    public final String kind;

    public BookEntryDetails(String name, String label, String path, String details, String source, String kind) {
        this.name = name;
        this.label = label;
        this.path = path;
        this.details = details;
        this.source = source;
        this.kind = kind;
    }
}
