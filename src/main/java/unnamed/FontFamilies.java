package unnamed;

/**
 * Shared font family constants; each key pairs the system family name with a label.
 */
public abstract class FontFamilies extends FontFamilyRef {

    public static final DefaultFontFamily fontResolver = new DefaultFontFamily();

    public static final LabeledKey sansSerif = new LabeledKey("sans-serif", "FontFamily.SansSerif");

    public static final LabeledKey serif = new LabeledKey("serif", "FontFamily.Serif");

    public static final LabeledKey monospace = new LabeledKey("monospace", "FontFamily.Monospace");
}
