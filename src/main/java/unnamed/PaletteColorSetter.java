/*
 * Describes one editable colour of a palette section and applies a change to it. entries builds
 * the setters for one section, each with a fixed kind, label and current value. apply returns a
 * new palette with just that colour replaced: it fills one slot of the matching copy call and
 * clears that slot's bit in the keep-mask, so every other field keeps its base value. invoke is
 * the two-argument form of apply.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One editable colour of a theme palette section, as the background settings and the theme
 * editor list them: its label, its current value ("#RRGGBB" text) and, as a Function2 of
 * (palette, new colour text), the palette with that one colour replaced. The kind picks the
 * colour: 0-1 global (theme, title), 10-18 home (search bar, cells, cover, rating), 20-26 list
 * (section title, title, subtitle, accessory, cell background, separator, border).
 */
public final class PaletteColorSetter implements Function2 {
    public final int kind;
    public final String label;
    public final String value;

    public PaletteColorSetter(int kind, String label, String value) {
        this.kind = kind;
        this.label = label;
        // A missing colour becomes an empty string, so callers always get a non-null value.
        this.value = value == null ? "" : value;
    }

    /** The colours of the section in the palette, in the order the settings list them. */
    public static List entries(ColorPalette palette, DragEvent section) {
        ArrayList list = new ArrayList();
        // Any section other than Global and Home falls to the list colours.
        switch (section) {
            case Global: {
                AccentColors global = palette.global;
                list.add(new PaletteColorSetter(0, "\u4e3b\u9898\u8272", global.themeColor));
                list.add(new PaletteColorSetter(1, "\u6807\u9898\u989c\u8272", global.titleColor));
                break;
            }
            case Home: {
                ThemeHomeStyle home = palette.home;
                list.add(new PaletteColorSetter(10, "\u641c\u7d22\u6846\u80cc\u666f\u8272", home.searchBackgroundColor));
                list.add(new PaletteColorSetter(11, "\u641c\u7d22\u6846\u6587\u5b57\u8272", home.searchTextColor));
                list.add(new PaletteColorSetter(12, "\u641c\u7d22\u6846\u56fe\u6807\u8272", home.searchIconColor));
                list.add(new PaletteColorSetter(13, "\u6807\u9898\u989c\u8272", home.cellTitleColor));
                list.add(new PaletteColorSetter(14, "\u526f\u6807\u9898\u989c\u8272", home.cellSubtitleColor));
                list.add(new PaletteColorSetter(15, "\u5206\u5272\u7ebf\u989c\u8272", home.cellSeparatorColor));
                list.add(new PaletteColorSetter(16, "\u5c01\u9762\u80cc\u666f\u8272", home.coverBackgroundColor));
                list.add(new PaletteColorSetter(17, "\u8bc4\u5206\u80cc\u666f\u8272", home.ratingBackgroundColor));
                list.add(new PaletteColorSetter(18, "\u8bc4\u5206\u6587\u5b57\u8272", home.ratingTextColor));
                break;
            }
            default: {
                ColorSpec spec = palette.list;
                list.add(new PaletteColorSetter(20, "\u5206\u7ec4\u6807\u9898\u989c\u8272", spec.sectionTitleColor));
                list.add(new PaletteColorSetter(21, "\u6807\u9898\u989c\u8272", spec.titleColor));
                list.add(new PaletteColorSetter(22, "\u526f\u6807\u9898\u989c\u8272", spec.subtitleColor));
                list.add(new PaletteColorSetter(23, "\u8f85\u52a9\u56fe\u6807\u989c\u8272", spec.accessoryColor));
                list.add(new PaletteColorSetter(24, "\u5355\u5143\u683c\u80cc\u666f\u8272", spec.cellBackgroundColor));
                list.add(new PaletteColorSetter(25, "\u5206\u5272\u7ebf\u989c\u8272", spec.separatorColor));
                list.add(new PaletteColorSetter(26, "\u8fb9\u6846\u989c\u8272", spec.borderColor));
                break;
            }
        }
        return list;
    }

    /** The palette with this entry's colour set to the text (normalized to "#AARRGGBB"). */
    public ColorPalette apply(ColorPalette palette, String color) {
        // The input text is normalized first, so every stored colour has the same form.
        String c = ImportApplier.normalizeColor(color);
        // Kind 0 sets the first slot of the global copy and every other kind below 10 sets the
        // second; masks 6 and 5 leave that slot's bit clear.
        if (kind < 10) {
            AccentColors g = palette.global;
            AccentColors global = kind == 0 ? AccentColors.copy(g, c, null, null, 6) : AccentColors.copy(g, null, c, null, 5);
            // Following the same keep-mask convention, mask 6 keeps home and list and takes the
            // new global.
            return ColorPalette.copy(palette, global, null, null, 6);
        }
        if (kind < 20) {
            // Bit i of the mask keeps field i of the base: 0 follows, 1 background, 2.. the colours.
            int field = kind - 10 + 2;
            String[] colors = new String[11];
            colors[field] = c;
            ThemeHomeStyle home = ThemeHomeStyle.copyWithDefaults(palette.home, false, null, colors[2], colors[3], colors[4], colors[5],
                    colors[6], colors[7], colors[8], colors[9], colors[10], 0x7FF & ~(1 << field));
            // Mask 5 keeps global and list and replaces home.
            return ColorPalette.copy(palette, null, home, null, 5);
        }
        // List kinds work the same way: kind 24 gives field 6 and mask 0x7FF & ~0x40 = 0x7BF, so
        // the trailing 0.0f and false are kept from the base through bits 9 and 10.
        int field = kind - 20 + 2;
        String[] colors = new String[9];
        colors[field] = c;
        ColorSpec spec = ColorSpec.copy(palette.list, false, null, colors[2], colors[3], colors[4], colors[5], colors[6], colors[7],
                colors[8], 0.0f, false, 0x7FF & ~(1 << field));
        // Mask 3 keeps global and home and replaces the list style.
        return ColorPalette.copy(palette, null, null, spec, 3);
    }

    @Override
    public Object invoke(Object palette, Object color) {
        return apply((ColorPalette) palette, (String) color);
    }
}
