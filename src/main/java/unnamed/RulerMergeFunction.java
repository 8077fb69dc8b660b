/*
 * Folds several rulers into one value: each ruler's current value is read from the placement
 * scope, the largest non-NaN one wins, and the caller's default is used otherwise.
 */
package unnamed;

/**
 * Value of an innermost left or top ruler (Compose's innermostOf): the largest value that any of
 * the rulers holds in the placement scope, or the default when none holds one. kind is 1 for
 * vertical rulers and 0 for horizontal ones, as RulerExpression builds it.
 */
public final class RulerMergeFunction implements AnyFunction2 {
    public final int kind;
    public final RulerLine[] rulers;

    public RulerMergeFunction(RulerLine[] rulers, int kind) {
        this.kind = kind;
        this.rulers = rulers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextLayoutDrawer scope = (TextLayoutDrawer) obj;
        float defaultValue = ((Float) obj2).floatValue();
        // NaN means nothing found yet; the first non-NaN value replaces it, later ones only when
        // strictly larger. Example: NaN, 4, 10, 7 give 10; all NaN or an empty array give the
        // default.
        float result = Float.NaN;
        for (RulerLine ruler : this.rulers) {
            float value = scope.currentValue(ruler);
            if (!Float.isNaN(value) && (Float.isNaN(result) || value > result)) {
                result = value;
            }
        }
        return Float.valueOf(Float.isNaN(result) ? defaultValue : result);
    }
}
