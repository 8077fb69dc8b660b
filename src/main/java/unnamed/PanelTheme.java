package unnamed;

/**
 * What a reader side panel's header is drawn for: the panel's current tab (ReaderTab implements
 * it), whose title the header shows.
 */
public interface PanelTheme {
}
