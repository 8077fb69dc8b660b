/*
 * Palette for one theme mode that keeps the home colours in two shapes, built from the same
 * values: ColorSchemeBuilder in its own home field and ThemeHomeStyle in the parent. of adapts any
 * ColorPalette by copying the home fields across, and homeStyleOf copies them back for the parent
 * constructor. parseColor turns hex text into a colour long, and drawPreviewBackground uses it for
 * the solid-colour case of a preview background.
 */
package unnamed;

import java.io.File;

/**
 * The colours of one theme mode as a theme package stores them: the global accent, title colour
 * and page background, the home screen's (search bar, cells, own background or the global one)
 * and the list screens'. parseColor reads a "#RRGGBB" / "#AARRGGBB" hex colour into a colour
 * long (UNSPECIFIED when it is not one); drawPreviewBackground fills a theme preview with a
 * background: its colour, or its image from the theme package's files.
 * It is ColorPalette (the name ThemePackage gives the same thing) under ThemeJson's name, so it
 * extends it; home holds the home colours as ColorSchemeBuilder, the parent's home the same
 * values as ThemeHomeStyle. of gives a ThemePackage palette as one.
 */
public final class ThemeColors extends ColorPalette {
    public final AccentColors global;
    public final ColorSchemeBuilder home;
    public final ColorSpec list;

    /** The default theme's dark colours (the built-in default theme, DefaultValueSupplier2 index 9). */
    public static final ThemeColors darkDefaults = of(((ThemePackage) new DefaultValueSupplier2(9).invoke()).dark);

    public ThemeColors(AccentColors global, ColorSchemeBuilder home, ColorSpec list) {
        super(global, homeStyleOf(home), list);
        this.global = global;
        this.home = home;
        this.list = list;
    }

    /** The palette itself when it is a ThemeColors, else one with the same three parts. */
    public static ThemeColors of(ColorPalette palette) {
        // A null palette comes back as null through the cast, and an existing ThemeColors comes
        // back as the same object, not a copy.
        if (palette == null || palette instanceof ThemeColors) {
            return (ThemeColors) palette;
        }
        ThemeHomeStyle h = palette.homeStyle;
        // A null home style stays null in both shapes; otherwise the eleven fields are copied in
        // the same order homeStyleOf uses.
        ColorSchemeBuilder home = h == null ? null : new ColorSchemeBuilder(h.followsGlobalBackground, h.background,
                h.searchBackgroundColor, h.searchTextColor, h.searchIconColor, h.cellTitleColor, h.cellSubtitleColor,
                h.cellSeparatorColor, h.coverBackgroundColor, h.ratingBackgroundColor, h.ratingTextColor);
        return new ThemeColors(palette.global, home, palette.spec);
    }

    private static ThemeHomeStyle homeStyleOf(ColorSchemeBuilder b) {
        return b == null ? null : new ThemeHomeStyle(b.followsGlobalBackground, b.background, b.searchBackgroundColor,
                b.searchTextColor, b.searchIconColor, b.cellTitleColor, b.cellSubtitleColor, b.cellSeparatorColor,
                b.coverBackgroundColor, b.ratingBackgroundColor, b.ratingTextColor);
    }

    public static long parseColor(String hex) {
        if (hex == null) {
            return ColorLong.UNSPECIFIED;
        }
        try {
            // Color.parseColor reads "#FF0000" as opaque red; null, or text it rejects, gives
            // UNSPECIFIED instead of an exception.
            return ColorLong.fromInt(android.graphics.Color.parseColor(hex.trim()));
        } catch (IllegalArgumentException e) {
            return ColorLong.UNSPECIFIED;
        }
    }

    public static void drawPreviewBackground(ThemePackage theme, ColorSwatch background, ImportParser parser,
                                             Composer composer, int changed) {
        Modifier fill = SizeModifiers.fillMaxSize(Modifier3.INSTANCE, 1f);
        String image = background.image;
        LoadedImage loaded = null;
        // The image is used only for type "image" with a non-blank path that
        // ImportParser.isSafePath accepts. It is loaded from ThemePackages/<themeId>/<image> under
        // the app's files directory.
        if ("image".equals(background.type) && image != null && !image.trim().isEmpty() && ImportParser.isSafePath(image)) {
            File file = new File(parser.context.getFilesDir(), "ThemePackages/" + theme.themeId + "/" + image);
            // The conditional remember call sits in its own replace group, and each branch below
            // has a distinct key, so the composer can tell the branches apart between
            // recompositions.
            composer.startReplaceGroup(-1496370091);
            loaded = ImageLoader.rememberImage(file.getPath(), composer);
            composer.endReplaceGroup();
        }
        // Falls back to the colour whenever no image was loaded: the type was not "image", the
        // path was rejected, or rememberImage gave null.
        if (loaded != null) {
            composer.startReplaceGroup(-1496370092);
            Images.bitmap(loaded, null, fill, ImageScales.CROP, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1496370093);
            long color = parseColor(background.color);
            // A missing or unparseable colour draws transparent rather than passing on the
            // unspecified value.
            Boxes.box(ModifierDraw.background(fill, color == ColorLong.UNSPECIFIED ? ColorLong.TRANSPARENT : color,
                    Shapes.RECTANGLE), composer, 0);
            composer.endReplaceGroup();
        }
    }
}
