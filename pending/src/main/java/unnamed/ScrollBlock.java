package unnamed;

/**
 * A block of scrolling run inside a pager's scroll (ColorScheme2.process, PdfScrollDragHandler):
 * it gets the scroll function (a delta in px in, the consumed delta out, as a Float) and calls it
 * once per step.
 */
public interface ScrollBlock {
    void run(ValueCallback3 scrollBy);
}
