/*
 * An action that calls up to two optional callbacks in order: the first with the holder's current
 * value, then the second with Boolean.FALSE. A null callback is skipped. Both variants run the
 * same steps.
 */
package unnamed;

public final class ValueCallbackTask implements Action {
    public final int variant;
    public final ValueCallback3 onSuccess;
    public final ValueCallback3 onFailure;
    public final ValueHolder3 holder;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ValueCallback3 value = this.onSuccess;
                if (value != null) {
                    // holder.getValue() is read when invoke runs, not when the task was built.
                    value.invoke(this.holder.getValue());
                }
                ValueCallback3 that = this.onFailure;
                if (that != null) {
                    Boolean value2 = Boolean.FALSE;
                    // The second callback runs after the first, whether or not the first callback
                    // was present.
                    that.invoke(value2);
                }
                return UnitValue.INSTANCE;
            default:
                ValueCallback3 value3 = this.onSuccess;
                if (value3 != null) {
                    value3.invoke(this.holder.getValue());
                }
                ValueCallback3 that2 = this.onFailure;
                if (that2 != null) {
                    Boolean value4 = Boolean.FALSE;
                    that2.invoke(value4);
                }
                return UnitValue.INSTANCE;
        }
    }

    public ValueCallbackTask(ValueCallback3 valueCallback3, ValueCallback3 valueCallback32, ValueHolder3 valueHolder3, int i) {
        this.variant = i;
        this.onSuccess = valueCallback3;
        this.onFailure = valueCallback32;
        this.holder = valueHolder3;
    }
}
