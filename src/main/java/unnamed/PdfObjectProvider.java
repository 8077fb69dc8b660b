/*
 * A single method: callers use provide to reach the underlying object behind any wrapper.
 */
package unnamed;

/**
 * Anything that stands for a PDF object: provide gives the object itself (a ChainableBase
 * returns itself; wrappers such as annotations and structure elements return their dictionary).
 */
public interface PdfObjectProvider {
    ChainableBase provide();
}
