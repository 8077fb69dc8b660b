/*
 * Builds the cursor anchor information an input method uses to place its UI, and sends it for the
 * host view. Callers fill the public fields first: text value, offset mapping, text layout, inner
 * and editor bounds, and the include flags. sendCursorAnchorInfo reads all of them, and a missing
 * one throws NullPointerException. The screen matrix comes from matrixProvider and is transformed
 * by the view, and text offsets pass through offsetMapping before any layout lookup. Nothing
 * happens unless the input method is active for the host view, and isDirty is cleared only after a
 * send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public boolean isMonitoring;
    public boolean isDirty;
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeVisibleLineBounds;
    public TextStyle3 textFieldValue;
    public TextLayoutSnapshot textLayoutResult;
    public IndexMapper offsetMapping;
    public UpdateInfo innerBounds;
    public UpdateInfo editorBounds;
    public final InputHostView view;
    public final LoadingState ctx;
    public final Object lock;
    public ValueCallback matrixProvider;
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public final float[] matrixValues;
    public final Matrix transformMatrix;

    public CursorAnchorUpdater(InputHostView view, LoadingState ctx) {
        this.view = view;
        this.ctx = ctx;
        this.lock = new Object();
        this.matrixProvider = DefaultCallbacks.DEFAULT_MATRIX_PROVIDER;
        // The builder, value array and Matrix are created once and reused on every send, which is
        // why each send starts with builder.reset.
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixValues.create();
        this.transformMatrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        LoadingState loadingState = this.ctx;
        Lazy lazy = (Lazy) loadingState.inputMethodManager;
        InputMethodManager inputMethodManager = (InputMethodManager) lazy.getValue();
        View hostView = (View) loadingState.hostView;
        if (inputMethodManager.isActive(hostView)) {
            float[] values = this.matrixValues;
            // The provider writes local matrix values into the shared array, transformToScreen
            // turns them into screen values in place, and the result is loaded into the reused
            // Matrix.
            this.matrixProvider.invoke(new MatrixValues(values));
            this.view.transformToScreen(values);
            Matrix matrix = this.transformMatrix;
            ColorLong.setMatrixValues(matrix, values);
            TextStyle3 textValue = this.textFieldValue;
            // These getClass calls only force a NullPointerException if a required field was never
            // set, before the builder is touched.
            textValue.getClass();
            long selection = textValue.selection;
            IndexMapper indexMapper = this.offsetMapping;
            indexMapper.getClass();
            TextLayoutSnapshot layoutResult = this.textLayoutResult;
            layoutResult.getClass();
            MultiParagraphLayout multiParagraphLayout = layoutResult.layout;
            UpdateInfo rect = this.innerBounds;
            rect.getClass();
            float bottom = rect.bottom;
            float top = rect.top;
            UpdateInfo rect2 = this.editorBounds;
            rect2.getClass();
            boolean insertionMarker = this.includeInsertionMarker;
            boolean composingText = this.includeComposingText;
            boolean editorBoundsInfo = this.includeEditorBounds;
            boolean visibleLineBounds = this.includeVisibleLineBounds;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            builder.reset();
            builder.setMatrix(matrix);
            PackedTextRange composition = textValue.composition;
            int start = SelectionRange.getStart(selection);
            int end = SelectionRange.getEnd(selection);
            builder.setSelectionRange(start, end);
            AnchorDirection rtl = AnchorDirection.Rtl;
            // A negative selection start skips the marker; otherwise the offset is mapped through
            // offsetMapping before the layout is queried.
            if (insertionMarker && start >= 0) {
                int target = indexMapper.toTarget(start);
                UpdateInfo bounds = layoutResult.getCharBounds(target);
                // the layout width is packed into the upper 32 bits of size
                float width = (int) (layoutResult.size >> 32);
                // The marker x is clamped to the layout width: with width 300, a left edge of 305
                // becomes 300.
                float markerX = MathUtils.coerceInFloat(bounds.left, 0.0f, width);
                boolean topVisible = StateFlows.containsPoint(rect, markerX, bounds.top);
                boolean bottomVisible = StateFlows.containsPoint(rect, markerX, bounds.bottom);
                boolean isRtl = layoutResult.getDirection(target) == rtl;
                // Flag 1 is set when either end is inside the inner bounds, 2 when either end is
                // outside, and 4 for right-to-left text. A marker whose top is visible but whose
                // bottom is clipped gets 1|2 = 3.
                int flags = topVisible || bottomVisible ? 1 : 0;
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (isRtl) {
                    flags |= 4;
                }
                // The bottom of the character box is passed as both the text bottom and the
                // baseline.
                builder.setInsertionMarkerLocation(markerX, bounds.top, bounds.bottom, bounds.bottom, flags);
            }
            if (composingText) {
                int composeStart = composition != null ? SelectionRange.getStart(composition.packedValue) : -1;
                int composeEnd = composition != null ? SelectionRange.getEnd(composition.packedValue) : -1;
                // Only a non-empty composition with a non-negative start is reported; with no
                // composition both ends are -1 and the block is skipped.
                if (composeStart >= 0 && composeStart < composeEnd) {
                    builder.setComposingText(composeStart, textValue.text.text.subSequence(composeStart, composeEnd));
                    int firstTarget = indexMapper.toTarget(composeStart);
                    int lastTarget = indexMapper.toTarget(composeEnd);
                    // four floats (left, top, right, bottom) per character
                    float[] boxes = new float[(lastTarget - firstTarget) * 4];
                    // getPathForRange fills the boxes for the mapped range, and each character
                    // reads its box at (its target - firstTarget) * 4. For example, target 12 with
                    // firstTarget 10 reads floats 8 to 11.
                    multiParagraphLayout.getPathForRange(ReaderHelpers.packRange(firstTarget, lastTarget), boxes);
                    while (composeStart < composeEnd) {
                        int charTarget = indexMapper.toTarget(composeStart);
                        int offset = (charTarget - firstTarget) * 4;
                        float boxLeft = boxes[offset];
                        float boxTop = boxes[offset + 1];
                        float boxRight = boxes[offset + 2];
                        float boxBottom = boxes[offset + 3];
                        // Bitwise & of 0/1 terms acts as a logical and, so flag 1 is set only when
                        // the box overlaps the inner bounds on both axes.
                        int flags = (rect.left < boxRight ? 1 : 0) & (boxLeft < rect.right ? 1 : 0) & (top < boxBottom ? 1 : 0) & (boxTop < bottom ? 1 : 0);
                        if (!StateFlows.containsPoint(rect, boxLeft, boxTop) || !StateFlows.containsPoint(rect, boxRight, boxBottom)) {
                            flags |= 2;
                        }
                        if (layoutResult.getDirection(charTarget) == rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(composeStart, boxLeft, boxTop, boxRight, boxBottom, flags);
                        composeStart++;
                    }
                }
            }
            int sdk = Build.VERSION.SDK_INT;
            // From API 33 the editor bounds are sent, with the same rectangle used as both the
            // editor and the handwriting bounds.
            if (sdk >= Build.VERSION_CODES.TIRAMISU && editorBoundsInfo) {
                builder.setEditorBoundsInfo(EditorBoundsCompat.newBuilder().setEditorBounds(GeometryUtils.toRectF(rect2)).setHandwritingBounds(GeometryUtils.toRectF(rect2)).build());
            }
            // From API 34 the lines between the inner bounds' top and bottom are sent; this is
            // skipped when those bounds are empty.
            if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && visibleLineBounds && !rect.isEmpty()) {
                // totalLength minus one, floored at 0, caps the line indices, so positions outside
                // the text clamp to the first or last line.
                int lastLine = multiParagraphLayout.totalLength - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                int firstVisible = MathUtils.coerceInInt(multiParagraphLayout.getLineForVerticalPosition(top), 0, lastLine);
                int lastVisible = MathUtils.coerceInInt(multiParagraphLayout.getLineForVerticalPosition(bottom), 0, lastLine);
                if (firstVisible <= lastVisible) {
                    while (true) {
                        CursorAnchorCompat.addVisibleLineBounds(builder, layoutResult.getLineLeft(firstVisible), multiParagraphLayout.getLineTop(firstVisible), layoutResult.getLineRight(firstVisible), multiParagraphLayout.getLineBottom(firstVisible));
                        if (firstVisible == lastVisible) {
                            break;
                        } else {
                            firstVisible++;
                        }
                    }
                }
            }
            CursorAnchorInfo info = builder.build();
            ((InputMethodManager) lazy.getValue()).updateCursorAnchorInfo(hostView, info);
            this.isDirty = false;
        }
    }
}
