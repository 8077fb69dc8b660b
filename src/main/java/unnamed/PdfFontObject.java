/*
 * Finds a font file on the device for a PDF font name and loads it. Mapper.lookup normalizes the
 * name, tries an exact file-name match, then a list of style-aware substitutes, then any sans
 * face, then any font at all. The result is wrapped in a Mapping that says whether it is a
 * substitute. The directory scan and the loaded fonts are cached in the single INSTANCE, and the
 * methods that fill those caches are synchronized.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A font program that a PDF font can be built from (FontBoxFont): its PostScript name. NamedFont,
 * a TrueType/OpenType font, is the one kind there is. Mapper is the platform font mapper that
 * ToastUtils.getPlatformLocale gives (FontMappers.instance): it finds a font for a PDF font name
 * among the device's fonts; Mapping is what it found.
 */
public interface PdfFontObject {
    String getName();

    /** A found font and whether it is a substitute for the name asked for. */
    final class Mapping {
        public final PdfFontObject value;
        public final boolean isFallback;

        public Mapping(PdfFontObject value, boolean isFallback) {
            this.value = value;
            this.isFallback = isFallback;
        }
    }

    /**
     * Maps a PDF font name to a font file of the device (/system/fonts and the other Android font
     * directories). The name is matched, without a subset tag ("ABCDEF+") and without spaces,
     * hyphens, commas and case, against the file names, which on Android are the PostScript names
     * (Roboto-Regular.ttf); the standard 14 names and the form field abbreviations (Helv, TiRo,
     * Cour, ZaDb) go to a sans, serif or mono face, with bold and italic kept when there is one;
     * anything else to the first sans face. Loaded fonts are kept.
     */
    final class Mapper {
        static final String[] DIRECTORIES = {"/system/fonts", "/system/font", "/data/fonts", "/product/fonts"};
        public static final Mapper INSTANCE = new Mapper();

        /**
         * Filled once, on the first files() call, so fonts added to the directories later are not
         * seen.
         */
        private ArrayList<File> files;
        /**
         * Loaded fonts are keyed by file, so each file is read and parsed at most once.
         */
        private final java.util.HashMap<File, NamedFont> loaded = new java.util.HashMap<>();

        private Mapper() {
        }

        static String normalize(String name) {
            // A subset tag is stripped only when '+' is the seventh character: "ABCDEF+Times-Bold"
            // becomes "timesbold".
            int plus = name.indexOf('+');
            if (plus == 6) {
                name = name.substring(plus + 1);
            }
            return name.replace(" ", "").replace("-", "").replace(",", "").replace("_", "").toLowerCase(Locale.ROOT);
        }

        private synchronized ArrayList<File> files() {
            if (files == null) {
                files = new ArrayList<>();
                for (String directory : DIRECTORIES) {
                    // listFiles returns null for a missing or unreadable directory, and such a
                    // directory is skipped.
                    File[] list = new File(directory).listFiles();
                    if (list == null) {
                        continue;
                    }
                    for (File file : list) {
                        String lower = file.getName().toLowerCase(Locale.ROOT);
                        if (file.isFile() && (lower.endsWith(".ttf") || lower.endsWith(".otf"))) {
                            files.add(file);
                        }
                    }
                }
            }
            return files;
        }

        private static String stem(File file) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            // The stem is normalized the same way as the PDF name, so "Roboto-Regular.ttf" matches
            // the name "Roboto Regular".
            return normalize(dot > 0 ? name.substring(0, dot) : name);
        }

        private File find(String normalized) {
            // When two directories hold the same stem, the first match in scan order wins.
            for (File file : files()) {
                if (stem(file).equals(normalized)) {
                    return file;
                }
            }
            return null;
        }

        /** Substitute file stems for a name, most fitting first. */
        static String[] substitutes(String normalized) {
            // Style comes from the words bold, italic and oblique, or from four fixed short names;
            // "helveticabolditalic" gives "bolditalic", so "robotobolditalic" is tried first.
            boolean bold = normalized.contains("bold") || normalized.equals("hebo") || normalized.equals("tibo");
            boolean italic = normalized.contains("italic") || normalized.contains("oblique") || normalized.equals("heob")
                    || normalized.equals("tiit");
            String style = bold && italic ? "bolditalic" : bold ? "bold" : italic ? "italic" : "regular";
            // The checks run in this order, so a name that is both mono and serif gets mono faces,
            // and every name starting with "ti" goes to serif.
            if (normalized.startsWith("cour") || normalized.contains("mono")) {
                return new String[] {"droidsansmono", "cutivemono", "notosansmono" + style, "robotomono" + style};
            }
            if (normalized.startsWith("times") || normalized.startsWith("ti") || normalized.contains("serif")) {
                return new String[] {"notoserif" + style, "droidserif" + style, "notoserifregular"};
            }
            if (normalized.startsWith("zadb") || normalized.startsWith("zapfdingbats") || normalized.startsWith("symbol")) {
                return new String[] {"notosanssymbolsregular", "notosanssymbols2regular", "androidemoji"};
            }
            // Plain regular stems come after the styled ones, so an unstyled face is still found
            // when no styled file exists.
            return new String[] {"roboto" + style, "notosans" + style, "droidsans" + (bold ? "bold" : ""), "robotoregular",
                    "notosansregular", "droidsans"};
        }

        private synchronized NamedFont load(File file) throws IOException {
            NamedFont font = loaded.get(file);
            if (font == null) {
                // The whole font file is read into memory before it is parsed.
                font = new NamedFont(new FontData(Files.readAllBytes(file.toPath())));
                loaded.put(file, font);
            }
            return font;
        }

        /**
         * The font for a PDF font name; the descriptor (its flags) is not read. Fails when the
         * device has no font that can stand for it.
         */
        public Mapping lookup(String name, Object descriptor) throws IOException {
            String normalized = normalize(name);
            File file = find(normalized);
            // An exact stem match is the only case reported as not a fallback.
            if (file != null) {
                return new Mapping(load(file), false);
            }
            for (String substitute : substitutes(normalized)) {
                file = find(substitute);
                if (file != null) {
                    return new Mapping(load(file), true);
                }
            }
            // Next comes any file whose stem contains "sans", in scan order.
            for (File candidate : files()) {
                if (stem(candidate).contains("sans")) {
                    return new Mapping(load(candidate), true);
                }
            }
            // The last resort is the first font file found, so lookup fails only on a device with
            // no .ttf or .otf file in the scanned directories.
            if (!files().isEmpty()) {
                return new Mapping(load(files().get(0)), true);
            }
            throw new IOException("no font on this device can stand for " + name);
        }
    }
}
