/*
 * Callback whose kind selects one of 29 numbered mappings or a default, used as restore functions
 * for saved UI state and as small lambdas. Several kinds rebuild objects from saved lists or boxed
 * numbers: text motion, linearity, progress state, reader session, text selection and oriented
 * offset. Kinds 5 and 6 unpack and pack two floats in a long. Some kinds only check their argument
 * and return the unit value, and kinds 23 to 28 work out how far a caret moves to the previous or
 * next character, word or line.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ValueMapper implements ValueCallback3 {

    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        UnitValue unit = UnitValue.INSTANCE;
        // index is used only by the loop in kind 9.
        int index = 0;
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a list of [saved linearity, subpixel flag] and rebuilds a
                // TextRenderMotion from them.
                p0.getClass();
                List list = (List) p0;
                Object savedLinearity = list.get(0);
                CompanionData linearitySaver = StateSavers.linearitySaver;
                TextLinearity linearity;
                // A missing or false entry restores nothing
                if (CompareUtils.areEqual(savedLinearity, Boolean.FALSE) || savedLinearity == null) {
                    linearity = null;
                } else {
                    linearity = (TextLinearity) ((ValueCallback3) linearitySaver.restore).invoke(savedLinearity);
                }
                // A null linearity, from a missing or false entry, makes getClass throw
                // NullPointerException here, so a restore succeeds only when both entries are
                // present.
                linearity.getClass();
                int linearityValue = linearity.value;
                Object savedFlag = list.get(1);
                // A non-null entry is cast to Boolean, so a saved value of another type throws
                // ClassCastException; a null one throws at the next line.
                Boolean subpixel = savedFlag != null ? (Boolean) savedFlag : null;
                subpixel.getClass();
                return new TextRenderMotion(linearityValue, subpixel.booleanValue());
            }
            case 1:
                p0.getClass();
                // Unboxes the saved int; a null argument throws NullPointerException.
                return new TextLinearity(((Integer) p0).intValue());
            case 2:
                // Kinds 2 and 3 read a CaptureCandidate's depth or its viewport height.
                return ((CaptureCandidate) p0).depth;
            case 3:
                return ((CaptureCandidate) p0).viewportBounds.getHeight();
            case 4:
                // Restores a ProgressState at the saved index; this is the restore half of
                // ProgressState.SAVER.
                return new ProgressState(((Integer) p0).intValue());
            case 5: {
                Toggle toggle = (Toggle) p0;
                long packed = toggle.packedValue;
                // All-NaN bits mark an unspecified value
                if ((9223372034707292159L & packed) != 9205357640488583168L) {
                    // The high 32 bits become first and the low 32 bits second. Halves holding the
                    // bits of 1.0f and 2.0f give FloatPair(1.0, 2.0).
                    return new FloatPair(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (4294967295L & toggle.packedValue)));
                }
                return FloatConstants2.NAN_POINT;
            }
            case 6: {
                FloatPair point = (FloatPair) p0;
                float first = point.first;
                float second = point.second;
                // Inverse of kind 5: first goes into the high half. Masking second's bits with
                // 4294967295L stops sign extension from overwriting the high half when those bits
                // are negative as an int. Raw bits keep NaN encodings as they are.
                return new Toggle(((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L));
            }
            case 7:
                // Kind 7 unwraps the held value, and kind 8 restores a ReaderSession from a saved
                // Long.
                return ((WrappedValue) p0).value;
            case 8:
                return new ReaderSession(((Long) p0).longValue());
            case 9: {
                List list = (List) p0;
                // Kind 9 expects a list of eight entries: the saved items, then start index, start
                // offset, start direction name, end index, end offset, end direction name and the
                // reversed flag.
                TextSelectionState selectionState = new TextSelectionState();
                Object savedItems = list.get(0);
                savedItems.getClass();
                List savedItemList = (List) savedItems;
                CompanionData itemSaver = AnnotatedText.SAVER;
                itemSaver.getClass();
                int capacity = savedItemList.size();
                ArrayList restoredItems = new ArrayList<>(capacity);
                int count = savedItemList.size();
                for (; index < count; index++) {
                    Object savedItem = savedItemList.get(index);
                    AnnotatedText item = (AnnotatedText) ((ValueCallback3) itemSaver.restore).invoke(savedItem);
                    // Items whose restore yields null are dropped, so the restored list can be
                    // shorter than the saved one.
                    if (item != null) {
                        restoredItems.add(item);
                    }
                }
                selectionState.items.setValue(restoredItems);
                Object savedStartIndex = list.get(1);
                // A start index that is not an Integer, such as null, means no selection was
                // saved, and entries 2 to 7 are not read.
                Integer startIndex = savedStartIndex instanceof Integer ? (Integer) savedStartIndex : null;
                if (startIndex != null) {
                    Object savedStartOffset = list.get(2);
                    savedStartOffset.getClass();
                    long startOffset = (Long) savedStartOffset;
                    Object savedStartDirection = list.get(3);
                    savedStartDirection.getClass();
                    String startDirection = (String) savedStartDirection;
                    Object savedEndIndex = list.get(4);
                    savedEndIndex.getClass();
                    int endIndex = (Integer) savedEndIndex;
                    Object savedEndOffset = list.get(5);
                    savedEndOffset.getClass();
                    long endOffset = (Long) savedEndOffset;
                    Object savedEndDirection = list.get(6);
                    savedEndDirection.getClass();
                    String endDirection = (String) savedEndDirection;
                    Object savedReversed = list.get(7);
                    savedReversed.getClass();
                    boolean reversed = (Boolean) savedReversed;
                    // valueOf throws IllegalArgumentException if a saved name matches no
                    // AnchorDirection constant.
                    AnchorDirection startAnchorDirection = AnchorDirection.valueOf(startDirection);
                    AnchorDirection endAnchorDirection = AnchorDirection.valueOf(endDirection);
                    SelectionAnchor start = new SelectionAnchor(startAnchorDirection, startIndex.intValue(), startOffset);
                    SelectionAnchor end = new SelectionAnchor(endAnchorDirection, endIndex, endOffset);
                    selectionState.selection.setValue(new TextSelection(start, end, reversed));
                }
                return selectionState;
            }
            case 10:
                // Kind 10 returns true only for a null argument; kind 11 returns its argument as
                // it is.
                return p0 == null;
            case 11:
                return p0;
            case 12: {
                File file = (File) p0;
                file.getClass();
                // True only for an existing regular file; directories and missing paths give
                // false.
                return Boolean.valueOf(file.isFile());
            }
            case 13: {
                LayerScope layer = (LayerScope) p0;
                layer.getClass();
                // Shrinks the layer to 80 percent on both axes.
                layer.setScaleX(0.8F);
                layer.setScaleY(0.8F);
                return unit;
            }
            case 14: {
                ScopeTarget target = (ScopeTarget) p0;
                ValueMapper defaultMapper = ScopeMappers.DEFAULT;
                return unit;
            }
            case 15:
                ((HomeBookUiModel) p0).getClass();
                return unit;
            case 16:
                ((StatsSummary) p0).getClass();
                return unit;
            case 17:
                ((StatsSummary) p0).getClass();
                return unit;
            case 18:
                ((StatsSummary) p0).getClass();
                return unit;
            case 19: {
                SemanticsScope scope = (SemanticsScope) p0;
                PropertyRef[] properties = SemanticsDelegates.PROPERTIES;
                SemanticsKey key = SemanticsKeys.FLAG;
                PropertyRef property = SemanticsDelegates.PROPERTIES[5];
                Boolean value = Boolean.TRUE;
                key.getClass();
                // Marks the semantics scope by setting the FLAG key to true.
                scope.set(key, value);
                return unit;
            }
            case 20: {
                ItemSpec spec = (ItemSpec) p0;
                return unit;
            }
            case 21:
                ((Float) p0).getClass();
                return unit;
            case 22:
                ((Integer) p0).intValue();
                // The int is unboxed, so null throws, but its value is ignored and DefaultOutcome
                // is returned.
                return DefaultOutcome.INSTANCE;
            case 23: {
                SelectionCursor cursor = (SelectionCursor) p0;
                String text = cursor.content.text;
                long selection = cursor.selection;
                int none = TextRanges.NONE;
                // The caret is the low 32 bits of the packed selection. A selection of
                // 0x0000000500000008 gives caret 8.
                int caret = (int) (selection & 4294967295L);
                int previous = -1;
                // At caret 0 nothing lies before the caret, so previous stays -1 and null is
                // returned.
                if (caret > 0) {
                    EmojiHelper emojiHelper = ReaderUiUtils2.getEmojiCompatOrNull();
                    if (emojiHelper == null) {
                        previous = caret > 0 ? Character.offsetByCodePoints(text, caret, -1) : -1;
                    } else {
                        // With emoji support, the search starts from caret - 1. A negative result
                        // falls back to stepping back one code point, so a surrogate pair counts
                        // as one step: in "a😀", caret 3 gives previous 1.
                        previous = emojiHelper.previousBoundary(text, caret - 1);
                        if (previous < 0) {
                            previous = caret > 0 ? Character.offsetByCodePoints(text, caret, -1) : -1;
                        }
                    }
                }
                if (previous != -1) {
                    // The backward distance, caret minus boundary, goes in the first slot. Caret 5
                    // with boundary 4 gives CursorDelta(1, 0).
                    return new CursorDelta((((int) (cursor.selection & 4294967295L))) - previous, 0);
                }
                return null;
            }
            case 24: {
                SelectionCursor cursor = (SelectionCursor) p0;
                String text = cursor.content.text;
                long selection = cursor.selection;
                int none = TextRanges.NONE;
                // A result of -1 means no following boundary and yields null. Otherwise the
                // forward distance goes in the second slot: caret 5 with boundary 7 gives
                // CursorDelta(0, 2).
                int next = ReaderUiUtils2.nextCharacterBoundary(((int) (selection & 4294967295L)), text);
                if (next != -1) {
                    return new CursorDelta(0, next - ((int) (cursor.selection & 4294967295L)));
                }
                return null;
            }
            case 25: {
                SelectionCursor cursor = (SelectionCursor) p0;
                // Kinds 25 to 28 follow one pattern. A null boundary from the cursor yields null.
                // Backward moves put caret minus boundary in the first slot, and forward moves put
                // boundary minus caret in the second.
                Number wordStart = cursor.previousWordStart();
                if (wordStart != null) {
                    int position = wordStart.intValue();
                    long selection = cursor.selection;
                    int none = TextRanges.NONE;
                    return new CursorDelta(((int) (selection & 4294967295L)) - position, 0);
                }
                return null;
            }
            case 26: {
                SelectionCursor cursor = (SelectionCursor) p0;
                Number wordEnd = cursor.nextWordEnd();
                if (wordEnd != null) {
                    int position = wordEnd.intValue();
                    long selection = cursor.selection;
                    int none = TextRanges.NONE;
                    return new CursorDelta(0, position - ((int) (selection & 4294967295L)));
                }
                return null;
            }
            case 27: {
                SelectionCursor cursor = (SelectionCursor) p0;
                Number lineStart = cursor.lineStart();
                if (lineStart != null) {
                    int position = lineStart.intValue();
                    long selection = cursor.selection;
                    int none = TextRanges.NONE;
                    // Caret 12 on a line starting at 4 gives CursorDelta(8, 0).
                    return new CursorDelta(((int) (selection & 4294967295L)) - position, 0);
                }
                return null;
            }
            case 28: {
                SelectionCursor cursor = (SelectionCursor) p0;
                Number lineEnd = cursor.lineEnd();
                if (lineEnd != null) {
                    int position = lineEnd.intValue();
                    long selection = cursor.selection;
                    int none = TextRanges.NONE;
                    // Caret 4 on a line ending at 10 gives CursorDelta(0, 6).
                    return new CursorDelta(0, position - ((int) (selection & 4294967295L)));
                }
                return null;
            }
            default: {
                // Any kind above 28 restores an OrientedOffset from [value, vertical flag]; true
                // selects Vertical and false selects Horizontal.
                List list = (List) p0;
                Object saver = OrientedOffset.SAVER;
                Object savedVertical = list.get(1);
                savedVertical.getClass();
                LayoutOrientation orientation = ((Boolean) savedVertical).booleanValue() ? LayoutOrientation.Vertical : LayoutOrientation.Horizontal;
                Object savedValue = list.get(0);
                savedValue.getClass();
                // Unboxing throws ClassCastException if the saved value is not a Float.
                float value = (Float) savedValue;
                return new OrientedOffset(orientation, value);
            }
        }
    }
}
