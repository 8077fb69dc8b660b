/*
 * Wraps a ComposeState text style as a TypeStyle, reusing the object when it already is one, and
 * routes ComposeState.copy through that wrapping so copies come back typed.
 */
package unnamed;

/**
 * A text style of the app typography (TypographySet) under the book screens' name (the
 * text style, ComposeState, through TextAppearance and TextStyleSpec, which it extends). The theme
 * typography (ReaderSettings2) holds its styles as TypeStyles, so each of its views (TextStyleSpec,
 * TextAppearance, TypeStyle fields) reads the same style objects. copy is ComposeState.copy (its
 * compiled default form) giving a TypeStyle.
 */
public class TypeStyle extends TextAppearance {
    public TypeStyle() {
    }

    public TypeStyle(ComposeState style) {
        super(style);
    }

    /** style as a TypeStyle: itself when it is one, else a TypeStyle with the same properties. */
    public static TypeStyle of(ComposeState style) {
        // Reusing an existing TypeStyle keeps its identity, so code comparing style references
        // sees the same object.
        return style instanceof TypeStyle ? (TypeStyle) style : new TypeStyle(style);
    }

    public static TypeStyle copy(ComposeState s, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object a7, Object a8, Object a9, int mask) {
        // The property arguments and mask go to ComposeState.copy unchanged; only the returned
        // style is wrapped, so a copy that already is a TypeStyle is returned as is.
        return of(ComposeState.copy(s, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, a7, a8, a9, mask));
    }
}
