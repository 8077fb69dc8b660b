/*
 * A single getter that selection-merging code calls to read the current selection.
 */
package unnamed;

/**
 * Whatever holds the current text selection, as SelectionAdjuster reads it to merge a new anchor
 * with it (null when nothing is selected). ReaderSession is the one there is.
 */
public interface SelectionSource {
    TextSelection getSelection();
}
