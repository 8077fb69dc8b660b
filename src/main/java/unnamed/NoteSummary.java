package unnamed;

/**
 * What a reader side panel's summary bar describes: the open book as parsed (BookSnapshot
 * implements it: its chapters and the reading position), beside the counts the panel shows.
 */
public interface NoteSummary {
}
