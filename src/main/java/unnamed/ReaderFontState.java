/*
 * A plain holder of public mutable fields with only the default constructor, so every field starts
 * null and callers read and write the fields directly; it holds no logic.
 */
package unnamed;

/**
 * The text style and font of a reader session, set by its setup callback (DispatchLambda4 0): the
 * style and font spec in use, the callbacks it reports through, and the book's font family, font
 * name and loaded font (all null while no book is loaded). The first commit named it SessionState,
 * a name the other files give a download session's sink and buffer.
 */
public final class ReaderFontState {
    public TextStyle3 style;
    public FontSpec palette;
    public DispatchingLambda2 callback;
    public ValueCallback3 valueCallback;
    public String fontFamily;
    public String fontName;
    public FontHandle fontHolder;
}
