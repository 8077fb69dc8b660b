/*
 * Two constructors feed the same superclass. The float constructor passes sizes and the percent
 * flag straight through; the Object constructor converts each corner with dp and always sets
 * percent to false.
 */
package unnamed;

/**
 * A rounded-corner shape under the name CornerShapes and the settings rows give it: another name
 * for RoundedShape (which it extends and which draws it). Corner sizes come as dp numbers or as
 * FixedCornerSize values. It extends RoundedShape through AlignmentProvider, the shape type the
 * surfaces take.
 */
public class CornerShape extends AlignmentProvider implements FieldShape {
    public CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        super(topStart, topEnd, bottomEnd, bottomStart, percent);
    }

    public CornerShape(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        super(dp(topStart), dp(topEnd), dp(bottomEnd), dp(bottomStart), false);
    }

    static float dp(Object size) {
        // A FixedCornerSize gives its value and anything else must be a Number; null throws
        // NullPointerException and any other type throws ClassCastException.
        return size instanceof FixedCornerSize ? ((FixedCornerSize) size).value : ((Number) size).floatValue();
    }
}
