/*
 * Converts Chinese text between simplified and traditional forms and finds where stored
 * annotations fall inside a text chunk. convertText maps a script name to a target and returns the
 * text unchanged if detectVariant already reports that form. Otherwise it uses an ICU
 * Transliterator, falling back to the static character tables through replaceChars. findMatches
 * converts the chunk and each annotation's selection and context strings to the same target. It
 * tries the stored offset through findOverlap, then falls back to context searches, and emits
 * HighlightMatch entries colored by parseSpanColor. The tables are built once in the static
 * initializer, with the reverse map derived from the forward one.
 */
package unnamed;

import android.graphics.Color;
import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members and is abstract, so it is used without instances.
 */
public abstract class ChineseConverter {

    public static final long highlightColor;
    public static final IntRangeFactory cjkRange;
    // Characters that only appear in simplified text
    public static final Set<Character> simplifiedChars;
    // Characters that only appear in traditional text
    public static final Set<Character> traditionalChars;
    /**
     * Fallback table that replaceChars uses when no transliterator is available. Both 裏 and 裡 map
     * to 里, so the table is not one-to-one.
     */
    public static final Map<Character, Character> traditionalToSimplified;
    /**
     * Built from traditionalToSimplified below, not written by hand. It is a raw LinkedHashMap, so
     * lookups pass through replaceChars' Character map parameter unchecked.
     */
    public static final LinkedHashMap simplifiedToTraditional;

    static {
        highlightColor = ColorLong.fromLong(4292373612L);
        // Inclusive bounds 19968..40959. detectVariant consults the marker sets only for
        // characters inside them.
        cjkRange = new IntRangeFactory(19968, 40959, 1);
        simplifiedChars = SetOps.orderedSetOf('这', '边', '后', '学');
        traditionalChars = SetOps.orderedSetOf('這', '邊', '後', '學');
        traditionalToSimplified = MapUtils.mapOfPairs(new CacheResult('後', '后'),
                new CacheResult('裏', '里'),
                new CacheResult('裡', '里'),
                new CacheResult('著', '着'),
                new CacheResult('為', '为'),
                new CacheResult('於', '于'),
                new CacheResult('國', '国'),
                new CacheResult('語', '语'),
                new CacheResult('書', '书'),
                new CacheResult('會', '会'),
                new CacheResult('來', '来'),
                new CacheResult('個', '个'),
                new CacheResult('們', '们'),
                new CacheResult('這', '这'),
                new CacheResult('邊', '边'),
                new CacheResult('時', '时'),
                new CacheResult('間', '间'),
                new CacheResult('開', '开'),
                new CacheResult('關', '关'),
                new CacheResult('門', '门'),
                new CacheResult('長', '长'),
                new CacheResult('說', '说'),
                new CacheResult('話', '话'),
                new CacheResult('聽', '听'),
                new CacheResult('讀', '读'),
                new CacheResult('寫', '写'),
                new CacheResult('學', '学'),
                new CacheResult('見', '见'),
                new CacheResult('過', '过'),
                new CacheResult('還', '还'),
                new CacheResult('無', '无'),
                new CacheResult('風', '风'),
                new CacheResult('電', '电'),
                new CacheResult('腦', '脑'),
                new CacheResult('點', '点'),
                new CacheResult('體', '体'),
                new CacheResult('發', '发'),
                new CacheResult('現', '现'),
                new CacheResult('樣', '样'),
                new CacheResult('應', '应'),
                new CacheResult('當', '当'),
                new CacheResult('處', '处'),
                new CacheResult('並', '并'),
                new CacheResult('與', '与'),
                new CacheResult('對', '对'),
                new CacheResult('實', '实'),
                new CacheResult('愛', '爱'),
                new CacheResult('畫', '画'),
                new CacheResult('區', '区'),
                new CacheResult('數', '数'),
                new CacheResult('據', '据'),
                new CacheResult('頁', '页'),
                new CacheResult('選', '选'),
                new CacheResult('單', '单'),
                new CacheResult('雙', '双'),
                new CacheResult('顯', '显'),
                new CacheResult('導', '导'),
                new CacheResult('覽', '览'),
                new CacheResult('檔', '档'),
                new CacheResult('標', '标'),
                new CacheResult('題', '题'),
                new CacheResult('記', '记'),
                new CacheResult('錄', '录'),
                new CacheResult('轉', '转'),
                new CacheResult('換', '换'),
                new CacheResult('線', '线'),
                new CacheResult('顏', '颜'),
                new CacheResult('刪', '删'),
                new CacheResult('啟', '启'),
                new CacheResult('閉', '闭'));
        // Reverse lookup: simplified -> traditional
        Iterable entries = (Iterable) traditionalToSimplified.entrySet();
        // Sizes the reverse map from the forward entry count and never allocates below 16 buckets.
        int capacity = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(entries, 10));
        LinkedHashMap reversed = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        // Swaps key and value for each forward entry. Because 裏 and 裡 share the value 里, only the
        // one iterated later survives as 里's traditional form.
        for (Object item : entries) {
            Character k = (Character) ((Map.Entry) item).getKey();
            Character v = (Character) ((Map.Entry) item).getValue();
            reversed.put(v, k);
        }

        simplifiedToTraditional = reversed;
    }

    /**
     * Looks up each UTF-16 char on its own and keeps any char with no mapping, so output length
     * always equals input length. For example, "這邊x" with the forward table gives "这边x".
     */
    public static final String replaceChars(String source, Map<Character, Character> replacement) {
        StringBuilder builder = new StringBuilder(source.length());

        for (int i = 0; i < source.length(); ++i) {
            char ch = source.charAt(i);
            Character mapped = replacement.get(ch);
            ch = mapped != null ? mapped : ch;
            builder.append(ch);
        }

        return builder.toString();
    }

    /**
     * Classifies text by counting ASCII letters and the four marker characters of each form. A
     * single traditional marker outweighs any number of simplified ones, and texts with no markers
     * are split by their share of Latin letters.
     */
    public static final ScriptType detectVariant(String text) {
        // Only the first 100 chars are inspected, and only CRLF pairs are removed. A lone newline
        // still counts toward the length used for the Latin ratio.
        text = TextReplacer.replace(StringUtils.take(100, text), "\r\n", "");
        int traditionalCount = 0;
        int simplifiedCount = 0;
        int latinCount = 0;

        for (int i = 0; i < text.length(); ++i) {
            char ch = text.charAt(i);
            // '[' follows 'Z' and '{' follows 'z', so these half-open tests cover exactly A-Z and
            // a-z.
            if ('A' <= ch && ch < '[' || 'a' <= ch && ch < '{') {
                ++latinCount;
            } else if (ch >= cjkRange.start && ch <= cjkRange.end) {
                if (simplifiedChars.contains(ch)) {
                    ++simplifiedCount;
                } else if (traditionalChars.contains(ch)) {
                    ++traditionalCount;
                }
            }
        }

        // Traditional is checked first. Text holding both 這 and 这 is therefore reported as
        // Traditional.
        if (traditionalCount > 0) return ScriptType.Traditional;
        if (simplifiedCount > 0) return ScriptType.Simplified;
        // The max guards an empty string. For example, 10 chars with 6 letters gives 6 > 5, so the
        // result is English. With 5 letters the result is Mixed.
        int length = Math.max(text.length(), 1);
        if (latinCount > length / 2) return ScriptType.English;
        return ScriptType.Mixed;
    }

    /**
     * Returns "#" plus the uppercase hex when the trimmed input, with or without a leading "#", is
     * 6 or 8 hex digits. Otherwise it returns the trimmed input untouched. For example, " #ff00aa
     * " becomes "#FF00AA", while "red" stays "red".
     */
    public static final String normalizeColorCode(String code) {
        String trimmed = StringUtils.trim(code).toString();
        String hex = StringUtils.removePrefix(trimmed, "#");
        // Three-digit shorthand such as "#abc" is not expanded and is returned as trimmed.
        if (hex.length() != 6 && hex.length() != 8) return trimmed;
        for (int i = 0; i < hex.length(); ++i) {
            char c = hex.charAt(i);
            if (!Character.isDigit(c)) {
                c = Character.toLowerCase(c);
                // After lowercasing, only a through f pass; 'g' is the exclusive upper bound.
                if ('a' > c || c >= 'g') return trimmed;
            }
        }

        String upper = hex.toUpperCase(Locale.ROOT);
        return "#".concat(upper);
    }

    // Returns the part of the selection that overlaps the text window, relative to the text
    public static final List findOverlap(int textStart, int selectStart, String text, String select) {
        // textEnd is where the selection ends (textStart plus select's length), and selectEnd is
        // where the text ends (selectStart plus text's length). The overlap of these two absolute
        // windows is then mapped back into each string.
        int textEnd = textStart + select.length();
        int selectEnd = selectStart + text.length();
        int start = Math.max(textStart, selectStart);
        int end = Math.min(textEnd, selectEnd);
        // Without a non-empty intersection there is nothing to compare. Worked example:
        // textStart=10, selectStart=8, text="abcdefghij", select="cde" gives start=10 and end=13,
        // so text[2,5) is compared with select[0,3).
        if (end > start) {
            int textSubStart = start - selectStart;
            int textSubEnd = end - selectStart;
            int selSubStart = start - textStart;
            int selSubEnd = selSubStart + (textSubEnd - textSubStart);
            // Guards both substring calls so out-of-range offsets yield an empty list instead of
            // an exception.
            if (textSubStart >= 0 && textSubStart <= text.length() &&
                    textSubEnd >= 0 && textSubEnd <= text.length() &&
                    selSubStart >= 0 && selSubEnd <= select.length()) {
                String textOverlap = text.substring(textSubStart, textSubEnd);
                String selOverlap = select.substring(selSubStart, selSubEnd);
                // Only the overlapping part is compared. A selection that begins before this chunk
                // can therefore still match the chunk's head. In the example, "cde" equals "cde",
                // giving one range from 2 to 5.
                if (textOverlap.equals(selOverlap)) {
                    return CollectionUtils2.listOf(MathUtils.until(textSubStart, textSubEnd));
                }
            }
        }

        // Any mismatch, out-of-bounds offset or empty overlap ends here.
        return EmptyItemList.INSTANCE;
    }

    /**
     * documentId is passed to findOverlap as the chunk's absolute offset, and
     * annotation.startIndex as the selection's absolute offset. Returns an empty list for blank
     * text or no annotations.
     */
    public static final List findMatches(int documentId, String text, String target, List annotations) {
        if (StringUtils.isBlank(text) || annotations.isEmpty()) return EmptyItemList.INSTANCE;
        // The chunk is converted once, so every offset below refers to the converted string, not
        // the original.
        String converted = convertText(text, target);
        EntityList results = CollectionUtils2.newListBuilder();

        for (Object element : annotations) {
            NoteEntity annotation = (NoteEntity) element;
            long startIndex = annotation.startIndex;
            String selectStr = annotation.selectStr;
            if (selectStr == null) selectStr = "";

            // Selections are converted to the same target as the chunk before matching. A
            // selection that is blank after trimming produces no highlight.
            String selectText = StringUtils.trim(convertText(selectStr, target)).toString();

            if (!StringUtils.isBlank(selectText)) {
                List matches;
                // The search-highlight path is taken only when startIndex is non-negative. A
                // search-highlight annotation without an offset falls to the other branch.
                if (TextReplacer.startsWith(annotation.objectId, "search-highlight-", false) && startIndex >= 0L) {
                    matches = findOverlap((int) startIndex, documentId, converted, selectText);
                    if (matches.isEmpty()) {
                        String leftStr = annotation.leftStr;
                        if (leftStr == null) leftStr = "";
                        leftStr = StringUtils.trim(convertText(leftStr, target)).toString();
                        String rightStr = annotation.rightStr;
                        if (rightStr == null) rightStr = "";
                        rightStr = StringUtils.trim(convertText(rightStr, target)).toString();
                        if (StringUtils.isBlank(selectText)) {
                            matches = EmptyItemList.INSTANCE;
                        } else {
                            // null marks "left context gave no answer" so that the right-context
                            // and plain-search fallbacks below still run.
                            matches = null;
                            if (!StringUtils.isBlank(leftStr)) {
                                int leftIdx = StringUtils.indexOf(converted, leftStr, 0, false, 6);
                                if (leftIdx >= 0) {
                                    // When the left context and selection are found together, the
                                    // range runs from just after the first leftStr occurrence to
                                    // the end of that combined match.
                                    int fullIdx = StringUtils.indexOf(converted, leftStr + selectText, leftIdx, false, 4);
                                    Integer matchEnd = null;
                                    if (fullIdx >= 0) {
                                        matchEnd = fullIdx + leftStr.length() + selectText.length();
                                    }

                                    if (matchEnd != null) {
                                        matches = CollectionUtils2.listOf(MathUtils.until(leftIdx + leftStr.length(), matchEnd));
                                    } else {
                                        // If the pair is not found, everything after the left
                                        // context is highlighted, unless the left context already
                                        // ends the text.
                                        int afterLeft = leftIdx + leftStr.length();
                                        if (afterLeft < converted.length()) {
                                            matches = CollectionUtils2.listOf(MathUtils.until(afterLeft, converted.length()));
                                        }
                                    }
                                }
                            }

                            if (matches == null) {
                                int rightIdx;
                                if (!StringUtils.isBlank(rightStr)
                                        && (rightIdx = StringUtils.indexOf(converted, rightStr, 0, false, 6)) > 0) {
                                    // Assumes the selection sits directly before the right
                                    // context, clamped at 0. For example, rightIdx=3 with a 5-char
                                    // selection gives the range 0 to 3.
                                    int selectFlatStart = Math.max(0, rightIdx - selectText.length());
                                    matches = CollectionUtils2.listOf(MathUtils.until(selectFlatStart, rightIdx));
                                } else {
                                    // Last resort: the first occurrence of the selection, or
                                    // nothing.
                                    int selectFlatIdx = StringUtils.indexOf(converted, selectText, 0, false, 6);
                                    if (selectFlatIdx >= 0) {
                                        matches = CollectionUtils2.listOf(MathUtils.until(selectFlatIdx, selectFlatIdx + selectText.length()));
                                    } else matches = EmptyItemList.INSTANCE;
                                }
                            }
                        }
                    }
                } else {
                    // Regular annotations without a stored offset skip the offset check and go
                    // straight to the context searches.
                    if (startIndex >= 0L) {
                        matches = findOverlap((int) startIndex, documentId, converted, selectText);
                    } else matches = EmptyItemList.INSTANCE;

                    if (matches.isEmpty()) {
                        String leftStr = annotation.leftStr;
                        if (leftStr == null) leftStr = "";
                        leftStr = StringUtils.trim(convertText(leftStr, target)).toString();
                        String rightStr = annotation.rightStr;
                        if (rightStr == null) rightStr = "";
                        rightStr = StringUtils.trim(convertText(rightStr, target)).toString();
                        if (StringUtils.isBlank(selectText)) {
                            matches = EmptyItemList.INSTANCE;
                        } else {
                            int relativeIdx = -1;
                            // The right context is tried only when leftStr is blank. A left
                            // context that is present but not found leads directly to the
                            // every-occurrence search.
                            if (!StringUtils.isBlank(leftStr)) {
                                int leftIdx = StringUtils.indexOf(converted, leftStr, 0, false, 6);
                                if (leftIdx >= 0) {
                                    int rightPosition = StringUtils.indexOf(converted, selectText, leftIdx + leftStr.length(), false, 4);
                                    if (rightPosition >= 0) relativeIdx = rightPosition;
                                }
                            } else if (!StringUtils.isBlank(rightStr)) {
                                int rightIdx = StringUtils.indexOf(converted, rightStr, 0, false, 6);
                                if (rightIdx >= 0) {
                                    // Searches converted for selectText using lastIndexOf with
                                    // rightIdx as the start position.
                                    int leftPosition = StringUtils.lastIndexOf(rightIdx, 4, converted, selectText);
                                    if (leftPosition >= 0) relativeIdx = leftPosition;
                                }
                            }

                            if (relativeIdx < 0) {
                                // No context match: highlight every occurrence
                                ArrayList newList = new ArrayList();
                                matches = newList;
                                int searchStart = 0;

                                while (searchStart < converted.length()) {
                                    int idx = StringUtils.indexOf(converted, selectText, searchStart, false, 4);
                                    if (idx < 0) {
                                        break;
                                    }

                                    newList.add(MathUtils.until(idx, idx + selectText.length()));
                                    // Resuming after each hit keeps matches non-overlapping. For
                                    // example, "ab" in "ababa" yields the ranges 0 to 2 and 2 to
                                    // 4.
                                    searchStart = idx + selectText.length();
                                }
                            } else matches = CollectionUtils2.listOf(MathUtils.until(relativeIdx, relativeIdx + selectText.length()));
                        }
                    }
                }

                Iterator iterator = matches.iterator();

                while (iterator.hasNext()) {
                    IntRangeFactory range = (IntRangeFactory) iterator.next();
                    // range.end is treated as inclusive, so 1 is added for the exclusive end and
                    // then clamped to the text length. Empty results are skipped.
                    int end = range.end + 1;
                    if (end > converted.length()) end = converted.length();
                    int start = range.start;
                    if (end > start) {
                        // Each annotation's color is parsed again for every range it produces.
                        int color = ColorLong.toArgb(ChineseConverter.parseSpanColor(annotation));
                        String noteContent = annotation.noteContent;
                        boolean atSelectionEnd;
                        // atSelectionEnd can be true only when the annotation carries non-empty
                        // note content.
                        if (noteContent != null && noteContent.length() != 0) {
                            int rangeEnd = range.end + 1;
                            if (startIndex >= 0L) {
                                // Compares absolute ends. With documentId=8, an inclusive end of 4
                                // and startIndex=10 with a 3-char selection, 8+5 equals 10+3, so
                                // the flag is true.
                                atSelectionEnd = (long) documentId + rangeEnd == selectText.length() + startIndex;
                            } else {
                                // Without an offset, the flag is true when the selection text ends
                                // with the matched substring.
                                atSelectionEnd = TextReplacer.endsWith(selectText, converted.substring(range.start, rangeEnd), false);
                            }
                        } else {
                            atSelectionEnd = false;
                        }

                        results.add(new HighlightMatch(start, end, color,
                                annotation.lineType, annotation.objectId, atSelectionEnd));
                    }
                }
            }
        }

        // Results keep annotation order, and within each annotation the order of its ranges.
        return CollectionUtils2.build(results);
    }

    /**
     * Blank text is returned as is. Unrecognized script names select ConversionTarget.Default,
     * which also returns the text unchanged.
     */
    public static final String convertText(String text, String script) {
        if (StringUtils.isBlank(text)) return text;
        // Trimming and Locale.ROOT lowercasing let "Traditional Chinese " match its case label.
        // The Chinese aliases are unaffected by case.
        String lowerScript = StringUtils.trim(script).toString().toLowerCase(Locale.ROOT);
        ConversionTarget target;
        switch (lowerScript) {
            case "traditional":
            case "2":
            case "繁体":
            case "繁體":
            case "traditional chinese":
            case "繁體中文":
                target = ConversionTarget.Traditional;
                break;
            case "simplified":
            case "1":
            case "简体":
            case "簡體":
            case "简体中文":
            case "簡體中文":
            case "simplified chinese":
                target = ConversionTarget.Simplified;
                break;
            default:
                target = ConversionTarget.Default;
        }

        // The branches follow ConversionTarget's constant order: ordinal 0 leaves the text alone,
        // 1 converts to simplified and 2 converts to traditional.
        switch (target.ordinal()) {
            case 0:
                return text;
            case 1:
                // Detection reads only the first 100 chars and a few markers. Text showing 这 but
                // no traditional marker there is returned untouched, while Mixed text is always
                // converted.
                if (detectVariant(text) == ScriptType.Simplified) return text;

                Transliterator toSimplified = (Transliterator) TransliteratorHolder.toSimplified.getValue();
                String result = null;
                if (toSimplified != null) {
                    result = toSimplified.transliterate(text);
                }

                // The character table is used only when no transliterator is available or it
                // yields null.
                if (result != null) return result;

                return replaceChars(text, traditionalToSimplified);
            case 2:
                if (detectVariant(text) == ScriptType.Traditional) return text;

                Transliterator toTraditional = (Transliterator) TransliteratorHolder.toTraditional.getValue();
                String transliterated = null;
                if (toTraditional != null) {
                    transliterated = toTraditional.transliterate(text);
                }

                if (transliterated != null) return transliterated;

                // Uses the reverse table, so 里 becomes whichever traditional form survived the
                // reversal.
                return replaceChars(text, simplifiedToTraditional);
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    /**
     * An empty list gives "". Otherwise each item passes through a TransformFunction before being
     * joined with "|".
     */
    public static final String joinWithPipe(List<String> items) {
        return items.isEmpty() ? "" :
                Joining.joinToString(items, "|", null, null, new TransformFunction(23), 30);
    }

    /**
     * Falls back to the same fixed default color for a missing, blank or unparseable color string.
     */
    public static final long parseSpanColor(NoteEntity annotation) {
        if (annotation.color == null) {
            return ColorLong.fromLong(4285509108L);
        } else {
            // Normalizing turns hex codes into the "#RRGGBB" or "#AARRGGBB" form that
            // Color.parseColor expects. Other strings pass through trimmed, so names that
            // parseColor accepts, such as "red", still work.
            String color = normalizeColorCode(annotation.color);
            if (StringUtils.isBlank(color)) color = null;

            if (color == null) {
                return ColorLong.fromLong(4285509108L);
            } else {
                Object parsed;
                try {
                    // Color.parseColor throws on unknown input. The catch turns that into a
                    // FailureResult instead of letting it escape.
                    Color3 value = new Color3(ColorLong.fromInt(Color.parseColor(color)));
                    parsed = value;
                } catch (Throwable error) {
                    parsed = new FailureResult(error);
                }

                // A FailureResult becomes null and so selects the default color.
                Color3 result = (parsed instanceof FailureResult) ? null : (Color3) parsed;
                return result != null ? result.value : ColorLong.fromLong(4285509108L);
            }
        }
    }
}
