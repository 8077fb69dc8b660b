/*
 * Holds one spec instance per styled-text value type, all created once at class load, plus
 * convert, the entry point that FieldSave also uses to nest conversions. convert maps a missing
 * value, or a spec that returned null, to Boolean.FALSE, so no null reaches the saved form. The
 * specs differ only in the body they wrap: a ConverterDispatch opcode, a ParamLambda kind or a
 * FieldSave variant.
 */
package unnamed;

/**
 * The savers of styled text under the names ConverterDispatch uses (another name for Savers,
 * whose save it mirrors): convert runs a spec on a value through the context, giving false for a
 * null value (so a restore of false gives null back). Each spec's save body is the
 * ConverterDispatch opcode (or ParamLambda kind) that converts its value type; the few with no
 * body in either are the variants of FieldSave below.
 */
public final class ConverterRegistry {
    private ConverterRegistry() {
    }

    /**
     * Opcodes 0 to 20 are each used once, in order; the number selects the body that
     * ConverterDispatch runs for that spec.
     */
    public static final ConverterSpec intSpec = new ConverterSpec(new ConverterDispatch(0));
    public static final ConverterSpec int2Spec = new ConverterSpec(new ConverterDispatch(1));
    public static final ConverterSpec fontStyleSpec = new ConverterSpec(new ConverterDispatch(2));
    public static final ConverterSpec fontWeightSpec = new ConverterSpec(new ConverterDispatch(3));
    public static final ConverterSpec textUnitSpec = new ConverterSpec(new ConverterDispatch(4));
    public static final ConverterSpec clickableAnnotationSpec = new ConverterSpec(new ConverterDispatch(5));
    public static final ConverterSpec packedUnitSpec = new ConverterSpec(new ConverterDispatch(6));
    public static final ConverterSpec offsetSpec = new ConverterSpec(new ConverterDispatch(7));
    public static final ListConverterSpec annotationSpec = new ListConverterSpec(new ConverterDispatch(8));
    public static final ListConverterSpec featuresSpec = new ListConverterSpec(new ConverterDispatch(9));
    public static final ConverterSpec localeSpec = new ConverterSpec(new ConverterDispatch(10));
    public static final ListConverterSpec marginSpec = new ListConverterSpec(new ConverterDispatch(11));
    public static final ConverterSpec topSpec = new ConverterSpec(new ConverterDispatch(12));
    public static final ConverterSpec rightSpec = new ConverterSpec(new ConverterDispatch(13));
    public static final ConverterSpec bottomSpec = new ConverterSpec(new ConverterDispatch(14));
    public static final ConverterSpec verbatimTtsSpec = new ConverterSpec(new ConverterDispatch(15));
    public static final ListConverterSpec paragraphSpec = new ListConverterSpec(new ConverterDispatch(16));
    public static final ConverterSpec urlSpec = new ConverterSpec(new ConverterDispatch(17));
    public static final ListConverterSpec spanSpec = new ListConverterSpec(new ConverterDispatch(18));
    public static final ListConverterSpec clickableSpec = new ListConverterSpec(new ConverterDispatch(19));
    /** Saves an indexed entry as [value, index]. */
    public static final ListConverterSpec animation = new ListConverterSpec(new ConverterDispatch(20));
    /**
     * The ParamLambda kinds are not in sequence (22, 21, 28, 26); the number alone picks the body,
     * not the field order.
     */
    public static final ListConverterSpec textIndentSpec = new ListConverterSpec(new ParamLambda(22));
    public static final ListConverterSpec textAlignSpec = new ListConverterSpec(new ParamLambda(21));
    public static final ListConverterSpec shadowSpec = new ListConverterSpec(new ParamLambda(28));
    /** Saves a list of annotated ranges, each through annotationSpec. */
    public static final ListConverterSpec annotationListSpec = new ListConverterSpec(new ParamLambda(26));
    /**
     * FieldSave variants 0 to 4 select the branches of its switch below.
     */
    public static final ConverterSpec readerStyleSpec = new ConverterSpec(new FieldSave(0));
    public static final ConverterSpec colorSpec = new ConverterSpec(new FieldSave(1));
    public static final ConverterSpec textDecorationSpec = new ConverterSpec(new FieldSave(2));
    public static final ConverterSpec fontSynthesisSpec = new ConverterSpec(new FieldSave(3));
    /**
     * shiftSpec and fontSynthesisSpec share variant 3, which returns the value itself, so both
     * must be given a Number.
     */
    public static final ConverterSpec shiftSpec = new ConverterSpec(new FieldSave(3));
    public static final ListConverterSpec linkSpec = new ListConverterSpec(new FieldSave(4));

    /**
     * Example: convert(null, colorSpec, ctx) returns FALSE without calling the spec. An
     * unspecified colour also gives FALSE, because the spec's own save returns FALSE, which then
     * passes through unchanged.
     */
    public static Object convert(Object value, ConverterSpec spec, ConverterContext context) {
        if (value == null) {
            return Boolean.FALSE;
        }
        Object saved = spec.save(context, value);
        // A spec that returns null is folded to FALSE too, so callers see a single marker for an
        // absent value.
        return saved == null ? Boolean.FALSE : saved;
    }

    /**
     * The save bodies of the specs that neither ConverterDispatch nor ParamLambda holds, by
     * variant: 0 a text alignment as its int, 1 a colour as its packed long (false when
     * unspecified), 2 a text decoration as its mask, 3 a value that is a number already (baseline
     * shift multiplier, font synthesis flags) as itself, 4 a URL link as [url, saved styles].
     */
    static final class FieldSave implements BinaryFunction {
        /**
         * Fixed at construction; it selects the switch branch for every call.
         */
        final int variant;

        FieldSave(int variant) {
            this.variant = variant;
        }

        @Override
        public Object invoke(Object scope, Object value) {
            switch (variant) {
                case 0:
                    // The value is cast without a check, so a value of the wrong type for the spec
                    // throws ClassCastException.
                    return Integer.valueOf(((TextAlignValue) value).value);
                // Example: a colour whose packed long equals Color3.UNSPECIFIED saves as FALSE;
                // any other colour saves as a boxed Long with the same bits.
                case 1: {
                    long packed = ((Color3) value).value;
                    return packed == Color3.UNSPECIFIED ? Boolean.FALSE : Long.valueOf(packed);
                }
                case 2:
                    return Integer.valueOf(((TextDecoration) value).mask);
                case 3:
                    // The cast only checks the type; a value that is not a Number throws
                    // ClassCastException here.
                    return (Number) value;
                // Variant 4 and any unlisted variant both land here and are treated as a
                // LinkElement.
                default: {
                    LinkElement link = (LinkElement) value;
                    // The link's style goes back through convert, so a null style is saved as
                    // FALSE in the second slot; scope must be a ConverterContext or this cast
                    // fails.
                    Object styles = convert(link.linkStyle, clickableSpec, (ConverterContext) scope);
                    return CollectionHelpers.listOf(link.url, styles);
                }
            }
        }
    }
}
