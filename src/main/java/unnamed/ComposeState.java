/*
 * Holds an immutable text style in three parts: a span style, a paragraph style and an optional
 * platform style. New styles are always built as new objects; none is changed in place. The
 * constructors and copy fill unset properties with sentinels: Color3.UNSPECIFIED or
 * TextUnit.UNSPECIFIED for packed longs, UNSET_ALIGN for alignment and direction, and null for
 * objects. merge reads those same sentinels to decide which side wins, and sameLayoutAs, equals
 * and hashCode compare the parts field by field. A new property therefore has to be handled in
 * span, merge, the comparisons and hashCode together.
 */
package unnamed;

/**
 * A text style (Compose's TextStyle): a span style (TextOffsetBox: color, size, weight, family,
 * letter spacing...) and a paragraph style (ParagraphSettings: alignment, direction, line height,
 * indent), plus the platform style. TextStyleSpec and TextAppearance are other names for it (they
 * are meant to extend it; the no-argument constructor gives them the unspecified style), and MergeableTextStyle
 * is another name for it (merge).
 *
 * The masked constructor and copy are the compiled default forms: bit n of the mask leaves the
 * n-th TextStyle parameter at its default (for copy: at the copied style's value), in TextStyle's
 * order: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign,
 * 17 lineHeight, 18 textIndent, 19 platformStyle. The object arguments of copy are told apart by
 * type (a weight, a family, an indent, a platform style); a non-null one replaces that property.
 */
public class ComposeState implements MergeableTextStyle {
    /** The unspecified style: every property unset. */
    public static final ComposeState DEFAULT = new ComposeState();
    /**
     * Refers to the same instance as DEFAULT, so merge's identity check treats both names alike.
     */
    public static final ComposeState Default = DEFAULT;

    /**
     * Marks textAlign and textDirection as unset. For these two int paragraph properties, merge
     * treats it the way it treats TextUnit.UNSPECIFIED for the longs.
     */
    private static final int UNSET_ALIGN = Integer.MIN_VALUE;

    public final TextOffsetBox spanStyle;
    public final ParagraphSettings paragraphStyle;
    public final PlatformStyle platformStyle;
    /** The style itself, as the properties that sameAs compares. */
    public final ComposeState attributes;

    /**
     * Every span property is unset, both paragraph ints are UNSET_ALIGN and there is no platform
     * style. Every style built this way is equal to DEFAULT but is not the same instance.
     */
    public ComposeState() {
        this(span(Color3.UNSPECIFIED, TextUnit.UNSPECIFIED, null, null, TextUnit.UNSPECIFIED, null),
                new ParagraphSettings(UNSET_ALIGN, UNSET_ALIGN, TextUnit.UNSPECIFIED, null), null);
    }

    public ComposeState(TextOffsetBox spanStyle, ParagraphSettings paragraphStyle, PlatformStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
        // attributes always points back at this object and never at a separate copy.
        this.attributes = this;
    }

    /**
     * The two-part form leaves the platform style null.
     */
    public ComposeState(TextOffsetBox spanStyle, ParagraphSettings paragraphStyle) {
        this(spanStyle, paragraphStyle, null);
    }

    /**
     * Each set mask bit replaces its argument with the unset sentinel. For example, mask 0x8001
     * leaves both color and textAlign unset whatever was passed. Text direction is always unset
     * here. The object arguments go through weight, family and indent, so a family or indent of
     * any other type comes out null.
     */
    public ComposeState(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            int textAlign, long lineHeight, Object textIndent, PlatformStyle platformStyle, int mask) {
        this(span((mask & 1) != 0 ? Color3.UNSPECIFIED : color,
                (mask & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : weight(fontWeight),
                (mask & 32) != 0 ? null : family(fontFamily),
                (mask & 128) != 0 ? TextUnit.UNSPECIFIED : letterSpacing, null),
                new ParagraphSettings((mask & 0x8000) != 0 ? UNSET_ALIGN : textAlign, UNSET_ALIGN,
                        (mask & 0x20000) != 0 ? TextUnit.UNSPECIFIED : lineHeight,
                        (mask & 0x40000) != 0 ? null : indent(textIndent)),
                (mask & 0x80000) != 0 ? null : platformStyle);
    }

    /**
     * Builds a span style from the five properties this class sets directly. With base null, all
     * other properties are unset (null, with background Color3.UNSPECIFIED). Otherwise they are
     * taken from base, so copy keeps font style, shadow and the rest as they were. The final 0 is
     * passed to TextOffsetBox unchanged.
     */
    private static TextOffsetBox span(long color, long fontSize, FontWeight fontWeight, FontFamilies fontFamily,
            long letterSpacing, TextOffsetBox base) {
        if (base == null) {
            return new TextOffsetBox(color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null,
                    null, null, Color3.UNSPECIFIED, null, null, 0);
        }
        return new TextOffsetBox(color, fontSize, fontWeight, base.fontStyle, base.fontSynthesis, fontFamily,
                base.fontFeatureSettings, letterSpacing, base.baselineShift, base.textGeometricTransform,
                base.localeList, base.background, base.textDecoration, base.shadow, 0);
    }

    /**
     * Accepts null, a FontWeight, or a FontWeightValue whose weight is wrapped in a new
     * FontWeight. Any other type fails the cast with ClassCastException.
     */
    private static FontWeight weight(Object value) {
        if (value == null || value instanceof FontWeight) {
            return (FontWeight) value;
        }
        return new FontWeight(((FontWeightValue) value).weight);
    }

    /**
     * Any argument that is not a FontFamilies, null included, gives null.
     */
    private static FontFamilies family(Object value) {
        return value instanceof FontFamilies ? (FontFamilies) value : null;
    }

    /**
     * A TextIndentStyle becomes a TextIndentSpec with the same first and rest lines, and a
     * TextIndentSpec passes through as it is. Anything else gives null.
     */
    private static TextIndentSpec indent(Object value) {
        if (value instanceof TextIndentStyle) {
            TextIndentStyle style = (TextIndentStyle) value;
            return new TextIndentSpec(style.firstLine, style.restLine);
        }
        return value instanceof TextIndentSpec ? (TextIndentSpec) value : null;
    }

    /**
     * A copy of style with the arguments whose mask bit is clear (longs) or that are given
     * (objects) replaced.
     */
    public static ComposeState copy(ComposeState style, long color, long fontSize, Object a3, Object a4,
            long letterSpacing, long lineHeight, Object a7, Object a8, Object a9, int mask) {
        // Starts from the style's own values, so any property the caller leaves alone keeps its
        // current value.
        TextOffsetBox s = style.spanStyle;
        ParagraphSettings p = style.paragraphStyle;
        FontWeight fontWeight = s.fontWeight;
        FontFamilies fontFamily = s.fontFamily;
        TextIndentSpec textIndent = p.textIndent;
        PlatformStyle platform = style.platformStyle;
        // Scans the five object slots in order and sorts them by type. When two arguments fall
        // under the same type, the later one wins. Null or unrecognised arguments change nothing.
        // A weight is recognised only through FontWeightValue.
        for (Object arg : new Object[]{a3, a4, a7, a8, a9}) {
            if (arg instanceof FontWeightValue) {
                fontWeight = weight(arg);
            } else if (arg instanceof FontFamilies) {
                fontFamily = (FontFamilies) arg;
            } else if (arg instanceof TextIndentSpec || arg instanceof TextIndentStyle) {
                textIndent = indent(arg);
            } else if (arg instanceof PlatformStyle) {
                platform = (PlatformStyle) arg;
            }
        }
        // Unlike the constructor, a set mask bit here keeps the copied style's value instead of
        // unsetting it. For example, mask 1 keeps s.color and ignores the color argument. Passing
        // s as base carries over the span properties that copy cannot set.
        TextOffsetBox span = span((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.fontSize : fontSize,
                fontWeight, fontFamily, (mask & 128) != 0 ? s.letterSpacing : letterSpacing, s);
        // Text alignment and direction always come from the original paragraph style.
        ParagraphSettings paragraph = new ParagraphSettings(p.textAlign, p.textDirection,
                (mask & 0x20000) != 0 ? p.lineHeight : lineHeight, textIndent);
        return new ComposeState(span, paragraph, platform);
    }

    /** copy under the other names the compiled code uses. */
    public static ComposeState create(ComposeState style, long color, long fontSize, Object a3, Object a4,
            long letterSpacing, long lineHeight, Object a7, Object a8, Object a9, int mask) {
        return copy(style, color, fontSize, a3, a4, letterSpacing, lineHeight, a7, a8, a9, mask);
    }

    public static ComposeState of(ComposeState style, long color, long fontSize, Object a3, Object a4,
            long letterSpacing, long lineHeight, Object a7, Object a8, Object a9, int mask) {
        return copy(style, color, fontSize, a3, a4, letterSpacing, lineHeight, a7, a8, a9, mask);
    }

    /** This style with other's set properties over it. */
    public final ComposeState merge(ComposeState other) {
        // Null or the DEFAULT instance returns this with no new object. A different instance that
        // merely equals DEFAULT still goes through the full merge and yields a new style equal to
        // this one.
        if (other == null || other == DEFAULT) {
            return this;
        }
        TextOffsetBox a = spanStyle;
        TextOffsetBox b = other.spanStyle;
        // Each span property takes other's value when it is set (not the unset sentinel, not null)
        // and this style's value otherwise. For example, this with fontSize 16sp merged with other
        // having color red and fontSize unset gives red at 16sp.
        TextOffsetBox span = new TextOffsetBox(
                b.color != Color3.UNSPECIFIED ? b.color : a.color,
                b.fontSize != TextUnit.UNSPECIFIED ? b.fontSize : a.fontSize,
                b.fontWeight != null ? b.fontWeight : a.fontWeight,
                b.fontStyle != null ? b.fontStyle : a.fontStyle,
                b.fontSynthesis != null ? b.fontSynthesis : a.fontSynthesis,
                b.fontFamily != null ? b.fontFamily : a.fontFamily,
                b.fontFeatureSettings != null ? b.fontFeatureSettings : a.fontFeatureSettings,
                b.letterSpacing != TextUnit.UNSPECIFIED ? b.letterSpacing : a.letterSpacing,
                b.baselineShift != null ? b.baselineShift : a.baselineShift,
                b.textGeometricTransform != null ? b.textGeometricTransform : a.textGeometricTransform,
                b.localeList != null ? b.localeList : a.localeList,
                b.background != Color3.UNSPECIFIED ? b.background : a.background,
                b.textDecoration != null ? b.textDecoration : a.textDecoration,
                b.shadow != null ? b.shadow : a.shadow, 0);
        ParagraphSettings p = paragraphStyle;
        ParagraphSettings q = other.paragraphStyle;
        // The paragraph properties follow the same rule, with UNSET_ALIGN as the unset marker for
        // alignment and direction.
        ParagraphSettings paragraph = new ParagraphSettings(
                q.textAlign != UNSET_ALIGN ? q.textAlign : p.textAlign,
                q.textDirection != UNSET_ALIGN ? q.textDirection : p.textDirection,
                q.lineHeight != TextUnit.UNSPECIFIED ? q.lineHeight : p.lineHeight,
                q.textIndent != null ? q.textIndent : p.textIndent);
        // The platform style follows the same rule: other's value wins unless it is null.
        return new ComposeState(span, paragraph, other.platformStyle != null ? other.platformStyle : platformStyle);
    }

    @Override
    public final MergeableTextStyle merge(MergeableTextStyle other) {
        // Casts the argument, so a MergeableTextStyle that is not a ComposeState raises
        // ClassCastException. Null passes through to the null case of merge.
        return merge((ComposeState) other);
    }

    /**
     * True when a text laid out in this style has the same line breaks as in other: everything but
     * the drawing-only properties (color, background, decoration, shadow) is equal.
     */
    public final boolean sameLayoutAs(ComposeState other) {
        if (this == other) {
            return true;
        }
        // The paragraph style must be entirely equal, including alignment, direction, line height
        // and indent, before any span property is checked.
        if (other == null || !paragraphStyle.equals(other.paragraphStyle)) {
            return false;
        }
        TextOffsetBox a = spanStyle;
        TextOffsetBox b = other.spanStyle;
        // Font size and letter spacing are packed longs compared with ==. The object properties
        // use EqualityUtils.equal, and the platform style is part of the test too.
        return a.fontSize == b.fontSize && a.letterSpacing == b.letterSpacing
                && EqualityUtils.equal(a.fontWeight, b.fontWeight) && EqualityUtils.equal(a.fontStyle, b.fontStyle)
                && EqualityUtils.equal(a.fontSynthesis, b.fontSynthesis)
                && EqualityUtils.equal(a.fontFamily, b.fontFamily)
                && EqualityUtils.equal(a.fontFeatureSettings, b.fontFeatureSettings)
                && EqualityUtils.equal(a.baselineShift, b.baselineShift)
                && EqualityUtils.equal(a.textGeometricTransform, b.textGeometricTransform)
                && EqualityUtils.equal(a.localeList, b.localeList)
                && EqualityUtils.equal(platformStyle, other.platformStyle);
    }

    public final boolean sameAs(ComposeState other) {
        // Runs the same test as sameLayoutAs, so two styles that differ only in color count as the
        // same.
        return sameLayoutAs(other);
    }

    /** The text color (packed), Color3.UNSPECIFIED when unset. */
    public final long getColor() {
        return spanStyle.color;
    }

    /**
     * Returns the same value as getColor.
     */
    public final long color() {
        return spanStyle.color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComposeState)) {
            return false;
        }
        ComposeState other = (ComposeState) o;
        // Checks full equality, drawing properties included, unlike sameLayoutAs, and relies on
        // the equals of TextOffsetBox and ParagraphSettings. attributes is not compared, as it
        // always refers to the object itself.
        return spanStyle.equals(other.spanStyle) && paragraphStyle.equals(other.paragraphStyle)
                && EqualityUtils.equal(platformStyle, other.platformStyle);
    }

    @Override
    public int hashCode() {
        // Combines the three parts with factor 31, with a null platform style counting 0. Equal
        // styles hash alike as long as each part's hashCode agrees with its equals.
        return (spanStyle.hashCode() * 31 + paragraphStyle.hashCode()) * 31
                + (platformStyle == null ? 0 : platformStyle.hashCode());
    }

    @Override
    public String toString() {
        TextOffsetBox s = spanStyle;
        ParagraphSettings p = paragraphStyle;
        // Prints only the properties the masked constructor sets. Font style, direction,
        // decoration, shadow and platform style are left out, so two unequal styles can print the
        // same.
        return "TextStyle(color=" + s.color + ", fontSize=" + s.fontSize + ", fontWeight=" + s.fontWeight
                + ", fontFamily=" + s.fontFamily + ", letterSpacing=" + s.letterSpacing + ", textAlign="
                + p.textAlign + ", lineHeight=" + p.lineHeight + ", textIndent=" + p.textIndent + ")";
    }
}
