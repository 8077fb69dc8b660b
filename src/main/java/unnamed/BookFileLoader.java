/*
 * Coroutine body that opens a stored book and returns its chapter manifest together with the
 * chapter being read. Mode 0 parses the whole file under a per-path lock and loads the chapter
 * from the parser's cache. Any other mode first looks the book up in the database and tries a
 * cached manifest. For .txt files it then runs a quick scan that reads only up to the needed
 * chapter and builds a partial manifest; otherwise it falls back to a full locked parse. create
 * and invoke build a fresh instance for each run, with the same mode, context and book.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BookFileLoader extends BaseSuspendTask implements Function2 {
    /**
     * 0 selects the full parse of the given book; any other value selects the database-backed
     * opening path.
     */
    public final int mode;

    public final Context context;

    public final Book book;

    public BookFileLoader(Context context, Book book, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.book = book;
    }

    // Parses the whole book under its path lock and loads the chapter being read.
    private final Object parseAndLoad(Object result) {
        // A failed previous result is rethrown before any file work starts.
        ResultChecks.throwOnFailure(result);
        TxtBookParser parser = new TxtBookParser(Objects.requireNonNull(this.context.getFilesDir()));
        Book book = this.book;
        String requirePath = book.filePath;
        String requireTitle = book.title;
        int requiredChapterIndex = book.readChapter;
        BookSource calledManifest;
        // Parsing holds the lock shared by all users of the same path, so two parses of one file
        // cannot overlap; the chapter load after it runs unlocked.
        synchronized (AuthStateFactory.lockFor(requirePath)) {
            calledManifest = parser.parseBook(requirePath, requireTitle, false, null, requiredChapterIndex);
        }
        // Returns the manifest paired with the chapter at the saved read index.
        TxtChapterContent chapter = new TxtChapterCache(parser.cacheDirFor(book.filePath)).loadChapter(calledManifest, book.readChapter);
        return new kotlin.Pair(calledManifest, chapter);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        // Copies context and book into a new instance; every mode other than 0 becomes 1.
        int i = this.mode;
        Book book = this.book;
        Context context = this.context;
        switch (i) {
            case 0: {
                return new BookFileLoader(context, book, continuation2, 0);
            }
            default: {
                return new BookFileLoader(context, book, continuation2, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope p1 = (CoroutineScope) object;
        Continuation p2 = (Continuation) object2;
        switch (i) {
            case 0: {
                // Both branches create a fresh instance and run it at once, with Unit as the first
                // result.
                return ((BookFileLoader) create(p1, p2)).invokeSuspend(unit);
            }
            default: {
                return ((BookFileLoader) create(p1, p2)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            switch (mode) {
                case 0:
                    return parseAndLoad(object);
                default: {
                    ResultChecks.throwOnFailure(object);
                    // The passed book supplies only its id; path, title and read chapter come from
                    // the fresh record.
                    BookRecord entity = new BookDatabase(Objects.requireNonNull(this.context.getApplicationContext())).findFile(this.book.id);
                    if (entity != null) {
                        // Records with status 1 are treated as missing.
                        if (entity.isRemove == 1L) {
                            entity = null;
                        }
                        if (entity != null) {
                            Book latest = BookInfoMapper.createSingleItem(entity);
                            TxtBookParser parser = new TxtBookParser(Objects.requireNonNull(this.context.getFilesDir()));
                            synchronized (LockHolder.lock) {
                            }
                            String path = latest.filePath;
                            String title = latest.title;
                            int readChapter = latest.readChapter;
                            // The record's path must point to an existing regular file; otherwise
                            // the method fails with a file-missing message.
                            File file = new File(path);
                            if (file.exists() && file.isFile()) {
                                TxtFirstContentOpening opened = null;
                                // A manifest cached by an earlier parse is tried first. If loading
                                // its chapter throws, the error is swallowed and opening continues
                                // as if no cache existed.
                                BookSource manifest = parser.loadCachedManifest(path, readChapter);
                                if (manifest != null) {
                                    Object attempt;
                                    try {
                                        attempt = new TxtFirstContentOpening(manifest, new TxtChapterCache(parser.cacheDirFor(path)).loadChapter(manifest, readChapter), false);
                                    } catch (Throwable th) {
                                        attempt = new ResultFailure(th);
                                    }
                                    opened = (TxtFirstContentOpening) (attempt instanceof ResultFailure ? null : attempt);
                                }
                                if (opened == null) {
                                    // Only .txt files get the quick scan; other files go straight
                                    // to the full parse.
                                    if (ThemeJson.getFileExtension(file).equals("txt")) {
                                        // A negative saved chapter is clamped to 0 for the scan,
                                        // while the full parse below still receives the raw value.
                                        int i2 = readChapter < 0 ? 0 : readChapter;
                                        BufferedInputStream track = new BufferedInputStream(new FileInputStream(file), 8192);
                                        byte[] readCount;
                                        try {
                                            // Samples at most the first 51200 bytes for encoding
                                            // detection; a single read may return fewer, and end
                                            // of file gives an empty sample.
                                            byte[] arr = new byte[51200];
                                            int arr2 = track.read(arr);
                                            readCount = Arrays.copyOf(arr, arr2 < 0 ? 0 : arr2);
                                        } catch (Throwable th) {
                                            Closer.closeFinally(track, th);
                                            throw th;
                                        }
                                        track.close();
                                        // Byte-order marks: UTF-8, UTF-16LE, UTF-16BE.
                                        TxtSourceEncoding encoding;
                                        if (readCount.length >= 3 && readCount[0] == -17 && readCount[1] == -69 && readCount[2] == -65) {
                                            encoding = new TxtSourceEncoding(3, TextCharsets.UTF_8);
                                        } else if (readCount.length >= 2 && readCount[0] == -1 && readCount[1] == -2) {
                                            encoding = new TxtSourceEncoding(2, TextCharsets.UTF_16LE);
                                        } else if (readCount.length >= 2 && readCount[0] == -2 && readCount[1] == -1) {
                                            encoding = new TxtSourceEncoding(2, TextCharsets.UTF_16BE);
                                        } else if (ThemeJson.isUtf8Sample(readCount)) {
                                            encoding = new TxtSourceEncoding(0, TextCharsets.UTF_8);
                                        } else {
                                            encoding = new TxtSourceEncoding(0, Objects.requireNonNull(Charset.forName("GB18030")));
                                        }
                                        // One pass fills three buffers: the target chapter, the
                                        // chapter after it when the target is short, and a
                                        // fixed-size segment used when the file has no recognized
                                        // titles.
                                        StringBuilder currentChapterBody = new StringBuilder();
                                        StringBuilder nextChapterBody = new StringBuilder();
                                        StringBuilder fallbackFirstFileChapter = new StringBuilder();
                                        String nextTitle = "";
                                        String currentTitle = "正文";
                                        boolean isTitle = false;
                                        boolean includeNext = false;
                                        // The file is reopened so that decoding starts again at
                                        // byte 0.
                                        BufferedInputStream file2 = new BufferedInputStream(new FileInputStream(file), 8192);
                                        try {
                                            int bomBytes = encoding.bomBytes;
                                            // Skips exactly the byte-order-mark bytes, 3 for UTF-8
                                            // and 2 for UTF-16, so the decoder starts on text.
                                            for (int i3 = 0; i3 < bomBytes; i3++) {
                                                file2.read();
                                            }
                                            BufferedReader buffered = new BufferedReader(new InputStreamReader(file2, encoding.charset), 8192);
                                            try {
                                                // Reads until the requested chapter (plus the next one when it is short)
                                                // or, without chapter titles, the requested fixed-size segment is complete.
                                                LineSequence sequence = new LineSequence(2, buffered);
                                                Iterator lineIterator = new LineIterable(sequence).iterator();
                                                String pendingTitle = "正文";
                                                int currentChapterChars = 0;
                                                int currentFileChapterIndex = 0;
                                                int fallbackChapterIndex = 0;
                                                int fallbackChapterChars = 0;
                                                boolean currentDone = false;
                                                boolean nextDone = false;
                                                boolean fallbackDone = false;
                                                while (lineIterator.hasNext()) {
                                                    // Strips stray U+FEFF characters left in the decoded
                                                    // text.
                                                    String line = StringExt.removeAll((String) lineIterator.next(), "\ufeff");
                                                    CompiledRegex chapterTitlePattern = TxtBookParser.chapterTitlePattern;
                                                    // The title matcher's third argument becomes true
                                                    // once the first chapter has text or has been
                                                    // closed.
                                                    boolean z = currentChapterChars > 0 || currentFileChapterIndex > 0;
                                                    boolean isNewChapterTitle = ThemeJson.matchesSearchPattern(chapterTitlePattern, line, z);
                                                    // A boundary is a title line or a chapter that has
                                                    // reached 50000 characters, so title-less stretches
                                                    // are split. For example, 60000 characters with no
                                                    // title become a chapter of about 50000 followed by
                                                    // another.
                                                    if (isNewChapterTitle || currentChapterChars >= 50000) {
                                                        // Boundaries before any text do not advance the
                                                        // index, so a title on the first line still starts
                                                        // chapter 0.
                                                        if (currentChapterChars > 0) {
                                                            if (currentFileChapterIndex == i2) {
                                                                // A target chapter under 500 characters also pulls
                                                                // in the following chapter.
                                                                includeNext = currentChapterBody.length() < 500;
                                                                currentDone = true;
                                                            } else if (currentFileChapterIndex == i2 + 1) {
                                                                nextDone = true;
                                                            }
                                                            currentFileChapterIndex++;
                                                        }
                                                        if (isNewChapterTitle) {
                                                            // Ideographic spaces in the title become ordinary
                                                            // spaces and the title is trimmed; isTitle records
                                                            // that the file has at least one title.
                                                            pendingTitle = StringExt.trim(line.replace('\u3000', ' ')).toString();
                                                            isTitle = true;
                                                        }
                                                        currentChapterChars = 0;
                                                    }
                                                    // Segments of 5000 characters are counted
                                                    // independently of titles, to give a fallback when
                                                    // no title is ever found.
                                                    if (fallbackChapterChars >= 5000) {
                                                        if (fallbackChapterIndex == i2) {
                                                            fallbackDone = true;
                                                        }
                                                        fallbackChapterIndex++;
                                                        fallbackChapterChars = 0;
                                                    }
                                                    String lineWithNewline = line + "\n";
                                                    if (currentFileChapterIndex == i2 && !currentDone) {
                                                        // A chapter takes the pending title when its first
                                                        // line is appended; the title line itself stays in
                                                        // the body.
                                                        if (currentChapterBody.length() == 0) {
                                                            currentTitle = pendingTitle;
                                                        }
                                                        currentChapterBody.append(lineWithNewline);
                                                    }
                                                    if (includeNext && currentFileChapterIndex == i2 + 1 && !nextDone) {
                                                        if (nextChapterBody.length() == 0) {
                                                            nextTitle = pendingTitle;
                                                        }
                                                        nextChapterBody.append(lineWithNewline);
                                                    }
                                                    if (fallbackChapterIndex == i2 && !fallbackDone) {
                                                        fallbackFirstFileChapter.append(lineWithNewline);
                                                    }
                                                    // Counts include one character for the stripped
                                                    // newline.
                                                    currentChapterChars += line.length() + 1;
                                                    fallbackChapterChars += line.length() + 1;
                                                    boolean openingReady = currentDone && (!includeNext || nextDone);
                                                    // The loop stops early once the needed text is
                                                    // complete; otherwise it runs to end of file, and
                                                    // whatever was collected is still used.
                                                    if ((isTitle && openingReady) || (!isTitle && fallbackDone)) {
                                                        break;
                                                    }
                                                }
                                            } catch (Throwable th) {
                                                Closer.closeFinally(buffered, th);
                                                throw th;
                                            }
                                            buffered.close();
                                        } catch (Throwable th) {
                                            Closer.closeFinally(file2, th);
                                            throw th;
                                        }
                                        file2.close();
                                        String content;
                                        // Titled files use the chapter body, and title-less files
                                        // use the fallback segment under a generated segment
                                        // title, e.g. index 2 gives the number 3. With neither,
                                        // content stays null and the full parse runs.
                                        if (isTitle && currentChapterBody.length() > 0) {
                                            content = currentChapterBody.toString();
                                        } else if (fallbackFirstFileChapter.length() > 0) {
                                            content = fallbackFirstFileChapter.toString();
                                            currentTitle = LogBuilderKt.formatTitle("第", i2 + 1, "段");
                                        } else {
                                            content = null;
                                        }
                                        if (content != null) {
                                            List lines = StringExt.splitLines(content);
                                            // Empty content still yields one blank line, so the
                                            // line list is never empty.
                                            List blankLines = lines.isEmpty() ? Launch.singleton("") : lines;
                                            TxtChapterContent txtChapterContent = new TxtChapterContent(i2, currentTitle, content, blankLines);
                                            String nextContent = includeNext && nextChapterBody.length() > 0 ? nextChapterBody.toString() : null;
                                            int extraChapter = nextContent != null ? 1 : 0;
                                            // Builds entries for chapters 0 through the target,
                                            // plus one for the next chapter when it was collected.
                                            // For example, target 2 with a short chapter 2 and a
                                            // collected next chapter gives indexes 0 to 3.
                                            IndexProgression chapterRange = new IndexRange(0, extraChapter + i2, 1);
                                            ArrayList chapters = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(chapterRange, 10));
                                            IndexProgressionIterator rangeIterator = (IndexProgressionIterator) chapterRange.iterator();
                                            while (rangeIterator.hasMore) {
                                                int index = rangeIterator.nextInt();
                                                boolean isNextIndex = index == i2 + 1 && nextContent != null;
                                                // Earlier chapters get generated titles and a length
                                                // of 1 as placeholders; the target entry stores its
                                                // real length, and only the next-chapter entry
                                                // carries its text.
                                                String title2 = index == i2 ? currentTitle
                                                        : isNextIndex ? nextTitle : LogBuilderKt.formatTitle("第", index + 1, "章");
                                                int length = index == i2 ? content.length() : isNextIndex ? nextContent.length() : 1;
                                                String contentLength = isNextIndex ? nextContent : null;
                                                chapters.add(new TxtChapterMeta(index, title2, "", length, null, 0L, 0L, contentLength, 112));
                                            }
                                            // A blank stored title is replaced by one derived from
                                            // the file.
                                            String bookTitle = StringExt.isBlank(title) ? FileUtils.titleFromFile(file) : title;
                                            BookSource source = new BookSource(bookTitle, file.getAbsolutePath(), file.length(), file.lastModified(), chapters);
                                            // The true flag marks this opening as partial, since
                                            // the manifest lists only the chapters scanned so far.
                                            opened = new TxtFirstContentOpening(source, txtChapterContent, true);
                                        }
                                    }
                                    // Reached when the cache missed and the scan was skipped or
                                    // found nothing; the full parse runs under the per-path lock
                                    // and is not partial.
                                    if (opened == null) {
                                        Object[] locks = TxtBookParser.cacheLocks;
                                        synchronized (AuthStateFactory.lockFor(path)) {
                                            BookSource bookSource = parser.parseBook(path, title, false, null, readChapter);
                                            opened = new TxtFirstContentOpening(bookSource, new TxtChapterCache(parser.cacheDirFor(path)).loadChapter(bookSource, readChapter), false);
                                        }
                                    }
                                }
                                LockHolder object3 = LockHolder.lock;
                                synchronized (object3) {
                                }
                                synchronized (object3) {
                                }
                                // The result carries the fresh record, not the book passed in,
                                // along with the manifest, the chapter and the partial flag.
                                return new BookResult(latest, opened.manifest, opened.chapter, opened.partial);
                            }
                            IllegalStateKt.fail("文件不存在");
                            return null;
                        }
                    }
                    // Reached when no record exists or the record is flagged as removed.
                    IllegalStateKt.failWith("文件不存在");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
