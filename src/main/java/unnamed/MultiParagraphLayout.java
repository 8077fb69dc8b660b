/*
 * Lays out a text made of several paragraphs stacked vertically and answers queries across all of
 * them. The constructor measures each paragraph under the remaining height and line budget,
 * recording its global character range, line range and vertical span, and stops early once the
 * line limit is reached. Queries find the owning paragraph in paragraphInfos by line, offset or y.
 * They ask that paragraph's layout in local coordinates, then shift the answer back by the
 * paragraph's start index, start line or top. Painting draws paragraphs in order, translating the
 * canvas down by each one's height.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class MultiParagraphLayout {
    public final TextIntrinsics textInput;
    /**
     * Line budget shared by all paragraphs, taken from the constructor's spacing argument.
     */
    public final int maxLines;

    public final float maxHeight;

    /**
     * LaidOutParagraph entries in top-to-bottom order with contiguous line and y ranges; the
     * searches used by the query methods depend on this order.
     */
    public final ArrayList paragraphInfos;
    public final float width;
    public final float height;
    public final ArrayList placeholderRects;
    /**
     * True when layout stopped early, either because a paragraph exceeded its line limit or
     * because the budget ran out before the last paragraph.
     */
    public final boolean hasOverflow;

    /**
     * Number of lines laid out, not characters; it bounds valid line indexes.
     */
    public final int totalLength;

    public static final void paint(MultiParagraphLayout layout, DrawCanvas canvas, long color,
                                   ShadowValue spanStyles, ReaderLayout ops, PaintStyle drawStyle) {
        // save and restore undo the accumulated per-paragraph translations, leaving the canvas as
        // it was.
        canvas.save();

        ArrayList infos = layout.paragraphInfos;
        int count = infos.size();
        for (int i = 0; i < count; i++) {
            LaidOutParagraph info = (LaidOutParagraph)infos.get(i);
            AndroidTextParagraph paragraph = info.paragraph;
            paragraph.paint(canvas, color, spanStyles, ops, drawStyle);
            canvas.translate(0.0f, info.paragraph.height);
        }
        canvas.restore();
    }

    public final void getPathForRange(long range, float[] array) {
        // The start must be a real character index, while the end may equal the text length
        // because it is exclusive.
        this.requireOffsetInRange(PackedRange.start(range));
        this.requireOffsetInclusive(PackedRange.end(range));

        // Mutable holders handed to the visitor, so values it records carry over from line to line
        // while forEachLineInRange walks across paragraphs.
        SyncCounter intRef = new SyncCounter();
        intRef.value = 0;

        FloatHolder floatRef = new FloatHolder();
        PathLineVisitor visitor = new PathLineVisitor(range, array, intRef, floatRef);

        ReaderUiUtils2.forEachLineInRange(paragraphInfos, range, visitor);
    }

    public final float getLineTop(int lineIndex) {
        this.requireLineIndex(lineIndex);
        ArrayList infos = this.paragraphInfos;
        LaidOutParagraph info = (LaidOutParagraph)infos.get(ReaderUiUtils2.binarySearchParagraph(lineIndex, infos));

        AndroidTextParagraph meetsLayout = info.paragraph;

        ParagraphTextLayout paragraph = meetsLayout.layout;

        return info.top + paragraph.getLineTop(lineIndex - info.startLineIndex);
    }

    public final int getOffsetForLineEnd(int lineIndex, boolean visibleEnd) {
        this.requireLineIndex(lineIndex);
        ArrayList infos = this.paragraphInfos;
        LaidOutParagraph info = (LaidOutParagraph)infos.get(ReaderUiUtils2.binarySearchParagraph(lineIndex, infos));

        AndroidTextParagraph meetsLayout = info.paragraph;

        ParagraphTextLayout paragraph = meetsLayout.layout;

        int localLineIndex = lineIndex - info.startLineIndex;

        int localEnd;
        if (visibleEnd) {
            Layout layout = paragraph.layout;
            // An end-ellipsized line ends where its ellipsis starts.
            if (layout.getEllipsisCount(localLineIndex) > 0 && paragraph.ellipsize == TextUtils.TruncateAt.END) {
                int lineStart = layout.getLineStart(localLineIndex);
                // The ellipsis start is relative to the line's start, e.g. line start 40 with
                // ellipsis start 12 gives end 52.
                localEnd = layout.getEllipsisStart(localLineIndex) + lineStart;
            } else {
                LineEndHelper helper = paragraph.getLayoutHelper();
                Layout helperLayout = (Layout) helper.source;
                // Otherwise the helper adjusts the layout's raw line end, using the line start as
                // well.
                localEnd = helper.adjustLineEnd(helperLayout.getLineEnd(localLineIndex), helperLayout.getLineStart(localLineIndex));
            }
        } else {
            localEnd = paragraph.getLineEnd(localLineIndex);
        }
        // Converts the paragraph-local offset to a global offset.
        return info.startIndex + localEnd;
    }

    public final int getLineStart(int offset) {
        int length = ((StyledText)textInput.source).text.length();
        // Offsets at or past the end clamp to the last paragraph and negative ones to the first,
        // so out-of-range offsets still give a line.
        int index = offset >= length ? CollectionUtils2.lastIndex(paragraphInfos) :
                offset < 0 ? 0 : ReaderUiUtils2.findParagraphIndex(offset, paragraphInfos);

        LaidOutParagraph info = (LaidOutParagraph)paragraphInfos.get(index);
        AndroidTextParagraph meetsLayout = info.paragraph;

        ParagraphTextLayout paragraph = meetsLayout.layout;

        return info.startLineIndex + paragraph.getLineForOffset(info.toLocalIndex(offset));
    }

    public final int getLineForVerticalPosition(float verticalPosition) {
        ArrayList infos = this.paragraphInfos;
        LaidOutParagraph info = (LaidOutParagraph)infos.get(ReaderUiUtils2.findLineIndexForY(infos, verticalPosition));
        int j = info.endIndex - info.startIndex;
        int k = info.startLineIndex;

        // An empty paragraph has no text to query, so its first line is returned directly.
        if (j == 0) {
            return k;
        }

        AndroidTextParagraph meetsLayout = info.paragraph;
        float relativeY = verticalPosition - info.top;

        ParagraphTextLayout paragraph = meetsLayout.layout;

        // The local y is truncated to whole pixels before the layout lookup.
        int i = (int)(relativeY - 0.0f);

        int lineCount = paragraph.lineCount;
        int line;
        if (lineCount <= 0) {
            line = 0;
        } else {
            // The layout's coordinates exclude the top padding, and the result is clamped to the
            // last line.
            line = paragraph.layout.getLineForVertical(i - paragraph.topPadding);
            if (line > lineCount - 1) {
                line = lineCount - 1;
            }
        }

        return line + k;
    }

    public final float getLineBottom(int line) {
        this.requireLineIndex(line);
        ArrayList infos = this.paragraphInfos;
        LaidOutParagraph info = (LaidOutParagraph)infos.get(ReaderUiUtils2.binarySearchParagraph(line, infos));

        AndroidTextParagraph meetsLayout = info.paragraph;

        ParagraphTextLayout paragraph = meetsLayout.layout;

        return info.top + paragraph.getLineBottom(line - info.startLineIndex);
    }

    public final int getOffsetForPosition(long position) {
        // The position packs x as float bits in the high 32 bits and y in the low 32 bits.
        int offsetInPx = (int)(4294967295L & position);
        float offsetY = Float.intBitsToFloat(offsetInPx);

        ArrayList infos = this.paragraphInfos;
        LaidOutParagraph info = (LaidOutParagraph)infos.get(ReaderUiUtils2.findLineIndexForY(infos, offsetY));
        int i = info.endIndex - info.startIndex;
        int k = info.startIndex;
        // An empty paragraph maps any point to its start offset.
        if (i == 0) {
            return k;
        }

        AndroidTextParagraph meetsLayout = info.paragraph;

        float x = Float.intBitsToFloat((int)(position >> 32));
        float localY = Float.intBitsToFloat(offsetInPx) - info.top;
        // Repacks x with the paragraph-local y in the same high/low format, which is unpacked
        // again below.
        long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(localY) & 4294967295L;

        ParagraphTextLayout paragraph = meetsLayout.layout;

        int j = (int)(Float.intBitsToFloat((int)(4294967295L & offset)) - 0.0f);
        Layout layout = paragraph.layout;
        int line = layout.getLineForVertical(j - paragraph.topPadding);
        int localOffset;
        // A point below the paragraph's last line maps to the end of that paragraph's text.
        if (line >= paragraph.lineCount) {
            localOffset = layout.getText().length();
        } else {
            float horizontal = Float.intBitsToFloat((int)(offset >> 32));
            // The line's horizontal padding is subtracted from x before the offset lookup.
            localOffset = layout.getOffsetForHorizontal(line, paragraph.getHorizontalPadding(line) * -1.0f + horizontal);
        }

        return localOffset + k;
    }

    public final long getRangeForRect(CharBox rect, int granularity, ErrorReporter adjustment) {
        float top = rect.top;
        ArrayList infos = this.paragraphInfos;
        int topLineIndex = ReaderUiUtils2.findLineIndexForY(infos, top);
        float maxBottom = ((LaidOutParagraph)infos.get(topLineIndex)).bottom;
        float targetValue = rect.bottom;

        // If the paragraph holding the rect's top already reaches the rect's bottom, or it is the
        // last paragraph, only that paragraph is asked.
        if (!(maxBottom >= targetValue) && topLineIndex != CollectionUtils2.lastIndex(infos)) {
            int k = ReaderUiUtils2.findLineIndexForY(infos, targetValue);

            long range1 = PackedRange.ZERO;
            // Scans forward from the top paragraph for the first paragraph giving a non-empty
            // range; ZERO means none matched.
            while (PackedRange.same(range1, PackedRange.ZERO) && topLineIndex <= k) {
                LaidOutParagraph info = (LaidOutParagraph)infos.get(topLineIndex);
                range1 = info.toGlobalRange(info.paragraph.getRangeForRect(info.toLocalRect(rect), granularity, adjustment), true);
                topLineIndex++;
            }

            if (PackedRange.same(range1, PackedRange.ZERO)) {
                return PackedRange.ZERO;
            }

            long range2 = PackedRange.ZERO;
            // Scans backward from the bottom paragraph for the last non-empty range, stopping
            // before the paragraph the forward scan already used, since topLineIndex is one past
            // it.
            while (PackedRange.same(range2, PackedRange.ZERO) && topLineIndex <= k) {
                LaidOutParagraph info = (LaidOutParagraph)infos.get(k);
                range2 = info.toGlobalRange(info.paragraph.getRangeForRect(info.toLocalRect(rect), granularity, adjustment), true);
                k--;
            }

            if (PackedRange.same(range2, PackedRange.ZERO)) {
                return range1;
            }

            // Joins the start of the first range (high 32 bits) with the end of the last range
            // (low 32 bits).
            return ReaderHelpers.packRange(((int)(range1 >> 32)), ((int)(range2 & 4294967295L)));
        }

        LaidOutParagraph info = (LaidOutParagraph)infos.get(topLineIndex);
        return info.toGlobalRange(info.paragraph.getRangeForRect(info.toLocalRect(rect), granularity, adjustment), true);
    }

    public final void requireOffsetInRange(int offset) {
        StyledText text = (StyledText)this.textInput.source;
        int length = text.text.length();

        // Accepts the half-open range [0, length); -1 >= offset is the same test as offset < 0.
        if (-1 >= offset || offset >= length) {
            Preconditions2.checkArgument("offset(" + offset + ") is out of bounds [0, " + text.text.length() + ')');
        }
    }

    public final void requireOffsetInclusive(int offset) {
        StyledText text = (StyledText)this.textInput.source;
        int length = text.text.length();

        // Unlike requireOffsetInRange, offset == length passes here, giving the closed range [0,
        // length].
        if (-1 >= offset || offset > length) {
            Preconditions2.checkArgument("offset(" + offset + ") is out of bounds [0, " + text.text.length() + ']');
        }
    }

    public final void requireLineIndex(int lineIndex) {
        boolean valid = true;
        // Line indexes are checked against totalLength, the count of lines actually laid out.
        if (lineIndex < 0 || lineIndex >= this.totalLength) {
            valid = false;
        }

        if (!valid) {
            Preconditions2.checkArgument("lineIndex(" + lineIndex + ") is out of bounds [0, " + this.totalLength + ')');
        }
    }

    public static final void paintWithBrush(MultiParagraphLayout layout, DrawCanvas canvas, PaintBrush brush,
                                            float alpha, ShadowValue spanStyles, ReaderLayout ops, PaintStyle drawStyle) {
        canvas.save();
        int count;
        ArrayList infos = layout.paragraphInfos;
        // With at most one paragraph, or a solid colour, no shader has to be shared, so each
        // paragraph paints with the brush directly.
        if (infos.size() <= 1) {
            paintWithSingleBrush(layout, canvas, brush, alpha, spanStyles, ops, drawStyle);
        } else if (brush instanceof SolidColor) {
            paintWithSingleBrush(layout, canvas, brush, alpha, spanStyles, ops, drawStyle);
        } else if (brush instanceof ShaderFill) {
            float f = 0.0f;
            float max = 0.0f;

            count = infos.size();
            int i = 0;
            while (i < count) {
                AndroidTextParagraph meetsLayout = ((LaidOutParagraph)infos.get(i)).paragraph;

                f += meetsLayout.height;
                max = Math.max(max, meetsLayout.getWidth());
                i++;
            }

            // One shader spans all paragraphs: widest width by total height.
            long shaderSize = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(f) & 4294967295L;

            // The shader is sized for the widest paragraph by the summed heights, e.g. widths 200
            // and 180 with heights 40 and 60 give 200 by 100.
            Shader createShader = ((ShaderFill)brush).createShader(shaderSize);
            Matrix matrix = new Matrix();

            createShader.getLocalMatrix(matrix);

            int count2 = infos.size();
            int j = 0;
            while (j < count2) {
                AndroidTextParagraph meetsLayout = ((LaidOutParagraph)infos.get(j)).paragraph;

                meetsLayout.paintWithBrush(canvas, new ShaderPaintBrush(createShader), alpha, spanStyles, ops, drawStyle);
                canvas.translate(0.0f, meetsLayout.height);
                // After each paragraph the canvas moves down by its height, and the shader's local
                // matrix is set to a translation up by that same height before the next paragraph
                // draws.
                matrix.setTranslate(0.0f, -meetsLayout.height);
                createShader.setLocalMatrix(matrix);
                j++;
            }
        } else {
            // Any other brush kind is reported as unexpected and nothing is painted.
            ErrorReporter.reportUnexpected();
            return;
        }
        canvas.restore();
    }

    /** Paints each paragraph with the brush as it is, moving down by each paragraph's height. */
    public static final void paintWithSingleBrush(MultiParagraphLayout layout, DrawCanvas canvas, PaintBrush brush,
                                                  float alpha, ShadowValue spanStyles, ReaderLayout ops, PaintStyle drawStyle) {
        ArrayList infos = layout.paragraphInfos;
        int count = infos.size();
        for (int i = 0; i < count; i++) {
            AndroidTextParagraph paragraph = ((LaidOutParagraph)infos.get(i)).paragraph;
            paragraph.paintWithBrush(canvas, brush, alpha, spanStyles, ops, drawStyle);
            canvas.translate(0.0f, paragraph.height);
        }
    }

    public MultiParagraphLayout(TextIntrinsics meta, long constraints, int spacing, int alignment) {
        this.textInput = meta;
        this.maxLines = spacing;

        // Nonzero minimum width or height is rejected; only maximum constraints are used.
        if (Dimensions2.minWidth(constraints) != 0 || Dimensions2.minHeight(constraints) != 0) {
            Preconditions2.checkArgument("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }

        float topOffset = 0.0f;

        ArrayList pageParagraphs = meta.paragraphs;
        ArrayList measuredParagraphs = new ArrayList();

        int totalLinesMeasured = 0;

        boolean reachedLimit = false;
        int size = pageParagraphs.size();
        int b = 0;
        while (b < size) {
            ParagraphIntrinsicInfo paragraphContent = (ParagraphIntrinsicInfo)pageParagraphs.get(b);
            ParagraphMetrics paragraphIntrinsics = paragraphContent.intrinsics;

            int spanStart = paragraphContent.startIndex;
            int spanEnd = paragraphContent.endIndex;

            int hPad = Dimensions2.maxWidth(constraints);
            int remainingHeight;

            if (Dimensions2.hasBoundedHeight(constraints)) {
                // Remaining height is the maximum minus the rounded-up height already used,
                // floored at zero, e.g. max 100 with 30.4 used leaves 69.
                remainingHeight = Dimensions2.maxHeight(constraints) - (int)(float)Math.ceil(topOffset);
                if (remainingHeight < 0) {
                    remainingHeight = 0;
                }
            } else {
                // With unbounded height the maximum is passed through unchanged.
                remainingHeight = Dimensions2.maxHeight(constraints);
            }
            long layoutConstraints = ConstraintsFactory.create(0, hPad, 0, remainingHeight, 5);

            // Lines still allowed, e.g. a budget of 10 with 7 used leaves 3 for this paragraph.
            int remainingLines = spacing - totalLinesMeasured;
            AndroidTextParagraph meetsLayout = new AndroidTextParagraph(paragraphIntrinsics, remainingLines, alignment, layoutConstraints);

            float currentLayoutHeight = topOffset + meetsLayout.height;
            int totalLinesRendered = totalLinesMeasured + meetsLayout.layout.lineCount;

            // Records the character range, the line range from totalLinesMeasured up to
            // totalLinesRendered, and the vertical span from topOffset to the new bottom.
            measuredParagraphs.add(new LaidOutParagraph(meetsLayout, spanStart, spanEnd, totalLinesMeasured, totalLinesRendered, topOffset, currentLayoutHeight));

            topOffset = currentLayoutHeight;
            totalLinesMeasured = totalLinesRendered;

            // Stops when the paragraph overran its lines, or when the budget is exactly used and
            // more paragraphs follow, e.g. a budget of 5 filled by the first of two paragraphs.
            if (meetsLayout.layout.didExceedMaxLines
                    || totalLinesRendered == spacing && b != CollectionUtils2.lastIndex(meta.paragraphs)) {
                reachedLimit = true;
                break;
            }
            b++;
        }

        this.height = topOffset;
        // Width is the constraint's maximum, not the widest measured line.
        this.width = Dimensions2.maxWidth(constraints);
        this.totalLength = totalLinesMeasured;
        this.hasOverflow = reachedLimit;
        this.paragraphInfos = measuredParagraphs;

        this.maxHeight = Dimensions2.maxHeight(constraints);

        ArrayList phRects = new ArrayList(this.paragraphInfos.size());
        int phSize = this.paragraphInfos.size();
        for (int i = 0; i < phSize; i++) {
            LaidOutParagraph info = (LaidOutParagraph)this.paragraphInfos.get(i);
            List layoutRectBounds = info.paragraph.placeholderRects;

            ArrayList layoutRects = new ArrayList(layoutRectBounds.size());
            int boundsCount = layoutRectBounds.size();
            for (int j = 0; j < boundsCount; j++) {
                CharBox rectBounds = (CharBox)layoutRectBounds.get(j);

                // Placeholder rects are moved into whole-layout coordinates; null entries stay
                // null.
                Object layoutInfo = rectBounds != null ? info.toGlobalRect(rectBounds) : null;

                layoutRects.add(layoutInfo);
            }

            CollectionAppend.addAll(phRects, layoutRects);
        }

        // Pad with nulls for placeholders that were not laid out.
        if (phRects.size() < this.textInput.placeholders.size()) {
            int missingRects = this.textInput.placeholders.size() - phRects.size();

            ArrayList dummyRects = new ArrayList(missingRects);
            for (int i = 0; i < missingRects; i++) {
                dummyRects.add(null);
            }

            phRects = CollectionOps.plus(phRects, dummyRects);
        }

        this.placeholderRects = phRects;
    }
}
