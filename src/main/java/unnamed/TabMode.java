package unnamed;

/**
 * The book stats screen's pages, by ordinal (MainScaffoldContent picks the title by it): 0 the
 * overview, 1 the reading-record editor, 2 the record transfer. StatsTab in the record editor's
 * save action is the same thing (rule 1: that caller now names TabMode).
 */
public enum TabMode {
    Overview,
    RecordEditor,
    RecordTransfer
}
