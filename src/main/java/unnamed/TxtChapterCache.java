/*
 * Reads, saves and writes back the text of single chapters of a plain-text book whose per-chapter
 * data lives under cacheDir. loadChapter takes a chapter's text from the entry's opening text, a
 * whole cache file, or a byte range of a shared content file, in that order, and normalizes its
 * line endings to LF. saveChapter stores edited text as the chapter's cache file.
 * syncSourceFromCache and replaceTextInSource carry edits into the original source file, first
 * converting the texts to the line break that file uses. nextSiblingCache derives a neighbouring
 * cache path by counting up a number inside the current path.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.List;

public final class TxtChapterCache {
    /**
     * Base directory for every cache and content file name taken from chapter entries; set once,
     * in the constructor.
     */
    public final File cacheDir;

    public TxtChapterCache(File cacheDir) {
        // getClass() throws NullPointerException on a null directory, so a null directory fails
        // here rather than on first file access.
        cacheDir.getClass();
        this.cacheDir = cacheDir;
    }

    /**
     * Edits the source file as a whole: it reads the file, detects its line break, rewrites both
     * texts to use it, and replaces only when the converted old text is found; otherwise it
     * reports a failure and leaves the file untouched. It uses no cache state, so it is static.
     */
    public static void replaceTextInSource(BookManifest manifest, String oldText, String newText) throws IOException {
        manifest.getClass();
        oldText.getClass();
        newText.getClass();
        File file = new File(manifest.filePath);
        if (!file.exists() || !file.isFile()) {
            IllegalStateKt.reportFailure("源文件不存在");
            return;
        }
        String content = ReaderUiUtils2.readTextFile(file);
        String lineBreak = ReaderUiUtils2.detectLineBreak(content);
        // Converting first lets LF-only text from the UI match a source saved with CRLF; for
        // example "a\nb" becomes "a\r\nb" before the search.
        String target = ReaderUiUtils2.replaceLineBreaks(oldText, lineBreak);
        String replacement = ReaderUiUtils2.replaceLineBreaks(newText, lineBreak);
        if (StringExt.contains(content, target, false)) {
            ReaderUiUtils2.writeFileAtomically(file, StringPredicatesKt.replaceText(content, target, replacement));
        } else {
            IllegalStateKt.reportFailure("未找到替换内容");
        }
    }

    /**
     * Returns a placeholder (index 0, the manifest name as title, one empty line) for an unknown
     * chapter, and null, after reporting an issue, when there is neither a cache file nor a
     * content file name. Any checked exception from file access leaves through sneakyThrow
     * undeclared.
     */
    public TxtChapterContent loadChapter(BookSource manifest, int chapterIndex) {
        try {
            manifest.getClass();
            ChapterEntry entry = manifest.getChapter(chapterIndex);
            if (entry == null) {
                return new TxtChapterContent(0, manifest.name, "", Launch.listOf(""));
            }
            long start = entry.contentStart;
            String contentFileName = entry.contentFileName;
            String cacheFileName = entry.fileName;
            File cacheFile = new File(this.cacheDir, cacheFileName);
            // A non-null opening text wins over both files, so neither is read for such entries.
            String text = entry.openingText;
            if (text == null) {
                if (cacheFile.isFile()) {
                    text = FileTextHelpers.readText(cacheFile, TextCharsets.utf8);
                } else if (contentFileName == null) {
                    IllegalStateKt.reportIssue("章节缓存不存在，请重新解析");
                    return null;
                } else {
                    File contentFile = new File(this.cacheDir, contentFileName);
                    RandomAccessFile randomAccessFile = new RandomAccessFile(contentFile, "r");
                    try {
                        long end = entry.contentEnd;
                        long count = end - start;
                        // Rejects a negative start, an end before start, a length that does not
                        // fit in an int array, or an end past the file. For example, start 100 and
                        // end 350 read 250 bytes, but end 350 in a 300-byte file throws.
                        if (start < 0L || 0L > count || count >= 2147483648L || end > randomAccessFile.length()) {
                            throw new IllegalArgumentException("章节缓存不完整，请重新解析");
                        }
                        byte[] bytes = new byte[(int) count];
                        randomAccessFile.seek(start);
                        randomAccessFile.readFully(bytes);
                        Charset charset = TextCharsets.utf8;
                        text = new String(bytes, charset);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closer.closeSuppressed(randomAccessFile, th);
                        }
                    }
                    randomAccessFile.close();
                }
            }
            // CRLF must become LF before lone CRs, or "\r\n" would turn into two line breaks; for
            // example "a\r\nb\rc" ends as "a\nb\nc".
            String replaceText = StringPredicatesKt.replaceText(text, "\r\n", "\n");
            String content = replaceText;
            String normalizedText = content.replace('\r', '\n');
            int index = entry.index;
            String title = entry.title;
            List lines = StringExt.toLines(normalizedText);
            // An empty chapter still gets one empty line so callers can show a page.
            if (lines.isEmpty()) {
                lines = Launch.listOf("");
            }
            return new TxtChapterContent(index, title, normalizedText, lines);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * A null anchor gives a cache on this same directory. Otherwise the next path is derived from
     * the anchor's absolute path, and the new cache skips the null check.
     */
    public TxtChapterCache nextSiblingCache(VolumeConfig config, TxtChapterCache anchorCache) {
        if (anchorCache == null) {
            return new TxtChapterCache(this.cacheDir, false);
        }
        // Counter numbering is used only when flag bit 16 is set and the layout type is not 1.
        // Otherwise only a path with a three-character extension after a dot gets a next name;
        // a path that gets no next name gives null.
        boolean nextSuffix = (config.pagination.flags & 16) != 0 && config.layout.type != 1;
        String anchorPath = anchorCache.cacheDir.getAbsolutePath();
        String nextPath = null;
        if (nextSuffix) {
            // Increment the last run of digits in the path, carrying over like a counter.
            int anchorLength = anchorPath.length();
            int suffixEnd = anchorLength - 1;
            while (suffixEnd >= 0 && !CharUtils.isDigit(anchorPath.charAt(suffixEnd))) {
                suffixEnd--;
            }
            int suffixStart = suffixEnd + 1;
            int digitStartExclusive = suffixEnd - 1;
            while (digitStartExclusive >= 0 && CharUtils.isDigit(anchorPath.charAt(digitStartExclusive))) {
                digitStartExclusive--;
            }
            // A digit run that starts at index 0 is left unchanged and nextPath stays null, so no
            // next cache is returned. The same happens when the path has no digits at all.
            if (digitStartExclusive >= 0) {
                int digitStart = digitStartExclusive + 1;
                StringBuilder sb = new StringBuilder(anchorLength);
                sb.append(anchorPath, 0, digitStart);
                int length = suffixEnd - digitStart;
                char[] digits = new char[length + 1];
                anchorPath.getChars(digitStart, suffixStart, digits, 0);
                int i;
                // The char after '9' is ':', so a digit that reaches ':' is reset to '0' and the
                // carry moves left. For example "part09" becomes "part10", and "part99" becomes
                // "part100" through the leading '1' added below.
                for (i = length; i >= 0 && (digits[i] = (char) (digits[i] + 1)) == ':'; i--) {
                    digits[i] = '0';
                }
                if (i < 0) {
                    sb.append('1');
                }
                sb.append(digits);
                // Whatever follows the digit run, such as an extension, is copied unchanged.
                sb.append(anchorPath, suffixStart, anchorLength);
                nextPath = sb.toString();
            }
        } else if (anchorPath.length() > 4 && anchorPath.charAt(anchorPath.length() - 4) == '.') {
            // Old-style numbering: bump the three-character extension, starting at "r00".
            StringBuilder sb = new StringBuilder();
            int numberStart = anchorPath.length() - 3;
            sb.append(anchorPath, 0, numberStart);
            // Only the last two characters must be digits. For example ".r05" becomes ".r06",
            // ".r09" becomes ".r10", and ".txt" becomes ".r00".
            if (CharUtils.isDigit(anchorPath.charAt(anchorPath.length() - 2)) && CharUtils.isDigit(anchorPath.charAt(anchorPath.length() - 1))) {
                char[] extension = new char[3];
                anchorPath.getChars(numberStart, anchorPath.length(), extension, 0);
                for (int i2 = 2; (extension[i2] = (char) (extension[i2] + 1)) == ':'; i2--) {
                    extension[i2] = '0';
                }
                sb.append(extension);
            } else {
                sb.append("r00");
            }
            nextPath = sb.toString();
        }
        return nextPath == null ? null : new TxtChapterCache(new File(nextPath), false);
    }

    /**
     * Takes the chapter's cache file name from the manifest, creates missing parent folders, and
     * overwrites that file in UTF-8 with LF-only text. Only the cache changes; the source file is
     * left to syncSourceFromCache. An unknown chapter is reported and gives null.
     */
    public TxtChapterContent saveChapter(int chapterIndex, BookManifest manifest, String newContent) {
        manifest.getClass();
        newContent.getClass();
        ChapterEntry entry = manifest.getChapter(chapterIndex);
        if (entry == null) {
            IllegalStateKt.reportIssue("当前章节不存在");
            return null;
        }
        String replaceText = StringPredicatesKt.replaceText(newContent, "\r\n", "\n");
        String content = replaceText;
        String content2 = content.replace('\r', '\n');
        File cacheFile = new File(this.cacheDir, entry.fileName);
        File parentDir = cacheFile.getParentFile();
        if (parentDir != null) {
            parentDir.mkdirs();
        }
        FileTextHelpers.writeText(cacheFile, content2, TextCharsets.utf8);
        int index = entry.index;
        String title = entry.title;
        List lines = StringExt.toLines(content2);
        if (lines.isEmpty()) {
            lines = Launch.listOf("");
        }
        return new TxtChapterContent(index, title, content2, lines);
    }

    /**
     * Finds the chapter's old text in the source file and replaces it with the new text, trying
     * three strategies in turn: an exact unique match, a unique match of the trimmed text, and a
     * range built from anchors of this chapter and the next. Each success hands off to
     * syncSourceFile and returns; if every strategy fails, it logs and reports a failure.
     */
    public void syncSourceFromCache(BookManifest manifest, int chapterIndex, String oldContent, String newContent) throws IOException {
        manifest.getClass();
        newContent.getClass();
        File sourceFile = new File(manifest.filePath);
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            IllegalStateKt.reportFailure("源文件不存在");
            return;
        }
        String sourceContent = ReaderUiUtils2.readTextFile(sourceFile);
        String lineBreak = ReaderUiUtils2.detectLineBreak(sourceContent);
        String originalBlock = ReaderUiUtils2.replaceLineBreaks(oldContent, lineBreak);
        String newBlock = ReaderUiUtils2.replaceLineBreaks(newContent, lineBreak);
        SourceTextRange exactRange = ReaderUiUtils2.findUniqueRange(0, sourceContent.length(), sourceContent, originalBlock, "exact chapter");
        if (exactRange != null) {
            ReaderUiUtils2.syncSourceFile(sourceFile, sourceContent, exactRange, newBlock, "exact", manifest, chapterIndex, originalBlock, newBlock, lineBreak);
            return;
        }
        String trimmedOriginal = StringExt.trimmed(originalBlock).toString();
        // An all-whitespace block trims to nothing and skips this step, since an empty search
        // string is never searched.
        if (trimmedOriginal.length() > 0 && (exactRange = ReaderUiUtils2.findUniqueRange(0, sourceContent.length(), sourceContent, trimmedOriginal, "trimmed chapter")) != null) {
            String trimmedNew = StringExt.trimmed(newBlock).toString();
            // In a trimmed match the surrounding whitespace of the old block stays in the file, so
            // the new block is trimmed too, keeping the spacing as it was.
            ReaderUiUtils2.syncSourceFile(sourceFile, sourceContent, exactRange, trimmedNew, "trimmed", manifest, chapterIndex, originalBlock, newBlock, lineBreak);
            return;
        }
        String sourceLineBreak = ReaderUiUtils2.detectLineBreak(sourceContent);
        String trimIfLongEnough = ReaderUiUtils2.trimIfLongEnough(originalBlock);
        if (trimIfLongEnough != null) {
            trimIfLongEnough = ReaderUiUtils2.replaceLineBreaks(trimIfLongEnough, sourceLineBreak);
        }
        ChapterEntry chapter = manifest.getChapter(chapterIndex);
        String trimmed = null;
        if (chapter != null && chapter.title != null) {
            trimmed = StringExt.trimmed(chapter.title).toString();
        }
        String currentTitle = trimmed != null ? trimmed : "";
        int nextIndex = chapterIndex + 1;
        ChapterEntry chapter2 = manifest.getChapter(nextIndex);
        String trimmed2 = null;
        if (chapter2 != null && chapter2.title != null) {
            trimmed2 = StringExt.trimmed(chapter2.title).toString();
        }
        String nextChapterTitle = trimmed2 != null ? trimmed2 : "";
        // The current chapter's start is located by its long-enough opening text or, failing that,
        // by its title; titles under four characters are not searched.
        SourceTextRange exactRange2 = trimIfLongEnough != null ? ReaderUiUtils2.findUniqueRange(0, sourceContent.length(), sourceContent, trimIfLongEnough, "current anchor") : null;
        SourceTextRange titleRange = currentTitle.length() >= 4 ? ReaderUiUtils2.findUniqueRange(0, sourceContent.length(), sourceContent, currentTitle, "current title") : null;
        SourceTextRange fallbackRange = null;
        if (exactRange2 != null || titleRange != null) {
            // The opening-text match is preferred over the title match as the range start.
            int secondaryStart = exactRange2 != null ? exactRange2.start : titleRange.start;
            String nextAnchor = null;
            if (manifest.getChapter(nextIndex) != null) {
                // Any failure while loading the next chapter just leaves the anchor unset.
                String nextText;
                try {
                    // A null result from loadChapter causes a NullPointerException on .text, which
                    // the catch turns into an unset anchor, like any other load failure.
                    nextText = new TxtChapterCache(this.cacheDir).loadChapter(manifest, nextIndex).text;
                } catch (Throwable th) {
                    nextText = null;
                }
                if (nextText != null) {
                    nextAnchor = ReaderUiUtils2.trimIfLongEnough(nextText);
                }
            }
            String nextTitle = nextAnchor != null ? ReaderUiUtils2.replaceLineBreaks(nextAnchor, sourceLineBreak) : null;
            // Both next-chapter searches start at the current chapter's start, so earlier copies
            // of the next title are ignored.
            SourceTextRange nextRange = nextTitle != null ? ReaderUiUtils2.findUniqueRange(secondaryStart, sourceContent.length(), sourceContent, nextTitle, "next anchor") : null;
            SourceTextRange nextTitleRange = nextChapterTitle.length() >= 4 ? ReaderUiUtils2.findUniqueRange(secondaryStart, sourceContent.length(), sourceContent, nextChapterTitle, "next title") : null;
            int fallbackEnd = -1;
            boolean hasBoundary = true;
            // The end boundary is chosen in order: the next chapter's opening text, its title, the
            // end of the file for the last chapter. A boundary must start strictly after the range
            // start; if none applies, no range is built.
            if (nextRange != null && nextRange.start > secondaryStart) {
                fallbackEnd = nextRange.start;
            } else if (nextTitleRange != null && nextTitleRange.start > secondaryStart) {
                fallbackEnd = nextTitleRange.start;
            } else if (chapterIndex == manifest.chapters.size() - 1) {
                fallbackEnd = sourceContent.length();
            } else {
                Log.e("TxtSourceSync", "chapterRangeInSource rejected missing next boundary chapter=" + chapterIndex + " title=" + ReaderUiUtils2.escapePreview(40, currentTitle) + " next=" + ReaderUiUtils2.escapePreview(40, nextChapterTitle));
                hasBoundary = false;
            }
            if (hasBoundary) {
                fallbackRange = new SourceTextRange(secondaryStart, fallbackEnd);
            }
        }
        if (fallbackRange != null) {
            int end = fallbackRange.endExclusive;
            int start = fallbackRange.start;
            int chapterRange = end - start;
            int rangeLength = chapterRange >= 0 ? chapterRange : 0;
            int oldLength = StringExt.trimmed(originalBlock).toString().length();
            boolean reasonable;
            if (oldLength <= 0) {
                reasonable = false;
            } else {
                // The range must be between a third of the old trimmed length and three times it
                // plus 2000. For example an old length of 3000 allows 1000 to 11000 characters, so
                // a 12000-character range is rejected and logged.
                int minLength = Math.max(1, oldLength / 3);
                int maxLength = Math.max(minLength, oldLength * 3 + 2000);
                reasonable = minLength <= rangeLength && rangeLength <= maxLength && start >= 0 && end <= sourceContent.length();
                if (!reasonable) {
                    StringBuilder append = StringBuilders.startWithTwoInts(start, end, "chapterRangeInSource rejected unreasonable range=", "..", " rangeLen=");
                    StringAppends.appendTwoInts(append, rangeLength, " oldLen=", oldLength, " min=");
                    Log.e("TxtSourceSync", append.append(minLength).append(" max=").append(maxLength).toString());
                }
            }
            if (!reasonable) {
                fallbackRange = null;
            }
        }
        if (fallbackRange == null) {
            ChapterEntry currentEntry = manifest.getChapter(chapterIndex);
            String currentEntryTitle = currentEntry != null ? currentEntry.title : null;
            ChapterEntry nextEntry = manifest.getChapter(nextIndex);
            Log.e("TxtSourceSync", "syncSourceFromCache failed chapter=" + chapterIndex + " title=" + currentEntryTitle + " next=" + (nextEntry != null ? nextEntry.title : null));
            IllegalStateKt.reportFailure("同步源文件失败");
            return;
        }
        int rangeStart = fallbackRange.start;
        int rangeEnd = fallbackRange.endExclusive;
        Log.d("TxtSourceSync", StringBuilders.startWithTwoInts(chapterIndex, rangeStart, "syncSourceFromCache matched fallback chapter=", " range=", "..").append(rangeEnd).toString());
        // Unlike the trimmed strategy, the fallback writes the full new block over the matched
        // range.
        ReaderUiUtils2.syncSourceFile(sourceFile, sourceContent, fallbackRange, newBlock, "fallback", manifest, chapterIndex, originalBlock, newBlock, lineBreak);
    }

    // Variant that stores the directory without the null check.
    public TxtChapterCache(File cacheDir, boolean unchecked) {
        // Used for derived caches, where the path was built from an existing non-null directory.
        this.cacheDir = cacheDir;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates as
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
