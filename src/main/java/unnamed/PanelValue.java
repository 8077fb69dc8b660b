/*
 * Closed is declared first, so its ordinal is 0 and Open's is 1.
 */
package unnamed;

/** The anchors of a sliding panel: closed (hidden) or open. */
public enum PanelValue {
    Closed,
    Open
}
