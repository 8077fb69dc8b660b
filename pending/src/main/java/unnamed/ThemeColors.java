package unnamed;

import java.io.File;

/**
 * The colours of one theme mode as a theme package stores them: the global accent, title colour
 * and page background, the home screen's (search bar, cells, own background or the global one)
 * and the list screens'. parseColor reads a "#RRGGBB" / "#AARRGGBB" hex colour into a colour
 * long (UNSPECIFIED when it is not one); drawPreviewBackground fills a theme preview with a
 * background: its colour, or its image from the theme package's files.
 */
public final class ThemeColors {
    public final AccentColors global;
    public final ColorSchemeBuilder home;
    public final ColorSpec list;

    public ThemeColors(AccentColors global, ColorSchemeBuilder home, ColorSpec list) {
        this.global = global;
        this.home = home;
        this.list = list;
    }

    public static long parseColor(String hex) {
        if (hex == null) {
            return ColorLong.UNSPECIFIED;
        }
        try {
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
        if ("image".equals(background.type) && image != null && !image.trim().isEmpty() && ImportParser.isSafePath(image)) {
            File file = new File(parser.context.getFilesDir(), "ThemePackages/" + theme.themeId + "/" + image);
            composer.startReplaceGroup(-1496370091);
            loaded = ImageLoader.rememberImage(file.getPath(), composer);
            composer.endReplaceGroup();
        }
        if (loaded != null) {
            composer.startReplaceGroup(-1496370092);
            Images.bitmap(loaded, null, fill, ImageScales.CROP, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1496370093);
            long color = parseColor(background.color);
            Boxes.box(ModifierDraw.background(fill, color == ColorLong.UNSPECIFIED ? ColorLong.TRANSPARENT : color,
                    Shapes.RECTANGLE), composer, 0);
            composer.endReplaceGroup();
        }
    }
}
