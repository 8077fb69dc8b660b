/*
 * Measures and draws a text. layoutFor turns the text, style and constraints into a
 * TextLayoutInfo, and measure reports its size. The intrinsic methods run layoutFor at unbounded
 * or given widths and then restore the cached layout. draw paints the cached layout clipped to its
 * size. The update methods store new settings and report what changed, and applyUpdates uses their
 * answers to drop the cache.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;

import java.util.List;

/**
 * A static text's layout node (Compose's TextAnnotatedStringNode), the delegate a selectable
 * static text forwards to: it lays the text out with a ParagraphMeasurer at the incoming
 * constraints (cached until the text, style, constraints or density change), reports each new
 * layout to onTextLayout, takes the laid-out size (limited to maxLines, at least minLines tall)
 * and draws the layout in the style's colour. The update calls of its element say what changed;
 * applyUpdates drops the cached layout when text, style or layout settings did.
 * overflow, placeholders, onPlaceholderLayout and colorProducer are kept for the element's
 * comparisons; the ParagraphMeasurer lays out no placeholders.
 */
public class StaticTextNode extends ModifierNode implements MeasuringNode, DrawingNode {
    public AnnotatedText text;
    public ComposeState textStyle;
    public FontResolver fontFamilyResolver;
    public ValueCallback3 onTextLayout;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public ValueCallback3 onPlaceholderLayout;
    public TextSelectionController selectionController;
    public Object colorProducer;
    /** The last layout, or null until measured (and after a change that needs a new one). */
    public TextLayoutInfo layoutResult;
    /**
     * The density and font scale the cached layout was built at; together with the constraints
     * they form the cache key that layoutFor checks.
     */
    private float layoutDensity;
    private float layoutFontScale;

    public StaticTextNode(AnnotatedText text, ComposeState style, FontResolver fontFamilyResolver, ValueCallback3 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, ValueCallback3 onPlaceholderLayout, TextSelectionController selectionController, Object colorProducer) {
        this.text = text;
        this.textStyle = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.selectionController = selectionController;
        this.colorProducer = colorProducer;
    }

    /** Whether the text changed (it is taken either way). */
    public final boolean updateText(AnnotatedText text) {
        if (EqualityUtils.areEqual(this.text, text)) {
            return false;
        }
        this.text = text;
        return true;
    }

    /** Whether a setting that changes the layout changed (they are taken either way). */
    public final boolean updateLayout(ComposeState style, List placeholders, int overflow, int minLines, boolean softWrap, FontResolver fontFamilyResolver, int maxLines) {
        // The style is compared through its attributes' sameAs, the placeholders and font resolver
        // by equality, and the number and boolean settings directly.
        boolean changed = !this.textStyle.attributes.sameAs(style.attributes)
                || !EqualityUtils.areEqual(this.placeholders, placeholders)
                || this.overflow != overflow || this.minLines != minLines || this.softWrap != softWrap
                || this.maxLines != maxLines || !EqualityUtils.areEqual(this.fontFamilyResolver, fontFamilyResolver);
        this.textStyle = style;
        this.placeholders = placeholders;
        this.overflow = overflow;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.fontFamilyResolver = fontFamilyResolver;
        this.maxLines = maxLines;
        return changed;
    }

    /** Whether a callback changed (by identity); they are taken either way. */
    public final boolean updateCallbacks(ValueCallback3 onTextLayout, ValueCallback3 onPlaceholderLayout, TextSelectionController selectionController, Object colorProducer) {
        // Lambdas and colorProducer compare by reference, so a new lambda with the same body
        // counts as a change; the selection controller compares by equality.
        boolean changed = this.onTextLayout != onTextLayout || this.onPlaceholderLayout != onPlaceholderLayout
                || !EqualityUtils.areEqual(this.selectionController, selectionController) || this.colorProducer != colorProducer;
        this.onTextLayout = onTextLayout;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.selectionController = selectionController;
        this.colorProducer = colorProducer;
        return changed;
    }

    /** A new layout is needed when the text, its layout settings or (for the drawn colour) its style changed. */
    public final void applyUpdates(boolean styleChanged, boolean textChanged, boolean layoutChanged, boolean callbacksChanged) {
        // A change to callbacks alone keeps the cached layout, so a new onTextLayout is first
        // called at the next layout that is actually rebuilt.
        if (textChanged || layoutChanged || styleChanged) {
            this.layoutResult = null;
        }
    }

    private TextLayoutInfo layoutFor(Density density, long constraints) {
        TextLayoutInfo cached = this.layoutResult;
        // The cache is reused only when constraints, density and font scale all match, and a hit
        // returns without calling onTextLayout again.
        if (cached != null && cached.constraints == constraints && this.layoutDensity == density.getDensity() && this.layoutFontScale == density.getFontScale()) {
            return cached;
        }
        int maxWidth = Dimensions2.maxWidth(constraints);
        // Without soft wrap, or with unbounded width, the paragraph is laid out 1 << 20 (1048576)
        // pixels wide; the width is clamped to maxWidth below.
        int width = this.softWrap && maxWidth != Integer.MAX_VALUE ? maxWidth : 1 << 20;
        ParagraphMeasurer measurer = new ParagraphMeasurer(this.fontFamilyResolver, new DensityDefault(density.getDensity(), density.getFontScale()), LayoutDirection.Ltr);
        PagedParagraph paragraph = ParagraphMeasurer.measure(measurer, this.text, this.textStyle, ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE), null, null, null, 0);
        Layout layout = paragraph.lines.layout;
        // A maxLines of 0 or less still counts one line. For example, 5 laid-out lines with
        // maxLines 2 give lines = 2, and only those two set the width and height.
        int lines = Math.min(layout.getLineCount(), Math.max(1, this.maxLines));
        float textWidth = 0.0F;
        for (int i = 0; i < lines; i++) {
            textWidth = Math.max(textWidth, layout.getLineWidth(i));
        }
        // Lines past maxLines stay in the layout but fall below this height, and the clip in draw
        // cuts them off.
        int textHeight = lines == 0 ? 0 : layout.getLineBottom(lines - 1);
        if (this.minLines > lines && lines > 0) {
            // Pads short text to minLines by the average line height, using integer division: 2
            // lines ending at 51 give 51 / 2 = 25, and with minLines 3 that makes 75.
            textHeight = textHeight / lines * this.minLines;
        }
        // For example, a widest line of 120.3 rounds up to 121 and, within constraints 0..100,
        // becomes 100; the height is clamped the same way below.
        int w = Math.max(Dimensions2.minWidth(constraints), Math.min((int) Math.ceil(textWidth), maxWidth));
        int maxHeight = Dimensions2.maxHeight(constraints);
        int h = Math.max(Dimensions2.minHeight(constraints), Math.min(textHeight, maxHeight));
        TextLayoutInfo result = new TextLayoutInfo(this.text, constraints, paragraph, w, h);
        this.layoutResult = result;
        this.layoutDensity = density.getDensity();
        this.layoutFontScale = density.getFontScale();
        // Called for every layout built here, including the temporary ones the intrinsic methods
        // make.
        if (this.onTextLayout != null) {
            this.onTextLayout.invoke(result);
        }
        return result;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        TextLayoutInfo result = layoutFor(measureScope, constraints);
        // No alignment lines are reported, and the placement block places nothing, because the
        // node draws the text itself.
        return measureScope.layout(result.width, result.height, EmptyMap.INSTANCE, placement -> UnitValue.INSTANCE);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        // The widest word: the text with each space a line break, laid out unbounded.
        AnnotatedText full = this.text;
        TextLayoutInfo saved = this.layoutResult;
        // Each space becomes a line break so that every word lies on its own line; the cache is
        // cleared so that layoutFor cannot return the full text's layout.
        this.text = new AnnotatedText(full.value.replace(' ', '\n'));
        this.layoutResult = null;
        int width = layoutFor(scope, ConstraintsFactory.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE)).width;
        // The real text and cached layout are restored, so the query leaves measure's cache as it
        // was.
        this.text = full;
        this.layoutResult = saved;
        return width;
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        TextLayoutInfo saved = this.layoutResult;
        int width = layoutFor(scope, ConstraintsFactory.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE)).width;
        this.layoutResult = saved;
        return width;
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        TextLayoutInfo saved = this.layoutResult;
        // The height at the given width, with no limit on height; the saved layout is put back
        // afterwards.
        int height = layoutFor(scope, ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE)).height;
        this.layoutResult = saved;
        return height;
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        // Text has one height for each width, so the max and min intrinsic heights are the same
        // value.
        return minIntrinsicHeight(scope, measurable, width);
    }

    /** Keeps the selection controller's bounds at the layout just measured. */
    @Override
    public void updateSelectionOnMeasure() {
        if (this.selectionController != null) {
            // Replaces the controller's params with a copy that carries this node's current
            // layoutResult.
            this.selectionController.params = SelectionParamsHelper.copy(this.selectionController.params, null, null, this.layoutResult, 3);
        }
    }

    @Override
    public void draw(DrawScope scope) {
        TextLayoutInfo result = this.layoutResult;
        Canvas canvas = scope.drawingScope.drawContext.canvas;
        // Nothing is drawn before the first measure, after applyUpdates drops the layout, or when
        // the draw context has no canvas.
        if (result == null || canvas == null) {
            return;
        }
        Layout layout = result.paragraph.lines.layout;
        long color = this.textStyle.getColor();
        // An unspecified or zero colour leaves the paint's current colour in place.
        if (color != Color3.Unspecified && color != 0L) {
            layout.getPaint().setColor(ColorLong.toArgb(color));
        }
        // save and restore bracket the clip so that it does not affect later drawing on the same
        // canvas.
        canvas.save();
        canvas.clipRect(0, 0, result.width, result.height);
        layout.draw(canvas);
        canvas.restore();
    }
}
