/*
 * Finds and removes duplicate book records kept in a BookDatabase. groupDuplicates reads every
 * record and buckets them by the string canonicalPathOrSelf derives from each file path. It keeps
 * buckets of two or more and returns them as NamedGroup objects ordered case-insensitively by key.
 * buildDuplicateGroups does a second grouping that also uses names taken from records whose
 * statusFlag is "0". deleteFiles removes records with their notes and statistics, then deletes the
 * book file, its cache directory and the text file only when no remaining record still refers to
 * them; it sends book and text file removal through deleteFileIfInside, which leaves anything
 * outside the app's files directory alone.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class DuplicateFileFinder {
    /**
     * Source of the records, notes and statistics that the methods here read or change; it is
     * built from the context in the constructor.
     */
    public final BookDatabase repository;

    public DuplicateFileFinder(Context context) {
        BookDatabase database = new BookDatabase(context);
        // getClass() here and in later methods acts as a bare null check: a null argument throws
        // NullPointerException at that point.
        context.getClass();
        this.repository = database;
        // Only the application context is kept; deleteFiles and deleteFileIfInside use it to
        // locate the app's files directory.
        this.context = context.getApplicationContext();
    }

    public final Context context;

    /**
     * Returns one NamedGroup per duplicated path key, each listing its records with their parsed
     * progress; with no matching records the list is empty.
     */
    public final ArrayList groupDuplicates() {
        SimpleDateFormat dateFormat = BookDatabase.DATE_FORMAT;
        // Every later step works on this single snapshot of the records.
        List list = this.repository.getFiles(null);
        ParagraphRegex namePattern = FileNameUtils.BOOK_COPY_PATTERN;
        list.getClass();
        LineSequence fl = new LineSequence(1, list);
        BookFilters filter = new BookFilters(13);
        FilterSequence filterSequence = new FilterSequence(fl, true, filter);
        // Buckets keep first-seen key order; a key's list is created with its first record, so
        // every stored list holds at least one entry.
        LinkedHashMap map = new LinkedHashMap<>();
        SequenceIterator it = new SequenceIterator(filterSequence);
        while (it.hasNext()) {
            Object item = it.next();
            String filePath = ((BookRecord) item).filePath;
            filePath.getClass();
            // Records whose paths give the same key share a bucket, so two records pointing at one
            // file form a duplicate group.
            String key = FileNameUtils.canonicalPathOrSelf(filePath);
            Object group = map.get(key);
            if (group == null) {
                group = new ArrayList<>();
                map.put(key, group);
            }
            ((List) group).add(item);
        }
        AbstractMap duplicates = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // A bucket of one record is not a duplicate: buckets of sizes 3 and 1 leave only the
            // first.
            if (((List) entry.getValue()).size() > 1) {
                duplicates.put(entry.getKey(), entry.getValue());
            }
        }
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        comparator.getClass();
        // Case-insensitive ordering puts "b.epub" after "A.epub"; keys that differ only in case
        // fall on one entry, and putAll lets the later bucket replace the earlier one.
        TreeMap treeMap = new TreeMap<>(comparator);
        treeMap.putAll(duplicates);
        ArrayList arrayList = new ArrayList<>(treeMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            key.getClass();
            value.getClass();
            // Records in a group are ordered by ItemComparator(12) before being wrapped, so entry
            // order is the sorted order, not insertion order.
            Iterable sorted = CollectionUtils.sortedWith(value, new ItemComparator(12));
            ArrayList entries = new ArrayList<>(CollectionSizes.sizeOrDefault(sorted, 10));
            for (BookRecord record : (Iterable<BookRecord>) sorted) {
                // Each entry pairs the record with the progress FileNameUtils.parseProgress
                // derives from it.
                entries.add(new DuplicateEntry(record, FileNameUtils.parseProgress(record)));
            }
            arrayList.add(new NamedGroup(key, entries));
        }
        return arrayList;
    }

    /**
     * Builds groups of books whose files share a folder, a name (without a copy suffix such as (1)
     * or -1) and an extension (SwitchFunction 117, which titles each book with the name of the
     * shelf folder it sits in, from the folders' id-to-name map); only groups of two or more with
     * at least one non-null extra are kept.
     */
    public final List buildDuplicateGroups() {
        SimpleDateFormat dateFormat = BookDatabase.DATE_FORMAT;
        Iterable s = this.repository.getFiles(null);
        ParagraphRegex namePattern = FileNameUtils.BOOK_COPY_PATTERN;
        s.getClass();
        ArrayList localBooks = new ArrayList<>();
        for (Object o : s) {
            // Only records whose statusFlag equals "0" feed the id-to-name map; other records are
            // grouped below but never supply a name.
            if (EqualityUtils.areEqual(((BookRecord) o).statusFlag, "0")) {
                localBooks.add(o);
            }
        }
        // Sizes the map for the expected entry count, with a floor of 16.
        int capacity = Bits.capacityFor(CollectionSizes.sizeOrDefault(localBooks, 10));
        Map covers = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        int size = localBooks.size();
        int index = 0;
        while (index < size) {
            BookRecord bookRecord = (BookRecord) localBooks.get(index);
            index++;
            String bookId = bookRecord.bookId;
            String coverPath = bookRecord.displayName;
            // A folder's name (SwitchFunction 117 titles the books in it with it); a missing name
            // is stored as an empty string, so the folder still gets an entry.
            if (coverPath == null) {
                coverPath = "";
            }
            // A later record with the same bookId overwrites the earlier name.
            covers.put(bookId, coverPath);
        }
        // The grouping pass walks the whole snapshot s, not only the records with statusFlag "0".
        LineSequence seq = new LineSequence(1, s);
        BookFilters filter = new BookFilters(14);
        FilterSequence filtered = new FilterSequence(seq, true, filter);
        SwitchFunction mapper = new SwitchFunction(17, covers);
        MappedSequence mapped = new MappedSequence(filtered, 3, mapper);
        ValueMapper t = new ValueMapper(10);
        FilterSequence nonNull = new FilterSequence(mapped, false, t);
        LinkedHashMap groups = new LinkedHashMap<>();
        SequenceIterator iterator = new SequenceIterator(nonNull);
        while (iterator.hasNext()) {
            // Each surviving pair carries the group key as first and the SortableItem to group as
            // second.
            ValuePair pair = (ValuePair) iterator.next();
            String key = (String) pair.first;
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add((SortableItem) pair.second);
        }
        Iterable values = (Iterable) groups.values();
        ArrayList conflicting = new ArrayList<>();
        for (Object o : values) {
            List group = (List) o;
            // For example, items with extras (null, "x") qualify, while (null, null) do not.
            if (group.size() > 1 && !group.isEmpty()) {
                Iterator it = group.iterator();
                while (it.hasNext()) {
                    if (((SortableItem) it.next()).extra != null) {
                        conflicting.add(o);
                        // One non-null extra is enough, so the scan stops and the group is added
                        // once.
                        break;
                    }
                }
            }
        }
        ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(conflicting, 10));
        int groupCount = conflicting.size();
        int groupIndex = 0;
        Comparator<String> comparator;
        while (true) {
            comparator = String.CASE_INSENSITIVE_ORDER;
            if (groupIndex >= groupCount) {
                break;
            }
            List group = (List) conflicting.get(groupIndex);
            groupIndex++;
            ItemComparator byItem = new ItemComparator(14);
            SortOrderComparator adapter = new SortOrderComparator(2, byItem);
            comparator.getClass();
            // Items in each group are sorted through ItemComparator(14) wrapped twice in
            // SortOrderComparator, and that order decides which item names the group.
            List sorted = CollectionUtils.sortedWith(group, new SortOrderComparator(3, adapter));
            // Each group is titled from the name of its first sorted item's file (without its
            // extension) with any copy suffix split off, as SwitchFunction 117 keys the group.
            result.add(new SortedGroup(
                    (String) FileNameUtils.splitCopySuffix(FileNames.nameWithoutExtension(new File(((SortableItem) CollectionUtils.first(sorted)).path))).first,
                    sorted
            ));
        }
        comparator.getClass();
        // The groups come back ordered by ItemComparator(13), not in map order.
        return CollectionUtils.sortedWith(result, new ItemComparator(13));
    }

    /**
     * Deletes the records of the distinct given ids (objectID) and returns how many records were
     * removed; ids with no record are skipped.
     */
    public final int deleteFiles(Collection filePaths) {
        filePaths.getClass();
        // Duplicates are dropped first, so an id given twice is removed and counted once.
        Iterator iterator = CollectionUtils.distinct(CollectionUtils.toCollection((Iterable) filePaths)).iterator();
        int deleted = 0;
        nextFile:
        while (iterator.hasNext()) {
            String next = (String) iterator.next();
            BookDatabase bookDatabase = this.repository;
            // A null result means no record had this id; nothing else is touched for it and it is
            // not counted.
            BookRecord removeFile = bookDatabase.removeFile(next);
            if (removeFile == null) {
                continue;
            }
            String textPath = removeFile.textPath;
            String filePath = removeFile.filePath;
            deleted++;
            // Notes attached to the id are deleted one at a time by their objectId.
            ListIterator notes = bookDatabase.getNotesForFile(next).listIterator(0);
            while (notes.hasNext()) {
                bookDatabase.deleteNote(((NoteEntity) notes.next()).objectId);
            }
            // Statistics rows whose fileStastics column equals the id are removed as well.
            bookDatabase.deleteWhere("statistics", "Stastics", "fileStastics = ?", new String[]{next});
            // Read after removeFile, so the reference checks below look at the records as they
            // stand after this removal.
            List files = bookDatabase.getFiles(null);
            String canonicalFile;
            if (filePath != null) {
                canonicalFile = FileNameUtils.canonicalPathOrSelf(filePath);
            } else {
                canonicalFile = null;
            }
            String canonicalText = "";
            if (canonicalFile == null) {
                // For a record with no file path the reference scan is skipped, and the deletions
                // below receive null, which they ignore.
                canonicalFile = "";
            }
            // The book file is kept while another non-local record still points at it.
            fileCheck:
            {
                if (!StringUtils.isBlank(canonicalFile) && (files == null || !files.isEmpty())) {
                    for (BookRecord other : (List<BookRecord>) files) {
                        // Only records whose statusFlag is not "0" can keep the book file; a "0"
                        // record pointing at the same path does not.
                        if (!EqualityUtils.areEqual(other.statusFlag, "0")) {
                            String otherPath = other.filePath;
                            if (EqualityUtils.areEqual(otherPath != null ? FileNameUtils.canonicalPathOrSelf(otherPath) : null, canonicalFile)) {
                                // Leaving the block skips both the book-file deletion and the
                                // cache cleanup, then goes on to the text file.
                                break fileCheck;
                            }
                        }
                    }
                }
                this.deleteFileIfInside(filePath);
                if (filePath != null) {
                    if (StringUtils.isBlank(filePath)) {
                        filePath = null;
                    }
                    if (filePath != null) {
                        // The cache directory TxtBookParser derives for this path under the files
                        // directory is removed recursively, but only when the book file was not
                        // kept.
                        FileUtils.deleteRecursively(new TxtBookParser(Objects.requireNonNull(this.context.getFilesDir())).cacheDirFor(filePath));
                    }
                }
            }
            String canonicalTextPath;
            if (textPath != null) {
                canonicalTextPath = FileNameUtils.canonicalPathOrSelf(textPath);
            } else {
                canonicalTextPath = null;
            }
            if (canonicalTextPath != null) {
                canonicalText = canonicalTextPath;
            }
            // The text file is kept while another record still imports or uses it.
            if (!StringUtils.isBlank(canonicalText) && (files == null || !files.isEmpty())) {
                for (BookRecord other : (List<BookRecord>) files) {
                    String importPath = other.importPath;
                    // A record keeps the text file if either its import path or its text path
                    // gives the same canonical string.
                    if (!EqualityUtils.areEqual(importPath != null ? FileNameUtils.canonicalPathOrSelf(importPath) : null, canonicalText)) {
                        String otherText = other.textPath;
                        if (!EqualityUtils.areEqual(otherText != null ? FileNameUtils.canonicalPathOrSelf(otherText) : null, canonicalText)) {
                            continue;
                        }
                    }
                    // Jumps to the next id, so the text file survives and nothing more is done for
                    // this record.
                    continue nextFile;
                }
            }
            // Reached when no other record uses the text file, or when the record had no text
            // path.
            this.deleteFileIfInside(textPath);
        }
        // For example, ids [a, a, b] where only a exists return 1.
        return deleted;
    }

    /**
     * Deletes the file at path only if its canonical form lies inside the app's files directory
     * and is a regular file; null, blank, unresolvable or directory paths are left alone, and
     * nothing is reported back.
     */
    public final void deleteFileIfInside(String path) {
        if (path != null) {
            if (StringUtils.isBlank(path)) {
                path = null;
            }
            if (path != null) {
                File localFile = new File(path);
                Object canonicalRoot;
                try {
                    // Any exception while resolving the files directory becomes a ResultFailure,
                    // which reads as null below, so the method does nothing.
                    canonicalRoot = this.context.getFilesDir().getCanonicalFile();
                } catch (Throwable th) {
                    canonicalRoot = new ResultFailure(th);
                }
                File file = (File) (canonicalRoot instanceof ResultFailure ? null : canonicalRoot);
                if (file != null) {
                    Object canonicalTarget;
                    try {
                        // Canonical resolution follows links and removes ".." segments, so a path
                        // is judged by where it really points.
                        canonicalTarget = localFile.getCanonicalFile();
                    } catch (Throwable th2) {
                        canonicalTarget = new ResultFailure(th2);
                    }
                    File target = (File) (!(canonicalTarget instanceof ResultFailure) ? canonicalTarget : null);
                    if (target != null) {
                        String rootPath = file.getPath();
                        rootPath.getClass();
                        // The prefix is the root with trailing separators trimmed and exactly one
                        // added: /x/files becomes /x/files/, so a sibling such as /x/files2/a does
                        // not count as inside.
                        String rootPrefix = StringBuilderFloats.ensureSuffix(
                                StringUtils.trimEnd(rootPath, File.separatorChar),
                                File.separator
                        );
                        String targetPath = target.getPath();
                        targetPath.getClass();
                        // Only files inside the app's own files directory are removed.
                        if (StringMatching.startsWith(targetPath, rootPrefix, false) && target.isFile()) {
                            target.delete();
                        }
                    }
                }
            }
        }
    }
}
