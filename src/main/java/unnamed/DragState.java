/*
 * Only the PDF part has behaviour. create dispatches on /FunctionType, subclasses evaluate, and
 * convertOutput clips their results. The drag fields are plain mutable state with no methods of
 * their own. The domain, the range and the dictionary wrapper are looked up lazily and cached once
 * found.
 */
package unnamed;

/**
 * One name for three small things (R8 merged them):
 * - The base of the PDF functions (PDFunction): the function's dictionary (or stream), its
 *   domain and range; evaluate maps input values to output values, convertOutput clips them to
 *   the range; create builds the function of a PDF object by its FunctionType (2 exponential, 3
 *   stitching; sampled and PostScript functions are not supported here and fail). interpolate
 *   clamps a value into [min, max]; interpolateSegment maps it linearly from one range to another.
 * - A repeatable animation spec (a RangeSpec) that a repeating float animation runs with.
 * - The state of a list item being dragged: the item, the start and current indices (-1 when
 *   none), the drag offset (packed, unspecified when idle) and whether a drag is active.
 */
public class DragState implements RangeSpec {
    /**
     * Null for the non-PDF uses; then every dictionary lookup returns null.
     */
    public final AttributeSource source;
    /**
     * A null value means not read yet or absent, so an absent entry is looked up again on each
     * call.
     */
    public PdfArray domain;
    public PdfArray range;
    private Dictionary dictionary;

    public Object draggedItem;
    /**
     * -1 means no index is set.
     */
    public int startIndex = -1;
    public int endIndex = -1;
    public long packedOffset = 9205357640488583168L;
    public boolean active;

    public DragState(AttributeSource source) {
        this.source = source;
    }

    /** A drag state or animation spec: no PDF dictionary. */
    public DragState() {
        this.source = null;
    }

    /** The function's dictionary entries, read by PDF name. */
    public final Dictionary getDictionary() {
        // Created on the first call and reused, so every lookup goes through the same wrapper.
        if (dictionary == null) {
            dictionary = new Dictionary(source);
        }
        return dictionary;
    }

    /** The PDF function type (0, 2, 3 or 4); -1 for what is not a PDF function. */
    public int getFunctionType() {
        // -1 marks the drag and spec uses; subclasses return their PDF type.
        return -1;
    }

    public float[] evaluate(float[] input) {
        // The base has no formula, so only subclasses evaluate; the type in the message shows
        // which object was called.
        throw new UnsupportedOperationException("not a PDF function (type " + getFunctionType() + ")");
    }

    /** Clips each output value to its /Range pair, when the function has a range. */
    public final float[] convertOutput(float[] output) {
        if (range == null) {
            // A /Range entry that is not an array counts as no range.
            ChainableBase value = getDictionary().get(AttributeKey.of("Range"));
            range = value instanceof PdfArray ? (PdfArray) value : null;
        }
        PdfArray bounds = range;
        if (bounds == null) {
            return output;
        }
        float[] values = bounds.toFloatArray();
        // Each output uses one min/max pair, so outputs beyond the pairs pass through unclipped
        // and an odd last number is ignored. Example: [1.2, 0.5] with Range [0 1 0 1] becomes
        // [1.0, 0.5].
        int count = Math.min(output.length, values.length / 2);
        for (int i = 0; i < count; i++) {
            // Changed in place, so the caller's array is the result.
            output[i] = interpolate(output[i], values[i * 2], values[i * 2 + 1]);
        }
        return output;
    }

    /** The function of a PDF object (a dictionary or a stream) by its /FunctionType. */
    public static DragState create(ChainableBase object) {
        // Only an AttributeSource can describe a function; anything else is rejected with its
        // value in the message.
        if (!(object instanceof AttributeSource)) {
            throw new IllegalArgumentException("Error: Function must be a Dictionary, but is " + object);
        }
        AttributeSource dictionary = (AttributeSource) object;
        int type = dictionary.getInt(AttributeKey.of("FunctionType"), null, -1);
        // Types 0 and 4 and any other value, -1 included, end in the error branch.
        switch (type) {
            case 2:
                return new Exponential(dictionary);
            case 3:
                return new StitchingFunction(dictionary);
            default:
                throw new IllegalArgumentException("Error: Unknown or unsupported function type " + type);
        }
    }

    /** Clamps x into [min, max]. */
    public static float interpolate(float x, float min, float max) {
        // Example: 1.5 in [0, 1] gives 1. NaN fails both tests and comes back as NaN. With min
        // above max, the result can fall outside both bounds' order.
        if (x < min) {
            return min;
        }
        return x > max ? max : x;
    }

    /** Maps x linearly from [xMin, xMax] onto [yMin, yMax]. */
    public static float interpolateSegment(float x, float xMin, float xMax, float yMin, float yMax) {
        // An empty source range would divide by zero, so every x maps to yMin. Example: 5 in [0,
        // 10] onto [100, 200] gives 150; outside values extrapolate, so 15 gives 250.
        if (xMax == xMin) {
            return yMin;
        }
        return yMin + (x - xMin) * (yMax - yMin) / (xMax - xMin);
    }

    /** A function's dictionary read by PDF name (indirect objects resolved). */
    public static final class Dictionary {
        public final AttributeSource source;

        Dictionary(AttributeSource source) {
            this.source = source;
        }

        public ChainableBase get(Object key) {
            // A null source answers null for every key instead of failing.
            return source == null ? null : source.getDirect(key);
        }
    }

    /** Type 2: y = C0 + x^N * (C1 - C0) per output, x clamped into the domain. */
    static final class Exponential extends DragState {
        Exponential(AttributeSource source) {
            super(source);
        }

        @Override
        public int getFunctionType() {
            return 2;
        }

        @Override
        public float[] evaluate(float[] input) {
            // Only the first input is used; any further inputs are ignored.
            float x = input[0];
            if (domain == null) {
                ChainableBase value = getDictionary().get(AttributeKey.DOMAIN);
                domain = value instanceof PdfArray ? (PdfArray) value : null;
            }
            if (domain != null) {
                float[] bounds = domain.toFloatArray();
                // A domain with fewer than two numbers leaves x unclamped.
                if (bounds.length >= 2) {
                    x = interpolate(x, bounds[0], bounds[1]);
                }
            }
            // Missing C0 and C1 default to [0] and [1], so with N of 1 the output is x itself.
            // Example: C0 [0 0 0], C1 [1 0 0], N 2 and x 0.5 give [0.25, 0, 0].
            float[] c0 = values(AttributeKey.of("C0"), 0.0f);
            float[] c1 = values(AttributeKey.of("C1"), 1.0f);
            float exponent = source.getFloat(AttributeKey.of("N"), 1.0f);
            // Math.pow of a negative x with a fractional N gives NaN, and the range clamp passes
            // NaN through.
            float power = (float) Math.pow(x, exponent);
            // The output has the length of the shorter of C0 and C1; the longer array's extra
            // entries are dropped.
            int count = Math.min(c0.length, c1.length);
            float[] output = new float[count];
            for (int i = 0; i < count; i++) {
                output[i] = c0[i] + power * (c1[i] - c0[i]);
            }
            return convertOutput(output);
        }

        private float[] values(Object key, float fallback) {
            ChainableBase value = getDictionary().get(key);
            // An entry that is not an array falls back to a one-element array holding the default.
            if (value instanceof PdfArray) {
                return ((PdfArray) value).toFloatArray();
            }
            return new float[]{fallback};
        }
    }
}
