/*
 * Builds each font's dictionary once in the constructor and returns that same object from every
 * provide call. HELVETICA and ZAPF_DINGBATS are shared instances.
 */
package unnamed;

/**
 * One of the standard 14 PDF fonts, which every reader has and no file embeds: its font
 * dictionary (Type1, with WinAnsiEncoding except for the symbolic Symbol and ZapfDingbats). The
 * form repair adds Helvetica and ZapfDingbats to a form's default resources.
 */
public final class StandardFont implements PdfObjectProvider {
    public static final StandardFont HELVETICA = new StandardFont("Helvetica");
    public static final StandardFont ZAPF_DINGBATS = new StandardFont("ZapfDingbats");

    public final String baseFont;
    private final Paint2 dictionary = new Paint2();

    public StandardFont(String baseFont) {
        this.baseFont = baseFont;
        this.dictionary.setItem(AttributeKey.TYPE, AttributeKey.FONT);
        this.dictionary.setItem(AttributeKey.SUBTYPE, AttributeKey.of("Type1"));
        this.dictionary.setItem(AttributeKey.of("BaseFont"), AttributeKey.of(baseFont));
        // Only the exact, case-sensitive names Symbol and ZapfDingbats skip the Encoding entry;
        // every other name, such as Helvetica, gets WinAnsiEncoding.
        if (!"ZapfDingbats".equals(baseFont) && !"Symbol".equals(baseFont)) {
            this.dictionary.setItem(AttributeKey.of("Encoding"), AttributeKey.WIN_ANSI_ENCODING);
        }
    }

    @Override
    public ChainableBase provide() {
        // Returns the held dictionary itself, so a change made by one caller is seen by every user
        // of this font.
        return this.dictionary;
    }
}
