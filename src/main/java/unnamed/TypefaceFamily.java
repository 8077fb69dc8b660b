package unnamed;

/** Another name for a font family, in the FontFamilyRef chain (see FontFamily). */
public class TypefaceFamily extends TextFontFamily {
}
