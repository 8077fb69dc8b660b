/*
 * Edge lines of a rectangle, built in one of two ways chosen by kind. From an array of child
 * expressions (kind 0), each of the four rulers wraps a function over the children's matching
 * rulers. From a name (kind 1), the four rulers carry no function and the name is kept as payload.
 * toString formats the children as innermostOf(...) or the name as RectRulers(...), and rethrows
 * any failure unchanged.
 */
package unnamed;

import java.io.Serializable;

public final class RulerExpression {
    public final Serializable payload;
    public final RulerLine topRuler;
    public final RulerLine rightRuler;
    public final RulerLine leftRuler;
    public final RulerLine bottomRuler;
    /**
     * 0 means payload is a RulerExpression array and 1 means it is a String; toString casts
     * payload by this value.
     */
    public final int kind;

    public RulerExpression(RulerExpression[] children) {
        this.kind = 0;
        this.payload = children;
        // The children's rulers are read once here, so every child must already be built and
        // non-null; an empty array gives functions over empty arrays.
        int length = children.length;
        RulerLine[] leftRulers = new RulerLine[length];
        for (int i = 0; i < length; ++i) {
            leftRulers[i] = ((RulerExpression[]) this.payload)[i].getLeftRuler();
        }
        RulerMergeFunction leftFunction = new RulerMergeFunction(leftRulers, 1);
        // Left and top use RulerMergeFunction and lines with first argument 1, while right and
        // bottom use FloatScaleFunction with 0. The second function argument is 1 for the
        // horizontal pair and 0 for the vertical pair.
        this.leftRuler = new RulerLine(1, leftFunction);
        int length1 = ((RulerExpression[]) this.payload).length;
        RulerLine[] rightRulers = new RulerLine[length1];
        for (int i = 0; i < length1; ++i) {
            rightRulers[i] = ((RulerExpression[]) this.payload)[i].getRightRuler();
        }
        FloatScaleFunction rightFunction = new FloatScaleFunction(rightRulers, 1);
        this.rightRuler = new RulerLine(0, rightFunction);
        int length2 = ((RulerExpression[]) this.payload).length;
        RulerLine[] topRulers = new RulerLine[length2];
        for (int i = 0; i < length2; ++i) {
            topRulers[i] = ((RulerExpression[]) this.payload)[i].getTopRuler();
        }
        RulerMergeFunction topFunction = new RulerMergeFunction(topRulers, 0);
        this.topRuler = new RulerLine(1, topFunction);
        int length3 = ((RulerExpression[]) this.payload).length;
        RulerLine[] bottomRulers = new RulerLine[length3];
        for (int i = 0; i < length3; ++i) {
            bottomRulers[i] = ((RulerExpression[]) this.payload)[i].getBottomRuler();
        }
        FloatScaleFunction bottomFunction = new FloatScaleFunction(bottomRulers, 0);
        this.bottomRuler = new RulerLine(0, bottomFunction);
    }

    public final RulerLine getBottomRuler() {
        int kind = this.kind;
        RulerLine ruler = this.bottomRuler;
        return ruler;
    }

    public final RulerLine getLeftRuler() {
        int kind = this.kind;
        RulerLine ruler = this.leftRuler;
        return ruler;
    }

    public final RulerLine getTopRuler() {
        int kind = this.kind;
        RulerLine ruler = this.topRuler;
        return ruler;
    }

    public final RulerLine getRightRuler() {
        int kind = this.kind;
        RulerLine ruler = this.rightRuler;
        return ruler;
    }

    public final String toString() {
        try {
            switch (this.kind) {
                case 0: {
                    RulerExpression[] children = (RulerExpression[]) this.payload;
                    StringBuilder builder = new StringBuilder();
                    builder.append((CharSequence) "innermostOf(");
                    int i = 0;
                    for (RulerExpression child : children) {
                        // The separator goes before every child but the first, so three children
                        // print as innermostOf(a, b, c).
                        if (++i > 1) {
                            builder.append((CharSequence) ", ");
                        }
                        ReaderUiHelpers.appendValue(builder, child, null);
                    }
                    builder.append((CharSequence) ")");
                    return builder.toString();
                }
                default: {
                    return TextJoiner.join("RectRulers(", (String) this.payload, ")");
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown while formatting propagates as the same throwable, checked or not.
            throw rethrow(thrown);
        }
    }

    public RulerExpression(String payload) {
        this.kind = 1;
        this.payload = payload;
        this.leftRuler = new RulerLine(1, null);
        this.rightRuler = new RulerLine(0, null);
        this.topRuler = new RulerLine(1, null);
        this.bottomRuler = new RulerLine(0, null);
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and the original throwable is thrown as is; the
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
