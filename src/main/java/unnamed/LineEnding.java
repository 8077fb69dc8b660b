/*
 * Lists three line-ending kinds, CR, CRLF and LF, as constants.
 */
package unnamed;

public enum LineEnding {
    CR,
    CRLF,
    LF;

    private LineEnding() {
    }
}
