/*
 * One call with no arguments per finished page; implementations decide what to keep.
 */
package unnamed;

/**
 * Receives a page each time layout reaches a page break (ThemeJson.fillPagesUntil).
 */
public interface PageCollector {
    void emitPage();
}
