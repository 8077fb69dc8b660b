/*
 * Runs one of six database reads on a BookDatabase, chosen by the stage number given at
 * construction. Stages 0 and 3 return the file list, and stage 1 returns the most recently opened
 * record wrapped as a single item. Stage 2 bundles files, statistics and notes. Stage 4 and the
 * default branch build per-tag rows that join marks to tag counts taken from book records. create
 * builds a fresh loader with the same database and stage, ignoring its input, and invoke runs
 * create and then invokeSuspend with Unit.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class ReadingStatsLoader extends BaseSuspendTask implements Function2 {
    public final int stage;
    public final BookDatabase repository;

    public ReadingStatsLoader(BookDatabase bookDatabase, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.repository = bookDatabase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The input object is dropped; only repository and stage carry over, and any stage outside
        // 0 to 4 becomes 5.
        switch (this.stage) {
            case 0:
                return new ReadingStatsLoader(this.repository, continuation, 0);
            case 1:
                return new ReadingStatsLoader(this.repository, continuation, 1);
            case 2:
                return new ReadingStatsLoader(this.repository, continuation, 2);
            case 3:
                return new ReadingStatsLoader(this.repository, continuation, 3);
            case 4:
                return new ReadingStatsLoader(this.repository, continuation, 4);
            default:
                return new ReadingStatsLoader(this.repository, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stage;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return ((ReadingStatsLoader) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((ReadingStatsLoader) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((ReadingStatsLoader) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((ReadingStatsLoader) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((ReadingStatsLoader) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((ReadingStatsLoader) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (stage) {
            case 0:
                ChaptersState.throwOnFailure(obj);
                BookDatabase bookDatabase = repository;
                SimpleDateFormat simpleDateFormat = BookDatabase.DATE_FORMAT;
                // Stages 0 and 3 both return this list unchanged.
                return bookDatabase.getFiles(null);
            case 1:
                ChaptersState.throwOnFailure(obj);
                BookDatabase bookDatabase2 = repository;
                SimpleDateFormat simpleDateFormat2 = BookDatabase.DATE_FORMAT;
                // Records go through a FilteringSequence with ValueConverter(8) before the search.
                SequenceIterator it = new SequenceIterator(new FilteringSequence(CollectionsKt.asSequence(bookDatabase2.getFiles(null)), true, new ValueConverter(8)));
                BookRecord bookRecord = null;
                // Pick the most recently opened record
                if (it.hasNext()) {
                    bookRecord = (BookRecord) it.next();
                    if (it.hasNext()) {
                        Date date = bookRecord.lastOpened;
                        // A missing lastOpened counts as 0, so any dated record beats an undated
                        // one; on equal times the earlier record stays, because the test is
                        // strictly less-than.
                        long time = date != null ? date.getTime() : 0L;
                        do {
                            BookRecord bookRecord2 = (BookRecord) it.next();
                            Date date2 = bookRecord2.lastOpened;
                            long time2 = date2 != null ? date2.getTime() : 0L;
                            if (time < time2) {
                                bookRecord = bookRecord2;
                                time = time2;
                            }
                        } while (it.hasNext());
                    }
                } else {
                    bookRecord = null;
                }
                BookRecord bookRecord3 = bookRecord;
                if (bookRecord3 != null) {
                    return BookListBuilder.createSingleItem(bookRecord3);
                }
                // No candidate records gives null rather than an empty item.
                return null;
            case 2:
                ChaptersState.throwOnFailure(obj);
                BookDatabase bookDatabase3 = repository;
                SimpleDateFormat simpleDateFormat3 = BookDatabase.DATE_FORMAT;
                List files = bookDatabase3.getFiles(null);
                EntityList statistics = BookDatabase.getAllStatistics(bookDatabase3);
                EntityList notes = bookDatabase3.getNotes();
                // Returns the three reads bundled without further processing.
                return new BookDetails(files, statistics, notes);
            case 3:
                ChaptersState.throwOnFailure(obj);
                BookDatabase bookDatabase4 = repository;
                SimpleDateFormat simpleDateFormat4 = BookDatabase.DATE_FORMAT;
                return bookDatabase4.getFiles(null);
            case 4: {
                Iterable emptyList = EmptyList.INSTANCE;
                ChaptersState.throwOnFailure(obj);
                BookDatabase bookDatabase5 = repository;
                EntityList marks = bookDatabase5.getMarks();
                // Map capacity is derived from the mark count and is never below 16.
                int capacity = Bits.capacityFor(ThreadUtils.collectionSizeOrDefault(marks, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // Maps objectID to the number parsed from the mark's other text, with null text
                // parsed as an empty string; this map later feeds the sort and each row's value.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                ListIterator it2 = marks.listIterator(0);
                while (true) {
                    BuilderListIterator entityIterator = (BuilderListIterator) it2;
                    if (!entityIterator.hasNext()) {
                        break;
                    }
                    MarkEntity markEntity = (MarkEntity) entityIterator.next();
                    String other = markEntity.other;
                    if (other == null) {
                        other = "";
                    }
                    // If two marks share an objectID, the later one's number replaces the earlier
                    // one.
                    linkedHashMap.put(markEntity.objectID, NumberParser.parseDouble(other));
                }
                // Maps objectID to (trimmed name, 0) for every mark whose trimmed name is not
                // blank; these zero-count entries make each named mark appear even when no book
                // uses its tag.
                ArrayList arrayList = new ArrayList();
                ListIterator it3 = marks.listIterator(0);
                while (true) {
                    BuilderListIterator entityIterator2 = (BuilderListIterator) it3;
                    if (!entityIterator2.hasNext()) {
                        break;
                    }
                    MarkEntity markEntity2 = (MarkEntity) entityIterator2.next();
                    String str = markEntity2.name;
                    // Trim first, then treat blank as missing, so a name of only spaces yields no
                    // entry.
                    String trimmed = str != null ? StringUtils.trim(str).toString() : null;
                    if (trimmed != null && StringUtils.isBlank(trimmed)) {
                        trimmed = null;
                    }
                    CacheResult cacheResult2 = trimmed != null ? new CacheResult(markEntity2.objectID, new CacheResult(trimmed, new Integer(0))) : null;
                    if (cacheResult2 != null) {
                        arrayList.add(cacheResult2);
                    }
                }
                Map idToEntry = Bits.toMap(arrayList);
                // Copied into a mutable LinkedHashMap because tag counts are written back into it
                // below.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(idToEntry);
                // A second pass over the same marks maps trimmed name to objectID, used to find
                // which mark a tag belongs to.
                ArrayList arrayList2 = new ArrayList();
                ListIterator it4 = marks.listIterator(0);
                while (true) {
                    BuilderListIterator entityIterator3 = (BuilderListIterator) it4;
                    if (!entityIterator3.hasNext()) {
                        break;
                    }
                    MarkEntity markEntity3 = (MarkEntity) entityIterator3.next();
                    String str2 = markEntity3.name;
                    String trimmed2 = str2 != null ? StringUtils.trim(str2).toString() : null;
                    if (trimmed2 != null && StringUtils.isBlank(trimmed2)) {
                        trimmed2 = null;
                    }
                    CacheResult cacheResult3 = trimmed2 != null ? new CacheResult(trimmed2, markEntity3.objectID) : null;
                    if (cacheResult3 != null) {
                        arrayList2.add(cacheResult3);
                    }
                }
                Map nameToId = Bits.toMap(arrayList2);
                // The book list comes from the database task queue's cached snapshot; with no
                // snapshot yet, no books are counted, but the mark rows still come out.
                ResultCache snapshotCell = bookDatabase5.database.taskQueue;
                VersionedSnapshot volatileSnapshot;
                synchronized (snapshotCell.lock) {
                    // Only the reference is taken under the lock; the list itself is filtered
                    // after the lock is released.
                    volatileSnapshot = (VersionedSnapshot) snapshotCell.snapshot;
                }
                List list2 = volatileSnapshot != null ? (List) volatileSnapshot.value : null;
                Iterable list3 = list2 == null ? emptyList : list2;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj6 : list3) {
                    BookRecord bookRecord4 = (BookRecord) obj6;
                    // Records whose parentId is "0" or whose kind is 1 contribute no tags.
                    if (!EqualityUtils.equal(bookRecord4.parentId, "0") && bookRecord4.kind != 1L) {
                        arrayList3.add(obj6);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                int size = arrayList3.size();
                for (int i = 0; i < size; i++) {
                    String str4 = ((BookRecord) arrayList3.get(i)).tags;
                    // Tags are split on ASCII or fullwidth commas and semicolons and on newlines,
                    // then trimmed; blank pieces are dropped and repeats are kept, so a book
                    // tagged twice with one name counts twice.
                    Iterable split = str4 != null ? StringUtils.split(str4, new String[]{",", "\uff0c", ";", "\uff1b", "\n"}, 6) : null;
                    if (split == null) {
                        split = emptyList;
                    }
                    ArrayList arrayList5 = new ArrayList(ThreadUtils.collectionSizeOrDefault(split, 10));
                    for (String tag : (Iterable<String>) split) {
                        arrayList5.add(StringUtils.trim(tag).toString());
                    }
                    ArrayList arrayList6 = new ArrayList();
                    for (Object obj7 : arrayList5) {
                        if (true ^ StringUtils.isBlank((String) obj7)) {
                            arrayList6.add(obj7);
                        }
                    }
                    ThreadUtils.addAll(arrayList4, arrayList6);
                }
                // Example: a mark m1 named Sci-Fi and books tagged "Sci-Fi, Space" and "Sci-Fi"
                // give counts Sci-Fi 2 and Space 1, so m1 becomes (Sci-Fi, 2) and a new key
                // orphan:Space holds (Space, 1).
                for (Map.Entry entry2 : (Set<Map.Entry>) new PathBuilder(4, arrayList4).eachCount().entrySet()) {
                    String str5 = (String) entry2.getKey();
                    int count = ((Number) entry2.getValue()).intValue();
                    // A tag matches a mark only when the trimmed tag equals the trimmed mark name
                    // exactly.
                    String str6 = (String) nameToId.get(str5);
                    if (str6 != null) {
                        CacheResult cacheResult4 = (CacheResult) linkedHashMap2.get(str6);
                        // A name found in nameToId whose id has no entry starts from zero.
                        if (cacheResult4 == null) {
                            cacheResult4 = new CacheResult(str5, new Integer(0));
                        }
                        // The mark's trimmed name stays as the row label; only the count grows.
                        int total = ((Number) cacheResult4.second).intValue() + count;
                        Object obj8 = cacheResult4.first;
                        linkedHashMap2.put(str6, new CacheResult(obj8, new Integer(total)));
                        continue;
                    }
                    // Tags with no matching mark name get a synthetic key built from the orphan:
                    // prefix, which RemoveOrphansAction later filters out.
                    linkedHashMap2.put(Intrinsics.concatStrings("orphan:", str5), new CacheResult(str5, new Integer(count)));
                }
                // The comparators are chained around the parsed-number map, so the final order
                // depends on those values; the exact ordering rule is EntryComparator's.
                EntryComparator entryComparator = new EntryComparator(26, linkedHashMap);
                EntryComparator entryComparator2 = new EntryComparator(28, entryComparator);
                Iterable sortedEntries = CollectionUtils.sortedWith(linkedHashMap2.entrySet(), new EntryComparator(27, entryComparator2));
                ArrayList arrayList7 = new ArrayList(ThreadUtils.collectionSizeOrDefault(sortedEntries, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                    String key = (String) entry.getKey();
                    CacheResult value = (CacheResult) entry.getValue();
                    // Each row's value is looked up by the map key, so an orphan row gets null
                    // unless some mark's objectID equals its key.
                    ReaderChapter readerChapter = new ReaderChapter(key, (String) value.first, ((Number) value.second).intValue(), (Double) linkedHashMap.get(key));
                    arrayList7.add(readerChapter);
                }
                return arrayList7;
            }
            default: {
                ChaptersState.throwOnFailure(obj);
                BookDatabase bookDatabase6 = repository;
                // This stage reads the file list through getFileCache and returns that snapshot in
                // its result, whereas stage 4 reads the task queue's cached snapshot.
                VersionedSnapshot fileCache = bookDatabase6.getFileCache();
                List list4 = (List) fileCache.value;
                List orBuildItems = BookListBuilder.getOrBuildItems(list4);
                EntityList marks2 = bookDatabase6.getMarks();
                ArrayList arrayList8 = new ArrayList();
                for (Object obj9 : list4) {
                    BookRecord bookRecord6 = (BookRecord) obj9;
                    if (!EqualityUtils.equal(bookRecord6.parentId, "0") && bookRecord6.kind != 1L) {
                        arrayList8.add(obj9);
                    }
                }
                ArrayList arrayList9 = new ArrayList();
                Iterator it8 = arrayList8.iterator();
                while (it8.hasNext()) {
                    // Same record filter as stage 4, but tags come from ShelfScreen.tagsOf instead
                    // of the inline split.
                    ThreadUtils.addAll(arrayList9, ShelfScreen.tagsOf((BookRecord) it8.next()));
                }
                // Counting runs over all tags from every kept record, so repeats across books add
                // up.
                Map tagCounts = new PathBuilder(6, arrayList9).eachCount();
                ArrayList arrayList10 = new ArrayList();
                ListIterator it9 = marks2.listIterator(0);
                while (true) {
                    BuilderListIterator entityIterator6 = (BuilderListIterator) it9;
                    if (!entityIterator6.hasNext()) {
                        break;
                    }
                    String str7 = ((MarkEntity) entityIterator6.next()).name;
                    String obj10 = str7 != null ? StringUtils.trim(str7).toString() : null;
                    if (obj10 != null) {
                        arrayList10.add(obj10);
                    }
                }
                // Every trimmed mark name, empty ones included, decides below which tags count as
                // orphans.
                Set set = CollectionUtils.toSet(arrayList10);
                ArrayList arrayList11 = new ArrayList();
                ListIterator it10 = marks2.listIterator(0);
                while (true) {
                    BuilderListIterator entityIterator7 = (BuilderListIterator) it10;
                    if (!entityIterator7.hasNext()) {
                        break;
                    }
                    MarkEntity markEntity4 = (MarkEntity) entityIterator7.next();
                    String str8 = markEntity4.name;
                    String obj11 = str8 != null ? StringUtils.trim(str8).toString() : null;
                    // Only marks with a non-empty trimmed name get a row, keyed by objectID, with
                    // a null value when other is null.
                    if (obj11 != null && obj11.length() > 0) {
                        // Looked up by the trimmed mark name, so a mark with no tagged book gets
                        // count 0.
                        Integer num = (Integer) tagCounts.get(obj11);
                        int intValue2 = num != null ? num.intValue() : 0;
                        String str9 = markEntity4.other;
                        ReaderChapter readerChapter2 = new ReaderChapter(markEntity4.objectID, obj11, intValue2, str9 != null ? NumberParser.parseDouble(str9) : null);
                        arrayList11.add(readerChapter2);
                    }
                }
                // Tags that have no matching mark
                LinkedHashMap orphanCounts = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) tagCounts.entrySet()) {
                    if (!set.contains((String) entry.getKey())) {
                        orphanCounts.put(entry.getKey(), entry.getValue());
                    }
                }
                // Orphan rows have a null value, and their key is the tag with the orphan: prefix,
                // as in stage 4.
                ArrayList arrayList13 = new ArrayList(orphanCounts.size());
                for (Map.Entry entry3 : (Set<Map.Entry>) orphanCounts.entrySet()) {
                    String key = (String) entry3.getKey();
                    int count = ((Number) entry3.getValue()).intValue();
                    arrayList13.add(new ReaderChapter(Intrinsics.concatStrings("orphan:", key), key, count, null));
                }
                // Mark rows and orphan rows are merged and sorted by the ComparatorWrapper chain;
                // the result also carries the file snapshot and the items built from its list.
                return new BookDetails(fileCache, orBuildItems, CollectionUtils.sortedWith(CollectionUtils.plus(arrayList11, arrayList13), new ComparatorWrapper(5, new ComparatorWrapper(6, new OrderComparator(9)))));
            }
        }
    }
}
