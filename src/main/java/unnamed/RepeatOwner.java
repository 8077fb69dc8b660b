package unnamed;

/**
 * The owner of a repeated block (a list of laid-out lines or items) that a lookup such as
 * IconRenderer's index comparison is made for; the lookup keeps only the index it compares.
 */
public interface RepeatOwner {
}
