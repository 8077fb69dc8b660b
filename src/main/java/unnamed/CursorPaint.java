/*
 * Adds nothing to Brush; its protected constructor lets only subclasses and this package create
 * one.
 */
package unnamed;

/** The brush a text field's cursor is painted with: another name for Brush, which it extends. */
public class CursorPaint extends Brush {
    protected CursorPaint() {
        super();
    }
}
