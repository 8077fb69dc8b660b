/*
 * Implements many small converters behind one BinaryFunction. The opcode fixed at construction
 * picks which branch invoke runs. Most branches take a ConverterContext first and a typed value
 * second. They reduce the value to boxed numbers, strings, lists or a record, and hand each nested
 * part back to ConverterRegistry.convert with a matching spec and the same context. Scalar
 * branches unbox one wrapper field, and composite branches return lists whose slot order is fixed.
 * Opcode 26 instead takes a ReaderSession and a Boolean, and any opcode outside 0 to 29
 * concatenates two lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConverterDispatch implements BinaryFunction {
    /**
     * Set once in the constructor and read on every invoke; it alone decides how both arguments
     * are cast, so pairing an opcode with the wrong argument types fails with ClassCastException.
     */
    public final int opcode;

    public ConverterDispatch(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int opcode = this.opcode;
        Object element = arg1;
        Object tag = arg2;

        // In most branches ctx is cast even when unused, so a wrong first argument still fails
        // early; only branches that convert nested parts actually pass it on.
        switch (opcode) {
            // Cases 0, 1, 2, 3, 12, 13, 14, 21, 22 and 24 only unwrap a single field of their
            // wrapper, boxing primitive ints and floats so the result fits the Object return type.
            case 0:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    IntValue1 wrapper = (IntValue1)tag;
                    return Integer.valueOf(wrapper.value);
                }
            case 1:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    IntValue2 wrapper = (IntValue2)tag;
                    return wrapper.value;
                }
            case 2:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    FontStyleValue wrapper = (FontStyleValue)tag;
                    return wrapper.style;
                }
            case 3:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    FontWeightValue wrapper = (FontWeightValue)tag;
                    return Integer.valueOf(wrapper.value);
                }
            // Yields Boolean false when the packed unit equals TextUnitValue.UNSPECIFIED,
            // otherwise a two-slot list of the unit's value followed by its type bits converted
            // through packedUnitSpec.
            case 4:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    TextUnitValue unit = (TextUnitValue)tag;
                    long unspecified = TextUnitValue.UNSPECIFIED;
                    boolean missing = false;
                    if (unit != null) {
                        long raw = unit.packedValue;
                        // Comparison goes through TextUnitValue.equalsPacked on the raw long
                        // rather than through the wrapper object, so two separately built wrappers
                        // with the same bits still match.
                        boolean isUnspecified = TextUnitValue.equalsPacked(raw, unspecified);
                        missing = isUnspecified;
                    }
                    if (missing) {
                        return Boolean.valueOf(false);
                    }
                    Object value = TextUnitValue.getValue(unit.packedValue);
                    long typeBits = TextUnitValue.getTypeBits(unit.packedValue);
                    // The type bits are rewrapped as a PackedUnit so the registry can pick the
                    // conversion by that wrapper type.
                    PackedUnit packed = new PackedUnit(typeBits);
                    Object token = ConverterRegistry.convert(packed, ConverterRegistry.packedUnitSpec, ctx);
                    return CollectionHelpers.listOf(value, token);
                }
            case 5:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    ClickableLinkAnnotation link = (ClickableLinkAnnotation)tag;
                    // Only the link style is converted; link.tag goes into the first slot as it
                    // is.
                    Object style = ConverterRegistry.convert(link.linkStyle, ConverterRegistry.clickableSpec, ctx);
                    return CollectionHelpers.listOf(link.tag, style);
                }
            // Maps exactly two packed constants to small ints: raw 8589934592 gives 0 and raw
            // 4294967296 gives 1; any other raw value gives Boolean false instead of a number.
            case 6:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    PackedUnit wrapper = (PackedUnit)tag;
                    long raw = wrapper.value;
                    boolean topCandidate = PackedUnit.equalsPacked(raw, 8589934592L);
                    if (topCandidate) {
                        return Integer.valueOf(0);
                    }
                    boolean horzCandidate = PackedUnit.equalsPacked(raw, 4294967296L);
                    if (horzCandidate) {
                        return Integer.valueOf(1);
                    }
                    return Boolean.valueOf(false);
                }
            // Splits the 64-bit value into two floats, high half first. If the high 32 bits hold
            // Float.floatToIntBits(1.5f) and the low 32 bits hold that of -2f, the result is [1.5,
            // -2.0]. A value equal to the fixed target constant gives Boolean false instead.
            case 7:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    Toggle wrapper = (Toggle)tag;
                    boolean missing = false;
                    if (wrapper != null) {
                        long raw = wrapper.packedValue;
                        long target = 9205357640488583168L;
                        boolean isTarget = Toggle.equalsPacked(raw, target);
                        missing = isTarget;
                    }
                    if (missing) {
                        return Boolean.valueOf(false);
                    }
                    long packed = wrapper.packedValue;
                    // The arithmetic shift followed by the int cast keeps exactly the upper 32
                    // bits, whatever their sign.
                    int left = (int)(packed >> 32);
                    long packedValue = wrapper.packedValue;
                    // Masking before the cast keeps only the lower 32 bits, which become the
                    // second float.
                    int right = (int)(packedValue & 0xFFFFFFFFL);
                    Float first = Float.valueOf(Float.intBitsToFloat(left));
                    Float second = Float.valueOf(Float.intBitsToFloat(right));
                    return CollectionHelpers.listOf(new Float[]{first, second});
                }
            // Tags the span's element with an ElementKind, converts the element by that kind, and
            // returns five slots: kind, converted payload, start, end and tag.
            case 8:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    AnnotatedSpan item = (AnnotatedSpan)tag;
                    Object convert = item.element;
                    ElementKind kind;
                    // The instanceof tests run in order and the first match wins; an element of
                    // none of the seven types throws UnsupportedOperationException before anything
                    // is converted.
                    if (convert instanceof ParagraphElement) {
                        kind = ElementKind.Paragraph;
                    } else if (convert instanceof SpanElement) {
                        kind = ElementKind.Span;
                    } else if (convert instanceof VerbatimTtsElement) {
                        kind = ElementKind.VerbatimTts;
                    } else if (convert instanceof UrlElement) {
                        kind = ElementKind.Url;
                    } else if (convert instanceof LinkElement) {
                        kind = ElementKind.Link;
                    } else if (convert instanceof ClickableLinkAnnotation) {
                        kind = ElementKind.Clickable;
                    } else {
                        if (!(convert instanceof StringAnnotation)) {
                            throw new UnsupportedOperationException();
                        }
                        kind = ElementKind.String;
                    }
                    Object payload;
                    // Dispatch is by ordinal, so the ordinals of the seven ElementKind constants
                    // must follow the order of the tests above, Paragraph first and String last;
                    // otherwise the cast in the chosen branch throws.
                    switch (kind.ordinal()) {
                        case 0 -> {
                            ParagraphElement wrapper = (ParagraphElement)convert;
                            payload = ConverterRegistry.convert(wrapper, ConverterRegistry.paragraphSpec, ctx);
                        }
                        case 1 -> {
                            SpanElement wrapper = (SpanElement)convert;
                            payload = ConverterRegistry.convert(wrapper, ConverterRegistry.spanSpec, ctx);
                        }
                        case 2 -> {
                            VerbatimTtsElement wrapper = (VerbatimTtsElement)convert;
                            payload = ConverterRegistry.convert(wrapper, ConverterRegistry.verbatimTtsSpec, ctx);
                        }
                        case 3 -> {
                            UrlElement wrapper = (UrlElement)convert;
                            payload = ConverterRegistry.convert(wrapper, ConverterRegistry.urlSpec, ctx);
                        }
                        case 4 -> {
                            LinkElement wrapper = (LinkElement)convert;
                            payload = ConverterRegistry.convert(wrapper, ConverterRegistry.linkSpec, ctx);
                        }
                        case 5 -> {
                            ClickableLinkAnnotation wrapper = (ClickableLinkAnnotation)convert;
                            payload = ConverterRegistry.convert(wrapper, ConverterRegistry.clickableAnnotationSpec, ctx);
                        }
                        case 6 -> {
                            StringAnnotation wrapper = (StringAnnotation)convert;
                            // String annotations are stored as their raw value, with no registry
                            // conversion.
                            payload = wrapper.value;
                        }
                        default -> {
                            // Reached only if ElementKind gains an ordinal beyond 6; the error is
                            // reported and null is returned instead of a list.
                            ErrorReporter.report();
                            return null;
                        }
                    }
                    return CollectionHelpers.listOf(kind, payload, item.start, item.end, item.tag);
                }
            // Converts each LocaleTag through localeSpec, keeping list order; the ArrayList is
            // presized to the source size, and an empty list yields an empty result.
            case 9:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    FontFeatureList list = (FontFeatureList)tag;
                    List<LocaleTag> items = list.items;
                    ArrayList result = new ArrayList(items.size());
                    for (LocaleTag value : items) {
                        Object token = ConverterRegistry.convert(value, ConverterRegistry.localeSpec, ctx);
                        result.add(token);
                    }
                    return result;
                }
            case 10:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    LocaleTag wrapper = (LocaleTag)tag;
                    // Locale.toLanguageTag gives the IETF BCP 47 form of the locale, so the saved
                    // value is a plain string.
                    return wrapper.locale.toLanguageTag();
                }
            case 11:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    // Produces three slots in the order top, right, bottom; each field is wrapped
                    // in its own wrapper type first so the registry can select the matching spec.
                    BoxInsets insets = (BoxInsets)tag;
                    FloatValue topWrapper = new FloatValue(insets.top);
                    Object topConverted = ConverterRegistry.convert(topWrapper, ConverterRegistry.topSpec, ctx);
                    IntValue3 rightWrapper = new IntValue3(insets.right);
                    Object rightConverted = ConverterRegistry.convert(rightWrapper, ConverterRegistry.rightSpec, ctx);
                    IntValue4 bottomWrapper = new IntValue4(insets.bottom);
                    Object bottomConverted = ConverterRegistry.convert(bottomWrapper, ConverterRegistry.bottomSpec, ctx);
                    return CollectionHelpers.listOf(topConverted, rightConverted, bottomConverted);
                }
            case 12:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    FloatValue wrapper = (FloatValue)tag;
                    return Float.valueOf(wrapper.value);
                }
            case 13:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    IntValue3 wrapper = (IntValue3)tag;
                    return Integer.valueOf(wrapper.value);
                }
            case 14:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    IntValue4 wrapper = (IntValue4)tag;
                    return Integer.valueOf(wrapper.value);
                }
            case 15:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    VerbatimTtsElement wrapper = (VerbatimTtsElement)tag;
                    return wrapper.text;
                }
            case 16:
                {
                    // Produces nine slots in a fixed order: reader style, size, spacing, indent,
                    // font family, margin, alignment, color, text alignment. Anything reading this
                    // list back depends on those positions.
                    ConverterContext ctx = (ConverterContext)element;
                    ParagraphElement wrapper = (ParagraphElement)tag;
                    ReaderStyle styleWrapper = new ReaderStyle(wrapper.styleValue);
                    Object firstConverted = ConverterRegistry.convert(styleWrapper, ConverterRegistry.readerStyleSpec, ctx);
                    IntValue1 sizeWrapper = new IntValue1(wrapper.sizeValue);
                    Object sizeConverted = ConverterRegistry.convert(sizeWrapper, ConverterRegistry.intSpec, ctx);
                    TextUnitValue spacingWrapper = new TextUnitValue(wrapper.spacing);
                    Object spacingConverted = ConverterRegistry.convert(spacingWrapper, ConverterRegistry.textUnitSpec, ctx);
                    TextIndentStyle indentStyle = wrapper.indent;
                    TextIndentStyle defaultIndentStyle = TextIndentStyle.Default;
                    // The indent and margin are converted as they are; the default values read
                    // just before are not consulted.
                    Object indentConverted = ConverterRegistry.convert(indentStyle, ConverterRegistry.textIndentSpec, ctx);
                    Object familyConverted = ConverterRegistry.convert(wrapper.fontFamily, ComposeRuntime.fontFamilySpec, ctx);
                    BoxInsets marginStyle = wrapper.margin;
                    BoxInsets defaultMarginStyle = BoxInsets.DEFAULT;
                    Object marginConverted = ConverterRegistry.convert(marginStyle, ConverterRegistry.marginSpec, ctx);
                    IntValue5 alignWrapper = new IntValue5(wrapper.alignValue);
                    Object alignConverted = ConverterRegistry.convert(alignWrapper, ComposeRuntime.alignSpec, ctx);
                    IntValue2 colorWrapper = new IntValue2(wrapper.colorValue);
                    Object colorConverted = ConverterRegistry.convert(colorWrapper, ConverterRegistry.int2Spec, ctx);
                    Object textAlignConverted = ConverterRegistry.convert(wrapper.textAlign, ComposeRuntime.textAlignSpec, ctx);
                    return CollectionHelpers.listOf(firstConverted, sizeConverted, spacingConverted, indentConverted, familyConverted, marginConverted, alignConverted, colorConverted, textAlignConverted);
                }
            case 17:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    UrlElement wrapper = (UrlElement)tag;
                    return wrapper.url;
                }
            case 18:
                {
                    // Produces fourteen slots in a fixed order. Color and background share
                    // colorSpec, and font size and letter spacing share textUnitSpec. Slot six is
                    // always -1, and slot seven is wrapper.text unconverted.
                    ConverterContext ctx = (ConverterContext)element;
                    SpanElement wrapper = (SpanElement)tag;
                    long packed = wrapper.color;
                    Color3 color = new Color3(packed);
                    ConverterSpec colorSpec = ConverterRegistry.colorSpec;
                    Object colorValue = ConverterRegistry.convert(color, colorSpec, ctx);
                    long fontSize = wrapper.fontSize;
                    TextUnitValue sizeUnit = new TextUnitValue(fontSize);
                    ConverterSpec unitSpec = ConverterRegistry.textUnitSpec;
                    Object sizeValue = ConverterRegistry.convert(sizeUnit, unitSpec, ctx);
                    FontWeight weight = wrapper.fontWeight;
                    WeightSetting defaultWeight = WeightSetting.DEFAULT;
                    Object weightValue = ConverterRegistry.convert(weight, ConverterRegistry.fontWeightSpec, ctx);
                    Object styleValue = ConverterRegistry.convert(wrapper.fontStyle, ConverterRegistry.fontStyleSpec, ctx);
                    Object synthesisValue = ConverterRegistry.convert(wrapper.fontSynthesis, ConverterRegistry.fontSynthesisSpec, ctx);
                    Object localeValue = Integer.valueOf(-1);
                    String fontFamilyRef = wrapper.text;
                    long letterSpacing = wrapper.letterSpacing;
                    TextUnitValue letterUnit = new TextUnitValue(letterSpacing);
                    Object letterValue = ConverterRegistry.convert(letterUnit, unitSpec, ctx);
                    Object decorationValue = ConverterRegistry.convert(wrapper.textDecoration, ConverterRegistry.textDecorationSpec, ctx);
                    Object alignValue = ConverterRegistry.convert(wrapper.textGeometricTransform, ConverterRegistry.textAlignSpec, ctx);
                    // The locale list is wrapped by FontFeatureList.of before conversion, so
                    // featuresSpec always receives a FontFeatureList.
                    FontFeatureList features = FontFeatureList.of(wrapper.localeList);
                    FontFeatureList defaultFeatures = FontFeatureList.EMPTY;
                    Object featuresValue = ConverterRegistry.convert(features, ConverterRegistry.featuresSpec, ctx);
                    long backgroundColor = wrapper.backgroundColor;
                    Color3 background = new Color3(backgroundColor);
                    Object backgroundValue = ConverterRegistry.convert(background, colorSpec, ctx);
                    Object baselineValue = ConverterRegistry.convert(wrapper.baselineShift, ConverterRegistry.shiftSpec, ctx);
                    ShadowValue shadow = wrapper.shadow;
                    ShadowStyle defaultShadow = ShadowStyle.DEFAULT;
                    Object shadowValue = ConverterRegistry.convert(shadow, ConverterRegistry.shadowSpec, ctx);
                    return CollectionHelpers.listOf(colorValue, sizeValue, weightValue, styleValue, synthesisValue, localeValue, fontFamilyRef, letterValue, decorationValue, alignValue, featuresValue, backgroundValue, baselineValue, shadowValue);
                }
            case 19:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    // The four interaction styles are converted with the same spanSpec and
                    // context, in the order plain, focused, hovered, pressed.
                    LayoutSlice wrapper = (LayoutSlice)tag;
                    ListConverterSpec spec = ConverterRegistry.spanSpec;
                    ConverterContext context = ctx;
                    Object first = ConverterRegistry.convert(wrapper.style, spec, context);
                    Object second = ConverterRegistry.convert(wrapper.focusedStyle, spec, context);
                    Object third = ConverterRegistry.convert(wrapper.hoveredStyle, spec, context);
                    Object fourth = ConverterRegistry.convert(wrapper.pressedStyle, spec, context);
                    return CollectionHelpers.listOf(first, second, third, fourth);
                }
            case 20:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    IndexedEntry wrapper = (IndexedEntry)tag;
                    // The entry's value goes into the first slot unconverted; only the index is
                    // rewrapped and converted through indexSpec.
                    Object converted = wrapper.value;
                    ListConverterSpec spec = ConverterRegistry.animation;
                    IntValue6 idxWrapper = new IntValue6(wrapper.index);
                    Object idxValue = ConverterRegistry.convert(idxWrapper, ComposeRuntime.indexSpec, ctx);
                    return CollectionHelpers.listOf(converted, idxValue);
                }
            case 21:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    IntValue6 wrapper = (IntValue6)tag;
                    return Integer.valueOf(wrapper.value);
                }
            case 22:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    IntValue5 wrapper = (IntValue5)tag;
                    return Integer.valueOf(wrapper.value);
                }
            case 23:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    // Returns two slots: the motion kind converted through motionKindSpec, then
                    // the animated flag as it is.
                    MotionSetting wrapper = (MotionSetting)tag;
                    MotionKindValue kindValue = new MotionKindValue(wrapper.motionKind);
                    Object kind = ConverterRegistry.convert(kindValue, ComposeRuntime.motionKindSpec, ctx);
                    Object flag = wrapper.isAnimated;
                    return CollectionHelpers.listOf(kind, flag);
                }
            case 24:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    MotionKindValue wrapper = (MotionKindValue)tag;
                    return Integer.valueOf(wrapper.value);
                }
            case 25:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    ProgressState wrapper = (ProgressState)tag;
                    // Returns whatever the currentIndex state holds at the moment of the call, not
                    // a copy taken earlier.
                    return wrapper.currentIndex.getValue();
                }
            // Unlike other branches, the first argument is the session and the second a Boolean. A
            // null selection gives null, false returns the selection unchanged, and true builds a
            // new selection with start and end exchanged.
            case 26:
                {
                    ReaderSession wrapper = (ReaderSession)element;
                    boolean isStartHandle = (Boolean)tag;
                    TextSelection current = wrapper.getSelection();
                    if (current == null) {
                        return null;
                    }
                    if (!isStartHandle) {
                        return current;
                    }
                    AnchorInfo start = current.start;
                    AnchorInfo end = current.end;
                    // Swapped anchors are always marked as crossed.
                    TextSelection swapped = new TextSelection(end, start, true);
                    return swapped;
                }
            case 27:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    SequenceHolder wrapper = (SequenceHolder)tag;
                    // Reads the sequence holder's current contents through get at the moment of
                    // the call.
                    return wrapper.sequence.get();
                }
            // Builds an eight-field record: the converted tracked ranges, then the start anchor's
            // offset, id and direction name, the end anchor's offset, id and direction name, and
            // the crossed flag.
            case 28:
                {
                    ConverterContext ctx = (ConverterContext)element;
                    SelectionController wrapper = (SelectionController)tag;
                    Object currentValue = wrapper.rangeState.getValue();
                    List<AnnotatedText> tracked = (List<AnnotatedText>)currentValue;
                    List<Object> ranges = new ArrayList<>(tracked.size());
                    for (AnnotatedText next : tracked) {
                        // Each tracked text goes through the converter held by
                        // AnnotatedText.converters with the same context, preserving list order.
                        BinaryFunction converter = (BinaryFunction)AnnotatedText.converters.function;
                        Object rangeEntry = converter.invoke(ctx, next);
                        ranges.add(rangeEntry);
                    }
                    TextSelection existing = wrapper.getSelection();
                    // Each null check falls through to null, so with no selection all seven fields
                    // after ranges are null, not defaults.
                    AnchorInfo startAnchor = existing != null ? existing.start : null;
                    Integer startOffset = startAnchor != null ? startAnchor.offset : null;
                    TextSelection startSelection = wrapper.getSelection();
                    startAnchor = startSelection != null ? startSelection.start : null;
                    Long startId = startAnchor != null ? startAnchor.selectableId : null;
                    TextSelection startSource = wrapper.getSelection();
                    startAnchor = startSource != null ? startSource.start : null;
                    AnchorDirection startDirection = startAnchor != null ? startAnchor.direction : null;
                    // Directions are recorded by enum constant name rather than ordinal.
                    String startDir = startDirection != null ? startDirection.name() : null;
                    TextSelection endSelection = wrapper.getSelection();
                    AnchorInfo endAnchorLocal = endSelection != null ? endSelection.end : null;
                    Integer endOffset = endAnchorLocal != null ? endAnchorLocal.offset : null;
                    TextSelection endSource = wrapper.getSelection();
                    AnchorInfo endIdAnchor = endSource != null ? endSource.end : null;
                    Long endId = endIdAnchor != null ? endIdAnchor.selectableId : null;
                    TextSelection endStateSource = wrapper.getSelection();
                    AnchorInfo endDirAnchor = endStateSource != null ? endStateSource.end : null;
                    AnchorDirection endDirection = endDirAnchor != null ? endDirAnchor.direction : null;
                    String endDir = endDirection != null ? endDirection.name() : null;
                    TextSelection currentSelection = wrapper.getSelection();
                    Boolean crossedFlag = currentSelection != null ? Boolean.valueOf(currentSelection.handlesCrossed) : null;
                    return CollectionHelpers.createRecord(ranges, startOffset, startId, startDir, endOffset, endId, endDir, crossedFlag);
                }
            case 29:
                {
                    // A platform paragraph style is saved as its emoji support match.
                    PlatformParagraph wrapper = (PlatformParagraph)tag;
                    return Integer.valueOf(wrapper.emojiSupportMatch);
                }
            default:
                {
                    // Concatenates two lists with ListOps.plus. A null current list is replaced by
                    // EmptyListHolder.INSTANCE, so (null, [a]) yields a list holding only a.
                    List current = (List)element;
                    List incoming = (List)tag;
                    return ListOps.plus(current == null ? EmptyListHolder.INSTANCE : current, incoming);
                }
        }
    }
}
