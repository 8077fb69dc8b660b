/*
 * Node that holds a value and calls onChange with each new one. Setting a value that areEqual
 * matches to the current one does nothing, so repeated values never fire onChange. onChange must
 * be set before the first real change, or the call throws NullPointerException.
 */
package unnamed;

public final class ValueChangeNode extends KeyHostView implements ValueProvider {
    public Function1 onChange;
    public Object value;

    @Override
    public final void setValue(Object value) {
        if (!EqualityUtils.areEqual(this.value, value)) {
            this.value = value;
            this.onChange.invoke(value);
        }
    }
}
