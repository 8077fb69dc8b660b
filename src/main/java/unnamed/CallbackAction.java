/*
 * Turns a no-argument Action into a one-argument callback whose behaviour is fixed by an integer
 * chosen at construction. Most variants cast the incoming value to an expected type, run the
 * action and return Unit. Variant 5 checks a flag first, variants 7, 8 and 9 return the action's
 * own result, and variant 4 feeds that result into an animation. One class with one shared invoke
 * method thus stands in for many small callbacks.
 */
package unnamed;

public final class CallbackAction implements ValueCallback3 {
    public final int classId;
    public final Action $callback;

    /**
     * The string argument is not stored; this constructor always selects variant 12.
     */
    public CallbackAction(String str, Action action) {
        this.classId = 12;
        this.$callback = action;
    }

    public CallbackAction(int i, Action action) {
        this.classId = i;
        this.$callback = action;
    }

    /**
     * Each case casts obj before running the action, so a value of the wrong type throws
     * ClassCastException and the action never runs.
     */
    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Action action = this.$callback;
        // classId selects which adapter this instance acts as; most just run the callback
        switch (i) {
            case 0: {
                ImageFrame imageFrame = (ImageFrame) obj;
                action.invoke();
                return unit;
            }
            case 1:
                ((Boolean) obj).booleanValue();
                action.invoke();
                return unit;
            case 2: {
                Throwable throwable = (Throwable) obj;
                action.invoke();
                return unit;
            }
            case 3: {
                Toggle toggle = (Toggle) obj;
                action.invoke();
                return unit;
            }
            case 4: {
                SemanticsScope animationScope = (SemanticsScope) obj;
                Object obj2 = action.invoke();
                // NaN from the action becomes 0. For example, NaN gives a FloatAnimation value of
                // 0.0 and 0.4 stays 0.4, both paired with the fixed 0 to 1 range.
                Float toggle = (Float) (Float.isNaN(((Number) obj2).floatValue()) ? null : obj2);
                float value = toggle != null ? toggle.floatValue() : 0.0f;
                Range targetRange = new Range(0.0f, 1.0f);
                AnimationHelpers.animate(animationScope, new FloatAnimation(value, targetRange));
                return unit;
            }
            case 5:
                // Variant 5 runs the action only when the boolean is true; false just returns
                // Unit.
                if (((Boolean) obj).booleanValue()) {
                    action.invoke();
                }
                return unit;
            case 6:
                ((Receiver) obj).getClass();
                action.invoke();
                return unit;
            case 7: {
                DataSource dataSource = (DataSource) obj;
                // Variants 7 and 9 return the action's result cast to Toggle instead of Unit, so
                // the action must produce a Toggle.
                return (Toggle) action.invoke();
            }
            case 8:
                ((Float) obj).floatValue();
                // Variant 8 ignores the incoming float's value and returns the action's result as
                // a float.
                return ((Number) action.invoke()).floatValue();
            case 9: {
                DataSource dataSource = (DataSource) obj;
                return (Toggle) action.invoke();
            }
            case 10: {
                Toggle toggle = (Toggle) obj;
                action.invoke();
                return unit;
            }
            case 11: {
                Toggle toggle = (Toggle) obj;
                action.invoke();
                return unit;
            }
            case 12: {
                Toggle toggle = (Toggle) obj;
                action.invoke();
                return unit;
            }
            case 13: {
                Toggle toggle = (Toggle) obj;
                action.invoke();
                return unit;
            }
            case 14: {
                Toggle toggle = (Toggle) obj;
                action.invoke();
                return unit;
            }
            case 15: {
                Toggle toggle = (Toggle) obj;
                action.invoke();
                return unit;
            }
            case 16: {
                Toggle toggle = (Toggle) obj;
                action.invoke();
                return unit;
            }
            case 17: {
                Toggle toggle = (Toggle) obj;
                action.invoke();
                return unit;
            }
            // Any classId without its own case, including negatives and values above 17, runs the
            // action after a Toggle cast.
            default: {
                Toggle toggle = (Toggle) obj;
                action.invoke();
                return unit;
            }
        }
    }
}
