package unnamed;

/** Another name for a font family, in the FontFamilyRef chain (see FontFamily). */
public class TextFontFamily extends FontFamilies {
}
