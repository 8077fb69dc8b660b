package unnamed;

/** Another name for a font family (not android.graphics.Typeface), in the FontFamilyRef chain (see FontFamily). */
public class Typeface extends TypefaceFamily {
}
