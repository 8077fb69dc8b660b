/*
 * Converts an EPUB into cached plain-text chapters. open fills the spine from the package
 * document. parse then unpacks every non-spine entry under cacheDir/epub. It turns each spine
 * document into text with htmlToText, names it with chapterTitle and writes it as
 * chapter_NNNNN.txt. Last it writes the version marker and returns a BookSource listing the
 * chapters. htmlToText and chapterTitle both depend on decodeEntities for character references.
 * Spine documents that yield no text are skipped, and an empty placeholder chapter keeps the
 * chapter list from being empty.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Splits an EPUB into the reader's chapter cache: each spine document becomes one plain-text
 * chapter file in cacheDir (one paragraph a line), other resources are unpacked under
 * cacheDir/epub, and epub_parse_version.txt records the parser version ("5") that
 * TxtBookParser.cachedManifestFor checks.
 */
public final class EpubBookParser extends EpubMetadataParser {
    public static final String PARSE_VERSION = "5";
    /**
     * Removes head, script and style elements together with their content, and comments too. The
     * backreference makes each element end at its own closing tag, and the s flag lets a match
     * span lines.
     */
    static final Pattern DROP = Pattern.compile("(?is)<(head|script|style)\\b.*?</\\1\\s*>|<!--.*?-->");
    /**
     * Paragraph-level tags, opening or closing, and br become line breaks. The word boundary keeps
     * tags such as pre from matching p.
     */
    static final Pattern BLOCK = Pattern.compile("(?i)<\\s*(br|/p|/div|/h[1-6]|/li|/tr|/blockquote|/section|p|div|h[1-6]|li)\\b[^>]*>");
    static final Pattern TAG = Pattern.compile("<[^>]*>");
    static final Pattern HEADING = Pattern.compile("(?is)<h[1-3]\\b[^>]*>(.*?)</h[1-3]\\s*>");
    static final Pattern TITLE = Pattern.compile("(?is)<title\\b[^>]*>(.*?)</title\\s*>");
    /**
     * Matches named references and decimal or hex numeric references. decodeEntities keeps an
     * unknown name as written.
     */
    static final Pattern ENTITY = Pattern.compile("&(#x[0-9a-fA-F]+|#[0-9]+|[a-zA-Z]+);");

    public EpubBookParser(File epubFile, File cacheDir) {
        super(epubFile, cacheDir);
    }

    /** Parses the book; title, when blank, falls back to the EPUB's own title, then the file name. */
    public final BookSource parse(String title) throws Exception {
        File cacheDir = this.workDir;
        // Both directories are created up front; mkdirs returns false without error when a
        // directory already exists.
        cacheDir.mkdirs();
        File resources = new File(cacheDir, "epub");
        resources.mkdirs();
        ArrayList<TxtChapterMeta> chapters = new ArrayList<>();
        try (ZipFile zip = new ZipFile(this.epubFile)) {
            // A failed open (no container or no OPF) stops the parse with IllegalArgumentException
            // instead of producing an empty book.
            if (!open(zip)) {
                throw new IllegalArgumentException("EPUB 文件无效");
            }
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(resources, entry.getName());
                // Entries that would land outside the resource directory are skipped.
                if (entry.isDirectory() || this.spine.contains(entry.getName())
                        || !target.getCanonicalPath().startsWith(resources.getCanonicalPath() + File.separator)) {
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
            // Spine order, not zip order, sets chapter numbering. A spine href that is missing
            // from the archive is skipped.
            for (String href : this.spine) {
                ZipEntry entry = zip.getEntry(href);
                if (entry == null) {
                    continue;
                }
                String html;
                try (InputStream in = zip.getInputStream(entry)) {
                    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                    copy(in, bytes);
                    html = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
                }
                String text = htmlToText(html);
                if (text.isEmpty()) {
                    continue;
                }
                // The index is the count of chapters already written, so skipped documents leave
                // no gaps. If the second of three spine documents is empty, the third becomes
                // chapter_00001.txt.
                int index = chapters.size();
                String chapterTitle = chapterTitle(html, text, index);
                String fileName = String.format(java.util.Locale.ROOT, "chapter_%05d.txt", index);
                try (OutputStream out = new FileOutputStream(new File(cacheDir, fileName))) {
                    out.write(text.getBytes(StandardCharsets.UTF_8));
                }
                chapters.add(new TxtChapterMeta(index, chapterTitle, fileName, text.length(), null, 0L, 0L, null, 240));
            }
        }
        // When no document gives any text, one empty file for index 0 titled 正文 stands in, so the
        // returned list always has at least one chapter.
        if (chapters.isEmpty()) {
            File empty = new File(cacheDir, "chapter_00000.txt");
            new FileOutputStream(empty).close();
            chapters.add(new TxtChapterMeta(0, "正文", empty.getName(), 0, null, 0L, 0L, null, 240));
        }
        // The marker is written after every chapter file, so its presence on disk follows a
        // completed chapter pass.
        try (OutputStream out = new FileOutputStream(new File(cacheDir, "epub_parse_version.txt"))) {
            out.write(PARSE_VERSION.getBytes(StandardCharsets.UTF_8));
        }
        String bookTitle = title;
        // A caller's title wins unless it is null or blank. Next comes the OPF title, then the
        // file name without its last extension. For a.b.epub with no OPF title the result is a.b,
        // and a file named .epub keeps its whole name because the dot is at index 0.
        if (bookTitle == null || bookTitle.trim().isEmpty()) {
            String name = this.epubFile.getName();
            int dot = name.lastIndexOf('.');
            bookTitle = !this.title.isEmpty() ? this.title : dot > 0 ? name.substring(0, dot) : name;
        }
        return new BookSource(bookTitle, this.epubFile.getAbsolutePath(), this.epubFile.length(),
                this.epubFile.lastModified(), chapters);
    }

    /** First h1-h3 heading, else the document title, else the first line, else "第N章". */
    static String chapterTitle(String html, String text, int index) {
        // Headings are tried before the title element. Inner tags are stripped and entities
        // decoded, and a match that comes out blank falls through to the next pattern.
        for (Pattern p : new Pattern[]{HEADING, TITLE}) {
            Matcher m = p.matcher(html);
            if (m.find()) {
                String t = decodeEntities(TAG.matcher(m.group(1)).replaceAll("")).trim();
                if (!t.isEmpty()) {
                    return t;
                }
            }
        }
        int nl = text.indexOf('\n');
        String first = (nl < 0 ? text : text.substring(0, nl)).trim();
        // A first text line longer than 30 characters is taken as body text, not a title. The
        // fallback counts from 1, so index 0 gives 第1章.
        if (!first.isEmpty() && first.length() <= 30) {
            return first;
        }
        return "第" + (index + 1) + "章";
    }

    /** Plain text of an XHTML document: one trimmed paragraph a line, blank lines dropped. */
    static String htmlToText(String html) {
        // The order matters. Dropped elements go first, so their text never reaches the output.
        // Block tags become newlines before the general tag strip would erase them. Entities are
        // decoded last, so an encoded less-than sign cannot be read as a tag.
        String s = DROP.matcher(html).replaceAll("");
        s = BLOCK.matcher(s).replaceAll("\n");
        s = decodeEntities(TAG.matcher(s).replaceAll(""));
        StringBuilder out = new StringBuilder();
        for (String line : s.split("\n")) {
            // Non-breaking spaces, including those decoded from nbsp, become plain spaces before
            // trimming, so lines made only of them are dropped.
            String t = line.replace('\u00a0', ' ').trim();
            if (!t.isEmpty()) {
                if (out.length() > 0) {
                    out.append('\n');
                }
                out.append(t);
            }
        }
        return out.toString();
    }

    /**
     * Replaces character references in one pass with appendReplacement. quoteReplacement keeps a
     * decoded dollar sign or backslash from being read as a group reference. Numeric references go
     * through Character.toChars, so a code point above the BMP becomes a surrogate pair. An
     * out-of-range code point or an overlong number throws to the caller.
     */
    static String decodeEntities(String s) {
        Matcher m = ENTITY.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String e = m.group(1);
            String r;
            if (e.startsWith("#x") || e.startsWith("#X")) {
                r = new String(Character.toChars(Integer.parseInt(e.substring(2), 16)));
            } else if (e.startsWith("#")) {
                r = new String(Character.toChars(Integer.parseInt(e.substring(1))));
            } else {
                switch (e) {
                    case "amp": r = "&"; break;
                    case "lt": r = "<"; break;
                    case "gt": r = ">"; break;
                    case "quot": r = "\""; break;
                    case "apos": r = "'"; break;
                    case "nbsp": r = "\u00a0"; break;
                    // An unknown name is left untouched; for example, copy stays as the literal
                    // reference.
                    default: r = m.group(); break;
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(r));
        }
        m.appendTail(out);
        return out.toString();
    }
}
