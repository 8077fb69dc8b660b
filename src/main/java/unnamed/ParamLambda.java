/*
 * Runs one two-argument callback chosen by the kind fixed at construction, so one class serves
 * many unrelated callbacks. Some kinds only type-check their arguments, several re-run a
 * composable with forced flags, and four set an Insets side. Many turn p2 into a list or single
 * value, converting parts through ConverterRegistry with p1 as the ConverterContext. Kind 17
 * merges saved maps into a map and returns null when the result is empty; kinds outside 0 to 28
 * fall to the default, which unwraps a ValueWrapper.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ParamLambda implements Action2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 runs the default branch.
     */
    public final int kind;

    public ParamLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds 0 to 3 and 15 only cast their arguments and call getClass, so a null argument
            // throws NullPointerException and a wrong type ClassCastException; otherwise they
            // return Unit.
            case 0: {
                SelectionRange selectionRange = (SelectionRange) p1;
                ((Boolean) p2).booleanValue();
                selectionRange.getClass();
                return unit;
            }
            case 1: {
                ((Float) p1).getClass();
                ((Float) p2).getClass();
                int i2 = LayoutEngine.DEFAULT_INDEX;
                return unit;
            }
            case 2: {
                String str = (String) p1;
                RectF rectF = (RectF) p2;
                str.getClass();
                rectF.getClass();
                return unit;
            }
            case 3: {
                ((Integer) p1).intValue();
                p2.getClass();
                return unit;
            }
            // Kinds 4, 5, 10, 11, 13 and 14 take a Composer and re-invoke one composable with
            // updateChangedFlags(1) as its flags; the incoming flags are only type-checked.
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeScreens.ProLabel(RuntimeUtils.updateChangedFlags(1), composer);
                return unit;
            }
            case 5: {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                ActivityFinder.emptyNotesPlaceholder(RuntimeUtils.updateChangedFlags(1), composer2);
                return unit;
            }
            // Kinds 6 to 9 set one side of the Insets p1 to the integer p2 and return what that
            // setter returns.
            case 6:
                return ((Insets) p1).left((Integer) p2);
            case 7:
                return ((Insets) p1).top((Integer) p2);
            case 8:
                return ((Insets) p1).right((Integer) p2);
            case 9:
                return ((Insets) p1).bottom((Integer) p2);
            case 10: {
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                ActivityFinder.Content(RuntimeUtils.updateChangedFlags(1), composer3);
                return unit;
            }
            case 11: {
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeScreens.Divider(RuntimeUtils.updateChangedFlags(1), composer4);
                return unit;
            }
            case 12:
                // Kind 12 ignores p1 and returns the current value of the OffsetState's state,
                // cast to Float.
                return (Float) ((OffsetState) p2).state.getValue();
            case 13: {
                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeScreens.Caption(RuntimeUtils.updateChangedFlags(1), composer5);
                return unit;
            }
            case 14: {
                Composer composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeScreens.ProBadge(RuntimeUtils.updateChangedFlags(1), composer6);
                return unit;
            }
            case 15: {
                Bookmark bookmark = (Bookmark) p1;
                CharBox charBox = (CharBox) p2;
                bookmark.getClass();
                return unit;
            }
            case 16: {
                // Adds one to the running count in p1 whatever element p2 is, so folding over n
                // elements from 0 yields n.
                int intValue = ((Integer) p1).intValue();
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) p2;
                return Integer.valueOf(intValue + 1);
            }
            case 17: {
                ScatterMapHolder scatterMapHolder = (ScatterMapHolder) p2;
                Map map = scatterMapHolder.map;
                ScatterMap scatterMap = scatterMapHolder.table;
                Object[] keys = scatterMap.keys;
                Object[] values = scatterMap.values;
                long[] metadata = scatterMap.metadata;
                // length is the index of the last group visited; metadata of 4 words gives 2, so
                // groups 0, 1 and 2 are scanned.
                int length = metadata.length - 2;
                // Walks every occupied slot of the map, one metadata group of eight slots at a time.
                if (length >= 0) {
                    int group = 0;
                    while (true) {
                        long j = metadata[group];
                        // Groups for which this mask test equals the mask are passed over without
                        // reading any slot.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                            // Groups before the last give 8 slots. For the last, group - length is
                            // 0, its complement is negative, and the unsigned shift yields 1, so
                            // only 7 slots are read.
                            int slots = 8 - ((~(group - length)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A slot is occupied when its low metadata byte is under 128; the
                                // j >>= 8 below brings the next slot's byte down.
                                if ((255 & j) < 128) {
                                    // Each group covers eight slots, so the entry index is group
                                    // times 8 plus the slot.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((SaveableValue) values[index]).value();
                                    // An empty saved map removes its key instead of being stored,
                                    // so the merged map holds only non-empty entries.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                j >>= 8;
                            }
                            // Only the last group can be short, so the loop stops after it.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == length) {
                            break;
                        }
                        group++;
                    }
                }
                // Returns null instead of an empty map when nothing was saved.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            }
            case 18: {
                SaverScope saverScope = (SaverScope) p1;
                // Kind 18 returns p2 unchanged.
                return p2;
            }
            case 19: {
                AnnotatedText annotatedText = (AnnotatedText) p2;
                Object[] items = new Object[2];
                items[0] = annotatedText.text;
                // Gives [text, converted span styles].
                items[1] = ConverterRegistry.convert(annotatedText.spanStyles, ConverterRegistry.annotationListSpec, (ConverterContext) p1);
                return Launch.listOf(items);
            }
            case 20: {
                ChapterRef chapterRef = (ChapterRef) p2;
                return chapterRef.value;
            }
            case 21: {
                FloatPair floatPair = (FloatPair) p2;
                // Gives the pair's two floats in order.
                Float[] elements = {floatPair.first, floatPair.second};
                return Launch.listOf(elements);
            }
            case 22: {
                TextIndentStyle textIndentStyle = (TextIndentStyle) p2;
                // Both indent values are wrapped in TextUnitValue and converted with the same
                // spec, giving [firstLine, restLine].
                Object firstLine = ConverterRegistry.convert(new TextUnitValue(textIndentStyle.firstLine), ConverterRegistry.textUnitSpec, (ConverterContext) p1);
                Object restLine = ConverterRegistry.convert(new TextUnitValue(textIndentStyle.restLine), ConverterRegistry.textUnitSpec, (ConverterContext) p1);
                Object[] elements2 = {firstLine, restLine};
                return Launch.listOf(elements2);
            }
            case 23: {
                TextWeight textWeight = (TextWeight) p2;
                return textWeight.weight;
            }
            case 24: {
                ClickableLinkAnnotation clickAction = (ClickableLinkAnnotation) p2;
                Object tag = clickAction.tag;
                Object style = clickAction.linkStyle;
                ConverterContext saverScope2 = (ConverterContext) p1;
                Object[] elements3 = {tag, ConverterRegistry.convert(style, ConverterRegistry.clickableSpec, saverScope2)};
                return Launch.listOf(elements3);
            }
            case 25: {
                Toggle toggle = (Toggle) p2;
                return toggle.value;
            }
            case 26: {
                List list = (List) p2;
                // Converts each element with annotationSpec into a new list of the same size,
                // keeping order.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                while (i < size) {
                    arrayList.add(ConverterRegistry.convert(list.get(i), ConverterRegistry.annotationSpec, (ConverterContext) p1));
                    i++;
                }
                return arrayList;
            }
            case 27: {
                RangeValue rangeValue = (RangeValue) p2;
                // Splits the packed long, high 32 bits first and low 32 bits second: packed = (3L
                // << 32) | 5 gives [3, 5].
                return Launch.listOf(new Integer[]{Integer.valueOf((int) (rangeValue.packed >> 32)), Integer.valueOf((int) (rangeValue.packed & 4294967295L))});
            }
            case 28: {
                ShadowValue shadowValue = (ShadowValue) p2;
                Object color = ConverterRegistry.convert(new Color3(shadowValue.color), ConverterRegistry.colorSpec, (ConverterContext) p1);
                Object offset = ConverterRegistry.convert(new Toggle(shadowValue.offset), ConverterRegistry.offsetSpec, (ConverterContext) p1);
                // Colour and offset are converted through their specs, while blurRadius is placed
                // as it is.
                Object[] elements4 = {color, offset, shadowValue.blurRadius};
                return Launch.listOf(elements4);
            }
            default: {
                ValueWrapper valueWrapper = (ValueWrapper) p2;
                return valueWrapper.value;
            }
        }
    }

    /**
     * The first argument is unused; this builds the same object as the one-argument constructor.
     */
    public ParamLambda(int ignored, int kind) {
        this.kind = kind;
    }
}
