package unnamed;

/**
 * Small shared pieces under one compiled file name: the rectangle (a shape with no corner
 * radius) and circle shapes, the marker of removed map entries (DELETED), the loading item of
 * lazy lists, hex digits and a 4-digit hex form of a 16-bit value, the fit scale of a size into
 * another (minScale), the offset and placement-callback modifiers (ComposeUtils.offset and
 * LayoutModifiers.onPlaced under these callers' names).
 */
public final class SliderComponents {
    public static final AlignmentProvider defaultShape = new AlignmentProvider(0.0f);
    public static final AlignmentProvider DEFAULT_SHAPE = defaultShape, DefaultShape = defaultShape, RECTANGLE = defaultShape,
            rectangle = defaultShape, rectangleShape = defaultShape, I = defaultShape;
    public static final RoundShape circleShape = Shapes.CIRCLE;
    /** Centred text (TextAlign.Center), as the settings dialog's label uses it. */
    public static final TextAlignValue Center = new TextAlignValue(3);

    /** Stands in a sparse map's value slot for an entry that was removed. */
    public static final Object DELETED = new Object();

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /** A lazy list item showing a 28 dp progress indicator centred in a full-width row. */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> loadingItem = (scope, c, f) -> {
        Composer composer = (Composer) c;
        Modifier row = ComposeUtils.padding(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), 0.0f, 24.0f);
        BottomSheets.linear(false, Arrangements.CENTER, row, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, inner, g) -> {
            ProgressIndicators.circular(SizeModifiers.size(IdentityModifier.Instance, 28.0f), 0L, 2.5f, 0L, 0, 0.0f,
                    (Composer) inner, 0, 2 | 8 | 16 | 32);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    };

    private SliderComponents() {
    }

    /** The four upper-case hex digits of a 16-bit value, e.g. 0x4E2D gives "4E2D". */
    public static String toHex(short value) {
        char[] out = new char[4];
        for (int i = 0; i < 4; i++) {
            out[i] = HEX_DIGITS[(value >> (12 - 4 * i)) & 0xF];
        }
        return new String(out);
    }

    /** The scale that fits a packed (width, height) size into another, keeping its aspect ratio. */
    public static float minScale(long srcSize, long dstSize) {
        float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float scaleY = Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL));
        return Math.min(scaleX, scaleY);
    }

    public static Modifier2 offset(Modifier modifier, float x, float y, int defaults) {
        return ComposeUtils.offset(modifier, x, y, defaults);
    }

    public static Modifier2 onPositioned(Modifier modifier, Function1 callback) {
        return LayoutModifiers.onPlaced(modifier, callback);
    }

    public static Modifier2 positionModifier(Modifier modifier, Function1 callback) {
        return LayoutModifiers.onPlaced(modifier, callback);
    }
}
