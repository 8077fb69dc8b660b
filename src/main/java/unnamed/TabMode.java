/*
 * Meaning rests on the ordinal, so reordering the constants changes which title and page each
 * value selects.
 */
package unnamed;

/**
 * The book stats screen's pages, by ordinal (MainScaffoldContent picks the title by it): 0 the
 * overview, 1 the reading-record editor, 2 the record transfer. StatsTab in the record editor's
 * save action, the step ScanLoginContent reads (ScanLoginStep) and the page FormLambda 1 opens
 * (AppScreen.RecordEditor) are the same thing (those callers now name TabMode).
 */
public enum TabMode {
    Overview,
    RecordEditor,
    RecordTransfer
}
