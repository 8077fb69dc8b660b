/*
 * Turns lists of BookRecord rows into shelf models (HomeBookUiModel, created as Book), with
 * display text, child counts, cover colors and up to four folder previews. getOrBuildItems is the
 * main entry: under CompositionKeys.cacheLock it returns the cached models when it sees the same
 * list instance and the same locale-and-zone key again. Otherwise it indexes the previous records
 * and models by id and calls buildItems, which keeps each earlier model whose record, count and
 * previews are unchanged and calls createItem for the rest. The cache holds the source list only
 * through a WeakReference.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public abstract class BookListBuilder {
    /**
     * Extensions accepted by resolveFileExtension; "0" is accepted separately and marks a folder.
     */
    public static final Set supportedExtensions = SetOps.setOf(new String[]{"txt", "epub", "pdf", "mobi", "azw", "azw3", "azw4"});

    /**
     * list is the current records, map maps id to the previous BookRecord, and map2 maps id to the
     * previous model; the result has one model per record, in list order.
     */
    public static final ArrayList buildItems(List list, Map map, Map map2) {
        // hashMap counts children per parent key, and hashMap2 holds up to four preview items per
        // parent key.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashSet hashSet = new HashSet();

        // Collect the ids of the records that pass the filter
        for (Iterator iterator = new FilteredBooks(MUXUtil.asSequence(list), true, new ComposeCheckFunctions(23)).iterator(); iterator.hasNext(); hashSet.add(((BookRecord) iterator.next()).id)) {

        }

        for (Object value : list) {
            BookRecord bookRecord = (BookRecord) value;

            String title = bookRecord.title;
            String extension = bookRecord.extension;
            // A null or blank title becomes "", which only groups the record if some filtered id
            // is "".
            if (title == null || StringUtils.isBlank(title)) {
                title = null;
            }
            if (title == null) {
                title = "";
            }
            if (hashSet.contains(title)) {
                // Children whose extension is "0" are not counted; each other child adds one. For
                // example, two files and one subfolder under id A give A a count of 2.
                if (!EqualityUtils.equal(extension, "0")) {
                    Integer itemCount = (Integer) hashMap.get(title);
                    int i = 0;
                    if (itemCount != null) {
                        i = itemCount;
                    }
                    hashMap.put(title, i + 1);
                }
                // Hidden children and children with folder == 1 are kept out of previews, but they
                // were still counted above.
                if (bookRecord.hidden != 1L && bookRecord.folder != 1L) {
                    Object folderPreviewItems = hashMap2.get(title);
                    if (folderPreviewItems == null) {
                        folderPreviewItems = new ArrayList(4);
                        hashMap2.put(title, folderPreviewItems);
                    }
                    List items = (List) folderPreviewItems;
                    // Previews stop at four per parent; later children in list order are skipped.
                    if (items.size() != 4) {
                        String id = bookRecord.id;
                        String name = bookRecord.name;
                        // A null or blank name becomes the placeholder name.
                        if (name != null) {
                            if (StringUtils.isBlank(name)) {
                                name = null;
                            }
                            if (name == null) {
                                name = "未命名";
                            }
                        } else {
                            name = "未命名";
                        }
                        // The preview's folder flag uses the raw extension "0", not
                        // resolveFileExtension.
                        boolean folder = EqualityUtils.equal(extension, "0");
                        // The preview text is the cover when it is non-blank, else a non-blank
                        // description, else "".
                        String description = bookRecord.cover;
                        if (description != null && StringUtils.isBlank(description)) {
                            description = null;
                        }
                        if (description == null) {
                            String desc = bookRecord.description;
                            if (desc != null && !StringUtils.isBlank(desc)) {
                                description = desc;
                            } else {
                                description = "";
                            }
                        }
                        long pickCoverColor = pickCoverColor(bookRecord.id);
                        items.add(new FolderPreviewItem(id, name, folder, description, pickCoverColor));
                    }
                }
            }
        }

        // One formatter is shared by every createItem call in this build; it uses the default
        // locale, which is part of the cache key.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (BookRecord bookRecord : (List<BookRecord>) list) {
            String id = bookRecord.id;
            // Counts and previews are looked up by this record's own id, so a record with no
            // children gets 0 and the empty list.
            Integer countValue = (Integer) hashMap.get(id);
            int count;
            if (countValue != null) {
                count = countValue;
            } else {
                count = 0;
            }
            List list4 = (List) hashMap2.get(id);
            if (list4 == null) {
                list4 = EmptyList.INSTANCE;
            }
            HomeBookUiModel previousItemUiModel = (HomeBookUiModel) map2.get(id);
            // The old model is kept only when the previous record for this id is the same instance
            // (reference compare), a model existed, and both its item count and its preview list
            // equal the new ones; otherwise the model is rebuilt.
            if (map.get(id) != bookRecord || previousItemUiModel == null || previousItemUiModel.itemCount != count || !EqualityUtils.equal(previousItemUiModel.folderPreviewItems, list4)) {
                previousItemUiModel = createItem(bookRecord, count, list4, simpleDateFormat);
            }
            result.add(previousItemUiModel);
        }
        return result;
    }

    /**
     * Reads the cache without taking cacheLock and never builds anything: it returns the cached
     * models only for the same list instance and the current locale key, else null.
     */
    public static final List getCachedItems(List list) {
        ItemCache itemCache = CompositionKeys.itemCache;
        if (itemCache != null) {
            List<HomeBookUiModel> items = itemCache.items;
            if (itemCache.sourceRef.get() == list && itemCache.key.equals(localeAndZoneKey())) {
                return items;
            }
        }
        return null;
    }

    /**
     * Picks one of eight fixed colors by floorMod of the string's hashCode, so a given id always
     * gets the same color, and a negative hash still gives an index from 0 to 7.
     */
    public static final long pickCoverColor(String str) {
        List<Color3> list = CollectionUtils2.asList(new Color3[]{new Color3(Color.fromArgb(4292859596L)), new Color3(Color.fromArgb(4292272858L)), new Color3(Color.fromArgb(4292401634L)), new Color3(Color.fromArgb(4292333508L)), new Color3(Color.fromArgb(4292404945L)), new Color3(Color.fromArgb(4292265410L)), new Color3(Color.fromArgb(4291813604L)), new Color3(Color.fromArgb(4293188040L))});
        Object obj = list.get(Math.floorMod(str.hashCode(), list.size()));
        return ((Color3) obj).value;
    }

    /**
     * Combines the default locale's language tag and the default time zone id around ":"; a change
     * in either makes the cached models stale, because dates and labels depend on them.
     */
    public static final String localeAndZoneKey() {
        return TextJoiner.combine(Locale.getDefault().toLanguageTag(), ":", TimeZone.getDefault().getID());
    }

    /**
     * Returns the trimmed lowercase extension when it is "0" or supported; else tries the text
     * after the last dot of the file path, and falls back to the first value.
     */
    public static final String resolveFileExtension(BookRecord bookRecord) {
        String extension = bookRecord.extension;
        if (extension != null) {
            extension = StringUtils.trim(extension).toString();
            Locale locale = Locale.ROOT;
            extension = extension.toLowerCase(locale);
        }
        if (extension == null) {
            extension = "";
        }
        String str = extension;
        if (str.equals("0") || supportedExtensions.contains(str)) {
            return str;
        }
        String filePath = bookRecord.filePath;
        String lowercase = "";
        if (filePath != null) {
            Locale locale = Locale.ROOT;
            // With no dot in the path, lastIndexOf returns -1 and the whole path is used; for
            // example, "/a/b.EPUB" gives "epub".
            lowercase = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase(locale);
        }
        // The path's extension wins only if it is supported; otherwise the normalized record
        // extension is returned, possibly "".
        return supportedExtensions.contains(lowercase) ? lowercase : str;
    }

    /**
     * Input that is not a number, or is negative, comes back unchanged and untrimmed.
     */
    public static final String formatFileSize(String str) {
        Double size = NumberUtils.parseDoubleOrNull(StringUtils.trim(str).toString());
        if (size != null) {
            double doubleValue = size;
            if (!(doubleValue < 0.0)) {
                List sizeUnits = CollectionUtils2.asList(new String[]{"bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"});
                int i = 0;
                // Divides by 1024 while the value is above 1024 and a larger unit exists, so
                // exactly 1024 stays in the lower unit. For example, "1536" becomes 1.5 and then
                // "1.50 KB", while "1024" gives "1024.00 bytes". Locale.US keeps the decimal
                // point.
                while (doubleValue > 1024 && i < sizeUnits.size() - 1) {
                    doubleValue /= 1024;
                    i++;
                }
                str = String.format(Locale.US, "%.2f %s", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue), sizeUnits.get(i)}, 2));
            }
        }
        return str;
    }

    /** The UI models of a list of BookRecords, built or taken from the cache (getOrBuildItems). */
    public static final List toUiModels(List books) {
        return getOrBuildItems(books);
    }

    /** createSingleItem under the stats list's name. */
    /**
     * The book that a loaded or updated record stands for: a folder (fileType "0") or a record
     * in the recycle bin is no book, so it gives null.
     */
    public static final BookRecord toBookInfo(BookRecord file) {
        if ("0".equals(file.fileType) || file.isRemove == 1L) {
            return null;
        }
        return file;
    }

    public static final HomeBookUiModel toUiModel(BookRecord bookRecord) {
        return createSingleItem(bookRecord);
    }

    /**
     * Builds a model with no children: count 0 and empty previews, so a folder's label shows zero
     * items.
     */
    public static final HomeBookUiModel createSingleItem(BookRecord bookRecord) {
        bookRecord.getClass();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return createItem(bookRecord, 0, (List) EmptyList.INSTANCE, simpleDateFormat);
    }

    /**
     * i is the child count shown in a folder's label, and list is the preview items; both are
     * stored in the model as given.
     */
    public static final HomeBookUiModel createItem(BookRecord bookRecord, int i, List list, SimpleDateFormat simpleDateFormat) {
        bookRecord.getClass();
        String fileSize = bookRecord.fileSize;
        String publisher = bookRecord.publisher;
        String creator = bookRecord.creator;
        String progress = bookRecord.progress;
        // The variable named author holds the cover field; below, it falls back to the
        // description, then "".
        String author = bookRecord.cover;
        String description = bookRecord.description;
        list.getClass();
        String ext = resolveFileExtension(bookRecord);
        String id = bookRecord.id;
        String title = bookRecord.title;
        if (title == null || StringUtils.isBlank(title)) {
            title = "";
        }
        boolean folder = ext.equals("0");
        String exitPageNumber = bookRecord.exitPageNumber;
        Double exitPageNumberValue;
        if (exitPageNumber != null) {
            exitPageNumberValue = NumberUtils.parseDoubleOrNull(exitPageNumber);
        } else {
            exitPageNumberValue = null;
        }
        boolean pinned = bookRecord.pinned == 1L;
        boolean folderClick = bookRecord.folder == 1L;
        boolean hidden = bookRecord.hidden == 1L;
        // This is computed before author is replaced, so it is true when either the cover or the
        // description is non-blank.
        boolean hasAuthorOrDescription = description != null && !StringUtils.isBlank(description) || author != null && !StringUtils.isBlank(author);

        if (author == null || StringUtils.isBlank(author)) {
            if (description != null && !StringUtils.isBlank(description)) {
                author = description;
            } else {
                author = "";
            }
        }
        Date date = bookRecord.date;
        String filePath = bookRecord.filePath;
        if (filePath == null || StringUtils.isBlank(filePath)) {
            filePath = "";
        }
        // The long fields are narrowed to int by cast, so values outside the int range wrap.
        int readChapter = (int) bookRecord.readChapter;
        int readPage = (int) bookRecord.readPage;
        String readText = bookRecord.readText;
        if (readText == null || StringUtils.isBlank(readText)) {
            readText = "";
        }
        Float parsedProgress;
        float progressValue;
        if (progress != null && (parsedProgress = NumberUtils.parseFloatOrNull(progress)) != null) {
            progressValue = parsedProgress;
        } else {
            progressValue = 0.0f;
        }
        // Progress missing or not parsable counts as 0, then is clamped to 0..100; score is
        // clamped to 0..10.
        float percentValue = MathUtils.clampFloat(progressValue, 0.0f, 100.0f);
        int scoreValue = MathUtils.clampInt((int) bookRecord.score, 0, 10);
        String name = bookRecord.name;
        if (name == null || StringUtils.isBlank(name)) {
            name = "未命名";
        }

        String creatorText;
        if (creator != null && !StringUtils.isBlank(creator)) {
            creatorText = creator;
        } else {
            creatorText = "";
        }

        String publisherText;
        if (publisher != null && !StringUtils.isBlank(publisher)) {
            publisherText = publisher;
        } else {
            publisherText = "";
        }

        String publisherOrCreator;
        if (publisher != null && !StringUtils.isBlank(publisher)) {
            publisherOrCreator = publisher;
        } else if (creator != null && !StringUtils.isBlank(creator)) {
            publisherOrCreator = creator;
        } else {
            publisherOrCreator = "";
        }

        // Resolved again for the meta line; blank and "0" are dropped, so folders and unknown
        // types show no extension.
        String ext2 = resolveFileExtension(bookRecord);
        if (StringUtils.isBlank(ext2) || ext2.equals("0")) {
            ext2 = null;
        }
        String extUcase = null;
        if (ext2 != null) {
            Locale locale2 = Locale.getDefault();
            extUcase = ext2.toUpperCase(locale2);
        }
        String sizeStr = null;
        if (fileSize != null && !StringUtils.isBlank(fileSize)) {
            sizeStr = formatFileSize(fileSize);
        }
        Date createDate = bookRecord.createDate;
        // listOfNotNull drops null parts and the rest are joined with " ･ "; for example, an epub
        // of 2097152 bytes with no create date gives "EPUB ･ 2.00 MB".
        String metaLine = MUXUtil.join(CollectionUtils2.listOfNotNull(new String[]{extUcase, sizeStr, createDate != null ? simpleDateFormat.format(createDate) : null}), " ･ ", null, null, null, 62);
        String statusLabel;
        // Folders show their child count. Files get a label from unclamped progress: 100 or more
        // gives the finished label, 0 or less (including unparsable) gives the unread label, and
        // anything else gives two decimals plus "%", such as "37.5" giving "37.50%" under the
        // default locale's decimal separator.
        if (ext.equals("0")) {
            Map strings = StringResources.strings;
            statusLabel = StringResources.formatString("%@ 项", i);
        } else {
            Float parsedLabelProgress;
            float progressForLabel;
            if (progress != null && (parsedLabelProgress = NumberUtils.parseFloatOrNull(progress)) != null) {
                progressForLabel = parsedLabelProgress;
            } else {
                progressForLabel = 0.0f;
            }
            if (progressForLabel >= 100.0f) {
                statusLabel = "已读完✓";
            } else if (progressForLabel <= 0.0f) {
                statusLabel = "待阅读";
            } else {
                statusLabel = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(progressForLabel)}, 1)).concat("%");
            }
        }
        long pc = pickCoverColor(bookRecord.id);
        Date date2 = bookRecord.createDate;

        // The size is formatted a second time for sizeText, which is "" rather than null when
        // there is no size.
        String formattedSize = null;
        if (fileSize != null && !StringUtils.isBlank(fileSize)) {
            formattedSize = formatFileSize(fileSize);
        }
        String sizeText = formattedSize == null ? "" : formattedSize;
        // The shelf item is a Book (HomeBookUiModel under the name the shelf's casts use), with its record.
        return new Book(
                id,
                title,
                folder,
                i,
                exitPageNumberValue,
                pinned,
                folderClick,
                hidden,
                hasAuthorOrDescription,
                author,
                date,
                filePath,
                ext,
                readChapter,
                readPage,
                readText,
                percentValue,
                scoreValue,
                name,
                creatorText,
                publisherText,
                publisherOrCreator,
                metaLine,
                statusLabel,
                pc,
                list,
                date2,
                sizeText,
                bookRecord
        );
    }

    /**
     * Holds cacheLock across the check and the rebuild, so concurrent callers share one cache. A
     * hit needs the very same list instance (identity, not equals) and an equal locale key.
     */
    public static final List getOrBuildItems(List list) {
        list.getClass();
        synchronized (CompositionKeys.cacheLock) {
            String localeKey = localeAndZoneKey();
            ItemCache itemCache = CompositionKeys.itemCache;
            if (itemCache == null || itemCache.sourceRef.get() != list || !itemCache.key.equals(localeKey)) {
                List previousRecords;
                if (itemCache != null) {
                    // The weak reference may already be cleared and give null, which forces every
                    // model to be rebuilt.
                    previousRecords = itemCache.sourceRef.get();
                } else {
                    previousRecords = null;
                }
                // Previous records are dropped when the locale key changed, so every model is
                // rebuilt with the new date format and labels.
                if (previousRecords != null && !itemCache.key.equals(localeKey)) {
                    previousRecords = null;
                }
                Map map = null;
                if (previousRecords != null) {
                    // Both index maps start with a capacity of at least 16.
                    int capacity = Bits.mapCapacity(CollectionUtils.collectionSizeOrDefault(previousRecords, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    map = new LinkedHashMap<Object, Object>(capacity);
                    for (Object next : previousRecords) {
                        map.put(((BookRecord) next).id, next);
                    }
                }
                if (map == null) {
                    map = EmptyMap.INSTANCE;
                }
                Map hashMap;
                if (previousRecords != null) {
                    List cachedItems = itemCache != null ? itemCache.items : null;
                    if (cachedItems == null) {
                        cachedItems = EmptyList.INSTANCE;
                    }
                    int itemCapacity = Bits.mapCapacity(CollectionUtils.collectionSizeOrDefault(cachedItems, 10));
                    if (itemCapacity < 16) {
                        itemCapacity = 16;
                    }
                    hashMap = new LinkedHashMap<Object, Object>(itemCapacity);
                    for (Object item : cachedItems) {
                        hashMap.put(((HomeBookUiModel) item).id, item);
                    }
                } else {
                    hashMap = EmptyMap.INSTANCE;
                }
                ArrayList items = buildItems(list, map, hashMap);
                // The new cache replaces the old one and holds the caller's list only weakly, so
                // the cache does not keep that list alive.
                CompositionKeys.itemCache = new ItemCache(new WeakReference<>(list), localeKey, items);
                return items;
            }
            return itemCache.items;
        }
    }
}
