/*
 * Serves several unrelated roles through three untyped fields, and the constructor used decides
 * what those fields hold. The roles are a per-key count index backed by an append-only text file,
 * a subtitle cue timeline, a glyph substitution step over font tables, little-endian byte readers
 * with scratch buffers, per-thread values, cross-reference section merging, task posting on a
 * handler, and tracked-state checks. Each method casts the fields to the types its role stores, so
 * it must only be called on an instance built by the matching constructor. Some roles span calls
 * that must come in order: getCountAt fills the reverse map that getItemsAt reads, and putEntry
 * must come before addXRefEntry, with buildXRef merging last.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;

import androidx.media3.session.MediaSessionService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PaginationCache implements EventTimeline, LineProvider, GlyphMapping {
    /**
     * In the file-backed role this is the cache directory; other constructors store a cue list, a
     * character mapping, an atomic per-thread map, a section map, a byte buffer or another object
     * here.
     */
    public final Object cacheDir;
    /**
     * Holds the cache file, cue time pairs, substitution tables, a lock object, the current xref
     * section, a handler or a parent instance, depending on the constructor.
     */
    public Object cacheFile;
    /**
     * Holds the key-to-count map, sorted event times, enabled feature tags, the main thread's
     * value, the merged xref result, the pending task or a state snapshot, depending on the
     * constructor.
     */
    public Object entries;

    /**
     * Loads the key-to-count records of one index file into an insertion-ordered map that
     * appendEntry later extends.
     */
    public PaginationCache(File file, String str) {
        file.getClass();
        this.cacheDir = file;
        // The file name embeds the hashed key, so each key string gets its own file under the
        // directory.
        File file2 = new File(file, StringBuilderFloats.concat("pagination-chapters-", PagedChapterCache.hashKey(str), ".txt"));
        this.cacheFile = file2;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.entries = linkedHashMap;
        BufferedReader bufferedReader;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file2), TextCharsets.UTF_8), 8192);
        } catch (Throwable unused) {
            // A file that cannot be opened, such as one not yet written, leaves the map empty
            // rather than failing the constructor.
            return;
        }
        try {
            // Each line holds a 64-character key and a positive count, separated by a tab.
            Iterator lines = new ConstrainedOnceSequence(new LineSequence(2, bufferedReader)::iterator).iterator();
            while (lines.hasNext()) {
                // A line made of a 64-character key, a tab and "12" splits into two parts; a blank
                // line splits into one part and is dropped by the check below.
                List parts = StringUtils.split((String) lines.next(), new char[]{'\t'});
                String str2 = (String) CollectionUtils.getOrNull(1, parts);
                Integer count = str2 == null ? null : TextReplacer.toIntOrNull(str2);
                // Lines with extra tabs, a key of another length, a non-numeric count or a count
                // of zero or less are skipped. A key can appear on several lines; put keeps the
                // last count read while the key stays at its first position in the map.
                if (parts.size() == 2 && ((String) parts.get(0)).length() == 64 && count != null && count.intValue() > 0) {
                    linkedHashMap.put(parts.get(0), count);
                }
            }
        } catch (Throwable th) {
            // A failure while parsing closes the reader and ends the constructor without
            // rethrowing, so records read before the failure stay in the map.
            try {
                throw th;
            } catch (Throwable th2) {
                try {
                    CloseUtils.closeFinally(bufferedReader, th);
                    throw th2;
                } catch (Throwable unused2) {
                    return;
                }
            }
        }
        try {
            // Errors from closing after a complete read are ignored.
            bufferedReader.close();
        } catch (Throwable unused) {
        }
    }

    /**
     * Fills the first i bytes of the array and throws when the reported count differs from i, for
     * example when the stream ends early.
     */
    public static void readFully(InputStream inputStream, byte[] bArr, int i) throws ArchiveReadException {
        int readFullyInRange = ReaderUiUtils.readFullyInRange(inputStream, bArr, 0, i);
        if (readFullyInRange != i) {
            throw new ArchiveReadException("Could not fill buffer");
        }
    }

    public static int readIntLe(int i, byte[] bArr) {
        // Assembles four bytes least significant first; masking each with 255 stops negative bytes
        // from sign-extending. Bytes 0x78, 0x56, 0x34, 0x12 give 0x12345678, and a last byte of
        // 0x80 or more gives a negative int.
        return ((bArr[i + 3] & 255) << 24) | ((bArr[i + 2] & 255) << 16) | (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8);
    }

    public static int readShortLe(int i, byte[] bArr) {
        // Combines two bytes least significant first, giving 0 to 65535; bytes 0x34, 0x12 give
        // 0x1234.
        return ((bArr[i + 1] & 255) << 8) | (bArr[i] & 255);
    }

    @Override
    public final int findIndex(long j) {
        long[] jArr = (long[]) this.entries;
        // Searches the sorted event times built by the cue-list constructor; a result equal to the
        // array length means the search ran past the last time and is reported as -1.
        int a = Checks.binarySearchCeil(jArr, j, false);
        if (a < jArr.length) {
            return a;
        }
        return -1;
    }

    @Override
    public final ArrayList getItemsAt(int i) {
        // Maps a glyph id back to the glyph it was substituted from, using the reverse map that
        // getCountAt fills, and returns the character codes of that original glyph.
        CharacterMapping characterMapping = (CharacterMapping) this.cacheDir;
        Integer num = (Integer) ((GlyphSubstitutionData) this.cacheFile).reverseSubstitutions.get(i);
        // A glyph that never came out of getCountAt is logged and treated as its own original.
        if (num == null) {
            Log.w("PdfBox-Android", "Trying to un-substitute a never-before-seen gid: " + i);
            num = Integer.valueOf(i);
        }
        return characterMapping.getCharCodes(num.intValue());
    }

    @Override
    public final long getOffset(int i) {
        long[] jArr = (long[]) this.entries;
        // The index must lie in 0 to size() - 1; the value is the i-th event time in ascending
        // order, counting each cue's start and end.
        ContentComponents.checkArgument(i >= 0);
        ContentComponents.checkArgument(i < jArr.length);
        return jArr[i];
    }

    @Override
    public final List getCuesAtTime(long j) {
        // cacheFile holds each cue's start at index 2i and its end at 2i + 1, in cue-list order.
        List list = (List) this.cacheDir;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            long[] jArr = (long[]) this.cacheFile;
            int i2 = i * 2;
            // Start is inclusive and end exclusive: a cue spanning 1000 to 2000 is active at 1000
            // and at 1999 but not at 2000.
            if (jArr[i2] <= j && j < jArr[i2 + 1]) {
                TimedCue timedCue = (TimedCue) list.get(i);
                SubtitleCue cue = timedCue.cue;
                // -3.4028235E38f is -Float.MAX_VALUE, the line value these cues carry when they
                // have no line position; such cues are collected for stacking instead of being
                // returned as they are.
                if (cue.line == -3.4028235E38f) {
                    arrayList2.add(timedCue);
                } else {
                    arrayList.add(cue);
                }
            }
        }
        // The order from this comparator decides which cue gets the bottom line.
        Collections.sort(arrayList2, new SortComparator(20));
        // Cues without a line position are stacked upwards from the bottom in sorted order.
        for (int i3 = 0; i3 < arrayList2.size(); i3++) {
            SubtitleCue cue2 = ((TimedCue) arrayList2.get(i3)).cue;
            CharSequence charSequence = cue2.text;
            Bitmap bitmap = cue2.bitmap;
            Layout.Alignment alignment = cue2.textAlignment;
            Layout.Alignment alignment2 = cue2.multiRowAlignment;
            int i4 = cue2.lineAnchor;
            float f = cue2.position;
            int i5 = cue2.positionAnchor;
            int i6 = cue2.textSizeType;
            float f2 = cue2.textSize;
            float f3 = cue2.size;
            float f4 = cue2.bitmapHeight;
            boolean z = cue2.windowColorSet;
            int i7 = cue2.windowColor;
            int i8 = cue2.verticalType;
            float f5 = cue2.shearDegrees;
            int i9 = cue2.zIndex;
            // Copies every field except the line, which becomes -1 - i3 with line type 1: the
            // first sorted cue gets -1, the second -2, and so on.
            arrayList.add(new SubtitleCue(charSequence, alignment, alignment2, bitmap, -1 - i3, 1, i4, f, i5, i6, f2, f3, f4, z, i7, i8, f5, i9));
        }
        // Cues that kept their own line come first in the result, followed by the stacked copies.
        return arrayList;
    }

    @Override
    public final int size() {
        // Counts start and end times together, so the size is twice the number of cues.
        return ((long[]) this.entries).length;
    }

    /**
     * Chooses the field contents by selector i; the boolean is not read. Any selector other than
     * 4, 7, 9 and 11 creates the 2-, 4- and 8-byte scratch buffers that readHeaderInt and
     * readLongLe use.
     */
    public PaginationCache(int i, boolean z) {
        switch (i) {
            case 4:
                // Per-thread value role: an atomic reference to a map of thread values, plus a
                // separate object that setValue locks on.
                this.cacheDir = new AtomicReference(ThreadValueMap.EMPTY);
                this.cacheFile = new Object();
                return;
            case 7:
                this.cacheDir = new LruCache2(8);
                return;
            case 9:
                this.cacheDir = new WeakHashMap();
                this.cacheFile = new WeakHashMap();
                this.entries = new WeakHashMap();
                return;
            case 11:
                // Cross-reference role: offsets map to sections, with no current section until
                // putEntry runs and no merged result until buildXRef runs.
                this.cacheDir = new HashMap();
                this.cacheFile = null;
                this.entries = null;
                return;
            default:
                this.cacheDir = new byte[2];
                this.cacheFile = new byte[4];
                this.entries = new byte[8];
                return;
        }
    }

    /**
     * Maps a code point to a glyph through the character mapping, then applies the font's
     * single-substitution lookups for the code point's script, caching the outcome in both
     * directions. Returns -1 when the code point has no glyph and rejects code points outside the
     * Unicode range.
     */
    @Override
    public int getCountAt(int i) {
        String[] strArr;
        int f = ((CharacterMapping) this.cacheDir).getGlyphId(i);
        HashMap hashMap = UnicodeScripts.scriptTags;
        // Valid code points are 0 to 1114111 (0x10FFFF).
        if (i < 0 || i > 1114111) {
            IllegalStateKt.throwIllegalArgument(FloatHashing.withPrefix(i, "Invalid codepoint: "));
        } else {
            if (i < 0 || i > 1114111) {
                IllegalStateKt.throwIllegalArgument(FloatHashing.withPrefix(i, "Invalid codepoint: "));
            } else {
                // Find the Unicode script of the code point, then its script tags.
                String script;
                // Type 0 is Character.UNASSIGNED, which gets the script name "Unknown".
                if (Character.getType(i) == 0) {
                    script = "Unknown";
                } else {
                    // A miss returns -(insertion point) - 1, and negating then subtracting 2 gives
                    // the start of the enclosing range. With starts {0, 65, 91} and code point 70,
                    // the search returns -3, which becomes 1, the range starting at 65.
                    int binarySearch = Arrays.binarySearch(UnicodeScripts.rangeStarts, i);
                    if (binarySearch < 0) {
                        binarySearch = -binarySearch;
                        binarySearch -= 2;
                    }
                    script = UnicodeScripts.rangeScripts[binarySearch];
                }
                strArr = (String[]) UnicodeScripts.scriptTags.get(script);
                GlyphSubstitutionData substitutionData = (GlyphSubstitutionData) this.cacheFile;
                List list = (List) this.entries;
                HashMap hashMap2 = substitutionData.substitutions;
                // When there is no glyph for the code point, -1 is returned before any
                // substitution table is consulted.
                if (f == -1) {
                    return -1;
                }
                // A glyph that was substituted earlier returns its cached result.
                Integer num = (Integer) hashMap2.get(f);
                if (num != null) {
                    return num.intValue();
                }
                String str = null;
                if (strArr.length == 1) {
                    String str2 = strArr[0];
                    // A lone "Inherited" tag, or "DFLT" when the font has no such script, reuses
                    // the script chosen for an earlier code point, falling back to the font's
                    // first script. lastUsedScript persists across calls, so the result can depend
                    // on the order in which code points are mapped.
                    if ("Inherited".equals(str2) || ("DFLT".equals(str2) && !substitutionData.scripts.containsKey(str2))) {
                        if (substitutionData.lastUsedScript == null) {
                            substitutionData.lastUsedScript = substitutionData.scripts.keySet().iterator().next();
                        }
                        str = substitutionData.lastUsedScript;
                    }
                }
                if (str == null) {
                    // Otherwise the first tag the font supports is chosen and remembered. If none
                    // is supported, the first tag is kept, the script lookup below finds nothing,
                    // and the glyph comes back unchanged.
                    int length = strArr.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 < length) {
                            String str3 = strArr[i2];
                            if (substitutionData.scripts.containsKey(str3)) {
                                substitutionData.lastUsedScript = str3;
                                str = str3;
                                break;
                            }
                            i2++;
                        } else {
                            str = strArr[0];
                            break;
                        }
                    }
                }
                List list2 = Collections.EMPTY_LIST;
                ScriptEntry scriptEntry = substitutionData.scripts.get(str);
                Collection<LangSysEntry> collection = list2;
                if (scriptEntry != null) {
                    // Features are gathered from every language system of the script, with the
                    // default one added last.
                    if (scriptEntry.defaultLangSys != null) {
                        ArrayList arrayList = new ArrayList(scriptEntry.langSysMap.values());
                        arrayList.add(scriptEntry.defaultLangSys);
                        collection = arrayList;
                    } else {
                        collection = scriptEntry.langSysMap.values();
                    }
                }
                if (!collection.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList();
                    list2 = arrayList2;
                    for (LangSysEntry langSysEntry : collection) {
                        int i3 = langSysEntry.requiredFeatureIndex;
                        // 65535 marks a language system without a required feature; indexes past
                        // the feature array are ignored.
                        if (i3 != 65535 && i3 < substitutionData.features.length) {
                            list2.add(substitutionData.features[i3]);
                        }
                        for (int i4 : langSysEntry.featureIndices) {
                            IndexedEntry[] indexedEntryArr = substitutionData.features;
                            // A null tag list allows every feature; otherwise only listed tags are
                            // kept. A feature referenced by several language systems is added once
                            // per reference.
                            if (i4 < indexedEntryArr.length && (list == null || list.contains(indexedEntryArr[i4].tag))) {
                                list2.add(substitutionData.features[i4]);
                            }
                        }
                    }
                    // When "vrt2" is present, "vert" features are dropped.
                    Iterator it = list2.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (((IndexedEntry) it.next()).tag.equals("vrt2")) {
                                Iterator it2 = list2.iterator();
                                while (it2.hasNext()) {
                                    if (((IndexedEntry) it2.next()).tag.equals("vert")) {
                                        it2.remove();
                                    }
                                }
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // With a tag list, features are reordered by a comparator built from that
                    // list; without one they keep the order in which they were gathered.
                    if (list != null && list2.size() > 1) {
                        Collections.sort(list2, new SortComparator2(7, list));
                    }
                }
                int i5 = f;
                // Lookups run in feature order, each taking the glyph produced by the one before.
                // Within a type 1 lookup the first subtable whose coverage contains the current
                // glyph substitutes it and the rest are not tried; other lookup types are logged
                // and skipped.
                for (Object entry : list2) {
                    IndexedEntry indexedEntry = (IndexedEntry) entry;
                    for (int i6 : indexedEntry.feature.lookupIndices) {
                        LookupEntry lookupEntry = substitutionData.lookups[i6];
                        if (lookupEntry.lookupType == 1) {
                            for (InsetsAnimationCallback subTable : (InsetsAnimationCallback[]) lookupEntry.subTables) {
                                int h = ((Operation) subTable.coverage).coverageIndex(i5);
                                if (h >= 0) {
                                    i5 = subTable.substitute(i5, h);
                                    break;
                                }
                            }
                        } else {
                            Log.d("PdfBox-Android", "Skipping GSUB feature '" + indexedEntry.tag + "' because it requires unsupported lookup table type " + lookupEntry.lookupType);
                        }
                    }
                }
                // The forward entry serves later calls for the same glyph. The reverse entry,
                // keyed by the result, lets getItemsAt find the original, and a later glyph with
                // the same result overwrites it.
                hashMap2.put(f, i5);
                substitutionData.reverseSubstitutions.put(i5, f);
                return i5;
            }
        }
        return 0;
    }

    /**
     * Joins several values with "|" and hashes the text: the book id, path and charset, a copy of
     * the chapter metadata made by TxtChapterMeta.copy, whether this is the book's last chapter,
     * and the length and modification time of the chapter file and of any content file. A change
     * in either file's size or time therefore yields a different key. Without a content file both
     * of its slots are null.
     */
    public final String getCacheKey(BookSource bookSource, TxtChapterMeta txtChapterMeta) {
        bookSource.getClass();
        txtChapterMeta.getClass();
        File file = new File((File) this.cacheDir, txtChapterMeta.fileName);
        String str = txtChapterMeta.contentFileName;
        return PagedChapterCache.hashKey(CollectionUtils.joinToString(CollectionUtils2.listOf(bookSource.bookId, bookSource.bookPath, bookSource.charsetName, TxtChapterMeta.copy(txtChapterMeta, 0, null, 0, 127), txtChapterMeta.index == bookSource.chapters.size() - 1, file.length(), file.lastModified(), str != null ? Long.valueOf(new File((File) this.cacheDir, str).length()) : null, str != null ? Long.valueOf(new File((File) this.cacheDir, str).lastModified()) : null), "|", null, null, null, 62));
    }

    /**
     * Reads the value for the calling thread. The main thread's value lives in entries; any other
     * thread's value sits in its slot of the current map snapshot, read without the lock that
     * setValue takes. Returns null for a thread that has never set a value.
     */
    public final Object getValue2() {
        long currentThreadId = ReaderUiHelpers.currentThreadId();
        if (currentThreadId == MainThreadHolder.mainThreadId) {
            return this.entries;
        }
        ThreadValueMap threadValues = (ThreadValueMap) ((AtomicReference) this.cacheDir).get();
        int a = threadValues.indexOf(currentThreadId);
        if (a >= 0) {
            return threadValues.values[a];
        }
        return null;
    }

    /**
     * Compares the tracked state's current value by identity with the snapshot taken at
     * construction. A changed value returns true; an unchanged one returns true only if a parent
     * exists and is itself resolved, so an unchanged instance with no parent returns false.
     */
    public final boolean isResolved() {
        if (((StatsHolder) this.cacheDir).getValue() == this.entries) {
            PaginationCache parent = (PaginationCache) this.cacheFile;
            if (parent == null || !parent.isResolved()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts a new cross-reference section at offset j and makes it current, so later addXRefEntry
     * calls fill it; the int argument is not read. A second section at the same offset replaces
     * the earlier one in the map.
     */
    public final void putEntry(long j, int i) {
        this.cacheFile = new CacheHolder();
        ((HashMap) this.cacheDir).put(Long.valueOf(j), (CacheHolder) this.cacheFile);
        ((CacheHolder) this.cacheFile).getClass();
    }

    /**
     * Runs the pending task from the previous call immediately, then posts a new one at the front
     * of the handler's queue and keeps it for the next call.
     */
    public final void postTask(Bounds bounds) {
        PendingUpdateTask previousTask = (PendingUpdateTask) this.entries;
        if (previousTask != null) {
            previousTask.run();
        }
        LifecycleObserverHolder lifecycleObserverHolder = (LifecycleObserverHolder) this.cacheDir;
        PendingUpdateTask task = new PendingUpdateTask(lifecycleObserverHolder, bounds);
        this.entries = task;
        Handler handler = (Handler) this.cacheFile;
        handler.postAtFrontOfQueue(task);
    }

    public PaginationCache(MediaSessionService mediaSessionService) {
        this.cacheDir = new LifecycleObserverHolder(mediaSessionService, true);
        // A Handler built without a Looper binds to the calling thread's Looper, so this
        // constructor must run on a thread that has one.
        this.cacheFile = new Handler();
    }

    public PaginationCache(Object obj, Object obj2, Object obj3) {
        // Stores the three objects as given. The glyph role passes a character mapping,
        // substitution data and an enabled tag list or null; removeListener uses a store, a key
        // and an item.
        this.cacheDir = obj;
        this.cacheFile = obj2;
        this.entries = obj3;
    }

    public PaginationCache(StatsHolder trackedState, PaginationCache parent) {
        this.cacheDir = trackedState;
        this.cacheFile = parent;
        // Takes the snapshot that isResolved compares against; parent may be null.
        this.entries = trackedState.getValue();
    }

    /**
     * Records a positive count for a key in memory and appends it to the index file; an unchanged
     * count writes nothing.
     */
    public void appendEntry(int i, String str) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.entries;
        str.getClass();
        // Counts of zero or less are rejected, matching the check the constructor applies when
        // reading.
        if (i <= 0) {
            IllegalStateKt.throwIllegalArgument("Failed requirement.");
            return;
        }
        Integer num = (Integer) linkedHashMap.get(str);
        if (num == null || num.intValue() != i) {
            linkedHashMap.put(str, Integer.valueOf(i));
            // The map is updated before the write, and any failure while creating the directory or
            // writing is swallowed, so the map can hold a count that the file lacks.
            try {
                ((File) this.cacheDir).mkdirs();
                File file = (File) this.cacheFile;
                Charset charset = TextCharsets.UTF_8;
                // The record is newline, key, tab, count, newline. The leading newline starts it
                // on a fresh line even if the file's last line was cut short, and the blank lines
                // this leaves are dropped when the constructor reads the file.
                String concat = "\n".concat(str);
                StringBuilder sb = new StringBuilder();
                sb.append(concat);
                sb.append("\t");
                concat = sb.toString();
                sb = new StringBuilder();
                sb.append(concat);
                sb.append(i);
                String __sb = sb.toString();
                sb = new StringBuilder();
                sb.append(__sb);
                sb.append("\n");
                __sb = sb.toString();
                file.getClass();
                charset.getClass();
                // Append mode keeps earlier records for the same key; the constructor keeps the
                // last count it reads.
                FileOutputStream fileOutputStream = new FileOutputStream(file, true);
                try {
                    FileUtils.writeText(fileOutputStream, __sb, charset);
                    try {
                        fileOutputStream.close();
                    } catch (Throwable unused) {
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        try {
                            CloseUtils.closeFinally(fileOutputStream, th);
                            throw th2;
                        } catch (Throwable unused2) {
                            return;
                        }
                    }
                }
            } catch (Throwable unused3) {
            }
        }
    }

    /**
     * Stores an unmodifiable copy of the cue list, each cue's start and end in cue order, and a
     * sorted copy of all those times. Cues [0, 500) and [200, 800) give pairs {0, 500, 200, 800}
     * and sorted times {0, 200, 500, 800}.
     */
    public PaginationCache(ArrayList arrayList) {
        this.cacheDir = Collections.unmodifiableList(new ArrayList(arrayList));
        this.cacheFile = new long[arrayList.size() * 2];
        for (int i = 0; i < arrayList.size(); i++) {
            TimedCue timedCue = (TimedCue) arrayList.get(i);
            int i2 = i * 2;
            long[] jArr = (long[]) this.cacheFile;
            jArr[i2] = timedCue.startTimeUs;
            jArr[i2 + 1] = timedCue.endTimeUs;
        }
        long[] jArr2 = (long[]) this.cacheFile;
        long[] copyOf = Arrays.copyOf(jArr2, jArr2.length);
        this.entries = copyOf;
        Arrays.sort(copyOf);
    }

    public PaginationCache(int i) {
        this.cacheDir = new long[i];
        this.cacheFile = new BitSet(i);
        this.entries = new long[i];
    }

    public int readHeaderInt(PushbackInputStream stream) throws ArchiveReadException {
        // Reads exactly four bytes into the shared 4-byte buffer from the default selector and
        // decodes them least significant first; a short read throws.
        byte[] buffer = (byte[]) this.cacheFile;
        readFully(stream, buffer, 4);
        return readIntLe(0, buffer);
    }

    /**
     * Decodes up to eight bytes from offset i, least significant first, through the shared 8-byte
     * buffer.
     */
    public long readLongLe(int i, byte[] bArr) {
        byte[] buffer = (byte[]) this.entries;
        // When fewer than eight bytes remain, the buffer is zeroed first so the missing high bytes
        // read as 0; without this, bytes from an earlier call would leak into the result. Three
        // trailing bytes 0x01, 0x02, 0x03 give 0x030201.
        if (bArr.length - i < buffer.length) {
            Arrays.fill(buffer, (byte) 0);
        }
        System.arraycopy(bArr, i, buffer, 0, Math.min(bArr.length - i, buffer.length));
        return ((long) (buffer[7] & 255) << 56) | ((long) (buffer[6] & 255) << 48) | ((long) (buffer[5] & 255) << 40) | ((long) (buffer[4] & 255) << 32) | ((long) (buffer[3] & 255) << 24) | ((long) (buffer[2] & 255) << 16) | ((long) (buffer[1] & 255) << 8) | (buffer[0] & 255);
    }

    /**
     * Needs a current section from putEntry; without one, the entry is logged and dropped. Within
     * a section the first offset recorded for a key is kept and later ones are ignored.
     */
    public final void addXRefEntry(OffsetIndexPair c, long j) {
        CacheHolder xrefHolder = (CacheHolder) this.cacheFile;
        if (xrefHolder == null) {
            Log.w("PdfBox-Android", "Cannot add XRef entry for '" + c.offset + "' because XRef start was not signalled.");
            return;
        }
        if (!xrefHolder.entries.containsKey(c)) {
            ((CacheHolder) this.cacheFile).entries.put(c, Long.valueOf(j));
        }
    }

    /**
     * Merges all recorded sections into one result, once, starting from the section at the final
     * startxref offset j.
     */
    public final void buildXRef(long j) {
        HashMap hashMap;
        CacheHolder m;
        Iterator it;

        hashMap = (HashMap) this.cacheDir;
        // A second call is logged and ignored, since the merged result already exists.
        if ((CacheHolder) this.entries != null) {
            Log.w("PdfBox-Android", "Method must be called only ones with last startxref value.");
            return;
        }
        CacheHolder merged = new CacheHolder();
        this.entries = merged;
        merged.asAttributeSource = new AttributeSource();
        m = (CacheHolder) hashMap.get(j);
        ArrayList arrayList = new ArrayList();
        if (m != null) {
            ((CacheHolder) this.entries).getClass();
            arrayList.add(Long.valueOf(j));
            // Follow the 'Prev' chain, then merge from the oldest section to the newest.
            while (true) {
                // The walk stops when a section has no trailer, its Prev is -1, the Prev offset
                // has no section, or the list already holds as many offsets as there are sections.
                // That last limit keeps a Prev cycle from looping forever.
                AttributeSource trailer = m.asAttributeSource;
                if (trailer != null) {
                    long prevOffset = trailer.getLong(AttributeKey.PREV);
                    if (prevOffset != -1) {
                        m = (CacheHolder) hashMap.get(prevOffset);
                        if (m == null) {
                            Log.w("PdfBox-Android", "Did not found XRef object pointed to by 'Prev' key at position " + prevOffset);
                        } else {
                            arrayList.add(Long.valueOf(prevOffset));
                            if (arrayList.size() < hashMap.size()) {
                                continue;
                            }
                        }
                    }
                }
                // After reversing, putAll lets sections nearer the start offset overwrite entries
                // from sections further down the chain. Sections at 100, 500 and 900, linked 900
                // to 500 to 100, merge in the order 100, 500, 900.
                Collections.reverse(arrayList);
                break;
            }
        } else {
            // Without a start section, every section is merged in ascending offset order instead.
            Log.w("PdfBox-Android", "Did not found XRef object at specified startxref position " + j);
            ArrayList arrayList2 = new ArrayList();
            it = hashMap.keySet().iterator();
            while (it.hasNext()) {
                arrayList2.add((Long) it.next());
            }
            Collections.sort(arrayList2);
            arrayList = arrayList2;
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            CacheHolder section = (CacheHolder) hashMap.get(Long.valueOf(((Long) it2.next()).longValue()));
            AttributeSource sectionTrailer = section.asAttributeSource;
            if (sectionTrailer != null) {
                ((CacheHolder) this.entries).asAttributeSource.addAll(sectionTrailer);
            }
            ((CacheHolder) this.entries).entries.putAll(section.entries);
        }
    }

    public void removeListener() {
        // Removes the stored item from the list kept under the key. The list is written back only
        // while it still has items; an emptied list is not written back.
        KeyedListMap store = (KeyedListMap) this.cacheDir;
        String key = (String) this.cacheFile;
        List<ImmutableTrackGroupArray> list = (List<ImmutableTrackGroupArray>) store.lookup(key);
        if (list != null) {
            list.remove((ImmutableTrackGroupArray) this.entries);
        }
        if (list != null && !list.isEmpty()) {
            store.store(key, list);
        }
    }

    /**
     * Sets the calling thread's value: the main thread writes entries directly without locking,
     * and other threads go through the lock object.
     */
    public final void setValue(Object value) {
        long currentThreadId = ReaderUiHelpers.currentThreadId();
        if (currentThreadId == MainThreadHolder.mainThreadId) {
            this.entries = value;
            return;
        }
        // The lock keeps two threads that add their first values at once from replacing each
        // other's map. An existing slot is overwritten in place; a new thread gets the map
        // returned by plus, published through the atomic reference.
        synchronized (this.cacheFile) {
            ThreadValueMap threadValues = (ThreadValueMap) ((AtomicReference) this.cacheDir).get();
            int a = threadValues.indexOf(currentThreadId);
            if (a >= 0) {
                threadValues.values[a] = value;
            } else {
                ((AtomicReference) this.cacheDir).set(threadValues.plus(currentThreadId, value));
            }
        }
    }
}
