/*
 * A single callback that performs one of many unrelated conversions on the object passed to
 * invoke, chosen by the variant fixed at construction. Some variants read a field or derive a
 * value (chapter title, language tag, voice name, pair component), two decide whether a book
 * record qualifies, and several serialize stored entities into JSONObject instances with dates as
 * epoch milliseconds. The rest rebuild value objects from list form, partly through converters
 * held by TextStyleSavers. Most variants cast the argument to the type they expect, so a wrong
 * type throws ClassCastException. Any throwable raised inside invoke is rethrown unchanged,
 * checked ones included.
 */
package unnamed;

import android.speech.tts.Voice;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class ValueConverter implements ValueCallback3 {
    // Selects which conversion invoke performs.
    public final int variant;

    /**
     * Any int is accepted; a variant outside 0 to 28 is not rejected here but reaches the default
     * branch of invoke, which expects a two-number list.
     */
    public ValueConverter(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object nullableValue) {
        // JSONObject.put declares the checked JSONException, and the casts and null checks below
        // can throw too; the catch hands everything to rethrow so callers see the original
        // exception.
        try {
            int i = this.variant;
            // Result flag for variants 7 and 8; it starts false and is set only when every
            // condition of that variant holds.
            boolean shouldShowChapterInLocalStamp = false;
            // Returned by the variants that only perform a side effect or a null check.
            Unit unit = Unit.INSTANCE;
            // Receives the text for variant 27; stays null when that list's first element is null,
            // which then fails the null check.
            String str = null;
            // Stays null for variant 26 unless the fourth list element holds a value to convert.
            TextOffsetBox textOffsetBox = null;
            switch (i) {
                case 0:
                    // No null check is made here; the argument goes straight to getChapterTitle.
                    return PagedReaderKt.getChapterTitle((ReaderPageContent) nullableValue);
                case 1:
                    LanguageOption language = (LanguageOption) nullableValue;
                    // Calling getClass() throws NullPointerException for a null argument, acting
                    // as a non-null check before any field is read; the same pattern recurs below.
                    language.getClass();
                    // Yields 0 when the tag equals zh-CN ignoring case and 1 otherwise, so zh-cn
                    // gives 0 and en-US gives 1; a null languageTag throws NullPointerException.
                    return Integer.valueOf(!language.languageTag.equalsIgnoreCase("zh-CN") ? 1 : 0);
                // Variants 2 and 3 return the tag and the label field as stored, null included.
                case 2:
                    LanguageOption language2 = (LanguageOption) nullableValue;
                    language2.getClass();
                    return language2.languageTag;
                case 3:
                    LanguageOption language3 = (LanguageOption) nullableValue;
                    language3.getClass();
                    return language3.label;
                case 4:
                    // Variant 4 gives the locale's display name, or an empty string when the
                    // locale or its display name is null, so the result is never null.
                    Locale locale = ((Voice) nullableValue).getLocale();
                    Object displayName = locale != null ? locale.getDisplayName() : null;
                    return displayName == null ? "" : displayName;
                case 5:
                    // Variant 5 returns the voice name with no null check on the voice.
                    return ((Voice) nullableValue).getName();
                case 6:
                    ((String) nullableValue).getClass();
                    // Variant 6 rejects null, passes the text to ReaderUtils.handleText for its
                    // side effect and returns Unit.
                    ReaderUtils.handleText((String) nullableValue);
                    return unit;
                case 7:
                    BookRecord record = (BookRecord) nullableValue;
                    // Variant 7 is true only when isRemove is not 1, the record's file type is in
                    // supportedTypes, and filePath is non-null and not blank; the same record with
                    // isRemove 1 gives false.
                    if (record.isRemove != 1L && ReaderUtils.supportedTypes.contains(ReaderUtils.fileTypeOf(record))) {
                        String path = record.filePath;
                        if (path != null && !StringChecks.isBlank(path)) {
                            shouldShowChapterInLocalStamp = true;
                        }
                    }
                    return Boolean.valueOf(shouldShowChapterInLocalStamp);
                case 8:
                    BookRecord record2 = (BookRecord) nullableValue;
                    // Variant 8 adds two conditions to those of variant 7: isReadOver must not be
                    // 1 and the parsed progress must be below 100.
                    if (ReaderUtils.supportedTypes.contains(ReaderUtils.fileTypeOf(record2)) && record2.isRemove != 1L && record2.isReadOver != 1L) {
                        String path2 = record2.filePath;
                        if (path2 != null && !StringChecks.isBlank(path2)) {
                            String progressText = record2.progress;
                            Float parsedProgress;
                            float progressValue;
                            // Progress is stored as text; a null or unparsable value counts as 0,
                            // so a record without progress still qualifies. For example 42.5 gives
                            // true, 100 gives false and abc counts as 0 and gives true.
                            if (progressText != null && (parsedProgress = NumberParsing.toFloatOrNull(progressText)) != null) {
                                progressValue = parsedProgress;
                            } else {
                                progressValue = 0.0F;
                            }
                            if (progressValue < 100.0F) {
                                shouldShowChapterInLocalStamp = true;
                            }
                        }
                    }
                    return Boolean.valueOf(shouldShowChapterInLocalStamp);
                case 9:
                    ((String) nullableValue).getClass();
                    // Variant 9 only rejects null and always answers the fixed string "?",
                    // whatever the text.
                    return "?";
                case 10:
                    // Variant 10 scales a Float by 0.35, so 20f becomes 7f; a null argument throws
                    // NullPointerException on unboxing.
                    return Float.valueOf(0.35f * ((Float) nullableValue).floatValue());
                // Variants 11 through 15 only cast to their expected type, reject null and return
                // Unit.
                case 11:
                    ((StatsValue) nullableValue).getClass();
                    return unit;
                case 12:
                    ((DisplayOption) nullableValue).getClass();
                    return unit;
                case 13:
                    ((SortOption) nullableValue).getClass();
                    return unit;
                case 14:
                    ((DataState) nullableValue).getClass();
                    return unit;
                case 15:
                    ((FilterState) nullableValue).getClass();
                    return unit;
                case 16:
                    // Variants 16 to 21 each serialize one entity into a new JSONObject under
                    // fixed keys, starting with objectID; each Date is written as its getTime
                    // epoch milliseconds, and a null Date is handed to JsonHelper.putValue as
                    // null.
                    CoverEntity coverEntity = (CoverEntity) nullableValue;
                    coverEntity.getClass();
                    JSONObject jsonObject = new JSONObject().put("objectID", coverEntity.objectId);
                    jsonObject.getClass();
                    JsonHelper.putValue(jsonObject, "extraJSON", coverEntity.extraJson);
                    JsonHelper.putValue(jsonObject, "image", coverEntity.image);
                    JsonHelper.putValue(jsonObject, "name", coverEntity.name);
                    Date date = coverEntity.updatedAt;
                    // A Date one second after the epoch is written as 1000.
                    JsonHelper.putValue(jsonObject, "updatedAt", date != null ? Long.valueOf(date.getTime()) : null);
                    return jsonObject;
                case 17:
                    BookRecord bookRecord = (BookRecord) nullableValue;
                    bookRecord.getClass();
                    JSONObject jsonObject2 = new JSONObject().put("objectID", bookRecord.objectId);
                    jsonObject2.getClass();
                    JsonHelper.putValue(jsonObject2, "extraJSON", bookRecord.extraJson);
                    JsonHelper.putValue(jsonObject2, "author", bookRecord.author);
                    JsonHelper.putValue(jsonObject2, "cover", bookRecord.cover);
                    Date date2 = bookRecord.createDate;
                    JsonHelper.putValue(jsonObject2, "createDate", date2 != null ? Long.valueOf(date2.getTime()) : null);
                    Date date3 = bookRecord.deleteDate;
                    JsonHelper.putValue(jsonObject2, "deleteDate", date3 != null ? Long.valueOf(date3.getTime()) : null);
                    JsonHelper.putValue(jsonObject2, "displayName", bookRecord.displayName);
                    JsonHelper.putValue(jsonObject2, "filePath", bookRecord.filePath);
                    JsonHelper.putValue(jsonObject2, "fileSize", bookRecord.fileSize);
                    JsonHelper.putValue(jsonObject2, "fileSort", bookRecord.fileSort);
                    JsonHelper.putValue(jsonObject2, "fileType", bookRecord.fileType);
                    JsonHelper.putValue(jsonObject2, "fromType", bookRecord.fromType);
                    // isLock, isReadOver, isRemove, isTop, picModel, readChapter, readPage and
                    // score go through JSONObject.put directly, the rest through
                    // JsonHelper.putValue; put returns the same object, so jsonObject2 and put
                    // through put5 are one JSONObject.
                    JSONObject put = jsonObject2.put("isLock", bookRecord.isLock).put("isReadOver", bookRecord.isReadOver).put("isRemove", bookRecord.isRemove);
                    JSONObject put2 = put.put("isTop", bookRecord.isTop);
                    put2.getClass();
                    Date date4 = bookRecord.lastOpenDate;
                    JsonHelper.putValue(put2, "lastOpenDate", date4 != null ? Long.valueOf(date4.getTime()) : null);
                    JsonHelper.putValue(put2, "netCover", bookRecord.netCover);
                    JsonHelper.putValue(put2, "parentId", bookRecord.parentId);
                    JSONObject put3 = put2.put("picModel", bookRecord.picModel);
                    put3.getClass();
                    JsonHelper.putValue(put3, "pinYinName", bookRecord.pinYinName);
                    JsonHelper.putValue(put3, "progress", bookRecord.progress);
                    JSONObject put4 = put3.put("readChapter", bookRecord.readChapter).put("readPage", bookRecord.readPage);
                    put4.getClass();
                    JsonHelper.putValue(put4, "readText", bookRecord.readText);
                    JsonHelper.putValue(put4, "remark", bookRecord.remark);
                    JSONObject put5 = put4.put("score", bookRecord.score);
                    put5.getClass();
                    JsonHelper.putValue(put5, "tags", bookRecord.tags);
                    Date date5 = bookRecord.updatedAt;
                    JsonHelper.putValue(put5, "updatedAt", date5 != null ? Long.valueOf(date5.getTime()) : null);
                    // put5 is the object begun with objectID, now holding every field written
                    // above.
                    return put5;
                case 18:
                    // Variant 18 writes a mark entity, with createDate and updatedAt as
                    // milliseconds and fileMarks passed to putValue as is.
                    MarkEntity markEntity = (MarkEntity) nullableValue;
                    markEntity.getClass();
                    JSONObject jsonObject3 = new JSONObject().put("objectID", markEntity.objectId);
                    jsonObject3.getClass();
                    JsonHelper.putValue(jsonObject3, "extraJSON", markEntity.extraJson);
                    Date date6 = markEntity.createDate;
                    JsonHelper.putValue(jsonObject3, "createDate", date6 != null ? Long.valueOf(date6.getTime()) : null);
                    JsonHelper.putValue(jsonObject3, "name", markEntity.name);
                    JsonHelper.putValue(jsonObject3, "other", markEntity.other);
                    Date date7 = markEntity.updatedAt;
                    JsonHelper.putValue(jsonObject3, "updatedAt", date7 != null ? Long.valueOf(date7.getTime()) : null);
                    JsonHelper.putValue(jsonObject3, "fileMarks", markEntity.fileMarks);
                    return jsonObject3;
                case 19:
                    // Variant 19 writes a note; chapter, lineType, noteFont, noteType and
                    // startIndex use JSONObject.put, while the text fields, color, dates and file
                    // go through putValue.
                    NoteEntity noteEntity = (NoteEntity) nullableValue;
                    noteEntity.getClass();
                    JSONObject jsonObject4 = new JSONObject().put("objectID", noteEntity.objectId);
                    jsonObject4.getClass();
                    JsonHelper.putValue(jsonObject4, "extraJSON", noteEntity.extraJson);
                    JSONObject put6 = jsonObject4.put("chapter", noteEntity.chapter);
                    put6.getClass();
                    JsonHelper.putValue(put6, "chapterTitle", noteEntity.chapterTitle);
                    JsonHelper.putValue(put6, "color", noteEntity.color);
                    Date date8 = noteEntity.createDate;
                    JsonHelper.putValue(put6, "createDate", date8 != null ? Long.valueOf(date8.getTime()) : null);
                    JsonHelper.putValue(put6, "leftStr", noteEntity.leftStr);
                    JSONObject put7 = put6.put("lineType", noteEntity.lineType);
                    put7.getClass();
                    JsonHelper.putValue(put7, "name", noteEntity.name);
                    JsonHelper.putValue(put7, "note", noteEntity.note);
                    JSONObject put8 = put7.put("noteFont", noteEntity.noteFont).put("noteType", noteEntity.noteType);
                    put8.getClass();
                    JsonHelper.putValue(put8, "rightStr", noteEntity.rightStr);
                    JsonHelper.putValue(put8, "selectStr", noteEntity.selectStr);
                    JSONObject put9 = put8.put("startIndex", noteEntity.startIndex);
                    put9.getClass();
                    Date date9 = noteEntity.updatedAt;
                    JsonHelper.putValue(put9, "updatedAt", date9 != null ? Long.valueOf(date9.getTime()) : null);
                    JsonHelper.putValue(put9, "file", noteEntity.file);
                    return put9;
                case 20:
                    // Variant 20 writes reading statistics; readMinutes and readWordCount use put,
                    // the other fields putValue.
                    StatisticsEntity statisticsEntity = (StatisticsEntity) nullableValue;
                    statisticsEntity.getClass();
                    JSONObject jsonObject5 = new JSONObject().put("objectID", statisticsEntity.objectId);
                    jsonObject5.getClass();
                    JsonHelper.putValue(jsonObject5, "extraJSON", statisticsEntity.extraJson);
                    JsonHelper.putValue(jsonObject5, "createDayStr", statisticsEntity.createDayStr);
                    Date date10 = statisticsEntity.fileDate;
                    JsonHelper.putValue(jsonObject5, "fileDate", date10 != null ? Long.valueOf(date10.getTime()) : null);
                    JsonHelper.putValue(jsonObject5, "isDisplay", statisticsEntity.isDisplay);
                    JsonHelper.putValue(jsonObject5, "name", statisticsEntity.name);
                    JsonHelper.putValue(jsonObject5, "progress", statisticsEntity.progress);
                    JSONObject put10 = jsonObject5.put("readMinutes", statisticsEntity.readMinutes).put("readWordCount", statisticsEntity.readWordCount);
                    put10.getClass();
                    Date date11 = statisticsEntity.updatedAt;
                    JsonHelper.putValue(put10, "updatedAt", date11 != null ? Long.valueOf(date11.getTime()) : null);
                    // The field fileStatistics is written under the key fileStastics, exactly as
                    // spelled here, so code reading this JSON must use that key.
                    JsonHelper.putValue(put10, "fileStastics", statisticsEntity.fileStatistics);
                    return put10;
                case 21:
                    // Variant 21 reads fields named objectID and extraJSON, unlike the other
                    // entities, yet writes them under the same keys.
                    TxtRuleEntity txtRuleEntity = (TxtRuleEntity) nullableValue;
                    txtRuleEntity.getClass();
                    JSONObject jsonObject6 = new JSONObject().put("objectID", txtRuleEntity.objectID);
                    jsonObject6.getClass();
                    JsonHelper.putValue(jsonObject6, "extraJSON", txtRuleEntity.extraJSON);
                    JsonHelper.putValue(jsonObject6, "remark", txtRuleEntity.remark);
                    JsonHelper.putValue(jsonObject6, "rule", txtRuleEntity.rule);
                    Date date12 = txtRuleEntity.updatedAt;
                    JsonHelper.putValue(jsonObject6, "updatedAt", date12 != null ? Long.valueOf(date12.getTime()) : null);
                    return jsonObject6;
                case 22:
                    Map.Entry entry = (Map.Entry) nullableValue;
                    entry.getClass();
                    // Variants 22 and 23 take a map entry whose key is a PairKey and return its
                    // first or second component; a key of another type throws ClassCastException.
                    return ((PairKey) entry.getKey()).first;
                case 23:
                    Map.Entry entry2 = (Map.Entry) nullableValue;
                    entry2.getClass();
                    return ((PairKey) entry2.getKey()).second;
                case 24:
                    // Variant 24 wraps the map in a new MapHolder; variant 25 returns its argument
                    // unchanged, null included.
                    return new MapHolder((Map) nullableValue);
                case 25:
                    return nullableValue;
                // Every variant not listed, meaning any below 0 or above 28, lands here even
                // though this branch appears before cases 26 to 28. It reads the first two
                // elements as Numbers, so [1, 2.5] gives a FloatPair of 1f and 2.5f, and a list
                // shorter than two throws IndexOutOfBoundsException.
                default:
                    nullableValue.getClass();
                    List list = (List) nullableValue;
                    return new FloatPair(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue());
                case 26:
                    nullableValue.getClass();
                    List list2 = (List) nullableValue;
                    Object obj2 = list2.get(0);
                    // Variant 26 restores four optional TextOffsetBox slots from a list of at
                    // least four elements, converting each through the converter held by
                    // textOffsetBoxSaver.
                    ValueCallback3 toText = (ValueCallback3) TextStyleSavers.textOffsetBoxSaver.converter;
                    Boolean bool = Boolean.FALSE;
                    // A slot holding Boolean.FALSE or null becomes null and never reaches the
                    // converter; for example [FALSE, x, null, y] yields null, converted x, null,
                    // converted y.
                    TextOffsetBox textOffsetBox2 = Equality.areEqual(obj2, bool) ? null : obj2 == null ? null : (TextOffsetBox) toText.invoke(obj2);
                    Object obj3 = list2.get(1);
                    TextOffsetBox textOffsetBox3 = Equality.areEqual(obj3, bool) ? null : obj3 == null ? null : (TextOffsetBox) toText.invoke(obj3);
                    Object obj4 = list2.get(2);
                    TextOffsetBox textOffsetBox4 = Equality.areEqual(obj4, bool) ? null : obj4 == null ? null : (TextOffsetBox) toText.invoke(obj4);
                    Object obj5 = list2.get(3);
                    if (!Equality.areEqual(obj5, bool) && obj5 != null) {
                        textOffsetBox = (TextOffsetBox) toText.invoke(obj5);
                    }
                    // The four results go to LayoutSlice in list order.
                    return new LayoutSlice(textOffsetBox2, textOffsetBox3, textOffsetBox4, textOffsetBox);
                case 27:
                    nullableValue.getClass();
                    List list3 = (List) nullableValue;
                    AnimationBounds bloc2 = TextStyleSavers.annotationEntriesSaver;
                    Object obj6 = list3.get(1);
                    // Variant 27 reads annotation entries from element 1, where FALSE or null
                    // means none, converting others through the converter of
                    // annotationEntriesSaver.
                    List annotationEntries = Equality.areEqual(obj6, Boolean.FALSE) ? null : obj6 == null ? null : (List) ((ValueCallback3) bloc2.converter).invoke(obj6);
                    Object obj7 = list3.get(0);
                    if (obj7 != null) {
                        str = (String) obj7;
                    }
                    // The text is required: a null element 0 leaves str null and this throws
                    // NullPointerException, and a non-String throws ClassCastException on the cast
                    // above.
                    str.getClass();
                    // Arguments go annotations first, then text, the reverse of their list
                    // positions.
                    return new AnnotatedText(annotationEntries, str);
                case 28:
                    nullableValue.getClass();
                    // Variant 28 wraps an Integer; null is rejected before unboxing.
                    return new PackedIntValue(((Integer) nullableValue).intValue());
            }
        } catch (Throwable e) {
            // rethrow always throws, so this throw is never reached; it only lets the method end
            // without returning a value.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged while the caller infers T as RuntimeException.
        throw (T) thrown;
    }
}
