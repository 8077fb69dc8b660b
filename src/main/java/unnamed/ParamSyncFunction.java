/*
 * Keeps four float states and a colour value in step. Kinds 0 to 3 take one edited float, store it
 * in stateA and pass it with the callback and all four states to ImportApplier.updateColor. Kind 4
 * takes a colour string, forwards it to the wrapped callback and, when the string is a colour,
 * splits it back into the four states. Every call returns Unit.
 */
package unnamed;

public final class ParamSyncFunction implements ValueCallback3 {

    public final int kind;
    public final ValueCallback3 callback;
    public final FloatState stateA;
    public final FloatState stateB;
    public final FloatState stateC;
    public final FloatState stateD;

    /**
     * stateA is always the state that a float kind writes; kind is taken as given, and any value
     * outside 0 to 3 falls to the string branch.
     */
    public ParamSyncFunction(FloatState state, ValueCallback3 cb, FloatState stateB, FloatState stateC, FloatState stateD, int kind) {
        this.kind = kind;
        this.stateA = state;
        this.callback = cb;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Fixes kind 4, the string branch, where stateA to stateD receive alpha, red, green and blue.
     */
    public ParamSyncFunction(ValueCallback3 cb, FloatState stateA, FloatState stateB, FloatState stateC, FloatState stateD) {
        this.kind = 4;
        this.callback = cb;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                float value = ((Float) obj).floatValue();
                FloatState state = this.stateA;
                state.setValue(value);
                // Each float kind puts its state and value in a different slot of updateColor:
                // kind 3 uses the first, 0 the second, 1 the third and 2 the fourth. The other
                // float slots get 0, and the remaining states fill the other slots in order.
                ImportApplier.updateColor(this.callback, this.stateB, state, this.stateC, this.stateD, 0.0f, value, 0.0f, 0.0f, 416);
                break;
            }
            case 1: {
                float value = ((Float) obj).floatValue();
                FloatState state = this.stateA;
                state.setValue(value);
                ImportApplier.updateColor(this.callback, this.stateB, this.stateC, state, this.stateD, 0.0f, 0.0f, value, 0.0f, 352);
                break;
            }
            case 2: {
                float value = ((Float) obj).floatValue();
                FloatState state = this.stateA;
                state.setValue(value);
                ImportApplier.updateColor(this.callback, this.stateB, this.stateC, this.stateD, state, 0.0f, 0.0f, 0.0f, value, 224);
                break;
            }
            case 3: {
                float value = ((Float) obj).floatValue();
                FloatState state = this.stateA;
                state.setValue(value);
                ImportApplier.updateColor(this.callback, state, this.stateB, this.stateC, this.stateD, value, 0.0f, 0.0f, 0.0f, 448);
                break;
            }
            default: {
                String str = (String) obj;
                // Throws NullPointerException on a null string before the callback runs.
                str.getClass();
                this.callback.invoke(str);
                // The raw text reaches the callback even when it is not a colour; the four states
                // change only for strings that pass isColorString.
                if (MathUtils.isColorString(str)) {
                    ArgbComponents argbComponents = ArgbComponents.of(ImportApplier.parseColor(str));
                    this.stateA.setValue(argbComponents.alpha);
                    this.stateB.setValue(argbComponents.red);
                    this.stateC.setValue(argbComponents.green);
                    this.stateD.setValue(argbComponents.blue);
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
