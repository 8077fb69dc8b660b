/*
 * Imports book files into the library database, either one file at a time or by unpacking ZIP, RAR
 * and 7z archives entry by entry. importFileListSynchronized and importFilesSynchronized take the
 * static importLock, remove duplicate inputs and hand every item to importBatch, which sorts each
 * failure by exception type into the lists of an ImportResult. importArchive loads the reader
 * options, resolves the target folder once and picks importSevenZip, importRar or importZip by
 * extension. Each of those lists the entry names, builds an ArchivePlan with planArchiveImport and
 * streams each entry into importArchiveEntry. That method rebuilds folder groups, picks a unique
 * display name, copies the bytes under the app's files directory and saves a BookRecord through
 * buildDownloadFile. The importedFiles and createdGroupIds lists are shared by the whole run, so
 * cleanupPartialImport can undo its records, files and groups when the archive fails.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.dalbevex.readerzen.ui.reader.data.MobiEpubConverter;
import com.dalbevex.readerzen.widget.RecentReadingWidgetProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * Imports books from single files and from ZIP, RAR and 7z archives into the library.
 */
public final class ArchiveImporter {

    private static final String LOG_TAG = "FileImportManager";

    /**
     * Lower-cased extensions checked by isIgnoredFile; an entry is compared with the text after
     * the last dot, so the leading dot is never part of a set member.
     */
    public static final Set<String> ignoredExtensions = SetOps
            .orderedSetOf(new String[]{"", "", ""});

    /**
     * Extension whitelist behind isSupportedExtension, and so behind filterSupportedEntries, the
     * listener totals and importArchiveEntry; an entry whose lower-cased extension is not in this
     * set is skipped silently rather than reported.
     */
    public static final Set<String> supportedExtensions = SetOps
            .orderedSetOf(new String[]{"txt", "epub", "pdf", "mobi", "", "", ""});

    // The two charset names are blank in the given source (hidden strings stay hidden); a blank
    // name cannot be looked up, so the platform default stands in for both.
    public static final Charset primaryCharset = Charset.defaultCharset();

    /**
     * Both charsets serve decodeEntryName: primaryCharset turns the name string the ZIP reader
     * produced back into bytes, and fallbackCharset is the legacy candidate those bytes are
     * strictly decoded with.
     */
    public static final Charset fallbackCharset = Charset.defaultCharset();

    /**
     * Shared matcher used by planArchiveImport, dropJunkPathSegments and importArchiveEntry; a
     * name it matches is refused as an archive root name and dropped as a folder segment.
     */
    public static final ParagraphRegex reservedNames = new ParagraphRegex();

    /**
     * Static, so every ArchiveImporter instance in the process serialises its batch imports on
     * this one monitor, not just the calls on one object.
     */
    public static final Object importLock = new Object();

    /**
     * Compares only the lower-cased text after the last dot, so "Cover.JPG" and "cover.jpg" get
     * the same answer; a name with no dot is tested with an empty extension.
     */
    public static boolean isIgnoredFile(String name) {
        Set<String> ignored = ignoredExtensions;
        String ext = getLowerExtension(name);
        return ignored.contains(ext);
    }

    public static String stripBookExtension(String value) {
        // Flag value 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64), so "Novel.EPUB" becomes
        // "Novel"; the "$" anchor removes only a final extension, so "a.txt.bak" is unchanged.
        Pattern pattern = Pattern.compile("\\.(txt|epub|pdf|mobi|azw|azw3|azw4)$", 66);
        return pattern.matcher(value).replaceAll("");
    }

    /** The name a copied file is shown by (readOriginalName). */
    public static String fileDisplayName(File file) {
        return readOriginalName(file);
    }

    public static String readOriginalName(File file) {
        // The sidecar lives next to the copied file and is named after it plus ".original-name",
        // e.g. "book-1.epub" is paired with "book-1.epub.original-name" in the same directory.
        File nameFile = new File(file.getParentFile(), TextConcat.concat(file.getName(), ".original-name"));
        String name = "";
        if (nameFile.exists() && nameFile.isFile()) {
            Object result;
            try {
                // Any read or decode error is captured as a FailedResult instead of propagating,
                // so an unreadable sidecar simply falls back to the file's own name below.
                result = StringUtils.trim(FileUtils.readText(nameFile, TextCharsets.UTF_8)).toString();
            } catch (Throwable error) {
                result = new FailedResult(error);
            }
            if (!(result instanceof FailedResult)) {
                name = (String) result;
            }
        }
        // A sidecar that is missing, unreadable or holds only whitespace all end here, leaving the
        // file name as the result.
        if (StringUtils.isBlank(name)) {
            String fileName = file.getName();
            name = StringUtils.isBlank(fileName) ? "" : fileName;
        }
        return name;
    }

    public static String sanitizeFileName(String value) {
        Pattern pattern = Pattern.compile("");
        // The pattern's text is hidden (blank here): an empty pattern matches between every two
        // characters and would interleave '_' into the name, so a blank one replaces nothing.
        String result = pattern.pattern().isEmpty() ? value : pattern.matcher(value).replaceAll("_");
        // Trimming after the replacement lets a name made only of spaces come back blank, which is
        // what fileNameOrDefault and sanitizeOrEmpty test for.
        return StringUtils.trim(result).toString();
    }

    public static String fileNameOrDefault(String value) {
        // A blank result is replaced by a name generated from the current time in milliseconds
        // with a "book_" prefix, so createTargetFile never receives an empty name from this path.
        String sanitized = sanitizeFileName(value);
        if (StringUtils.isBlank(sanitized)) {
            long time = System.currentTimeMillis();
            String prefix = "book_";
            return GloballyUniqueName.generateName(time, prefix);
        }
        return sanitized;
    }

    public static String sanitizeOrEmpty(String value) {
        // sanitizeFileName already trims, so this only maps whitespace-only results to the empty
        // string, letting callers test reservedNames and emptiness without a null check.
        String sanitized = sanitizeFileName(value);
        if (StringUtils.isBlank(sanitized)) {
            return "";
        }
        return sanitized;
    }

    public static String removeInvalidChars(String value) {
        // Matches are deleted rather than replaced, case-insensitively (flags 66); importArchive
        // and planArchiveImport run the archive name through this before sanitizeOrEmpty.
        Pattern pattern = Pattern.compile("", 66);
        return pattern.matcher(value).replaceAll("");
    }

    public static String getLowerExtension(String name) {
        // Locale.ROOT keeps lower-casing independent of the device language, so an "I" in an
        // extension always becomes "i"; "Report.PDF" gives "pdf" and a name without a dot gives
        // "".
        return StringUtils.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
    }

    public static boolean isMacOsJunk(String entryName) {
        // Checks every segment for "__MACOSX" (for example "__MACOSX/Books/a.txt" is junk) and
        // then tests only the last segment for the Finder and Explorer metadata names below.
        List<String> segments = StringUtils.split(entryName, new char[]{'/'});
        if (!segments.isEmpty()) {
            for (String segment : segments) {
                if (TextReplacer.contains(segment, "__MACOSX")) {
                    return true;
                }
            }
        }
        // last yields the final segment; a null is turned into "" so the comparisons below cannot
        // fail on an empty split.
        String fileName = (String) CollectionUtils.last(segments);
        if (fileName == null) fileName = "";
        // "Books/._a.epub" is junk because its file name starts with "._", while "Books/a._epub"
        // is kept because only the start of the name is checked.
        return fileName.equalsIgnoreCase(".DS_Store")
                || fileName.equalsIgnoreCase("Thumbs.db")
                || TextReplacer.startsWith(fileName, "._", false);
    }

    /** Whether the name's extension is one importArchive can open (the same three checks as there). */
    public static boolean isSupportedArchive(String name) {
        String extension = getLowerExtension(name);
        // The hash code is compared before equals as a cheap first test; the three extensions must
        // stay in step with the dispatch in importArchive, which uses the same pairs.
        int hashCode = extension.hashCode();
        return (hashCode == 1827 && extension.equals("")) || (hashCode == 112675 && extension.equals(""))
                || (hashCode == 120609 && extension.equals("zip"));
    }

    public static boolean isSupportedExtension(String entryName) {
        // Same extraction as getLowerExtension, e.g. "dir/Book.TXT" gives "txt", which is in
        // supportedExtensions.
        String ext = StringUtils.substringAfterLast(entryName, '.', "").toLowerCase(Locale.ROOT);
        return supportedExtensions.contains(ext);
    }

    public static String normalizeExtension(String fileName) {
        // Returns one of seven book extensions or "" for anything else; buildDownloadFile uses it
        // to decide EPUB and PDF metadata reading and to set the record's fileType.
        String ext = StringUtils.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
        switch (ext) {
            case "azw":
            case "pdf":
            case "txt":
            case "azw3":
            case "azw4":
            case "epub":
            case "mobi":
                return ext;
            default:
                return "";
        }
    }

    public static ArrayList filterSupportedEntries(List entryNames) {
        // First pass: every name is normalised and names rejected by normalizeEntryPath (blank,
        // "." or "..") are dropped, so later passes and the result hold "/"-separated clean paths,
        // e.g. "a\\b.txt" becomes "a/b.txt".
        ArrayList normalized = new ArrayList<>();
        Iterator iterator = entryNames.iterator();
        while (iterator.hasNext()) {
            String normalizedName = normalizeEntryPath((String) iterator.next());
            if (normalizedName != null) {
                normalized.add(normalizedName);
            }
        }
        ArrayList filtered = new ArrayList<>();
        // Second pass drops macOS and Windows metadata entries, tested on the normalised form so
        // backslash paths are caught too.
        for (Object entryName : normalized) {
            if (!isMacOsJunk((String) entryName)) {
                filtered.add(entryName);
            }
        }
        ArrayList supported = new ArrayList<>();
        // Third pass keeps only supported book extensions; the list keeps archive order, and
        // planArchiveImport and the listener totals both count this same filtered list.
        for (Object entryName : filtered) {
            if (isSupportedExtension((String) entryName)) {
                supported.add(entryName);
            }
        }
        return supported;
    }

    /** Returns the cleaned "/"-separated path, or null for blank paths and paths containing "." or "..". */
    public static String normalizeEntryPath(String name) {
        String normalized;
        if (name != null) {
            // Backslashes are turned into slashes first, so archives written with Windows
            // separators split into the same segments as "/" ones.
            String replaced = name.replace('\\', '/');
            normalized = StringUtils.trim(replaced).toString();
        } else {
            normalized = null;
        }
        if (normalized == null) normalized = "";
        if (!StringUtils.isBlank(normalized)) {
            Iterable segments = StringUtils.split(normalized, new char[]{'/'});
            // Each segment is trimmed and blank segments dropped, so " a // b.txt " comes out as
            // "a/b.txt".
            ArrayList trimmed = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(segments, 10));
            for (String segment : (Iterable<String>) segments) {
                trimmed.add(StringUtils.trim(segment).toString());
            }
            ArrayList parts = new ArrayList<>();
            for (Object part : trimmed) {
                if (!StringUtils.isBlank((String) part)) {
                    parts.add(part);
                }
            }
            if (!parts.isEmpty()) {
                for (Object part : parts) {
                    // A single "." or ".." segment rejects the whole path, so "a/../b.txt" yields
                    // null and the entry is skipped instead of being placed relative to a parent
                    // folder.
                    if (EqualityUtils.equal(part, ".") || EqualityUtils.equal(part, "..")) {
                        return null;
                    }
                }
                return CollectionUtils.joinToString(parts, "/", null, null, null, 62);
            }
        }
        return null;
    }

    /** Collapses consecutive repeated path segments after the first one. */
    public static String stripTopFolder(String path) {
        List segments = StringUtils.split(path, new char[]{'/'});
        // Paths of two or fewer segments are returned untouched. The first segment is never
        // compared: "A/A/b.txt" stays as it is, while "Root/Books/Books/a.txt" becomes
        // "Root/Books/a.txt", because the second "Books" equals the last kept segment and is
        // skipped.
        if (segments.size() <= 2) return path;
        String root = (String) CollectionUtils.first(segments);
        Iterable candidates = CollectionUtils.drop(segments);
        ArrayList skipped = new ArrayList<>();
        for (String c : (Iterable<String>) candidates) {
            if (!EqualityUtils.equal(CollectionUtils.last(skipped), c)) {
                skipped.add(c);
            }
        }
        return CollectionUtils.joinToString(
                CollectionUtils.prepend(skipped, root), "/", null, null, null, 62);
    }

    public static String stripRootFolder(String path, String rootFolder) {
        // A null or blank root means nothing to strip, which is the case when planArchiveImport
        // found no common top folder.
        if (rootFolder == null || StringUtils.isBlank(rootFolder)) return path;
        String prefix = rootFolder.concat("/");
        // The trailing "/" in the prefix stops partial matches: ("Books/a.txt", "Books") gives
        // "a.txt", but "Booksx/a.txt" is returned unchanged.
        if (!TextReplacer.startsWith(path, prefix, false)) return path;
        String stripped = StringUtils.removePrefix(path, prefix);
        // When the path is exactly "root/" the removal leaves nothing, and the original path is
        // returned rather than an empty one.
        return StringUtils.isBlank(stripped) ? path : stripped;
    }

    public static String dropJunkPathSegments(String path) {
        List segments = StringUtils.split(path, new char[]{'/'});
        // A one-segment path is returned as is; otherwise the first segment is always kept and
        // only later segments, the file name included, are tested against reservedNames.
        if (segments.size() <= 1) return path;
        String root = (String) CollectionUtils.first(segments);
        Iterable candidates = CollectionUtils.drop(segments);
        ArrayList kept = new ArrayList<>();
        for (Object c : candidates) {
            if (!reservedNames.matches((String) c)) {
                kept.add(c);
            }
        }
        return CollectionUtils.joinToString(
                CollectionUtils.prepend(kept, root), "/", null, null, null, 62);
    }

    /**
     * Works out, from the entry names alone, how importArchiveEntry will reshape paths: rootPrefix
     * is a top folder shared by every supported entry, archiveRootName names the group the archive
     * is imported into, and flattenSingleFile drops folders when only one book exists. When
     * keepFolders is off, all three stay null or false.
     */
    public final ArchivePlan planArchiveImport(String archiveName, ReaderOptions options, List entryNames) {
        ArrayList filteredNames = filterSupportedEntries(entryNames);
        boolean keepFolders = options.keepFolders;
        String archiveRootName = null;
        boolean flattenSingleFile = false;
        String rootPrefix = null;

        // Prefix detection: ["Series/a.txt", "Series/b.txt"] gives the single prefix "Series".
        // ["Series/a.txt", "c.txt"] also yields one distinct prefix, because "c.txt" has no
        // folder, but the loop below sees that "c.txt" does not start with "Series/" and clears
        // rootPrefix.
        if (keepFolders && !filteredNames.isEmpty()) {
            ArrayList nonNullPrefixes = new ArrayList<>();
            for (Object o : filteredNames) {
                String entryName = (String) o;
                String prefix = StringUtils.substringBefore(entryName, '/', "");
                if (StringUtils.isBlank(prefix) || prefix.equals(entryName)) {
                    prefix = null;
                }
                if (prefix != null) nonNullPrefixes.add(prefix);
            }
            List prefixes = CollectionUtils.toList(CollectionUtils.distinct(nonNullPrefixes));

            if (prefixes.size() == 1) {
                rootPrefix = (String) CollectionUtils.single(prefixes);
                for (Object o : filteredNames) {
                    if (!TextReplacer.startsWith((String) o, rootPrefix + "/", false)) {
                        rootPrefix = null;
                        break;
                    }
                }
            }
        }

        if (keepFolders) {
            // The sanitised archive name is the first choice for the root group name; the
            // fallbacks below run only when that name matches reservedNames.
            String initialRoot = sanitizeOrEmpty(removeInvalidChars(archiveName));
            ParagraphRegex regex = reservedNames;
            if (regex.matches(initialRoot)) {
                String prefixSafe = null;
                if (rootPrefix != null) {
                    // Second choice is the shared top folder, sanitised the same way and refused
                    // if it also matches reservedNames.
                    prefixSafe = sanitizeOrEmpty(rootPrefix);
                    if (regex.matches(prefixSafe)) prefixSafe = null;
                }
                if (prefixSafe != null) {
                    archiveRootName = prefixSafe;
                } else {
                    ArrayList filteredWithoutRoot = new ArrayList<>(
                            CollectionSizes.collectionSizeOrDefault(filteredNames, 10));
                    for (Object o : filteredNames) {
                        // Each path is cleaned by the same strip-root, drop-reserved-segments and
                        // collapse-repeats chain that importArchiveEntry uses, so the candidates
                        // reflect folder names that would really be created.
                        filteredWithoutRoot.add(stripTopFolder(dropJunkPathSegments(
                                stripRootFolder((String) o, rootPrefix))));
                    }
                    // Candidate names derived from the cleaned entry paths.
                    EntrySequenceSource source = new EntrySequenceSource(1, filteredWithoutRoot);
                    EntryPathStep step = new EntryPathStep(17);
                    EntrySequenceTransform transformed = new EntrySequenceTransform(source, 3, step);
                    EntryPathCheck check = new EntryPathCheck(10);
                    Iterator candidates = new EntrySequenceFilter(transformed, false, check).iterator();
                    String firstSafeName;
                    // Takes candidates in order and stops at the first whose sanitised form does
                    // not match reservedNames; when the sequence runs out, firstSafeName is reset
                    // to null so the last fallback below is used.
                    do {
                        if (!candidates.hasNext()) {
                            firstSafeName = null;
                            break;
                        }
                        String candidate = (String) candidates.next();
                        firstSafeName = sanitizeOrEmpty(candidate);
                    } while (regex.matches(firstSafeName));
                    if (firstSafeName != null) {
                        archiveRootName = firstSafeName;
                    } else {
                        // Last fallback: the final cleaned path's file name with its book
                        // extension removed, e.g. "x/Vol 1.epub" gives "Vol 1" before sanitising;
                        // a reserved result or an empty list leaves the name as "".
                        String fallbackName = (String) CollectionUtils.lastOrNull(filteredWithoutRoot);
                        if (fallbackName != null) {
                            String firstName = sanitizeOrEmpty(stripBookExtension(
                                    StringUtils.substringAfterLast(fallbackName, '/', fallbackName)));
                            if (!regex.matches(firstName)) {
                                archiveRootName = firstName;
                            }
                            if (archiveRootName == null) {
                                archiveRootName = "";
                            }
                        } else {
                            archiveRootName = "";
                        }
                    }
                }
            } else {
                archiveRootName = initialRoot;
            }
        }

        // Exactly one supported entry with keepFolders on sets flattenSingleFile, which makes
        // importArchiveEntry keep only the file name, so a lone book is not buried inside its
        // archive's folders.
        if (keepFolders && filteredNames.size() == 1) {
            flattenSingleFile = true;
        }
        // take(filteredNames, 12) caps the logged paths at twelve, however many entries the
        // archive holds.
        Log.d(LOG_TAG, "Archive import plan. archive=" + archiveName
                + ", keepFolders=" + keepFolders
                + ", supportedCount=" + filteredNames.size()
                + ", rootToStrip=" + rootPrefix
                + ", archiveRootName=" + archiveRootName
                + ", flattenSingleFile=" + flattenSingleFile
                + ", supportedPaths=" + CollectionUtils.take(filteredNames, 12));
        // Field order matters: rootPrefix, the root group name and the flatten flag are read back
        // as rootPath, archiveRootName and flatten by the three archive readers.
        return new ArchivePlan(rootPrefix, archiveRootName, flattenSingleFile);
    }

    public final String resolveImportFolder(ReaderOptions options, String seedFolder) {
        // Returns a folder record id, or "" for the library root. Without pro access, any
        // non-default choice is written back to settings as "home" with an empty folder id before
        // "" is returned. With pro access, only an id that matches a live folder record is
        // honoured.
        String folderId = options.groupFolderId;
        ImportGroup target = options.importGroup;
        boolean isPro = new ProEntitlementChecker(this.context).hasProAccess();
        if (!isPro) {
            // A user without access who still has a group target or folder id stored has both
            // reset, so the next import starts from the same defaults.
            if (target != ImportGroup.Home || !StringUtils.isBlank(folderId)) {
                this.settingsStore.putString("import_group_target", "home");
                this.settingsStore.putString("import_group_folder_id", "");
                return "";
            }
        } else {
            BookDatabase repository = this.bookRepository;
            boolean folderFound = false;
            if (!StringUtils.isBlank(folderId)) {
                // Linear scan of every record: a folder counts only if its id matches, its
                // fileType is "0" and isRemove is not 1, so a deleted or non-folder id falls
                // through as if none was stored.
                for (Object o : repository.getFiles(null)) {
                    BookRecord file = (BookRecord) o;
                    if (EqualityUtils.equal(file.id, folderId) && EqualityUtils.equal(file.fileType, "0")
                            && file.isRemove != 1L) {
                        folderFound = true;
                        break;
                    }
                }
            }
            if (!folderFound) {
                folderId = null;
            }
            if (folderId != null) {
                return folderId;
            }
            // The first constant of ImportGroup may use seedFolder; the second yields the root;
            // any other ordinal reaches unreachableBranch.
            int ordinal = target.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    BranchErrors.unreachableBranch();
                    return null;
                }
            } else {
                String seed = seedFolder;
                // A seed is ignored when blank or starting with "__builtin_"; otherwise it is used
                // only if a live folder record has that id, else the root "" is returned.
                if (seed == null || StringUtils.isBlank(seed) || TextReplacer.startsWith(seed, "__builtin_", false)) {
                    seed = null;
                }
                if (seed != null) {
                    for (Object o : repository.getFiles(null)) {
                        BookRecord file = (BookRecord) o;
                        if (EqualityUtils.equal(file.id, seed) && EqualityUtils.equal(file.fileType, "0")
                                && file.isRemove != 1L) {
                            return seed;
                        }
                    }
                }
            }
        }
        return "";
    }

    public final String queryDisplayName(Uri sourceUri) {
        // Asks the content provider for the row behind the Uri; a null cursor skips straight to
        // the path-segment fallback.
        Cursor cursor = this.context.getContentResolver().query(sourceUri, null, null, null, null);
        if (cursor != null) {
            boolean found = false;
            String string = null;
            try {
                // "_display_name" is the standard openable-columns name; if the column exists and
                // a row is present, its value is returned even when it is null, without falling
                // back to the Uri.
                int index = cursor.getColumnIndex("_display_name");
                if (index >= 0 && cursor.moveToFirst()) {
                    string = cursor.getString(index);
                    found = true;
                }
            } catch (Throwable error) {
                // On failure the cursor is closed with the original error attached and the error
                // rethrown; on success it is closed below before returning.
                CloseUtils.closeFinally(cursor, error);
                throw error;
            }
            cursor.close();
            if (found) {
                return string;
            }
        }
        String lastPathSegment = sourceUri.getLastPathSegment();
        if (lastPathSegment != null) {
            // Fallback keeps only the text after the last "/" of the Uri's last segment, e.g. a
            // segment "primary:Books/a.epub" gives "a.epub".
            return StringUtils.substringAfterLast(lastPathSegment, '/', lastPathSegment);
        }
        return null;
    }

    public final void cleanupPartialImport(ArrayList importedFiles, ArrayList createdGroupIds) {
        BookDatabase repository = this.bookRepository;
        // Walks the imported records newest first, using the reverse view's list iterator
        // directly, and undoes each one; every step has its own catch so one failed removal does
        // not stop the rest.
        Iterator iterator1 = new ReverseIterable(importedFiles).iterator();
        while (true) {
            ListIterator iter = ((ReverseIterator) iterator1).delegate;
            if (!iter.hasPrevious()) break;
            BookRecord file = (BookRecord) iter.previous();
            String localPath = null;
            try {
                // The database entry goes first, then the copied book file, so the record no
                // longer points at a file while the file is being deleted.
                repository.removeFile(file.id);
            } catch (Throwable ignored) {
            }
            String value = file.localPath;
            if (value != null) {
                if (!StringUtils.isBlank(value)) localPath = value;
                if (localPath != null) {
                    try {
                        new File(localPath).delete();
                    } catch (Throwable ignored) {
                    }
                }
            }
            // Cover and network-cover paths are both tried; a null path makes new File throw,
            // which the catch absorbs.
            ArrayList candidatePaths = CollectionUtils2.listOf(new String[]{file.coverPath, file.netCover});
            int ci = 0, cn = candidatePaths.size();
            while (ci < cn) {
                String candidate = (String) candidatePaths.get(ci);
                ci++;
                try {
                    File candidateFile = new File(candidate);
                    String canonical = candidateFile.getCanonicalPath();
                    // The separator after the canonical files directory stops sibling paths such
                    // as ".../files2/x.jpg" from matching; only images inside the app's files
                    // directory are deleted.
                    String filesDirPrefix = context.getFilesDir().getCanonicalPath() + File.separator;
                    if (TextReplacer.startsWith(canonical, filesDirPrefix, false)) {
                        candidateFile.delete();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        // Emptying the caller's list stops a later call on the same lists from removing these
        // records twice.
        importedFiles.clear();
        // Groups are processed newest first, so a nested group created after its parent is handled
        // before the parent's own emptiness check runs.
        Iterator it = new ReverseIterable(createdGroupIds).iterator();
        groups:
        while (true) {
            ListIterator it2 = ((ReverseIterator) it).delegate;
            if (!it2.hasPrevious()) break;
            String groupId = (String) it2.previous();
            // Keep groups that still contain live entries.
            for (Object o : repository.getFiles(null)) {
                BookRecord child = (BookRecord) o;
                String parentId = child.parentId;
                if (parentId == null) parentId = "";
                if (parentId.equals(groupId) && child.isRemove != 1L) {
                    continue groups;
                }
            }
            try {
                repository.removeFile(groupId);
            } catch (Throwable ignored) {
            }
        }
        // Emptied for the same reason as importedFiles.
        createdGroupIds.clear();
    }

    public final ImportDraft prepareImportTarget(String fileName, ReaderOptions options, String folderId)
            throws DuplicateNameException {
        // importDate always records now; sortDate is now too only when useCurrentDate is set,
        // otherwise the epoch (0 ms), which sorts such books first in ascending order.
        Date importDate = new Date();
        Date sortDate = options.useCurrentDate ? importDate : new Date(0L);
        // stripAnyExtension removes whatever follows the last dot ("a.b.c" becomes "a.b");
        // otherwise only a trailing book extension is removed, so "Notes.md" keeps its suffix.
        String displayName = options.stripAnyExtension
                ? StringUtils.substringBeforeLast(fileName, '.', fileName)
                : stripBookExtension(fileName);

        BookDatabase repository = this.bookRepository;
        // Duplicate rejection is an exact, case-sensitive comparison with the untrimmed names of
        // live non-folder records in the whole library, not only the target folder, and it fails
        // before any file is created.
        if (options.rejectDuplicates) {
            for (Object o : repository.getFiles(null)) {
                BookRecord file = (BookRecord) o;
                if (!EqualityUtils.equal(file.fileType, "0") && file.isRemove != 1L
                        && EqualityUtils.equal(file.displayName, displayName)) {
                    throw new DuplicateNameException(displayName);
                }
            }
        }

        String baseName;
        if (StringUtils.isBlank(displayName)) {
            baseName = "";
        } else {
            baseName = displayName;
        }

        // Name uniqueness uses the same live non-folder records, but trims and lower-cases both
        // sides, so it catches near-duplicates the check above lets through.
        List rawFiles = repository.getFiles(null);
        ArrayList filtered = new ArrayList<>();
        for (Object o : rawFiles) {
            BookRecord f = (BookRecord) o;
            if (!EqualityUtils.equal(f.fileType, "0") && f.isRemove != 1L) {
                filtered.add(f);
            }
        }
        ArrayList existingNames = new ArrayList<>();
        for (Object o : filtered) {
            String title = ((BookRecord) o).displayName;
            String dn = title != null ? StringUtils.trim(title).toString() : null;
            String lowerName = dn != null ? dn.toLowerCase(Locale.ROOT) : null;
            if (lowerName != null) existingNames.add(lowerName);
        }
        Set nameSet = CollectionUtils.toSet(existingNames);
        int suffix = 1;
        String candidate = baseName;
        // Appends "-1", "-2" and so on to the base, not to the last candidate: with "novel" and
        // "novel-1" already present, "Novel" becomes "Novel-2".
        while (nameSet.contains(candidate.toLowerCase(Locale.ROOT))) {
            candidate = baseName + "-" + suffix;
            suffix++;
        }

        // Only the plan is returned; nothing is written until buildDownloadFile saves the record.
        return new ImportDraft(fileName, candidate, folderId, sortDate, importDate);
    }

    public final BookRecord buildDownloadFile(ImportDraft draft, File destination, String fileSource) {
        Date sortDate = draft.sortDate;
        // Metadata is read from the copied destination file; the EPUB reader unpacks into a cache
        // subfolder and writes covers under files/book_covers, where cleanupPartialImport is
        // allowed to delete them.
        boolean isEpub = normalizeExtension(destination.getName()).equals("epub");
        Context context = this.context;

        EpubBookMetadata epubInfo;
        if (!isEpub) {
            epubInfo = null;
        } else {
            Object result;
            try {
                result = new BookExpansion(destination, new File(context.getCacheDir(), "epub_import_metadata"))
                        .readMetadata(new File(context.getFilesDir(), "book_covers"));
            } catch (Throwable error) {
                result = new FailedResult(error);
            }
            Throwable exception = Results.exceptionOrNullOf(result);
            if (exception != null) {
                Log.w(LOG_TAG, "Failed to read EPUB metadata. path=" + destination.getAbsolutePath(), exception);
            }
            // Any read failure is logged and turns into null metadata rather than failing the
            // import, so a damaged EPUB still becomes a record without author or cover.
            epubInfo = (EpubBookMetadata) (result instanceof FailedResult ? null : result);
        }
        MobiEpubConverter converter = MobiEpubConverter.INSTANCE;
        Set mobiExtensions = MobiEpubConverter.SUPPORTED_EXTENSIONS;
        Locale locale = Locale.ROOT;
        // The MOBI path is chosen by the converter's own extension set, not by normalizeExtension,
        // and works by converting to a temporary EPUB and reading that.
        String lowerExtension = FileUtils.extension(destination).toLowerCase(locale);
        EpubBookMetadata mobiInfo;
        if (!mobiExtensions.contains(lowerExtension)) {
            mobiInfo = null;
        } else {
            Object result;
            try {
                File tempDir = new File(context.getCacheDir(), "mobi_import_metadata");
                tempDir.mkdirs();
                // The temporary EPUB is named after the destination's base name, e.g.
                // "Story-1.azw3" becomes "Story-1.epub" in the mobi_import_metadata cache folder.
                File tempEpub = new File(tempDir, FileUtils.baseName(destination).concat(".epub"));
                converter.convertToEpub(destination, tempEpub);
                result = new BookExpansion(tempEpub, new File(tempDir, "epub_parse"))
                        .readMetadata(new File(context.getFilesDir(), "book_covers"));
            } catch (Throwable error) {
                result = new FailedResult(error);
            }
            Throwable exception = Results.exceptionOrNullOf(result);
            if (exception != null) {
                Log.w(LOG_TAG, "Failed to read MOBI/AZW metadata. path=" + destination.getAbsolutePath(), exception);
            }
            mobiInfo = (EpubBookMetadata) (result instanceof FailedResult ? null : result);
        }
        PdfDocumentMetadata pdfInfo;
        if (!normalizeExtension(destination.getName()).equals("pdf")) {
            pdfInfo = null;
        } else {
            Object result;
            try {
                // PDF metadata, including a rendered cover, is written to the same book_covers
                // folder as the EPUB and MOBI covers.
                result = PdfRenderUtil.renderPdfInfo(destination, new File(context.getFilesDir(), "book_covers"));
            } catch (Throwable error) {
                result = new FailedResult(error);
            }
            Throwable exception = Results.exceptionOrNullOf(result);
            if (exception != null) {
                Log.w(LOG_TAG, "Failed to read PDF metadata. path=" + destination.getAbsolutePath(), exception);
            }
            pdfInfo = (PdfDocumentMetadata) (result instanceof FailedResult ? null : result);
        }
        // A fresh random UUID is used for every record, so importing the same file twice never
        // reuses an id.
        String id = UUID.randomUUID().toString();

        String author = null;
        // Author falls back through EPUB, then MOBI, then PDF metadata, taking the first non-blank
        // value; with none available it stays null.
        if (epubInfo != null) {
            author = epubInfo.author;
            if (author != null) {
                if (StringUtils.isBlank(author)) author = null;
            }
        }
        String resolvedAuthor = author;
        if (resolvedAuthor != null) {
            author = resolvedAuthor;
        } else if (mobiInfo != null) {
            author = mobiInfo.author;
            if (author != null) {
                if (StringUtils.isBlank(author)) author = null;
            }
        }
        String resolvedAuthor2 = author;
        if (resolvedAuthor2 != null) {
            author = resolvedAuthor2;
        } else {
            if (pdfInfo != null) {
                author = pdfInfo.author;
                if (StringUtils.isBlank(author)) author = null;
            }
        }
        String resolvedAuthor3 = author;

        // Cover path uses the same EPUB, MOBI, PDF order and the same blank-skipping rule as the
        // author.
        String coverPath = null;
        if (epubInfo != null) {
            coverPath = epubInfo.coverPath;
            if (StringUtils.isBlank(coverPath)) coverPath = null;
        }
        String resolvedCover = coverPath;
        if (resolvedCover != null) {
            coverPath = resolvedCover;
        } else {
            if (mobiInfo != null) {
                coverPath = mobiInfo.coverPath;
                if (StringUtils.isBlank(coverPath)) coverPath = null;
            }
        }
        String resolvedCover2 = coverPath;
        if (resolvedCover2 != null) {
            coverPath = resolvedCover2;
        } else {
            if (pdfInfo != null) {
                String pdfCover = pdfInfo.coverPath;
                if (!StringUtils.isBlank(pdfCover)) coverPath = pdfCover;
            }
        }

        Date createDate = draft.createDate;
        String displayName = draft.displayName;
        String absolutePath = destination.getAbsolutePath();
        // Size is the byte length of the copy written to disk, stored as a decimal string, and
        // sortTime is the sort date in milliseconds as a string.
        String fileSize = String.valueOf(destination.length());
        String sortTime = String.valueOf(sortDate.getTime());
        // fileType comes from the draft's source name, not the destination, so the suffix
        // createTargetFile may add to the base name does not change it.
        String fileType = normalizeExtension(draft.sourceName);
        String folderId = draft.folderId;
        BookRecord record = new BookRecord(id, resolvedAuthor3, coverPath, createDate, displayName, absolutePath,
                fileSize, sortTime, fileType, fileSource, sortDate, folderId, 521842722);
        // The record is saved before being returned, so importArchiveEntry's caller adds an
        // already stored record to importedFiles.
        BookDatabase.saveFile(this.bookRepository, record, false, 2);
        return record;
    }

    public static final void fillTitleFromName(ReaderOptions options, ErrorHolder rootGroupId,
                                               ErrorHolder rootName, String fileName) {
        // The root name is only replaced while keepFolders is on, before the root group exists and
        // when the given name is not blank; once uniqueTitle has created the group, later names
        // have no effect.
        if (options.keepFolders && rootGroupId.value == null && fileName != null
                && !StringUtils.isBlank(fileName)) {
            rootName.value = sanitizeOrEmpty(fileName);
        }
    }

    /** Creates the archive's root group on first use and returns its id. */
    public static final String uniqueTitle(ReaderOptions options, String parentId, ErrorHolder rootGroupId,
                                           ArchiveImporter importer, ErrorHolder rootName,
                                           ArrayList createdGroupIds) {
        // Without keepFolders every entry goes straight into parentId; otherwise the root group is
        // created lazily, once per import, and its id is remembered in rootGroupId.
        if (!options.keepFolders) return parentId;
        String group = (String) rootGroupId.value;
        if (group != null) return group;

        String baseName = sanitizeOrEmpty((String) rootName.value);
        BookDatabase repository = importer.bookRepository;
        ArrayList filteredFiles = new ArrayList<>();
        // Name clashes are checked only among live folder records under the same parent; a null
        // parent is treated as "", matching the root id that resolveImportFolder returns.
        for (Object o : repository.getFiles(null)) {
            BookRecord f = (BookRecord) o;
            if (EqualityUtils.equal(f.fileType, "0") && f.isRemove != 1L) {
                String pid = f.parentId != null ? f.parentId : "";
                if (pid.equals(parentId)) {
                    filteredFiles.add(f);
                }
            }
        }
        ArrayList usedNames = new ArrayList<>();
        for (Object o : filteredFiles) {
            String title = ((BookRecord) o).displayName;
            String name = title != null ? StringUtils.trim(title).toString() : null;
            if (name != null) {
                name = name.toLowerCase(Locale.ROOT);
            }
            if (name != null) usedNames.add(name);
        }
        Set usedSet = CollectionUtils.toSet(usedNames);
        String chosenName = baseName;
        int index = 1;
        // The counter is appended without a separator, unlike book names: with "books" taken,
        // "Books" becomes "Books1", then "Books2".
        while (usedSet.contains(chosenName.toLowerCase(Locale.ROOT))) {
            chosenName = baseName + index;
            index++;
        }
        // The new group's id is recorded both for rollback in createdGroupIds and in rootGroupId,
        // so later calls return it without creating another group.
        String createdGroup = repository.createLocalFile(chosenName, parentId, false).id;
        createdGroupIds.add(createdGroup);
        rootGroupId.value = createdGroup;
        return createdGroup;
    }

    public final BookRecord importArchiveEntry(String entryName, InputStream inputStream, ReaderOptions options,
                                         ValueSupplier folderSupplier, String fileSource,
                                         LinkedHashMap folderCache, ArrayList createdGroupIds,
                                         String rootPath, String archiveRootName, boolean flatten)
            throws IOException, DuplicateNameException {
        // Returns null for entries that are skipped (bad path, metadata junk, unsupported
        // extension) and a saved record otherwise. Path shaping runs in a fixed order: normalise,
        // drop junk, strip rootPath, strip archiveRootName, drop reserved segments, collapse
        // repeats, then flatten. E.g. "Series/Vol1/a.txt" with rootPath "Series" becomes
        // "Vol1/a.txt", giving folder "Vol1" and file "a.txt", provided no segment matches
        // reservedNames.
        try {
            String normalized = normalizeEntryPath(entryName);
            if (normalized != null) {
                if (isMacOsJunk(normalized)) {
                    normalized = null;
                }
                if (normalized != null) {
                    String limited = stripRootFolder(normalized, rootPath);
                    if (limited != null) {
                        String relative = stripRootFolder(limited, archiveRootName);
                        if (relative != null) {
                            String cleaned = stripTopFolder(dropJunkPathSegments(relative));
                            if (flatten) {
                                // With flatten on, only the part after the last "/" survives, so
                                // "A/B/a.epub" is imported as "a.epub" directly into the starting
                                // group.
                                cleaned = StringUtils.substringAfterLast(cleaned, '/', cleaned);
                            }
                            if (StringUtils.isBlank(cleaned)) {
                                cleaned = null;
                            }
                            if (cleaned != null && isSupportedExtension(cleaned)) {
                                String fileName = StringUtils.substringAfterLast(cleaned, '/', cleaned);
                                // The supplier gives the starting group id for every accepted
                                // entry; the folder chain below is built on top of it.
                                String groupId = (String) folderSupplier.invoke();
                                if (options.keepFolders) {
                                    Iterable parts = StringUtils.split(
                                            StringUtils.substringBeforeLast(cleaned, '/', ""), new char[]{'/'});
                                    ArrayList folderParts = new ArrayList<>();
                                    for (String part : (Iterable<String>) parts) {
                                        // Directory segments are sanitised one by one; blank ones
                                        // and those matching reservedNames are removed, so their
                                        // children attach to the nearest kept ancestor.
                                        String sanitized = sanitizeFileName(part);
                                        if (StringUtils.isBlank(sanitized)) {
                                            sanitized = null;
                                        }
                                        if (sanitized == null || reservedNames.matches(sanitized)) {
                                            sanitized = null;
                                        }
                                        if (sanitized != null) {
                                            folderParts.add(sanitized);
                                        }
                                    }
                                    int size = folderParts.size();
                                    int i = 0;
                                    while (i < size) {
                                        String part = (String) folderParts.get(i);
                                        i++;
                                        // The cache key joins the parent id and the segment name,
                                        // so "Vol1" under two different parents maps to two
                                        // different groups, and each pair is looked up in the
                                        // database only once per archive.
                                        String key = groupId + "/" + part;
                                        Object cachedId = folderCache.get(key);
                                        if (cachedId == null) {
                                            BookDatabase repository = this.bookRepository;
                                            BookRecord folder = null;
                                            // On a cache miss, a live folder with the same parent
                                            // and the exact same name is reused instead of
                                            // creating a duplicate; only groups created here are
                                            // added to createdGroupIds and so can be removed by a
                                            // rollback.
                                            for (Object o : repository.getFiles(null)) {
                                                BookRecord file = (BookRecord) o;
                                                if (EqualityUtils.equal(file.fileType, "0") && file.isRemove != 1L) {
                                                    String parentId = file.parentId != null ? file.parentId : "";
                                                    if (parentId.equals(groupId)
                                                            && EqualityUtils.equal(file.displayName, part)) {
                                                        folder = file;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (folder == null) {
                                                folder = repository.createLocalFile(part, groupId, false);
                                                createdGroupIds.add(folder.id);
                                            }
                                            cachedId = folder.id;
                                            folderCache.put(key, cachedId);
                                        }
                                        // Each level's id becomes the parent for the next segment,
                                        // so "A/B/c.txt" ends with groupId pointing at group "B"
                                        // inside "A".
                                        groupId = (String) cachedId;
                                    }
                                }
                                // The target is prepared before any file exists, so a
                                // DuplicateNameException leaves nothing on disk to clean up.
                                ImportDraft importedTitle = prepareImportTarget(fileName, options, groupId);
                                // The file name is sanitised and made unique inside
                                // imported_books, e.g. a second "a.epub" is stored as "a-1.epub".
                                File target = createTargetFile(fileNameOrDefault(fileName));
                                Exception error;
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(target);
                                    try {
                                        EqualityUtils.copyStream(inputStream, fileOutputStream);
                                    } catch (Throwable copyError) {
                                        CloseUtils.closeFinally(fileOutputStream, copyError);
                                        throw copyError;
                                    }
                                    // close sits inside the try, so a failure while flushing
                                    // counts as a copy failure and the partial file is deleted
                                    // like any other.
                                    fileOutputStream.close();
                                    error = null;
                                } catch (Exception failure) {
                                    error = failure;
                                }
                                if (error == null) {
                                    return buildDownloadFile(importedTitle, target, fileSource);
                                }
                                // A partial copy is deleted before the error is logged and
                                // rethrown; no record was saved for it.
                                try {
                                    target.delete();
                                } catch (Throwable ignored) {
                                }
                                Log.e(LOG_TAG, "Archive entry import failed. entry=" + cleaned
                                        + ", target=" + target.getAbsolutePath(), error);
                                throw error;
                            }
                        }
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow passes checked exceptions such as DuplicateNameException through unchanged,
            // without wrapping them.
            throw rethrow(thrown);
        }
    }

    public final ArrayList importArchive(File archiveFile, String archiveName, String seedFolder,
                                         String fileSource, String password, ImportListener listener)
            throws ErrorWithMessage, PasswordRequiredException, DuplicateNameException, EmptyArchiveException,
            UnsupportedArchiveException {
        // The progress label passed here is an opaque UI string; the other stages are reported by
        // the individual archive readers.
        if (listener != null) {
            listener.progress.report(listener.archiveName, ImportStage.Extracting,
                    "\u6b63\u5728\u89e3\u538b\u538b\u7f29\u5305", null);
        }

        SettingsStore store = this.settingsStore;
        ReaderOptions statistics = store.loadReaderOptions();
        // Without pro access, a stored keepFolders setting is turned off in settings, and the
        // options for this run are replaced with a ReaderOptions.copy result.
        if (!new ProEntitlementChecker(this.context).hasProAccess() && statistics.keepFolders) {
            store.putBoolean("keep_zip_folders", false);
            statistics = ReaderOptions.copy(statistics, false, false, null, null, false, false, false,
                    false, null, false, false, false, false, null, null, null, false, 0, null, null, false, 4194287);
        }

        // The target folder is resolved once, before any entry is read, and shared by every entry
        // of this archive.
        String targetPath = resolveImportFolder(statistics, seedFolder);
        // State shared by all entries of this archive: the folder-id cache, the ids of groups
        // created (for rollback), the root group name seeded from the sanitised archive name, the
        // root group id that stays empty until first use, and the records imported.
        LinkedHashMap cache = new LinkedHashMap<>();
        ArrayList createdGroupIds = new ArrayList<>();
        ErrorHolder rootName = new ErrorHolder();
        rootName.value = sanitizeOrEmpty(removeInvalidChars(archiveName));
        ErrorHolder rootGroupId = new ErrorHolder();
        ArrayList importedFiles = new ArrayList<>();
        String resolvedPassword = null;
        // An empty password is treated the same as no password, so the readers only receive null
        // or a non-empty value.
        if (password != null && password.length() > 0) resolvedPassword = password;
        try {
            String extension = getLowerExtension(archiveName);
            // Dispatch uses the same extension pairs as isSupportedArchive; any other extension
            // throws UnsupportedArchiveException, which the catch below cleans up after and
            // rethrows unchanged.
            int hashCode = extension.hashCode();
            if (hashCode == 1827 && extension.equals("")) {
                importSevenZip(archiveFile, archiveName, statistics,
                        new TitleProvider(statistics, targetPath, rootGroupId, this, rootName, createdGroupIds, 1),
                        new RootNameCallback(statistics, rootGroupId, rootName, this, 1),
                        fileSource, resolvedPassword, cache, createdGroupIds, importedFiles, listener);
            } else if (hashCode == 112675 && extension.equals("")) {
                TitleProvider titleProvider =
                        new TitleProvider(statistics, targetPath, rootGroupId, this, rootName, createdGroupIds, 2);
                importRar(archiveFile, archiveName, statistics, titleProvider,
                        new RootNameCallback(statistics, rootGroupId, rootName, this, 2),
                        fileSource, resolvedPassword, cache, createdGroupIds, importedFiles, listener);
            } else if (hashCode == 120609 && extension.equals("zip")) {
                TitleProvider titleProvider =
                        new TitleProvider(statistics, targetPath, rootGroupId, this, rootName, createdGroupIds, 0);
                importZip(archiveFile, archiveName, statistics, titleProvider,
                        new RootNameCallback(statistics, rootGroupId, rootName, this, 0),
                        fileSource, resolvedPassword, cache, createdGroupIds, importedFiles, listener);
            } else {
                throw new UnsupportedArchiveException(archiveName);
            }
        } catch (Exception error) {
            // Rollback always runs first, so a failed archive leaves none of the records, files or
            // groups it created.
            cleanupPartialImport(importedFiles, createdGroupIds);
            // The four typed exceptions pass through unchanged so importBatch can file them under
            // their own lists; anything else is logged with path, size and whether a password was
            // given, then wrapped in ErrorWithMessage keyed by the archive name.
            if (error instanceof PasswordRequiredException || error instanceof DuplicateNameException
                    || error instanceof EmptyArchiveException || error instanceof UnsupportedArchiveException) {
                throw error;
            }
            String extension = getLowerExtension(archiveName);
            String absolutePath = archiveFile.getAbsolutePath();
            long length = archiveFile.length();
            boolean hasPassword = !(resolvedPassword == null || resolvedPassword.length() == 0);
            StringBuilder builder = GloballyUniqueName.buildLogMessage("Archive import failed. archive=",
                    archiveName, ", type=", extension, ", fromType=");
            GloballyUniqueName.appendAll(builder, fileSource, ", path=", absolutePath, ", size=");
            Log.e(LOG_TAG, builder.append(length).append(", hasPassword=").append(hasPassword).toString(), error);
            throw new ErrorWithMessage(archiveName, error);
        }
        // An archive whose entries were all skipped, rejected as duplicates or failed individually
        // ends here as EmptyArchiveException, after the readers have returned normally.
        if (importedFiles.isEmpty()) {
            throw new EmptyArchiveException(archiveName);
        }
        return importedFiles;
    }

    public ArchiveImporter(Context context, BookDatabase bookRepository, SettingsStore settingsStore) {
        // The context provides the files and cache directories, the content resolver and widget
        // access; the database and settings store are used throughout the import.
        this.context = context;
        this.bookRepository = bookRepository;
        this.settingsStore = settingsStore;
    }

    public final Context context;
    public final BookDatabase bookRepository;
    public final SettingsStore settingsStore;

    public final ImportResult importBatch(List items, ImportListener listener, ValueCallback3 action) {
        // Runs action on each item, catching every throwable into a FailedResult so one bad item
        // never stops the batch. Successful record lists are appended in item order; each failure
        // type goes to its own list and, where a listener is present, to a listener callback.
        ArrayList importedFiles = new ArrayList<>();
        ArrayList duplicateFiles = new ArrayList<>();
        ArrayList passwordFiles = new ArrayList<>();
        ArrayList wrongPasswordFiles = new ArrayList<>();
        ArrayList passwordRequired = new ArrayList<>();
        ArrayList passwordRequestIds = new ArrayList<>();
        ArrayList emptyArchives = new ArrayList<>();
        ArrayList unsupportedFiles = new ArrayList<>();
        ArrayList unsupportedArchives = new ArrayList<>();
        ArrayList failedFiles = new ArrayList<>();
        Iterator iterator = items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index only goes negative after an int overflow, more than Integer.MAX_VALUE items,
            // and then the guard throws instead of recording wrong positions.
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            Object result;
            try {
                // The cast sits inside the try, so an action that returns something other than a
                // List becomes a FailedResult and lands in the unexpected-failure branch.
                result = (List) action.invoke(item);
            } catch (Throwable error) {
                result = new FailedResult(error);
            }
            if (!(result instanceof FailedResult)) {
                MutableCollections.addAll(importedFiles, (List) result);
            }
            Throwable failure = Results.exceptionOrNullOf(result);
            if (failure != null) {
                if (failure instanceof DuplicateNameException) {
                    String duplicateKey = ((DuplicateNameException) failure).message;
                    duplicateFiles.add(duplicateKey);
                    if (listener != null) listener.onEntry(duplicateKey);
                } else if (failure instanceof PasswordRequiredException) {
                    // Positions are 0-based in the list given to importBatch, which for
                    // importFileListSynchronized is already deduplicated, so a caller must map
                    // them against that list.
                    passwordRequestIds.add(Integer.valueOf(index));
                    PasswordRequiredException requirement = (PasswordRequiredException) failure;
                    String name = requirement.message;
                    passwordRequired.add(name);
                    // The flag separates a supplied but rejected password (wrongPasswordFiles)
                    // from a missing one (passwordFiles); passwordRequired collects both kinds.
                    if (requirement.wrongPassword) {
                        wrongPasswordFiles.add(name);
                    } else {
                        passwordFiles.add(name);
                    }
                } else if (failure instanceof EmptyArchiveException) {
                    emptyArchives.add(((EmptyArchiveException) failure).message);
                } else if (failure instanceof ValidationException) {
                    String name = ((ValidationException) failure).message;
                    unsupportedFiles.add(name);
                    if (listener != null)
                        listener.onFailed(name, "", "\u6587\u4ef6\u683c\u5f0f\u4e0d\u652f\u6301");
                } else if (failure instanceof UnsupportedArchiveException) {
                    String name = ((UnsupportedArchiveException) failure).message;
                    unsupportedArchives.add(name);
                    if (listener != null)
                        listener.onFailed(name, "", "\u538b\u7f29\u683c\u5f0f\u4e0d\u652f\u6301");
                } else if (failure instanceof ErrorWithMessage) {
                    String name = ((ErrorWithMessage) failure).message;
                    failedFiles.add(name);
                    if (listener != null) {
                        // The cause's message is shown when there is one; otherwise a fixed
                        // fallback string is passed to the listener.
                        Throwable rootCause = failure.getCause();
                        String cause;
                        if (rootCause == null || (cause = rootCause.getMessage()) == null) {
                            cause = "\u6587\u4ef6\u89e3\u538b\u7f29\u5931\u8d25";
                        }
                        listener.onFailed(name, "", cause);
                    }
                } else {
                    // Unexpected failures are logged and reported to the listener but are not
                    // added to any ImportResult list.
                    Log.e(LOG_TAG, "Unexpected book import failure for item=" + item, failure);
                    if (listener != null) {
                        String key = String.valueOf(item);
                        String msg = failure.getMessage();
                        if (msg == null) msg = "";
                        listener.onFailed(key, "", msg);
                    }
                }
            }
            index = nextIndex;
        }
        // Home-screen widgets are refreshed only when something was imported and at least one
        // recent-reading widget is installed.
        if (!importedFiles.isEmpty()) {
            Context appContext = this.context;
            Context applicationContext = appContext.getApplicationContext();
            AppWidgetManager manager = AppWidgetManager.getInstance(applicationContext);
            int[] ids = manager.getAppWidgetIds(new ComponentName(applicationContext,
                    RecentReadingWidgetProvider.class));
            if (ids.length != 0) {
                int provider = RecentReadingWidgetProvider.DEFAULT_ID;
                ReaderUiUtils.updateRecentReadingWidgets(applicationContext, manager, ids);
            }
        }
        // Every list except the imported records and passwordRequired is made distinct while
        // keeping first-seen order; passwordRequired keeps one name per failed item.
        return new ImportResult(importedFiles,
                CollectionUtils.toList(CollectionUtils.distinct(duplicateFiles)),
                CollectionUtils.toList(CollectionUtils.distinct(passwordFiles)),
                CollectionUtils.toList(CollectionUtils.distinct(wrongPasswordFiles)),
                passwordRequired,
                CollectionUtils.toList(CollectionUtils.distinct(passwordRequestIds)),
                CollectionUtils.toList(CollectionUtils.distinct(emptyArchives)),
                CollectionUtils.toList(CollectionUtils.distinct(unsupportedFiles)),
                CollectionUtils.toList(CollectionUtils.distinct(unsupportedArchives)),
                CollectionUtils.toList(CollectionUtils.distinct(failedFiles)));
    }

    public static ImportResult optImportFileListSynchronized(ArchiveImporter receiver, List items,
                                                             String fileSource, String passwordFilePath,
                                                             int mask) {
        // When the value 4 is set in mask, passwordFilePath is replaced by null; the listener is
        // always null on this path.
        return receiver.importFileListSynchronized(items, fileSource,
                (mask & 4) != 0 ? null : passwordFilePath, null);
    }

    public final ImportResult importFileListSynchronized(List items, String fileSource, String passwordFilePath,
                                                         ImportListener listener) {
        ImportResult result;
        synchronized (importLock) {
            // distinct keeps the first of equal items, and the whole batch runs while holding
            // importLock, so a second import waits until this one finishes.
            result = importBatch(CollectionUtils.toList(CollectionUtils.distinct(items)),
                    listener, new FileImportAction(this, fileSource, passwordFilePath, listener, 0));
        }
        return result;
    }

    public static ImportResult optImportFilesSynchronized(ArchiveImporter receiver, List items,
                                                          String fileSource, String passwordFilePath, int mask) {
        // Same mask handling as optImportFileListSynchronized, for File inputs.
        return receiver.importFilesSynchronized(items, fileSource,
                (mask & 4) != 0 ? null : passwordFilePath, null);
    }

    public final ImportResult importFilesSynchronized(List items, String fileSource, String passwordFilePath,
                                                      ImportListener listener) {
        ImportResult result;
        synchronized (importLock) {
            HashSet seen = new HashSet<>();
            ArrayList uniqueItems = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                File file = (File) item;
                Object key;
                try {
                    // Files are compared by canonical path, so "/data/x/../x/b.epub" and
                    // "/data/x/b.epub" count as one and the second is dropped; if canonicalising
                    // fails, the absolute path is used instead.
                    key = file.getCanonicalPath();
                } catch (Throwable error) {
                    key = new FailedResult(error);
                }
                String absolutePath = file.getAbsolutePath();
                if (key instanceof FailedResult) {
                    key = absolutePath;
                }
                if (seen.add((String) key)) {
                    uniqueItems.add(item);
                }
            }
            result = importBatch(uniqueItems, listener,
                    new FileImportAction(this, fileSource, passwordFilePath, listener, 1));
        }
        return result;
    }

    public final void importSevenZip(File file, String archiveName, ReaderOptions options,
                                     TitleProvider titleProvider, RootNameCallback rootNameCallback,
                                     String fileSource, String password, LinkedHashMap folderCache,
                                     ArrayList createdGroupIds, ArrayList importedFiles, ImportListener listener) {
        try {
            Exception error;
            try {
                // The password is passed as a char array only when non-empty; importArchive has
                // already turned an empty string into null.
                SevenZipArchive archive = password != null && password.length() != 0
                        ? new SevenZipArchive(file, Objects.requireNonNull(password.toCharArray()))
                        : new SevenZipArchive(file, null);
                try {
                    ArrayList entries = new ArrayList<>(Arrays.asList(archive.header.entries));
                    ArrayList fileEntries = new ArrayList<>();
                    for (Object o : entries) {
                        ArchiveEntry entry = (ArchiveEntry) o;
                        // Only entries that are not directories and actually carry data are kept;
                        // their names feed the plan, the total and the import in the same order.
                        if (!entry.isDirectory && entry.hasStream) {
                            fileEntries.add(entry);
                        }
                    }
                    Iterable entries7z = CollectionUtils.toList(fileEntries);
                    ArrayList names = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(entries7z, 10));
                    for (ArchiveEntry entry : (Iterable<ArchiveEntry>) entries7z) {
                        names.add(entry.name);
                    }
                    ArchivePlan archivePlan = planArchiveImport(archiveName, options, names);
                    if (listener != null) {
                        listener.progress.report(listener.archiveName, ImportStage.Scanning,
                                "\u6b63\u5728\u626b\u63cf\u6587\u4ef6", null);
                    }
                    if (listener != null) {
                        ArrayList total = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(entries7z, 10));
                        for (ArchiveEntry entry : (Iterable<ArchiveEntry>) entries7z) {
                            total.add(entry.name);
                        }
                        // The total counts only supported, non-junk entries, so the progress count
                        // matches the entries that can actually produce a record.
                        listener.setTotal(filterSupportedEntries(total).size());
                    }
                    if (listener != null) {
                        listener.progress.report(listener.archiveName, ImportStage.Importing, "", null);
                    }
                    // The root name is settled before the first entry is imported, and so before
                    // the title provider can create the root group.
                    rootNameCallback.invoke(archivePlan.archiveRootName);
                    for (ArchiveEntry entry : (Iterable<ArchiveEntry>) entries7z) {
                        String name = entry.name;
                        BookRecord item;
                        try {
                            // Each entry stream is closed after import, or closed with the failure
                            // attached when importArchiveEntry throws.
                            InputStream stream = archive.openEntry(entry);
                            try {
                                item = importArchiveEntry(entry.name, stream, options, titleProvider, fileSource,
                                        folderCache, createdGroupIds, archivePlan.rootPath,
                                        archivePlan.archiveRootName, archivePlan.flatten);
                            } catch (Throwable failure) {
                                CloseUtils.closeFinally(stream, failure);
                                throw failure;
                            }
                            stream.close();
                        } catch (DuplicateNameException duplicate) {
                            // A duplicate entry is reported to the listener and skipped; the rest
                            // of the archive continues.
                            if (listener != null) {
                                listener.onEntry(name == null ? "" : name);
                            }
                            item = null;
                        } catch (Exception entryError) {
                            // Password-like failures abort the whole archive instead of being
                            // counted per entry, so the outer handler can turn them into
                            // PasswordRequiredException.
                            if (isPasswordError(entryError)) {
                                throw entryError;
                            }
                            Log.e(LOG_TAG, "Archive entry import failed. entry=" + name, entryError);
                            if (listener != null) {
                                String safeName = name == null ? "" : name;
                                String errorMessage = entryError.getMessage();
                                if (errorMessage == null)
                                    errorMessage = "\u6587\u4ef6\u5bfc\u5165\u5931\u8d25";
                                listener.onFailed(safeName, "", errorMessage);
                            }
                            item = null;
                        }
                        if (item != null) {
                            importedFiles.add(item);
                            if (listener != null) {
                                listener.onImported();
                            }
                        }
                    }
                } catch (Throwable failure) {
                    CloseUtils.closeFinally(archive, failure);
                    throw failure;
                }
                archive.close();
                return;
            } catch (Exception failure) {
                error = failure;
            }
            // The wrongPassword flag is true when a non-empty password was supplied, letting
            // importBatch tell a rejected password from a missing one.
            if (isPasswordError(error)) {
                Log.w(LOG_TAG, "7z archive password rejected. archive=".concat(archiveName), error);
                throw new PasswordRequiredException(archiveName, !(password == null || password.length() == 0));
            }
            Log.e(LOG_TAG, "7z archive extraction failed. archive=" + archiveName
                    + ", path=" + file.getAbsolutePath(), error);
            // Other failures are logged with the archive path and rethrown; importArchive then
            // rolls back and wraps them.
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void importRar(File file, String archiveName, ReaderOptions options,
                                TitleProvider titleProvider, RootNameCallback rootNameCallback,
                                String fileSource, String password, LinkedHashMap folderCache,
                                ArrayList createdGroupIds, ArrayList importedFiles, ImportListener listener) {
        try {
            try {
                RarArchive archive;
                if (password != null && password.length() != 0) {
                    archive = new RarArchive(new RarVolumeSource(file, false), password);
                } else {
                    archive = new RarArchive(new RarVolumeSource(file, false), null);
                }
                try {
                    // Encryption counts as present when the archive reports it or when any file
                    // header matches RarHeaderPredicate; without a password this throws before any
                    // entry is read.
                    boolean rarEncrypted = archive.isEncrypted()
                            ? true
                            : archive.fileHeaders().stream().anyMatch(new RarHeaderPredicate(0));
                    if (rarEncrypted && (password == null || password.length() == 0)) {
                        Log.w(LOG_TAG, "RAR archive requires password. archive=".concat(archiveName));
                        throw new PasswordRequiredException(archiveName);
                    }
                    // The same non-directory header list drives the names, the total and the
                    // import loop, so all three see identical entries.
                    ArrayList allHeaders = archive.fileHeaders();
                    ArrayList entries = new ArrayList<>();
                    for (Object o : allHeaders) {
                        // Directory entries are skipped.
                        if ((((EntryStream) o).flags & 0xe0) != 224) {
                            entries.add(o);
                        }
                    }
                    ArrayList names = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(entries, 10));
                    for (Object o : entries) {
                        EntryStream entry = (EntryStream) o;
                        // A blank stored name falls back to computeName; the same fallback is
                        // repeated in each loop, so the plan and the import use identical names.
                        String name = entry.entryName;
                        if (StringUtils.isBlank(name)) {
                            name = entry.computeName();
                        }
                        names.add(name);
                    }
                    ArchivePlan archivePlan = planArchiveImport(archiveName, options, names);
                    if (listener != null) {
                        listener.progress.report(listener.archiveName, ImportStage.Scanning,
                                "\u6b63\u5728\u626b\u63cf\u6587\u4ef6", null);
                    }
                    if (listener != null) {
                        ArrayList total = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(entries, 10));
                        for (Object o : entries) {
                            EntryStream entry = (EntryStream) o;
                            String name = entry.entryName;
                            if (StringUtils.isBlank(name)) {
                                name = entry.computeName();
                            }
                            total.add(name);
                        }
                        listener.setTotal(filterSupportedEntries(total).size());
                    }
                    if (listener != null) {
                        listener.progress.report(listener.archiveName, ImportStage.Importing, "", null);
                    }
                    // As with 7z, the root name is fixed before any entry is imported.
                    rootNameCallback.invoke(archivePlan.archiveRootName);
                    for (Object o : entries) {
                        EntryStream entry = (EntryStream) o;
                        String name = entry.entryName;
                        if (StringUtils.isBlank(name)) {
                            name = entry.computeName();
                        }
                        BookRecord item;
                        try {
                            InputStream stream = archive.openEntry(entry);
                            try {
                                item = importArchiveEntry(name, stream, options, titleProvider, fileSource,
                                        folderCache, createdGroupIds, archivePlan.rootPath,
                                        archivePlan.archiveRootName, archivePlan.flatten);
                            } catch (Throwable failure) {
                                CloseUtils.closeFinally(stream, failure);
                                throw failure;
                            }
                            stream.close();
                        } catch (DuplicateNameException duplicate) {
                            if (listener != null) {
                                listener.onEntry(name == null ? "" : name);
                            }
                            item = null;
                        } catch (Exception entryError) {
                            // Password-like entry failures abort the archive; everything else is
                            // logged, reported and skipped.
                            if (isPasswordError(entryError)) {
                                throw entryError;
                            }
                            Log.e(LOG_TAG, "Archive entry import failed. entry=" + name, entryError);
                            if (listener != null) {
                                String safeName = name == null ? "" : name;
                                String errorMessage = entryError.getMessage();
                                if (errorMessage == null)
                                    errorMessage = "\u6587\u4ef6\u5bfc\u5165\u5931\u8d25";
                                listener.onFailed(safeName, "", errorMessage);
                            }
                            item = null;
                        }
                        if (item != null) {
                            importedFiles.add(item);
                            if (listener != null) {
                                listener.onImported();
                            }
                        }
                    }
                } catch (Throwable failure) {
                    CloseUtils.closeFinally(archive, failure);
                    throw failure;
                }
                archive.close();
            } catch (Exception error) {
                // A version the RAR reader refuses is reported as an unsupported archive, so
                // importBatch lists it with unsupported archives instead of failed ones.
                if (error instanceof UnsupportedRarVersionException) {
                    Log.e(LOG_TAG, "RAR5 archive is not supported by junrar. archive=" + archiveName
                            + ", path=" + file.getAbsolutePath(), error);
                    throw new UnsupportedArchiveException(archiveName);
                }
                // Only RarExceptions are tested for password wording; the
                // PasswordRequiredException thrown above is not a RarException and is rethrown
                // unchanged.
                if (error instanceof RarException) {
                    if (isPasswordError(error)) {
                        Log.w(LOG_TAG, "RAR archive password rejected. archive=".concat(archiveName), error);
                        throw new PasswordRequiredException(archiveName,
                                !(password == null || password.length() == 0));
                    }
                    Log.e(LOG_TAG, "RAR archive extraction failed. archive=" + archiveName
                            + ", path=" + file.getAbsolutePath(), error);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void importZip(File file, String archiveName, ReaderOptions options,
                                TitleProvider titleProvider, RootNameCallback rootNameCallback,
                                String fileSource, String password, LinkedHashMap folderCache,
                                ArrayList createdGroupIds, ArrayList importedFiles, ImportListener listener) {
        try {
            // The ZipArchive is set up field by field: stream list, enabled flag, file, and a null
            // password until encryption is detected.
            ZipArchive zipFile = new ZipArchive();
            zipFile.openStreams = new ArrayList<>();
            zipFile.enabled = true;
            if (file != null) {
                zipFile.file = file;
                zipFile.password = null;
                Throwable error;
                try {
                    try {
                        // A password is attached only when the archive reports encryption; an
                        // encrypted archive with no password fails immediately as
                        // PasswordRequiredException.
                        if (zipFile.isEncrypted()) {
                            if (password == null || password.length() == 0) {
                                throw new PasswordRequiredException(archiveName);
                            }
                            zipFile.password = password.toCharArray();
                        }
                        zipFile.readHeaders();
                        ZipModel model = zipFile.model;
                        CentralDirectory directory;
                        Iterable headers;
                        // A missing model or central directory yields an empty entry list, which
                        // leads to EmptyArchiveException in importArchive.
                        if (model != null && (directory = model.centralDirectory) != null) {
                            headers = directory.fileHeaders;
                        } else {
                            headers = Collections.EMPTY_LIST;
                        }
                        ArrayList fileEntries = new ArrayList<>();
                        for (Object o : headers) {
                            if (!((ZipFileEntry) o).isDirectoryFlag) {
                                fileEntries.add(o);
                            }
                        }
                        int capacity = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(fileEntries, 10));
                        // Names are decoded once per header into an order-keeping map with
                        // capacity at least 16; the plan, the total, the import and the error
                        // reports all read the same decoded name.
                        LinkedHashMap entryNames = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (Object o : fileEntries) {
                            entryNames.put(o, decodeEntryName((ZipFileEntry) o, archiveName));
                        }
                        ArchivePlan plan = planArchiveImport(archiveName, options,
                                CollectionUtils.toList((Iterable) entryNames.values()));
                        if (listener != null) {
                            listener.progress.report(listener.archiveName, ImportStage.Scanning,
                                    "\u6b63\u5728\u626b\u63cf\u6587\u4ef6", null);
                        }
                        if (listener != null) {
                            listener.setTotal(filterSupportedEntries(
                                    CollectionUtils.toList((Iterable) entryNames.values())).size());
                        }
                        if (listener != null) {
                            listener.progress.report(listener.archiveName, ImportStage.Importing, "", null);
                        }
                        rootNameCallback.invoke(plan.archiveRootName);
                        for (Object o : fileEntries) {
                            ZipFileEntry entry = (ZipFileEntry) o;
                            String entryName = (String) MapUtils.getValue(entry, entryNames);
                            BookRecord item;
                            try {
                                ZipEntryStream entryStream = zipFile.openEntry(entry);
                                try {
                                    // The decoded name, not the raw header name, is what
                                    // importArchiveEntry normalises and files.
                                    item = importArchiveEntry((String) MapUtils.getValue(entry, entryNames),
                                            entryStream, options, titleProvider, fileSource, folderCache,
                                            createdGroupIds, plan.rootPath, plan.archiveRootName, plan.flatten);
                                } catch (Throwable failure) {
                                    CloseUtils.closeFinally(entryStream, failure);
                                    throw failure;
                                }
                                entryStream.close();
                            } catch (DuplicateNameException duplicate) {
                                if (listener != null) {
                                    listener.onEntry(entryName == null ? "" : entryName);
                                }
                                item = null;
                            } catch (Exception entryError) {
                                if (isPasswordError(entryError)) {
                                    throw entryError;
                                }
                                Log.e(LOG_TAG, "Archive entry import failed. entry=" + entryName, entryError);
                                if (listener != null) {
                                    String safeName = entryName == null ? "" : entryName;
                                    String errorMessage = entryError.getMessage();
                                    if (errorMessage == null)
                                        errorMessage = "\u6587\u4ef6\u5bfc\u5165\u5931\u8d25";
                                    listener.onFailed(safeName, "", errorMessage);
                                }
                                item = null;
                            }
                            if (item != null) {
                                importedFiles.add(item);
                                if (listener != null) {
                                    listener.onImported();
                                }
                            }
                        }
                    } catch (Exception failure) {
                        if (!(failure instanceof ZipArchiveException)) {
                            throw failure;
                        }
                        ZipArchiveException zipError = (ZipArchiveException) failure;
                        // A ZipArchiveException with code 1, or with password wording in its
                        // message chain, becomes PasswordRequiredException; other ZIP errors are
                        // logged and rethrown, and non-ZIP exceptions are rethrown without logging
                        // here.
                        if (zipError.code != 1 && !isPasswordError(zipError)) {
                            Log.e(LOG_TAG, "ZIP archive extraction failed. archive=" + archiveName
                                    + ", path=" + file.getAbsolutePath(), zipError);
                            throw zipError;
                        }
                        Log.w(LOG_TAG, "ZIP archive password rejected. archive=" + archiveName, zipError);
                        throw new PasswordRequiredException(archiveName,
                                !(password == null || password.length() == 0));
                    }
                    error = null;
                } catch (Throwable failure) {
                    error = failure;
                }
                // Close runs after both success and failure, and any saved error is rethrown
                // afterwards, acting as a finally block for the archive.
                zipFile.close();
                if (error != null) {
                    throw error;
                }
                return;
            }
            // Reached only when file is null; the archive is not opened in that case.
            ArgumentErrors.fail("input zip file parameter is null");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean isPasswordError(Exception error) {
        ArrayList messages = new ArrayList<>();
        // Collects the message of the error and of every cause; null messages are skipped.
        for (Throwable current = error; current != null; current = current.getCause()) {
            String message = current.getMessage();
            if (message != null)
                messages.add(message);
        }
        // Messages are joined with spaces and lower-cased, so IOException("Read failed") caused by
        // ZipException("Wrong Password") gives "read failed wrong password", which contains
        // "password" and so counts as a password error.
        String combined = CollectionUtils.joinToString(messages, " ", null, null, null, 62).toLowerCase(Locale.ROOT);
        return StringUtils.contains(combined, "password", false)
                || StringUtils.contains(combined, "encrypted", false)
                || StringUtils.contains(combined, "wrong password", false)
                || StringUtils.contains(combined, "bad password", false);
    }

    public static String decodeEntryName(ZipFileEntry entry, String sourceName) {
        String currentName = (entry.name != null) ? entry.name : "";
        // Names flagged as UTF-8, and empty names, are trusted as they are; every other name is
        // re-examined as possibly legacy-encoded.
        if (entry.isUtf8 || currentName.length() == 0)
            return currentName;
        // The name string is turned back into bytes with primaryCharset and then strictly decoded
        // twice; a decode that hits invalid bytes returns null, ruling that charset out.
        byte[] ambiguousBytes = currentName.getBytes(primaryCharset);
        String utf8Name = decodeBytes(ambiguousBytes, TextCharsets.UTF_8);
        String legacyName = decodeBytes(ambiguousBytes, fallbackCharset);
        String unicodeName = null;

        // Extra field carrying a UTF-8 name, valid only if its CRC matches the raw name bytes.
        Iterable<ZipExtraField> extraFields = entry.extraFields;
        if (extraFields != null) {
            Iterator<ZipExtraField> it = extraFields.iterator();
            ZipExtraField zipExtraField = null;
            while (it.hasNext()) {
                ZipExtraField next = it.next();
                // 28789 is the header id compared against; the first extra field with that id is
                // the only one considered.
                if (next.id == 28789L) {
                    zipExtraField = next;
                    break;
                }
            }
            ZipExtraField unicodePath = zipExtraField;
            if (unicodePath != null) {
                byte[] rawData = unicodePath.data;
                if (rawData != null) {
                    // The field must be longer than five bytes and start with version byte 1.
                    // Bytes 1 to 4 hold a little-endian CRC32, and the remaining bytes hold the
                    // UTF-8 name.
                    if (rawData.length <= 5 || rawData[0] != 1) {
                        rawData = null;
                    }
                    byte[] data = rawData;
                    if (data != null) {
                        // Masking each byte with 0xff stops sign extension, e.g. bytes 0x78 0x56
                        // 0x34 0x12 assemble to 0x12345678.
                        long crc = (long) (data[1] & 0xff);
                        long crc2 = crc | ((long) (data[2] & 0xff) << 8) | ((long) (data[3] & 0xff) << 16)
                                | ((long) (data[4] & 0xff) << 24);
                        CRC32 crc32 = new CRC32();
                        crc32.update(ambiguousBytes);
                        // The stored CRC must match the CRC32 of the raw name bytes; a mismatch
                        // means the name was changed after the field was written, and the field is
                        // ignored.
                        if (crc2 == crc32.getValue()) {
                            unicodeName = decodeBytes(ByteArrays.copyRange(data, 5, data.length), TextCharsets.UTF_8);
                        }
                    }
                }
            }
        }

        String resolvedName;
        if (unicodeName != null) {
            resolvedName = unicodeName;
        } else if (legacyName != null && containsHan(legacyName) && (utf8Name == null || !containsHan(utf8Name))) {
            resolvedName = legacyName;
        } else if (utf8Name != null) {
            resolvedName = utf8Name;
        } else if (legacyName != null && containsHan(legacyName)) {
            resolvedName = legacyName;
        } else {
            resolvedName = currentName;
        }

        // A log line is written only when the chosen name differs from the one the ZIP reader
        // produced.
        if (!EqualityUtils.equal(resolvedName, currentName)) {
            Log.i(LOG_TAG, GloballyUniqueName.buildLogMessage(
                            "ZIP filename decoded with legacy compatibility. archive=", sourceName, "", currentName,
                            ", correctedName=")
                    .append(resolvedName)
                    .toString());
        }
        return resolvedName;
    }

    public static boolean containsHan(String name) {
        // Returns on the first char whose Unicode script is Han; an empty string gives false.
        for (int i = 0; i < name.length(); i++) {
            if (Character.UnicodeScript.of(name.charAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }

    /** Strict decoding; returns null when the bytes are not valid in the charset. */
    public static String decodeBytes(byte[] bytes, Charset charset) {
        Object result;
        try {
            CharsetDecoder decoder = charset.newDecoder();
            // REPORT makes the decoder throw on malformed or unmappable input instead of inserting
            // replacement characters, which is how a wrong charset is detected; the exception
            // becomes null.
            CodingErrorAction action = CodingErrorAction.REPORT;
            result = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } catch (Throwable error) {
            result = new FailedResult(error);
        }
        return (String) (result instanceof FailedResult ? null : result);
    }

    public final File createTargetFile(String filename) {
        // Every imported book is copied into files/imported_books, and the directory is created if
        // missing; cleanupPartialImport deletes these copies through the record's localPath.
        File downloadsDir = new File(context.getFilesDir(), "imported_books");
        downloadsDir.mkdirs();
        String safeName = filename;
        if (StringUtils.isBlank(safeName)) {
            long timestamp = System.currentTimeMillis();
            String prefix = "book_";
            safeName = GloballyUniqueName.generateName(timestamp, prefix);
        }
        File outputFile = new File(downloadsDir, safeName);
        String baseName = FileUtils.baseName(outputFile);
        String extension = FileUtils.extension(outputFile);
        int index = 1;
        // Existing names get "-1", "-2" and so on before the extension: with "a.epub" and
        // "a-1.epub" present the result is "a-2.epub", and "notes" becomes "notes-1".
        while (outputFile.exists()) {
            String candidateName = StringUtils.isBlank(extension)
                    ? baseName + "-" + index
                    : baseName + "-" + index + "." + extension;
            outputFile = new File(downloadsDir, candidateName);
            index++;
        }
        return outputFile;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked at run time, so any Throwable, checked ones included,
        // is thrown as is; the RuntimeException return type lets callers write "throw rethrow(x)"
        // so the compiler treats the call as ending the method.
        throw (T) thrown;
    }

}
