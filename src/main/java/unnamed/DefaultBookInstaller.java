/*
 * Copies the book files bundled under the app's default_books assets into private storage and
 * records each one in the book database. installDefaultBooks lists and filters the assets, then
 * takes one of two paths. On the first run it may install every asset. On later calls it handles
 * only assets whose per-asset flag is unset. Both paths call importAsset for each book, which
 * writes the file under a name no existing file has, reads EPUB or PDF metadata and covers, and
 * saves a BookRecord with source "default". A private SharedPreferences file holds one overall
 * "installed" flag plus one "installed_asset_<name>" flag per asset, and these flags decide what
 * later calls do.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Keeps no mutable state of its own; all persistence goes through the Context's files, assets and
 * preferences and through bookRepository.
 */
public final class DefaultBookInstaller {
    /**
     * Extensions accepted when filtering asset names; they are compared with normalizeExtension
     * output, so entries must stay lowercase.
     */
    public static final Set<String> supportedExtensions = SetUtils.setOf(new String[]{"txt", "epub", "pdf", "mobi", "azw", "azw3", "azw4"});
    /**
     * Holds the same extensions as supportedExtensions in a different order: epub first, then pdf,
     * then txt.
     */
    public static final List<String> extensionOrder = CollectionUtils2.listOf(new String[]{"epub", "pdf", "txt", "mobi", "azw", "azw3", "azw4"});
    /**
     * Asset file names to leave out on later runs; only the later-run path checks it, when
     * building candidates, and the first-run path does not.
     */
    public static final EmptySet skippedAssetNames = EmptySet.INSTANCE;
    public final Context context;
    public final BookDatabase bookRepository;

    /**
     * Both arguments are required: the getClass() calls throw NullPointerException on null before
     * any field is set.
     */
    public DefaultBookInstaller(Context context, BookDatabase bookRepository) {
        context.getClass();
        bookRepository.getClass();
        this.context = context;
        this.bookRepository = bookRepository;
    }

    /**
     * Takes the text after the last '.' of fileName, with "" as the fallback, and lowercases it
     * with Locale.ROOT so the result does not depend on the device language; e.g. "Novel.EPUB"
     * gives "epub".
     */
    public static String normalizeExtension( String fileName) {
        String lowerCase = StringUtils.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return lowerCase;
    }

    /**
     * Copies one asset into filesDir/imported_books and saves a database record for it; any I/O or
     * parsing exception propagates, and the caller catches it per asset. createdAt fills the
     * record's date fields and, as milliseconds text, one string field.
     */
    public final void importAsset( AssetBookEntry asset,  Date createdAt) throws IOException {
        int i;
        BookMetadata bookMetadata;
        String suffixBase;
        String suffix;
        Context appContext = this.context;
        File file = new File(appContext.getFilesDir(), "imported_books");
        // The mkdirs result is ignored; if the directory is missing, the FileOutputStream below
        // fails instead.
        file.mkdirs();
        String assetName = asset.fileName;
        String extension = asset.extension;
        // Replaces backslash, slash, colon, asterisk, question mark, double quote, angle brackets
        // and pipe with underscores; e.g. "a:b?.txt" becomes "a_b_.txt".
        Pattern compile = Pattern.compile("[\\\\/:*?\"<>|]");
        compile.getClass();
        String cleanupName = compile.matcher(assetName).replaceAll("_");
        cleanupName.getClass();
        String fileName = StringUtils.trim(cleanupName).toString();
        // A name that is empty after cleanup and trimming gets a generated name based on the
        // current time.
        if (StringUtils.isBlank(fileName)) {
            fileName = FloatHashing.generateName(System.currentTimeMillis(), "book_");
        }
        File targetFile = new File(file, fileName);
        // Existing files are never overwritten: the loop tries numbered variants until a free name
        // is found. With an extension, "Alice.epub" becomes "Alice_1.epub", then "Alice_2.epub".
        // Without one, FloatHashing.generateSuffix builds the suffix. The record stores the final
        // path, so later matches by file name see the numbered name.
        if (targetFile.exists()) {
            String substringBeforeLast = StringUtils.substringBeforeLast(fileName, '.', fileName);
            String substringAfterLast = StringUtils.substringAfterLast(fileName, '.', "");
            i = 1;
            while (targetFile.exists()) {
                if (StringUtils.isBlank(substringAfterLast)) {
                    suffixBase = "_";
                } else {
                    suffixBase = "_" + i + "." + substringAfterLast;
                }
                if (StringUtils.isBlank(substringAfterLast)) {
                    suffix = FloatHashing.generateSuffix(i, suffixBase);
                } else {
                    suffix = suffixBase;
                }
                targetFile = new File(file, substringBeforeLast.concat(suffix));
                i++;
            }
        }
        // On the error path, closeFinally closes each stream before the throwable is rethrown; on
        // success the output stream is closed before the input stream.
        InputStream open = appContext.getAssets().open(asset.assetPath);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
            try {
                open.getClass();
                EqualityUtils.copyTo(open, fileOutputStream);
            } catch (Throwable th) {
                CloseUtils.closeFinally(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
        } catch (Throwable th) {
            CloseUtils.closeFinally(open, th);
            throw th;
        }
        open.close();
        // extension comes from normalizeExtension, so it is already lowercase here. Only EPUB and
        // PDF yield title, author and cover. Each parser gets the shared book_covers directory,
        // and the EPUB parser also gets a cache directory.
        if (extension.equals("epub")) {
            EpubMetadataParser epubMetadataParser = new EpubMetadataParser(targetFile, new File(appContext.getCacheDir(), "epub_import_metadata"));
            File coversDir = new File(appContext.getFilesDir(), "book_covers");
            EpubMetadata epubMetadata = epubMetadataParser.parse(coversDir);
            if (epubMetadata != null) {
                bookMetadata = new BookMetadata(epubMetadata.title, epubMetadata.author, epubMetadata.coverPath);
            } else {
                bookMetadata = null;
            }
        } else if (extension.equals("pdf")) {
            File coversDir = new File(appContext.getFilesDir(), "book_covers");
            PdfMetadata pdfMetadata = PdfRenderUtil.renderPdfInfo(targetFile, coversDir);
            if (pdfMetadata != null) {
                bookMetadata = new BookMetadata(pdfMetadata.title, pdfMetadata.author, pdfMetadata.coverPath);
            } else {
                bookMetadata = null;
            }
        } else {
            bookMetadata = null;
        }
        // Any other format, or a parser returning null, falls back to empty metadata, so the blank
        // checks below turn author and cover into null.
        if (bookMetadata == null) {
            bookMetadata = new BookMetadata("", "", "");
        }
        // Each import gets a fresh random id, so importing the same asset twice creates two
        // separate records.
        String randomUUID = UUID.randomUUID().toString();
        randomUUID.getClass();
        String author = bookMetadata.author;
        if (StringUtils.isBlank(author)) {
            author = null;
        }
        String coverPath = bookMetadata.coverPath;
        if (StringUtils.isBlank(coverPath)) {
            coverPath = null;
        }
        // The title comes from the asset entry, which is the file name without its extension, not
        // from the parsed metadata. The size is the copied file length as text. "default" is the
        // source value that installDefaultBooks later filters on.
        BookRecord record = new BookRecord(
                randomUUID,
                author,
                coverPath,
                createdAt,
                asset.title,
                targetFile.getAbsolutePath(),
                String.valueOf(targetFile.length()),
                String.valueOf(createdAt.getTime()),
                extension,
                "default",
                createdAt,
                null,
                522104866
        );
        BookDatabase.saveFile$default(this.bookRepository, record, false, 6);
    }

    /**
     * Returns true only when at least one asset was copied and recorded during this call; marking
     * already-present assets alone returns false. Exceptions thrown outside the per-asset imports,
     * such as those from listing assets, are rethrown unchecked via sneakyThrow.
     */
    public final boolean installDefaultBooks() {
        try {
            Context context = this.context;
            Context applicationContext = context.getApplicationContext();
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("reader_zen_default_books", Context.MODE_PRIVATE);
            // AssetManager.list may return null, which is treated as no assets.
            String[] assetNames = context.getAssets().list("default_books");
            if (assetNames == null) {
                assetNames = new String[0];
            }
            ArrayList supportedNames = new ArrayList();
            for (String name : assetNames) {
                name.getClass();
                if (supportedExtensions.contains(normalizeExtension(name))) {
                    supportedNames.add(name);
                }
            }
            // The two SortComparator2 instances fix the order, and that order decides which book
            // gets the newest createdAt below.
            SortComparator2 nameComparator = new SortComparator2(0, this);
            Iterable sorted = CollectionUtils.sortedWith(supportedNames, new SortComparator2(1, nameComparator));
            int collectionSizeOrDefault = CollectionSizes.collectionSizeOf(sorted, 10);
            ArrayList entries = new ArrayList(collectionSizeOrDefault);
            for (String name : (Iterable<String>) sorted) {
                String assetPath = "default_books/" + name;
                name.getClass();
                // The title drops a trailing supported extension; e.g. "Alice.epub" gives "Alice".
                Pattern compile = Pattern.compile("\\.(txt|epub|pdf|mobi|azw|azw3|azw4)$", 66);
                compile.getClass();
                String title = compile.matcher(name).replaceAll("");
                title.getClass();
                entries.add(new AssetBookEntry(assetPath, name, title, normalizeExtension(name)));
            }
            BookDatabase repository = this.bookRepository;
            // First-run path, taken while the overall flag is unset.
            if (!sharedPreferences.getBoolean("installed", false)) {
                List files = repository.getFiles(1);
                // A library that already holds books is left untouched: the flag is set and
                // nothing is imported.
                if (!files.isEmpty()) {
                    sharedPreferences.edit().putBoolean("installed", true).apply();
                    return false;
                }
                if (entries.isEmpty()) {
                    sharedPreferences.edit().putBoolean("installed", true).apply();
                    return false;
                }
                // All books share one base time, and each is stamped index milliseconds earlier.
                // With a base of 1000, the first three get 1000, 999 and 998, so listing by date
                // keeps the sorted order.
                long currentTimeMillis = System.currentTimeMillis();
                ArrayList installedEntries = new ArrayList();
                int size = entries.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object item = entries.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index only turns negative after int overflow, which throwIndexOverflow
                    // reports.
                    if (index < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    AssetBookEntry entry = (AssetBookEntry) item;
                    Object outcome = Boolean.TRUE;
                    // A failed import is logged and counted as not installed; it does not stop the
                    // remaining assets.
                    try {
                        importAsset(entry, new Date(currentTimeMillis - index));
                    } catch (Throwable th) {
                        outcome = new FailureResult(th);
                    }
                    Throwable failure = Result.exceptionOrNull(outcome);
                    if (failure != null) {
                        Log.w("DefaultBookInstaller", "Failed to install default book asset=".concat(entry.assetPath), failure);
                    }
                    if (outcome instanceof FailureResult) {
                        outcome = Boolean.FALSE;
                    }
                    boolean booleanValue = ((Boolean) outcome).booleanValue();
                    if (!booleanValue) {
                        entry = null;
                    }
                    if (entry != null) {
                        installedEntries.add(entry);
                    }
                    index = nextIndex;
                }
                // If every import failed, no flag is written, so the next call repeats the
                // first-run path.
                if (!installedEntries.isEmpty()) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("installed", true);
                    int installedCount = installedEntries.size();
                    int installedIndex = 0;
                    while (installedIndex < installedCount) {
                        Object item = installedEntries.get(installedIndex);
                        installedIndex++;
                        // Per-asset flags let later runs skip these assets.
                        edit.putBoolean("installed_asset_".concat(((AssetBookEntry) item).fileName), true);
                    }
                    edit.apply();
                    return true;
                }
                return false;
            }
            // Later runs install only assets not yet marked in the preferences. Assets named in
            // skippedAssetNames are left out of candidates.
            ArrayList candidates = new ArrayList();
            int entryCount = entries.size();
            int entryIndex = 0;
            while (entryIndex < entryCount) {
                Object item = entries.get(entryIndex);
                entryIndex++;
                String name = ((AssetBookEntry) item).fileName;
                skippedAssetNames.getClass();
                if (!skippedAssetNames.contains(name)) {
                    candidates.add(item);
                }
            }
            // Missing entries are those whose per-asset flag is unset; e.g. an asset added to the
            // bundle after the first install.
            ArrayList missingEntries = new ArrayList();
            int candidateCount = candidates.size();
            int candidateIndex = 0;
            while (candidateIndex < candidateCount) {
                Object item = candidates.get(candidateIndex);
                candidateIndex++;
                if (!sharedPreferences.getBoolean("installed_asset_".concat(((AssetBookEntry) item).fileName), false)) {
                    missingEntries.add(item);
                }
            }
            if (missingEntries.isEmpty()) {
                return false;
            }
            SimpleDateFormat dateFormat = BookDatabase.dateFormat;
            // All records are loaded once and filtered to source "default", so each missing asset
            // is matched without another query.
            Iterable files = repository.getFiles(null);
            ArrayList defaultRecords = new ArrayList();
            for (Object next : files) {
                if (EqualityUtils.areEqual(((BookRecord) next).source, "default")) {
                    defaultRecords.add(next);
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            // One editor collects every flag and is applied once after the loop.
            SharedPreferences.Editor editEditor = sharedPreferences.edit();
            int missingCount = missingEntries.size();
            int index = 0;
            boolean installedAny = false;
            int position = 0;
            while (position < missingCount) {
                Object item = missingEntries.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                AssetBookEntry entry = (AssetBookEntry) item;
                // An asset already present as a default book is only marked as installed
                boolean alreadyPresent = false;
                if (!defaultRecords.isEmpty()) {
                    int recordCount = defaultRecords.size();
                    int recordIndex = 0;
                    while (recordIndex < recordCount) {
                        BookRecord bookRecord = (BookRecord) defaultRecords.get(recordIndex);
                        recordIndex++;
                        // A record matches on equal title, or else when its stored file name
                        // equals the asset's file name; a copy saved as "Alice_1.epub" matches
                        // only through its title.
                        if (!EqualityUtils.areEqual(bookRecord.title, entry.title)) {
                            String filePath = bookRecord.filePath;
                            if (filePath == null || !EqualityUtils.areEqual(new File(filePath).getName(), entry.fileName)) {
                                continue;
                            }
                        }
                        editEditor.putBoolean("installed_asset_".concat(entry.fileName), true);
                        alreadyPresent = true;
                        break;
                    }
                }
                if (!alreadyPresent) {
                    Object outcome = Boolean.TRUE;
                    try {
                        // Uses the same timestamp scheme as the first run, counted over the
                        // missing entries only.
                        importAsset(entry, new Date(currentTimeMillis - index));
                    } catch (Throwable th) {
                        outcome = new FailureResult(th);
                    }
                    Throwable failure = Result.exceptionOrNull(outcome);
                    if (failure != null) {
                        Log.w("DefaultBookInstaller", "Failed to install new default book asset=".concat(entry.assetPath), failure);
                    }
                    if (outcome instanceof FailureResult) {
                        outcome = Boolean.FALSE;
                    }
                    // Only a successful import sets the flag, so a failed asset is tried again on
                    // the next call.
                    if (((Boolean) outcome).booleanValue()) {
                        editEditor.putBoolean("installed_asset_".concat(entry.fileName), true);
                        installedAny = true;
                    }
                }
                index = nextIndex;
            }
            // Flags for assets that were only marked are saved here too, even when installedAny
            // stays false.
            editEditor.apply();
            return installedAny;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }
}
