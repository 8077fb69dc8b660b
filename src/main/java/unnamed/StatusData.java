package unnamed;

/** The details of a sync status card, shown by StatusHelpers.showStatus under its summary. */
public interface StatusData {
}
