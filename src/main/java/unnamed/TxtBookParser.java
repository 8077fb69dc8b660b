/*
 * Turns a book file (plain text, EPUB, or the MOBI/AZW family) into a chapter manifest cached per
 * source path, and reloads that manifest on later calls while the cache still matches the file.
 * parseBook asks loadCachedManifest first unless forced. Otherwise it wipes the per-book cache
 * directory and dispatches by extension: text is decoded by readCatalog and split by splitChapters
 * into one UTF-8 content file, while EPUB and converted MOBI books go to EpubBookParser. Every
 * manifest is saved through writeBookManifest as opf.xml plus a binary opf.bin copy and registered
 * in the shared in-memory ManifestCache, which loadCachedManifest consults first.
 * removeShortChapters, renameChapter and applyTitleOverrides rewrite an already parsed manifest
 * through the same save path.
 */
package unnamed;

import android.util.Log;

import com.dalbevex.readerzen.ui.reader.data.MobiEpubConverter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.parsers.SAXParserFactory;

public final class TxtBookParser {
    /**
     * Sixteen lock objects built in the static block; sharedState refers to this very same array.
     */
    public static final Object[] cacheLocks;

    // Default chapter heading pattern used when no custom rule is given
    public static final CompiledRegex chapterTitlePattern;

    /**
     * Root directory; cacheDirFor places every book's cache directory under its parsed_txt
     * subdirectory.
     */
    public final File bookCacheRoot;

    /** The state all parsers share (the per-book cache locks), touched before one is made. */
    public static final Object sharedState;

    static {
        // The array is filled completely before either field is assigned, so both fields expose
        // the full set of sixteen locks.
        Object[] locks = new Object[16];
        for (int i = 0; i < 16; i++) {
            locks[i] = new Object();
        }
        cacheLocks = locks;
        sharedState = locks;
        // The pattern must match a whole line, anchored with ^ and $ and allowing surrounding
        // whitespace, and has four alternatives that each end with at most 30 free characters. The
        // digit branch takes lines that begin with digits followed by at least one separator
        // character, and the last branch takes up to 8 characters, an equals sign, then the free
        // text.
        chapterTitlePattern = new CompiledRegex("^\\s*(\u7b2c[0-9\u96f6\u4e00\u4e8c\u4e24\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u5343\u4e07]+[\u7ae0\u56de\u8282\u5377\u96c6\u5e55\u8ba1][\u3001.:\uff1a\\s]?.{0,30}|[\u7ae0][0-9\u96f6\u4e00\u4e8c\u4e24\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u5343\u4e07]+\\s+.{0,30}|\\d+[\u3001.:\\s]+.{0,30}|.{0,8}=.{0,30})\\s*$");
    }

    public TxtBookParser(File bookCacheRoot) {
        this.bookCacheRoot = bookCacheRoot;
    }

    /**
     * Reads one length-prefixed UTF-8 string as writeString produces it: a 4-byte big-endian
     * length, then that many bytes. A length outside 0..16777216 is handed to
     * Logger.failRequirement, and if that returns, the result is null. The cap equals the
     * writer's, and it keeps a corrupt length from allocating a huge array.
     */
    public static String readString(DataInputStream input) throws IOException {
        int length = input.readInt();
        if (length < 0 || length >= 16777217) {
            Logger.failRequirement("Failed requirement.");
            return null;
        }
        byte[] bytes = new byte[length];
        // readFully throws EOFException when the stream ends early, so a truncated opf.bin fails
        // the whole load rather than yielding a short string.
        input.readFully(bytes);
        return new String(bytes, BomCharsets.UTF_8);
    }

    /**
     * Serialises the manifest as opf.xml: one book element with title, source path, length and
     * modification time, then one item per chapter. Byte-range attributes (content, start, end)
     * appear only for chapters whose contentFileName is set; other chapters carry just index,
     * title, href and count. Text values go through escapeXml, while numbers are written raw.
     */
    public static void writeBookManifest(File cacheDir, BookSource book) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        sb.append("<book title=\"" + ReaderUiUtils3.escapeXml(book.title) + "\" sourcePath=\"" + ReaderUiUtils3.escapeXml(book.sourcePath) + "\" sourceLength=\"" + book.length + "\" sourceLastModified=\"" + book.lastModified + "\">");
        sb.append('\n');
        for (TxtChapterMeta chapter : book.chapters) {
            String content = null;
            String chapterFileName = chapter.contentFileName;
            if (chapterFileName != null) {
                content = (" content=\"" + ReaderUiUtils3.escapeXml(chapterFileName) + "\" start=\"" + chapter.contentStart + "\" end=\"" + chapter.contentEnd + "\"");
            }
            if (content == null) {
                content = "";
            }
            sb.append("  <item index=\"" + chapter.index + "\" title=\"" + ReaderUiUtils3.escapeXml(chapter.title) + "\" href=\"" + ReaderUiUtils3.escapeXml(chapter.fileName) + "\" count=\"" + chapter.charCount + "\"" + content + " />");
            sb.append('\n');
        }
        sb.append("</book>\n");
        String content = sb.toString();
        File opfXmlFile = new File(cacheDir, "opf.xml");
        // The previous in-memory entry for this opf.xml path is dropped before the file is
        // rewritten; the new book is registered only after both files have been written.
        synchronized (ManifestCache.INSTANCE) {
            ManifestCache.entries.remove(opfXmlFile.getAbsolutePath());
        }
        FileTextHelpers.writeText(opfXmlFile, content, BomCharsets.UTF_8);
        // opf.bin is written after opf.xml, so its modification time normally is not older than
        // the XML's; loadCachedManifest reads the binary only under that condition.
        try {
            writeBinaryManifest(cacheDir, book);
        } catch (Throwable throwable) {
            // the binary copy is optional; opf.xml stays authoritative
        }
        // Registering after the XML write ties the entry to the opf.xml now on disk;
        // loadCachedManifest discards entries whose stored length or modification time differ from
        // the file's.
        ManifestCache.INSTANCE.put(opfXmlFile, book);
    }

    /**
     * Binary layout, read back by loadCachedManifest in exactly this order: magic int, format
     * version 1, title, source path, source length, source modification time and chapter count.
     * Then each chapter gives its index, title, file name, character count, a flag for whether a
     * content file name follows, that name if present, and the content start and end offsets. Any
     * change here needs the matching change in the reader.
     */
    public static void writeBinaryManifest(File cacheDir, BookSource book) throws IOException {
        File target = new File(cacheDir, "opf.bin");
        // Writing into a temporary file and renaming it keeps a half-written file from appearing
        // under the name opf.bin; if the rename fails, the temporary file is removed and any
        // earlier opf.bin stays in place.
        File tmp = new File(cacheDir, "opf.bin.tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            String title = book.title;
            List<TxtChapterMeta> totalLength = book.chapters;
            out.writeInt(1381649734);
            out.writeInt(1);
            writeString(out, title);
            writeString(out, book.sourcePath);
            out.writeLong(book.length);
            out.writeLong(book.lastModified);
            out.writeInt(totalLength.size());
            for (TxtChapterMeta chapter : totalLength) {
                int index = chapter.index;
                String writeString = chapter.contentFileName;
                out.writeInt(index);
                writeString(out, chapter.title);
                writeString(out, chapter.fileName);
                out.writeInt(chapter.charCount);
                // The boolean marks the optional field so the reader knows whether another string
                // follows; a null name is never passed to writeString, which calls getBytes on its
                // value.
                out.writeBoolean(writeString != null);
                if (writeString != null) {
                    writeString(out, writeString);
                }
                out.writeLong(chapter.contentStart);
                out.writeLong(chapter.contentEnd);
            }
        }
        if (!tmp.renameTo(target)) {
            tmp.delete();
        }
    }

    /**
     * Writes a 4-byte length followed by the UTF-8 bytes. A string over 16777216 bytes is passed
     * to Logger.failRequirement instead, and nothing is written for it.
     */
    public static void writeString(DataOutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(BomCharsets.UTF_8);
        if (bytes.length <= 16777216) {
            out.writeInt(bytes.length);
            out.write(bytes);
        } else {
            Logger.failRequirement("Failed requirement.");
        }
    }

    /**
     * Maps a source path to its cache directory: the MD5 digest of the path's UTF-8 bytes, as 32
     * lowercase hex digits, under bookCacheRoot/parsed_txt. The same path string always gives the
     * same directory, while a relative and an absolute spelling of one file give different ones
     * because the string is hashed as passed.
     */
    public final File cacheDirFor(String str) {
        try {
            File parsedRoot = new File(this.bookCacheRoot, "parsed_txt");
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes(BomCharsets.UTF_8);
            byte[] encoded = md.digest(bytes);
            // A BigInteger drops leading zero bytes, so the hex can be shorter than 32 digits; it
            // is then passed to KotlinStrings.padStartWithZeros with 32 before it is used as the directory name.
            String hex = new BigInteger(1, encoded).toString(16);
            return new File(parsedRoot, KotlinStrings.padStartWithZeros(32, hex));
        } catch (Throwable throwable) {
            // Checked exceptions such as NoSuchAlgorithmException leave the method unchecked
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Drops every chapter whose charCount is not strictly greater than minCharCount and returns
     * the resulting book paired with the number removed. Example: counts 120, 40 and 300 with a
     * minimum of 50 keep the first and third chapters, renumbered 0 and 1, and report 1 removed. A
     * minimum of zero or less, or nothing to drop, returns the same book with 0 and writes
     * nothing.
     */
    public final KotlinPair removeShortChapters(BookSource book, int minCharCount) {
        Integer zero = 0;
        List<TxtChapterMeta> chapters = book.chapters;
        if (minCharCount <= 0) {
            return new KotlinPair(book, zero);
        }
        ArrayList<TxtChapterMeta> kept = new ArrayList<>();
        Iterator<TxtChapterMeta> iterator = chapters.iterator();
        while (iterator.hasNext()) {
            TxtChapterMeta chapter = iterator.next();
            if (chapter.charCount > minCharCount) {
                kept.add(chapter);
            }
        }
        int removed = chapters.size() - kept.size();
        if (removed <= 0) {
            return new KotlinPair(book, zero);
        }
        // When every chapter falls below the limit, the emptied book is returned without being
        // written, so the manifest on disk keeps the old chapters.
        if (kept.isEmpty()) {
            BookSource emptied = BookSource.copy$default(book, null, 0L, 0L, EmptyListConstant.EMPTY, 15);
            Integer removedCount = removed;
            return new KotlinPair(emptied, removedCount);
        }
        // Kept chapters are copied with consecutive indexes from 0 in their original order, so
        // each index equals the chapter's list position, the same number renameChapter and
        // applyTitleOverrides use to pick chapters.
        ArrayList<TxtChapterMeta> renumbered = new ArrayList<>(CollectionSizeHelper.collectionSizeOrDefault(kept, 10));
        int size = kept.size();
        int newIndex = 0;
        int position = 0;
        while (position < size) {
            TxtChapterMeta chapter = kept.get(position);
            position++;
            int nextIndex = newIndex + 1;
            // This branch is taken only if the counter wraps past Integer.MAX_VALUE.
            if (newIndex < 0) {
                CollectionLaunchHelpers.throwIndexOverflow();
                throw null;
            }
            renumbered.add(TxtChapterMeta.copy$default(chapter, newIndex, null, 0, 254));
            newIndex = nextIndex;
        }
        BookSource trimmed = BookSource.copy$default(book, null, 0L, 0L, renumbered, 15);
        // Only this branch persists the trimmed manifest, to the directory derived from the book's
        // stored source path.
        writeBookManifest(cacheDirFor(book.sourcePath), trimmed);
        Integer removedCount = removed;
        return new KotlinPair(trimmed, removedCount);
    }

    /**
     * parseBook for the listen service and the paged list, which read the result as a
     * BookManifest (the same parsed book under that name).
     */
    public final BookManifest parse(String input, String title, boolean forceReparse, String searchText, Integer wordFlag) {
        // A result that is not already a BookManifest is rebuilt field by field; null and existing
        // BookManifest instances pass through the cast unchanged.
        BookSource book = parseBook(input, title, forceReparse, searchText, wordFlag);
        if (book == null || book instanceof BookManifest) {
            return (BookManifest) book;
        }
        return new BookManifest(book.title, book.sourcePath, book.length, book.lastModified, book.chapters);
    }

    /**
     * Returns the manifest for the book at input, reusing the cache unless forceReparse is set.
     * wordFlag only affects the cache check, where it is a chapter index to verify or null to
     * verify all chapters; searchText selects the chapter-heading rule for text files. Any
     * throwable, including those from the format parsers, is rethrown unchecked.
     */
    public final BookSource parseBook(String input, String title, boolean forceReparse, String searchText, Integer wordFlag) {
        try {
            String str = "";
            File sourceFile = new File(input);
            // A missing path or a non-regular file goes to Logger.failRequirement.
            if (sourceFile.exists() && sourceFile.isFile()) {
                File cacheDir = cacheDirFor(input);
                if (!forceReparse) {
                    BookSource cachedBook = loadCachedManifest(input, wordFlag);
                    if (cachedBook != null) {
                        return cachedBook;
                    }
                }
                Log.d("TxtBookParser", "prepare parse: forceReparse=" + forceReparse + " path=" + input + " cache=" + cacheDir.getAbsolutePath());
                File opfXmlFile = new File(cacheDir, "opf.xml");
                // A reparse first drops the in-memory entry and then deletes the whole cache
                // directory, so no file from an earlier parse survives; if parsing then fails, the
                // next call finds no manifest and parses again.
                synchronized (ManifestCache.INSTANCE) {
                    ManifestCache.entries.remove(opfXmlFile.getAbsolutePath());
                }
                FileTextHelpers.deleteRecursively(cacheDir);
                cacheDir.mkdirs();
                // The extension alone chooses the parser; the file's contents are not inspected
                // for this choice.
                String ext = ReaderUiUtils3.getFileExtension(sourceFile);
                switch (ext) {
                    case "txt": {
                        DecodedText decodedText = readCatalog(sourceFile);
                        if (decodedText == null) {
                            return null;
                        }
                        String str3 = decodedText.text;
                        // Only an exact decode is written back. Text whose charset is not UTF-8,
                        // or that carried a byte order mark, replaces the source file's contents
                        // with plain UTF-8, while a lossy decode leaves the source untouched so
                        // its original bytes survive. splitChapters reads the file's length and
                        // modification time afterwards, so the manifest records the rewritten file
                        // and later cache checks match it.
                        if (!decodedText.lossy) {
                            if (!LanguageChecks.areEqual(decodedText.charset, BomCharsets.UTF_8) || decodedText.hasBom) {
                                FileTextHelpers.writeText(sourceFile, str3, BomCharsets.UTF_8);
                            }
                        }
                        // A blank title falls back to the file name without its extension.
                        String title2 = KotlinStrings.isBlank(title) ? FileTextHelpers.nameWithoutExtension(sourceFile) : title;
                        // A null searchText becomes empty before trimming, so null, empty and
                        // whitespace-only rules all end at the default pattern. Example: "  "
                        // trims to "", is blank, becomes null and takes chapterTitlePattern.
                        String chapterRule = KotlinStrings.trim(searchText != null ? searchText : str).toString();
                        CompiledRegex pattern;
                        // This fixed rule string turns heading detection off, so splitChapters
                        // returns its length-based sections.
                        if (LanguageChecks.areEqual(chapterRule, "leo2019\u5b57\u6570\u5206\u7ae0")) {
                            // split by length only
                            pattern = null;
                        } else {
                            if (KotlinStrings.isBlank(chapterRule)) {
                                chapterRule = null;
                            }
                            if (chapterRule != null) {
                                CompiledRegex customPattern;
                                // If building the custom pattern throws, the default pattern is
                                // used instead of failing the parse.
                                try {
                                    customPattern = new CompiledRegex(chapterRule);
                                } catch (Throwable throwable) {
                                    customPattern = null;
                                }
                                pattern = customPattern != null ? customPattern : chapterTitlePattern;
                            } else {
                                pattern = chapterTitlePattern;
                            }
                        }
                        return splitChapters(str3, title2, pattern, cacheDir, sourceFile);
                    }
                    case "mobi":
                    case "azw":
                    case "azw3":
                    case "azw4": {
                        // The converted EPUB sits inside the cache directory, so it is deleted
                        // with everything else on the next reparse.
                        File epubFile = new File(cacheDir, "converted.epub");
                        MobiEpubConverter.INSTANCE.convertToEpub(sourceFile, epubFile);
                        EpubBookParser parser = new EpubBookParser(epubFile, cacheDir);
                        BookSource parsed = parser.parse(KotlinStrings.isBlank(title) ? FileTextHelpers.nameWithoutExtension(sourceFile) : title);
                        // The parsed book is copied with the original file's absolute path, length
                        // and modification time; loadCachedManifest later compares these against
                        // the original file, not the converted EPUB.
                        BookSource book = BookSource.copy$default(parsed, sourceFile.getAbsolutePath(), sourceFile.length(), sourceFile.lastModified(), null, 17);
                        writeBookManifest(cacheDir, book);
                        return book;
                    }
                    case "epub": {
                        EpubBookParser epubBookParser = new EpubBookParser(sourceFile, cacheDir);
                        BookSource book = epubBookParser.parse(KotlinStrings.isBlank(title) ? FileTextHelpers.nameWithoutExtension(sourceFile) : title);
                        // EPUB books keep whatever source fields EpubBookParser set, and
                        // writeBookManifest persists them unchanged.
                        writeBookManifest(cacheDir, book);
                        return book;
                    }
                    default:
                        Logger.failState("暂不支持该格式阅读");
                        return null;
                }
            } else {
                Logger.failRequirement("文件不存在");
                return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads the whole file into memory and decodes it, returning the text with its charset,
     * whether a byte order mark was stripped, and whether the decode was lossy. Byte order marks
     * are checked first (UTF-8, then UTF-16LE, then UTF-16BE), then a UTF-8 heuristic, and finally
     * GB18030 and GBK in that order. Only the UTF-8 paths fall back to lossy decoding; the others
     * report failure through Logger.failRequirement and return null.
     */
    private DecodedText readCatalog(File input) {
        byte[] bytes = FileTextHelpers.readBytes(input);
        // An empty file decodes to empty UTF-8 text with no mark, so parseBook does not rewrite
        // it.
        if (bytes.length == 0) {
            return new DecodedText("", BomCharsets.UTF_8, false, false);
        }
        DecodedText inputStream;

        // The signed values -17, -69 and -65 are the bytes EF BB BF, the UTF-8 byte order mark;
        // the three-byte check runs before the two-byte ones.
        if (bytes.length >= 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65) {
            byte[] withoutBom = ArrayCopies.copyOfRange(bytes, 3, bytes.length);
            String decoded = ReaderUiUtils3.decodeStrict(withoutBom, BomCharsets.UTF_8);
            if (decoded != null) {
                inputStream = new DecodedText(decoded, BomCharsets.UTF_8, true, false);
            } else {
                Log.w("TxtBookParser", "UTF-8 TXT contains malformed bytes; using lossy decoding. size=" + bytes.length + ", bom=UTF-8");
                // new String substitutes replacement characters for malformed sequences; lossy is
                // set so parseBook will not write this text back over the source.
                inputStream = new DecodedText(new String(withoutBom, BomCharsets.UTF_8), BomCharsets.UTF_8, true, true);
            }
        } else if (bytes.length >= 2 && bytes[0] == (byte) 255 && bytes[1] == (byte) 254) {
            byte[] withoutBom = ArrayCopies.copyOfRange(bytes, 2, bytes.length);
            String decoded = ReaderUiUtils3.decodeStrict(withoutBom, BomCharsets.UTF_16LE);
            if (decoded == null) {
                Logger.failRequirement("TXT 编码异常，无法打开");
                return null;
            }
            inputStream = new DecodedText(decoded, BomCharsets.UTF_16LE, true, false);
        } else if (bytes.length >= 2 && bytes[0] == (byte) 254 && bytes[1] == (byte) 255) {
            byte[] withoutBom = ArrayCopies.copyOfRange(bytes, 2, bytes.length);
            String decoded = ReaderUiUtils3.decodeStrict(withoutBom, BomCharsets.UTF_16BE);
            if (decoded == null) {
                Logger.failRequirement("TXT 编码异常，无法打开");
                return null;
            }
            inputStream = new DecodedText(decoded, BomCharsets.UTF_16BE, true, false);
        } else if (ReaderUiUtils3.isUtf8Sample(bytes)) {
            String decoded = ReaderUiUtils3.decodeStrict(bytes, BomCharsets.UTF_8);
            if (decoded != null) {
                inputStream = new DecodedText(decoded, BomCharsets.UTF_8, false, false);
            } else {
                Log.w("TxtBookParser", "UTF-8 TXT contains malformed bytes; using lossy decoding. size=" + bytes.length + ", probeBytes=" + Math.min(bytes.length, 51200));
                inputStream = new DecodedText(new String(bytes, BomCharsets.UTF_8), BomCharsets.UTF_8, false, true);
            }
        } else {
            // Fall back to the Chinese legacy encodings the runtime supports
            Charset[] charsets = new Charset[2];
            // Each forName call is guarded separately, so a charset the runtime lacks only removes
            // itself, and listOfNotNull then drops its null slot.
            try {
                charsets[0] = Charset.forName("GB18030");
            } catch (Throwable throwable) {
                charsets[0] = null;
            }
            try {
                charsets[1] = Charset.forName("GBK");
            } catch (Throwable throwable) {
                charsets[1] = null;
            }
            ArrayList candidates = CollectionLaunchHelpers.listOfNotNull(charsets);
            int size = candidates.size();
            String string = null;
            Charset charset = null;
            // Candidates are tried in array order, GB18030 first, and the loop stops at the first
            // strict success.
            for (int i = 0; i < size; i++) {
                charset = (Charset) candidates.get(i);
                string = ReaderUiUtils3.decodeStrict(bytes, charset);
                if (string != null) {
                    break;
                }
            }
            // If neither charset is available the list is empty, string stays null and this
            // failure path is taken.
            if (string == null) {
                Logger.failRequirement("TXT 编码异常，无法打开");
                return null;
            }
            inputStream = new DecodedText(string, charset, false, false);
        }

        return inputStream;
    }

    /**
     * Writes the decoded text line by line to content.utf8 and builds two chapter lists over it in
     * one pass: heading chapters, and fixed sections of about 5000 characters. Each entry is
     * created from its starting byte offset and character count, with the shared LongRef offset
     * holding the running byte total. Counts use String.length plus one for the newline, while
     * offsets count UTF-8 bytes, so they diverge for non-ASCII text: a two-character CJK line adds
     * 3 to the count but 7 to the offset.
     */
    private BookSource splitChapters(
            String text,
            String title,
            CompiledRegex chapterPattern,
            File cacheDir,
            File input
    ) throws IOException {
        List<TxtChapterMeta> chaptersSplit = new ArrayList<>();
        List<TxtChapterMeta> txtPages = new ArrayList<>();
        LongRef offset = new LongRef();
        // Text before the first heading, and every section when no heading is found, uses this
        // default title.
        String chapterTitle = "正文";
        String headingTitle = chapterTitle;
        boolean hasHeading = false;
        int partNumber = 1;
        int charCountChapter = 0;
        int charCountPage = 0;
        long writtenIntoChapterStartOffset = 0L;
        long writtenIntoPageStartOffset = 0L;
        File contentFile = new File(cacheDir, "content.utf8");
        try (BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(contentFile), 8192)) {
            StringReader stringReader = new StringReader(text);
            try (BufferedReader reader = new BufferedReader(stringReader, 8192)) {
                Iterator lines = new ConstrainedOnceSequence(new ReaderLineSequence(2, reader)).iterator();
                int lineIndex = 0;
                while (lines.hasNext()) {
                    String lineChapter = (String) lines.next();
                    int nextLineIndex = lineIndex + 1;
                    if (lineIndex < 0) {
                        CollectionLaunchHelpers.throwIndexOverflow();
                        throw null;
                    }
                    // Detection runs only with a pattern; matchesSearchPattern also receives
                    // whether this line comes after the first one.
                    boolean search = chapterPattern != null && ReaderUiUtils3.matchesSearchPattern(chapterPattern, lineChapter, lineIndex > 0);
                    // A heading starts a new chapter; an overlong chapter is cut into numbered parts
                    if (search || charCountChapter >= 50000) {
                        // A heading on the very first line does not produce an empty leading
                        // chapter, because nothing has been counted yet.
                        if (charCountChapter > 0) {
                            chaptersSplit.add(MathUtils.createChapter(offset, chaptersSplit.size(), chapterTitle, writtenIntoChapterStartOffset, charCountChapter));
                        }
                        // The new chapter starts at the offset before the current line is written,
                        // so a heading line is the first line of its own chapter.
                        writtenIntoChapterStartOffset = offset.element;
                        if (search) {
                            headingTitle = KotlinStrings.trim(StringReplacing.replace(lineChapter, '\u3000', ' ')).toString();
                            chapterTitle = headingTitle;
                            charCountChapter = 0;
                            hasHeading = true;
                            partNumber = 1;
                        } else {
                            // With the 50000 cap, a chapter at 49990 characters that receives a
                            // 20-character line reaches 50010, and the next line starts part 2,
                            // titled with the last heading plus " 2". The cap is checked before a
                            // line is added, so a part can run over 50000 by one line. Before any
                            // heading, parts take the default title.
                            partNumber++;
                            chapterTitle = headingTitle + " " + partNumber;
                            charCountChapter = 0;
                        }
                    }
                    // Sections are cut on line boundaries independently of headings, so one
                    // section can span two chapters; its title uses the next position, e.g. the
                    // third section gets number 3.
                    if (charCountPage >= 5000) {
                        txtPages.add(MathUtils.createChapter(offset, txtPages.size(), "第" + (txtPages.size() + 1) + "段", writtenIntoPageStartOffset, charCountPage));
                        writtenIntoPageStartOffset = offset.element;
                        charCountPage = 0;
                    }

                    // The offset advances by the byte length of exactly what was written, keeping
                    // every recorded start aligned with content.utf8.
                    byte[] encoded = (lineChapter + "\n").getBytes(BomCharsets.UTF_8);
                    output.write(encoded);
                    offset.element += (long) encoded.length;
                    charCountChapter = lineChapter.length() + 1 + charCountChapter;
                    charCountPage = lineChapter.length() + 1 + charCountPage;
                    lineIndex = nextLineIndex;
                }
            }
        }

        // The chapter and the section still open when the text ends are emitted here.
        if (charCountChapter > 0) {
            chaptersSplit.add(MathUtils.createChapter(
                    offset,
                    chaptersSplit.size(),
                    chapterTitle,
                    writtenIntoChapterStartOffset,
                    charCountChapter
            ));
        }

        if (charCountPage > 0) {
            txtPages.add(MathUtils.createChapter(
                    offset,
                    txtPages.size(),
                    "第" + (txtPages.size() + 1) + "段",
                    writtenIntoPageStartOffset,
                    charCountPage
            ));
        }

        // Without any matched heading the text is split into fixed-size sections
        List<TxtChapterMeta> catchItems;
        // When any heading matched, the sections are discarded; text before the first heading then
        // forms its own default-titled chapter if it is not empty.
        if (hasHeading) {
            catchItems = chaptersSplit;
        } else {
            catchItems = txtPages;
        }
        // Empty text yields no entries at all, so one empty default chapter at byte 0 keeps the
        // book from having zero chapters.
        if (catchItems.isEmpty()) {
            catchItems = CollectionLaunchHelpers.listOfOne(MathUtils.createChapter(offset, 0, "正文", 0L, 0));
        }

        // Length and modification time are read now, after any UTF-8 rewrite in parseBook, so they
        // describe the file as it stays on disk.
        BookSource manifest = new BookSource(title, Objects.requireNonNull(input.getAbsolutePath()), input.length(), input.lastModified(), catchItems);
        writeBookManifest(cacheDir, manifest);
        return manifest;
    }

    /**
     * Returns the cached manifest only if it is found and still matches the source file; every
     * miss logs a reason and returns null. Lookup tries the in-memory ManifestCache, then opf.bin,
     * then opf.xml, refreshing the faster tiers from the slower ones. The result is then checked
     * against the source path, the chapter files on disk, EPUB-family resources and parser
     * version, and finally the source file's length and modification time.
     */
    public final BookSource loadCachedManifest(String input, Integer wordFlag) {
        File inputFile = new File(input);
        File cacheDir = cacheDirFor(input);
        boolean isFile = inputFile.exists() && inputFile.isFile();
        if (!isFile) {
            Log.d("TxtBookParser", "cachedManifestFor miss: source missing path=" + input);
            return null;
        }
        File opfFile = new File(cacheDir, "opf.xml");

        BookSource book = null;
        // Without opf.xml nothing is looked up, and an opf.bin on its own is ignored.
        if (opfFile.isFile()) {
            synchronized (ManifestCache.INSTANCE) {
                ManifestCacheMap entries = ManifestCache.entries;
                ManifestCacheEntry entry = entries.get(opfFile.getAbsolutePath());
                if (entry != null) {
                    // A memory entry is trusted only while opf.xml's length and modification time
                    // match the stored ones; otherwise it is removed.
                    if (entry.length == opfFile.length() && entry.lastModified == opfFile.lastModified()) {
                        book = entry.book;
                    } else {
                        entries.remove(opfFile.getAbsolutePath());
                    }
                }
            }
            if (book == null) {
                File binaryFile = new File(cacheDir, "opf.bin");
                // opf.bin is read only when it is not older than opf.xml, so an opf.xml rewritten
                // after a failed binary write is not shadowed by an outdated binary.
                if (binaryFile.isFile() && binaryFile.lastModified() >= opfFile.lastModified()) {
                    BookSource data;
                    try (DataInputStream fileInput = new DataInputStream(new BufferedInputStream(new FileInputStream(binaryFile)))) {
                        // Magic, version and a chapter count of at most 1000000 are validated; any
                        // mismatch, truncation or failed read is caught below, and the lookup
                        // falls through to the XML.
                        if (fileInput.readInt() != 1381649734) throw new IllegalArgumentException("Failed requirement.");
                        if (fileInput.readInt() != 1) throw new IllegalArgumentException("Failed requirement.");
                        String title = readString(fileInput);
                        String sourcePath = readString(fileInput);
                        long length = fileInput.readLong();
                        long lastModified = fileInput.readLong();
                        int count = fileInput.readInt();
                        if (count < 0 || count >= 1000001) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ArrayList<TxtChapterMeta> chapters = new ArrayList<>(count);
                        for (int i = 0; i < count; i++) {
                            int chapterIndex = fileInput.readInt();
                            String chapterTitle = readString(fileInput);
                            String chapterFileName = readString(fileInput);
                            int charCount = fileInput.readInt();
                            String contentFileName = null;
                            if (fileInput.readBoolean()) {
                                contentFileName = readString(fileInput);
                            }
                            long contentStart = fileInput.readLong();
                            long contentEnd = fileInput.readLong();
                            TxtChapterMeta chapter = new TxtChapterMeta(chapterIndex, chapterTitle, chapterFileName, charCount, contentFileName, contentStart, contentEnd, null, 128);
                            chapters.add(chapter);
                        }
                        data = new BookSource(title, sourcePath, length, lastModified, chapters);
                    } catch (Throwable ignored) {
                        data = null;
                    }
                    book = data;
                    if (data != null) {
                        // A binary hit also refreshes the in-memory cache for later calls.
                        ManifestCache.INSTANCE.put(opfFile, data);
                    }
                }

                if (book == null) {
                    BookSource parsed;
                    try {
                        // Mutable holders let BookXmlHandler fill in the book attributes; a
                        // missing sourceLength stays -1, which never equals File.length, so such a
                        // manifest fails the final check.
                        ErrorHolder bookTitle = new ErrorHolder();
                        bookTitle.value = "";
                        ErrorHolder bookSourcePath = new ErrorHolder();
                        bookSourcePath.value = "";
                        OffsetCounter sourceLength = new OffsetCounter();
                        sourceLength.value = -1L;
                        OffsetCounter sourceLastModified = new OffsetCounter();
                        sourceLastModified.value = -1L;
                        ArrayList<TxtChapterMeta> chapters2 = new ArrayList<>();
                        // External general and parameter entities are turned off, so entity
                        // references in opf.xml do not pull in other files or URLs.
                        SAXParserFactory factory = SAXParserFactory.newInstance();
                        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        factory.newSAXParser()
                                .parse(opfFile, new BookXmlHandler(bookTitle, bookSourcePath, sourceLength, sourceLastModified, chapters2));
                        parsed = new BookSource((String) bookTitle.value, (String) bookSourcePath.value, sourceLength.value, sourceLastModified.value, chapters2);
                        ManifestCache.INSTANCE.put(opfFile, parsed);
                    } catch (Throwable ignored) {
                        parsed = null;
                    }
                    if (parsed != null) {
                        try {
                            // After an XML parse the binary copy is regenerated with a newer
                            // timestamp than opf.xml, so the next cold lookup can take the binary
                            // path; failures here are ignored.
                            writeBinaryManifest(cacheDir, parsed);
                        } catch (Throwable ignored2) {
                        }
                    }
                    book = parsed;
                }
            }
        }

        BookSource cached = book;
        if (cached == null) {
            Log.d("TxtBookParser", "cachedManifestFor miss: manifest missing path=" + input + " cache=" + cacheDir.getAbsolutePath());
            return null;
        }

        // The stored path must equal the input's absolute path, so a manifest written for a
        // different file is not reused.
        if (!LanguageChecks.areEqual(cached.sourcePath, inputFile.getAbsolutePath())) {
            Log.d("TxtBookParser", "cachedManifestFor miss: source path changed cached=" + cached.sourcePath + " actual=" + inputFile.getAbsolutePath());
            return null;
        }

        List<TxtChapterMeta> chapters = cached.chapters;

        if (wordFlag == null) {
            if (chapters.isEmpty()) {
                Log.d("TxtBookParser", "cachedManifestFor miss: chapter files incomplete path=" + input);
                return null;
            }
            // listFiles returns null when cacheDir is not a directory or cannot be read, which
            // counts as incomplete.
            File[] contentFiles = cacheDir.listFiles();
            if (contentFiles == null) {
                Log.d("TxtBookParser", "cachedManifestFor miss: chapter files incomplete path=" + input);
                return null;
            }

            ArrayList<File> childFiles = new ArrayList<>();
            for (File childFile : contentFiles) {
                if (childFile.isFile()) {
                    childFiles.add(childFile);
                }
            }

            // Only plain files directly inside cacheDir are indexed, keyed by bare name.
            int byNameCapacity = BitsHelpers.mapCapacity(CollectionSizeHelper.collectionSizeOrDefault(childFiles, 10));
            Map<String, File> byName = new LinkedHashMap<>(byNameCapacity < 16 ? 16 : byNameCapacity);
            for (File childFile : childFiles) {
                byName.put(childFile.getName(), childFile);
            }

            ArrayList<String> contentNames = new ArrayList<>();
            for (TxtChapterMeta each : chapters) {
                String txtContentFileName = each.contentFileName;
                if (txtContentFileName != null) {
                    contentNames.add(txtContentFileName);
                }
            }

            // Each distinct content file name maps to its on-disk length, or -1 when absent, so
            // every chapter's range check below is a map lookup.
            Iterable distinctNames = CollectionFunctions.toMutableList(CollectionFunctions.toMutableSet(contentNames));
            int sortedCapacity = BitsHelpers.mapCapacity(CollectionSizeHelper.collectionSizeOrDefault(distinctNames, 10));
            Map<String, Long> sorted = new LinkedHashMap<>(sortedCapacity >= 16 ? sortedCapacity : 16);
            for (Object name : distinctNames) {
                String file = (String) name;
                File f = byName.get(file);
                long length = f != null ? f.length() : -1L;
                sorted.put(file, length);
            }

            // A chapter passes if a file with its name exists or its byte range lies within its
            // content file. Example: start 0 and end 4096 against a 4096-byte content.utf8 pass;
            // end 4097 fails, as does any range whose content file is missing, since its length is
            // then -1. A blank file name always fails.
            for (TxtChapterMeta c : chapters) {
                if (KotlinStrings.isBlank(c.fileName)) {
                    Log.d("TxtBookParser", "cachedManifestFor miss: chapter files incomplete path=" + input);
                    return null;
                }
                if (byName.containsKey(c.fileName)) {
                    continue;
                }
                String contentFileName = c.contentFileName;
                if (contentFileName != null) {
                    long max = c.contentStart;
                    if (max >= 0L && c.contentEnd >= max) {
                        Long cachedLength = sorted.get(contentFileName);
                        long l = cachedLength != null ? cachedLength : -1L;
                        if (c.contentEnd <= l) {
                            continue;
                        }
                    }
                }

                Log.d("TxtBookParser", "cachedManifestFor miss: chapter files incomplete path=" + input);
                return null;
            }
        } else {
            // Only the requested chapter is verified, after clamping: with 10 chapters, 12 becomes
            // 9 and -2 becomes 0.
            int requestedIndex = wordFlag;
            if (chapters.isEmpty()) {
                Log.d("TxtBookParser", "cachedManifestFor miss: chapter files incomplete path=" + input);
                return null;
            }
            int chapterIndex = MathUtils.coerceIn(requestedIndex, 0, cached.chapters.size() - 1);
            TxtChapterMeta textManifest = cached.getChapter(chapterIndex);
            if (textManifest == null) {
                Log.d("TxtBookParser", "cachedManifestFor miss: chapter files incomplete path=" + input);
                return null;
            }

            String chapterFileName = textManifest.fileName;
            if (KotlinStrings.isBlank(chapterFileName)) {
                Log.d("TxtBookParser", "cachedManifestFor miss: chapter files incomplete path=" + input);
                return null;
            }

            File chapterFile = new File(cacheDir, chapterFileName);
            if (!chapterFile.isFile()) {
                // The chapter may instead live as a byte range inside a shared content file
                String contentFileName = textManifest.contentFileName;
                if (contentFileName == null) {
                    Log.d("TxtBookParser", "cachedManifestFor miss: chapter files incomplete path=" + input);
                    return null;
                }

                File indexFile = new File(cacheDir, contentFileName);
                if (!indexFile.isFile()) {
                    Log.d("TxtBookParser", "cachedManifestFor miss: chapter files incomplete path=" + input);
                    return null;
                }

                if (textManifest.contentStart < 0L) {
                    Log.d("TxtBookParser", "cachedManifestFor miss: chapter files incomplete path=" + input);
                    return null;
                }

                // The range must be ordered and end within the content file's current length, the
                // same rule as the full check.
                if (textManifest.contentEnd < textManifest.contentStart || textManifest.contentEnd > indexFile.length()) {
                    Log.d("TxtBookParser", "cachedManifestFor miss: chapter files incomplete path=" + input);
                    return null;
                }
            }
        }

        String inputName = ReaderUiUtils3.getFileExtension(inputFile);

        // Books from EPUB or the MOBI/AZW conversions also need the extracted epub directory and a
        // version file whose trimmed text is exactly "5"; a missing file gives a null version and
        // therefore a miss, which forces a reparse.
        if (inputName.equals("epub") || inputName.equals("mobi") || inputName.equals("azw") || inputName.equals("azw3") || inputName.equals("azw4")) {
            File resource = new File(cacheDir, "epub");
            if (!resource.isDirectory()) {
                Log.d("TxtBookParser", "cachedManifestFor miss: epub resources missing path=" + input);
                return null;
            }

            File versionFile = new File(cacheDir, "epub_parse_version.txt");
            String cachedVersion = null;
            if (versionFile.isFile()) {
                cachedVersion = KotlinStrings.trim(FileTextHelpers.readText(versionFile, BomCharsets.UTF_8)).toString();
            }
            String xmlVersion = cachedVersion;
            if (!LanguageChecks.areEqual(xmlVersion, "5")) {
                Log.d("TxtBookParser", "cachedManifestFor miss: epub parser version changed path=" + input + " cached=" + xmlVersion + " actual=5");
                return null;
            }
        }

        // Last check: the recorded length and modification time must both equal the source file's;
        // any later edit or touch of the source changes one of them and forces a reparse.
        long length = inputFile.length();
        long isDirectory = inputFile.lastModified();
        if (cached.length == length && cached.lastModified == isDirectory) {
            return cached;
        }

        Log.d("TxtBookParser", "cachedManifestFor miss: source changed path=" + input);
        return null;
    }

    /**
     * Replaces the chapter at chapterIndex, using newName as its new content text. The title comes
     * from its first non-blank line after sanitizeFileName, falling back to the current title when
     * there is no such line or it sanitizes to blank, and the character count becomes newName's
     * length. A title whose sanitized form differs from the old one goes through uniqueFileName,
     * while one that sanitizes the same keeps the old title. The rebuilt book is written and
     * returned; a missing chapter goes to Logger.failState.
     */
    public final BookSource renameChapter(BookSource bookSource, int chapterIndex, String newName, boolean isCheckedChapter) {
        TxtChapterMeta txtSources = bookSource.getChapter(chapterIndex);
        if (txtSources == null) {
            Logger.failState("当前章节不存在");
            return null;
        }
        String chapterTitle = txtSources.title;

        // First non-blank line of the new content
        TextLineIterator lines = new TextLineIterator(newName);
        String scan = null;
        while (lines.hasNext()) {
            String singleSource = lines.next();
            if (KotlinStrings.trim(singleSource).toString().length() > 0) {
                scan = singleSource;
                break;
            }
        }

        String title;
        if (scan != null) {
            String sanitizedFileName = ReaderUiUtils3.sanitizeFileName(scan);
            if (KotlinStrings.isBlank(sanitizedFileName)) {
                sanitizedFileName = null;
            }
            title = sanitizedFileName == null ? chapterTitle : sanitizedFileName;
        } else {
            title = chapterTitle;
        }

        String sanitizedName = ReaderUiUtils3.sanitizeFileName(title);
        if (!sanitizedName.equals(ReaderUiUtils3.sanitizeFileName(chapterTitle))) {
            chapterTitle = ReaderUiUtils3.uniqueFileName(chapterIndex, bookSource, title);
        }

        // Book fields other than the chapters come from withFileStats, while the chapter list is
        // rebuilt from the original book's chapters.
        BookSource statsBook = ReaderUiUtils3.withFileStats(bookSource, isCheckedChapter);
        List<TxtChapterMeta> chaptersManifest = bookSource.chapters;
        ArrayList<TxtChapterMeta> updatedChapters = new ArrayList<>(CollectionSizeHelper.collectionSizeOrDefault(chaptersManifest, 10));
        int index = 0;

        for (TxtChapterMeta chapter : chaptersManifest) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionLaunchHelpers.throwIndexOverflow();
                throw null;
            }

            TxtChapterMeta txtSource = chapter;
            // The chapter is matched by list position, the same number getChapter was given above.
            if (index == chapterIndex) {
                TxtChapterMeta updatedChapter = TxtChapterMeta.copy$default(txtSource, 0, chapterTitle, newName.length(), 133);
                txtSource = updatedChapter;
            }

            updatedChapters.add(txtSource);
            index = nextIndex;
        }

        BookSource finalBook = BookSource.copy$default(statsBook, null, 0L, 0L, updatedChapters, 15);
        writeBookManifest(cacheDirFor(bookSource.sourcePath), finalBook);

        return finalBook;
    }

    /**
     * Applies several content overrides at once by list position, using the same title and count
     * rules as renameChapter for each, then writes the manifest once. Overrides are keyed by their
     * chapterIndex, so with duplicates the last one in the list wins, and indexes with no chapter
     * are simply never looked up.
     */
    public final BookSource applyTitleOverrides(BookSource bookSource, final ArrayList<TxtChapterContent> headerOverrides, boolean isCheckedChapter) {
        int capacity = BitsHelpers.mapCapacity(CollectionSizeHelper.collectionSizeOrDefault(headerOverrides, 10));
        Map<Integer, TxtChapterContent> overridesByIndex = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        int size = headerOverrides.size();
        int position = 0;
        while (position < size) {
            TxtChapterContent override = headerOverrides.get(position);
            position++;
            overridesByIndex.put(override.chapterIndex, override);
        }

        BookSource statsBook = ReaderUiUtils3.withFileStats(bookSource, isCheckedChapter);
        List<TxtChapterMeta> txtSources = bookSource.chapters;

        ArrayList<TxtChapterMeta> updatedChapters = new ArrayList<>(CollectionSizeHelper.collectionSizeOrDefault(txtSources, 10));
        int index = 0;
        for (TxtChapterMeta item : txtSources) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionLaunchHelpers.throwIndexOverflow();
                throw null;
            }

            TxtChapterMeta txtSource = item;
            TxtChapterContent overlay = overridesByIndex.get(index);
            if (overlay != null) {
                String contentLines = overlay.text;

                // First non-blank line of the overriding content
                TextLineIterator lines = new TextLineIterator(contentLines);
                String scan = null;
                while (lines.hasNext()) {
                    String singleSource = lines.next();
                    if (KotlinStrings.trim(singleSource).toString().length() > 0) {
                        scan = singleSource;
                        break;
                    }
                }

                String title;
                if (scan != null) {
                    String sanitizedFileName = ReaderUiUtils3.sanitizeFileName(scan);
                    if (KotlinStrings.isBlank(sanitizedFileName)) {
                        sanitizedFileName = null;
                    }
                    title = sanitizedFileName == null ? txtSource.title : sanitizedFileName;
                } else {
                    title = txtSource.title;
                }

                // uniqueFileName receives the original book, so it sees titles as they were before
                // this batch.
                String newTitle = !ReaderUiUtils3.sanitizeFileName(title).equals(ReaderUiUtils3.sanitizeFileName(txtSource.title))
                        ? ReaderUiUtils3.uniqueFileName(index, bookSource, title)
                        : txtSource.title;

                // The count is the override text's String.length, the same unit splitChapters
                // counts in.
                int readNext = contentLines.length();

                txtSource = TxtChapterMeta.copy$default(txtSource, 0, newTitle, readNext, 133);
            }

            updatedChapters.add(txtSource);
            index = nextIndex;
        }

        BookSource updatedBook = BookSource.copy$default(statsBook, null, 0L, 0L, updatedChapters, 15);
        writeBookManifest(cacheDirFor(bookSource.sourcePath), updatedBook);
        return updatedBook;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked so it cannot fail, and the original throwable
        // propagates as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t) so the compiler sees that path end.
        throw (T) thrown;
    }
}
