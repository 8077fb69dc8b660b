/*
 * Implements a Text composable on the platform's text stack. Every public entry point forwards to
 * text, which fills in defaulted arguments and resolves each style value from the explicit
 * argument, then a SpanElement style, then a ComposeState style. The result is packed into one
 * TextSpec. That spec is shared by a layout modifier, which measures it through layoutFor, and a
 * draw modifier, which paints the StaticLayout cached on it. The emitted node itself measures
 * nothing and only takes its minimum size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Collections;

/**
 * The Text composable (Material Text over BasicText). The compiled code calls the one function
 * under several names (Text, text, show, draw, drawText, showText, PlainText, display); all go to
 * text(). Arguments: text, modifier, color, fontSize, fontWeight, fontFamily or fontStyle,
 * letterSpacing, textDecoration, textAlign, lineHeight, overflow (1 clip, 2 ellipsis), softWrap,
 * maxLines, minLines, onTextLayout, style, then the composer, the change flags and the default
 * mask (bit 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, as in the 18-argument Text).
 * It emits a layout node whose modifier lays the text out with a StaticLayout and draws it;
 * onTextLayout, when given, receives the lines as a TextLineMetrics.
 */
public final class TextPanel {
    /** The text style that Text merges under its own arguments (a SpanElement or a ComposeState when provided). */
    public static final CompositionLocalKey LocalTextStyle = new CompositionLocalKey("LocalTextStyle", ComposeState.DEFAULT);

    /** The default font size, 14 sp, when neither the argument nor the style gives one. */
    static final float DEFAULT_SP = 14f;

    /**
     * Measure policy of the emitted node: it places no children and reports the minimum
     * constraints. The node's visible size comes from TextLayoutElement in its modifier chain.
     */
    private static final MeasurePolicy EMPTY = (scope, measurables, constraints) ->
            scope.layout(LayoutNodes.minWidth(constraints), LayoutNodes.minHeight(constraints), Collections.emptyMap(), p -> Unit.INSTANCE);

    private TextPanel() {
    }

    public static void text(CharSequence text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        // Mask bits 12 to 15 reset overflow, softWrap, maxLines and minLines to their defaults. A
        // non-positive maxLines also means no limit and a non-positive minLines means 1, so
        // maxLines 0 becomes Integer.MAX_VALUE.
        if ((defaults & 0x1000) != 0) overflow = 1;
        if ((defaults & 0x2000) != 0) softWrap = true;
        if ((defaults & 0x4000) != 0 || maxLines <= 0) maxLines = Integer.MAX_VALUE;
        if ((defaults & 0x8000) != 0 || minLines <= 0) minLines = 1;
        composer.startReplaceGroup(-1504735393);
        // An explicit style of either known kind wins; any other value, null included, falls back
        // to LocalTextStyle from the composition.
        Object local = style instanceof SpanElement || style instanceof ComposeState ? style : composer.consume(LocalTextStyle);
        SpanElement base = local instanceof SpanElement ? (SpanElement) local : null;
        // A ComposeState (the TextStyle) gives its span style (color, size, weight, family,
        // spacing, decoration) and its paragraph style (alignment, line height).
        TextOffsetBox span = local instanceof ComposeState ? ((ComposeState) local).spanStyle : null;
        ParagraphSettings paragraph = local instanceof ComposeState ? ((ComposeState) local).paragraphStyle : null;
        Object content = composer.consume(LocalContentColor.local);
        // Color precedence runs from the argument, to the SpanElement style, to the ComposeState
        // span style, to LocalContentColor when it holds a Long, and otherwise to black. isColor
        // treats both 0 and ColorLong.UNSPECIFIED as unset at each step.
        long resolvedColor = color;
        if (!isColor(resolvedColor) && base != null) resolvedColor = base.color;
        if (!isColor(resolvedColor) && span != null) resolvedColor = span.color;
        if (!isColor(resolvedColor)) resolvedColor = content instanceof Long ? (Long) content : ColorLong.BLACK;
        // The remaining values follow the same order. Font size and letter spacing from the
        // argument count only when isUnit accepts them; with no style they become 0L, which
        // applyPaint reads as 14 sp and no spacing. An AnnotatedText is kept so spanned can apply
        // its styles, any other CharSequence becomes a String, and null becomes empty. A FontStyle
        // passed as family sets fontStyle, and then, as with null, the family comes from the
        // style. Alignment comes from a TextAlignValue, else a positive paragraph textAlign, else
        // 0. lineHeight is the argument when it is a unit or no paragraph style exists.
        TextSpec spec = new TextSpec(text == null ? "" : text instanceof AnnotatedText ? text : text.toString(), resolvedColor,
                isUnit(fontSize) ? fontSize : base != null ? base.fontSize : span != null ? span.fontSize : 0L,
                fontWeight != null ? fontWeight : base != null ? base.fontWeight : span != null ? span.fontWeight : null,
                family instanceof FontStyle ? ((FontStyle) family).value : base != null && base.fontStyle != null ? base.fontStyle.value
                        : span != null && span.fontStyle != null ? span.fontStyle.value : 0,
                family instanceof FontStyle || family == null ? (base != null ? base.fontFamily : span != null ? span.fontFamily : null) : family,
                isUnit(letterSpacing) ? letterSpacing : base != null ? base.letterSpacing : span != null ? span.letterSpacing : 0L,
                decoration != null ? TextDecoration.maskOf(decoration) : base != null ? TextDecoration.maskOf(base.textDecoration)
                        : span != null ? TextDecoration.maskOf(span.textDecoration) : 0,
                align instanceof TextAlignValue ? ((TextAlignValue) align).value
                        : paragraph != null && paragraph.textAlign > 0 ? paragraph.textAlign : 0,
                isUnit(lineHeight) || paragraph == null ? lineHeight : paragraph.lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT));
        Modifier outer = modifier == null ? BaseModifier.INSTANCE : modifier;
        // The layout element and then the draw element, both holding the same spec, are appended
        // after the caller's modifier, and the chain is materialized against the composer.
        Modifier2 materialized = ModifierDraw.materialize(composer, outer.then(new TextLayoutElement(spec)).then(new TextDrawElement(spec)));
        composer.startReusableNode();
        // A new node is created only while the composer is inserting. Otherwise the existing node
        // at this position is reused and only the properties set below are updated.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The three setters must run between the node start and endNode; the modifier set last
        // carries the element pair that measures and draws this spec.
        composer.set(NodeSetter.SET_MEASURE_POLICY, EMPTY);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        composer.endNode();
        composer.endReplaceGroup();
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        // Each alias hands every argument to text unchanged, so these names cannot behave
        // differently.
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void draw(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void drawText(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void showText(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void PlainText(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void display(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void renderText(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Text of an AnnotatedText (or any CharSequence) with its span styles: text, modifier, color,
     * fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
     * onTextLayout, style, then the composer, change flags and default mask.
     */
    public static void StyledText(CharSequence text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        // There is no weight, family, decoration or alignment argument here, so those values come
        // only from the style.
        text(text, modifier, color, fontSize, null, null, letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void render(CharSequence text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        StyledText(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The text with Android spans for its SpanElement ranges (color, size, weight, style, family, spacing, background). */
    static CharSequence spanned(AnnotatedText text, Density density, float fontSizePx, Context context) {
        // Builds a new SpannableString over the plain characters and adds Android spans for each
        // style range.
        android.text.SpannableString out = new android.text.SpannableString(text.text);
        for (Object o : text.spanStyles) {
            AnnotatedSpan range = (AnnotatedSpan) o;
            SpanElement style = (SpanElement) range.item;
            int start = range.start;
            int end = range.end;
            // Ranges whose start is not before their end, or that end past the text, are skipped.
            if (start >= end || end > out.length()) continue;
            if (isColor(style.color)) out.setSpan(new android.text.style.ForegroundColorSpan(ColorLong.toArgb(style.color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            float size = toPx(style.fontSize, density, fontSizePx);
            if (!Float.isNaN(size)) out.setSpan(new android.text.style.AbsoluteSizeSpan(Math.round(size)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A typeface span is added when weight, style or family is set. A missing weight means
            // 400, and italic means a fontStyle value of 1.
            if (style.fontWeight != null || style.fontStyle != null || style.fontFamily != null) {
                int weight = style.fontWeight == null ? 400 : style.fontWeight.weight;
                boolean italic = style.fontStyle != null && style.fontStyle.value == 1;
                out.setSpan(new CustomTypefaceSpan(1, FontResolver.typeface(context, style.fontFamily, weight, italic)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Letter spacing is turned into em of the span's own size, or of the base size when
            // the span sets none, because the paint takes spacing in em: 2 px on a 20 px span
            // gives 0.1. The em check drops NaN and the infinity a zero size would give.
            float spacing = toPx(style.letterSpacing, density, Float.isNaN(size) ? fontSizePx : size);
            float em = Float.isNaN(spacing) ? Float.NaN : spacing / (Float.isNaN(size) ? fontSizePx : size);
            if (!Float.isNaN(em) && !Float.isInfinite(em)) {
                // Setting the spacing in both the measure state and the draw state keeps measured
                // widths and drawn glyphs in step.
                out.setSpan(new android.text.style.MetricAffectingSpan() {
                    @Override
                    public void updateMeasureState(TextPaint paint) {
                        paint.setLetterSpacing(em);
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setLetterSpacing(em);
                    }
                }, start, end, 33);
            }
            if (isColor(style.background)) out.setSpan(new android.text.style.BackgroundColorSpan(ColorLong.toArgb(style.background)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A decoration mask with the 1 bit set adds an underline and the 2 bit a
            // strikethrough, and both can apply to the same range.
            int decoration = TextDecoration.maskOf(style.textDecoration);
            if ((decoration & 1) != 0) out.setSpan(new android.text.style.UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if ((decoration & 2) != 0) out.setSpan(new android.text.style.StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }

    static boolean isColor(long color) {
        return color != 0L && color != ColorLong.UNSPECIFIED;
    }

    static boolean isUnit(long unit) {
        // A unit counts only when it is nonzero, has nonzero type bits and holds a non-NaN value;
        // anything else makes toPx return NaN.
        return unit != 0L && TextUnit.getTypeBits(unit) != 0L && !Float.isNaN(TextUnit.getValue(unit));
    }

    /** A text unit in px: sp scales by density and font scale, em by the font size in px. */
    static float toPx(long unit, Density density, float fontSizePx) {
        if (!isUnit(unit)) return Float.NaN;
        float v = TextUnit.getValue(unit);
        // Type bits 4294967296L take the density and font-scale path, and all others multiply by
        // fontSizePx. Examples: 16 at density 2 and font scale 1.5 gives 48 px; 1.5 with
        // fontSizePx 20 gives 30 px.
        return TextUnit.getTypeBits(unit) == 4294967296L ? v * density.getDensity() * density.getFontScale() : v * fontSizePx;
    }

    /** Fills a paint from the spec's color, size, typeface, spacing and decoration. */
    static void applyPaint(TextPaint paint, TextSpec spec, Density density) {
        paint.setAntiAlias(true);
        paint.setColor(ColorLong.toArgb(spec.color));
        float sizePx = toPx(spec.fontSize, density, 0f);
        // An unset size falls back to 14 sp in px: at density 3 and font scale 1 that is 42 px.
        if (Float.isNaN(sizePx)) sizePx = DEFAULT_SP * density.getDensity() * density.getFontScale();
        paint.setTextSize(sizePx);
        int weight = spec.fontWeight == null ? 400 : spec.fontWeight.weight;
        paint.setTypeface(FontResolver.typeface(spec.context, spec.fontFamily, weight, spec.fontStyle == 1));
        float spacing = toPx(spec.letterSpacing, density, sizePx);
        // setLetterSpacing takes em, so the px spacing is divided by the text size, and a zero
        // size skips the call rather than dividing by zero.
        if (!Float.isNaN(spacing) && sizePx > 0f) paint.setLetterSpacing(spacing / sizePx);
        paint.setUnderlineText((spec.decoration & 1) != 0);
        paint.setStrikeThruText((spec.decoration & 2) != 0);
    }

    /** Lays out text in the given width with the spec's alignment, lines, overflow and line height. */
    static StaticLayout layout(CharSequence text, TextPaint paint, int width, TextSpec spec, Density density) {
        // Alignment values 2 and 6 map to ALIGN_OPPOSITE and 3 maps to ALIGN_CENTER. Every other
        // value, including the unset 0, gives ALIGN_NORMAL.
        Layout.Alignment alignment = spec.align == 2 || spec.align == 6 ? Layout.Alignment.ALIGN_OPPOSITE
                : spec.align == 3 ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
        // Without soft wrap only one line is allowed, whatever maxLines says.
        int maxLines = spec.softWrap ? spec.maxLines : 1;
        StaticLayout.Builder b = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                .setAlignment(alignment).setIncludePad(false).setMaxLines(maxLines);
        if (spec.overflow == 2) b.setEllipsize(TextUtils.TruncateAt.END);
        float lineHeightPx = toPx(spec.lineHeight, density, paint.getTextSize());
        if (!Float.isNaN(lineHeightPx)) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // The extra spacing is the wanted line height minus the font's own height. For
            // example, 30 px wanted with ascent -16 and descent 4 adds 10 px per line, and a
            // negative result tightens the lines.
            b.setLineSpacing(lineHeightPx - (fm.descent - fm.ascent), 1f);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) b.setUseLineSpacingFromFallbacks(true);
        return b.build();
    }

    /** The resolved arguments of one Text call; equal specs keep the node's layout. */
    static final class TextSpec {
        final CharSequence text;
        final long color;
        final long fontSize;
        final FontWeightValue fontWeight;
        final int fontStyle;
        final Object fontFamily;
        final long letterSpacing;
        final int decoration;
        final int align;
        final long lineHeight;
        final int overflow;
        final boolean softWrap;
        final int maxLines;
        final int minLines;
        final Object onTextLayout;
        final Context context;
        /**
         * Refilled by applyPaint on every layoutFor call.
         */
        final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        StaticLayout layout;
        /**
         * Each spec owns its paint and cached layout; layoutWidth starts at -1, so the first
         * layoutFor call always builds a layout.
         */
        int layoutWidth = -1;

        TextSpec(CharSequence text, long color, long fontSize, FontWeightValue fontWeight, int fontStyle, Object fontFamily, long letterSpacing,
                int decoration, int align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                Object onTextLayout, Context context) {
            this.text = text;
            this.color = color;
            this.fontSize = fontSize;
            this.fontWeight = fontWeight;
            this.fontStyle = fontStyle;
            this.fontFamily = fontFamily;
            this.letterSpacing = letterSpacing;
            this.decoration = decoration;
            this.align = align;
            this.lineHeight = lineHeight;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.minLines = minLines;
            this.onTextLayout = onTextLayout;
            this.context = context;
        }

        /** Laid out at its natural width within minWidth..maxWidth (as Compose's paragraph), so its alignment acts in a wider box. */
        StaticLayout layoutFor(int minWidth, int maxWidth, Density density) {
            // The paint is refilled and annotated text is re-spanned on every call, before the
            // cache check, because the natural width depends on both.
            applyPaint(paint, this, density);
            CharSequence text = this.text instanceof AnnotatedText ? spanned((AnnotatedText) this.text, density, paint.getTextSize(), context) : this.text;
            int natural = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            // With soft wrap the width is the natural width capped at maxWidth; without it, the
            // full natural width unless ellipsis is requested. The result is then raised to
            // minWidth, itself capped at maxWidth. Examples: natural 120 with max 100 gives 100;
            // natural 40 with min 80 gives 80; no soft wrap, natural 300, max 100 and no ellipsis
            // gives 300.
            int width = softWrap ? Math.min(natural, maxWidth) : natural;
            if (overflow == 2 && !softWrap) width = Math.min(natural, maxWidth);
            width = Math.max(width, Math.min(minWidth, maxWidth));
            // A new StaticLayout is built only when there is none or the width changed, so
            // onTextLayout runs once per new layout, not on every measure.
            if (layout == null || layoutWidth != width) {
                layout = TextPanel.layout(text, paint, width, this, density);
                layoutWidth = width;
                // The callback receives metrics with the chosen width and an unbounded height, so
                // their didOverflowHeight only reports ellipsis.
                if (onTextLayout instanceof kotlin.jvm.functions.Function1) {
                    ((kotlin.jvm.functions.Function1) onTextLayout).invoke(new TextLineMetrics(layout, width, Float.MAX_VALUE));
                }
            }
            return layout;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof TextSpec)) return false;
            TextSpec s = (TextSpec) o;
            // Equality needs the same characters, objects equal by their own equals, and every
            // resolved style value. onTextLayout, context, and the cached paint and layout are not
            // compared.
            return text.toString().equals(s.text.toString()) && text.equals(s.text) && color == s.color && fontSize == s.fontSize && EqualityUtils.areEqual(fontWeight, s.fontWeight)
                    && fontStyle == s.fontStyle && EqualityUtils.areEqual(fontFamily, s.fontFamily) && letterSpacing == s.letterSpacing
                    && decoration == s.decoration && align == s.align && lineHeight == s.lineHeight
                    && overflow == s.overflow && softWrap == s.softWrap && maxLines == s.maxLines && minLines == s.minLines;
        }

        @Override
        public int hashCode() {
            // Hashes only text, color and font size, all of which equals also compares, so equal
            // specs hash alike.
            return text.hashCode() * 31 + Long.hashCode(color) * 17 + Long.hashCode(fontSize);
        }
    }

    /** Measures the text: its width up to the constraints, its lines' height (at least minLines). */
    static final class TextLayoutElement implements Modifier.LayoutElement {
        final TextSpec spec;

        TextLayoutElement(TextSpec spec) {
            this.spec = spec;
        }

        @Override
        public long layout(Density density, long constraints, Modifier.Inner inner) {
            int maxWidth = LayoutNodes.maxWidth(constraints);
            // An unbounded max width is replaced by Integer.MAX_VALUE / 2, so the text is laid out
            // at its natural width.
            StaticLayout layout = spec.layoutFor(LayoutNodes.minWidth(constraints), maxWidth == LayoutNodes.INFINITY ? Integer.MAX_VALUE / 2 : maxWidth, density);
            int height = layout.getHeight();
            // Each line missing up to minLines adds the average line height: a height of 60 over 2
            // lines with minLines 4 gives 60 + 2 × 30 = 120. A layout with no lines gets nothing
            // added.
            if (spec.minLines > layout.getLineCount() && layout.getLineCount() > 0) {
                height += (spec.minLines - layout.getLineCount()) * (layout.getHeight() / layout.getLineCount());
            }
            // Width and height are clamped into the constraints. The inner node is measured at
            // exactly that size and placed at the origin, and the same size is returned packed.
            int w = LayoutNodes.constrainWidth(constraints, layout.getWidth());
            int h = LayoutNodes.constrainHeight(constraints, height);
            inner.measure(LayoutNodes.fixed(w, h));
            inner.place(0, 0);
            return LayoutNodes.packSize(w, h);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TextLayoutElement && ((TextLayoutElement) o).spec.equals(spec);
        }

        @Override
        public int hashCode() {
            return spec.hashCode();
        }
    }

    /** Draws the laid-out text, clipped to the node unless it may overflow visibly. */
    static final class TextDrawElement implements Modifier.DrawElement {
        final TextSpec spec;

        TextDrawElement(TextSpec spec) {
            this.spec = spec;
        }

        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            // Reuses the layout cached by measurement; only when none exists is one built for the
            // drawn width.
            StaticLayout layout = spec.layout != null ? spec.layout : spec.layoutFor(0, width, density);
            // Saving and restoring to that count keeps the clip from reaching drawContent or later
            // drawing. An overflow of 3 skips the clip, so text may draw past the node.
            int saved = canvas.save();
            if (spec.overflow != 3) canvas.clipRect(0, 0, width, height);
            layout.draw(canvas);
            canvas.restoreToCount(saved);
            // Content after this element is drawn after the text, on top of it.
            drawContent.run();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TextDrawElement && ((TextDrawElement) o).spec.equals(spec);
        }

        @Override
        public int hashCode() {
            return spec.hashCode();
        }
    }
}
