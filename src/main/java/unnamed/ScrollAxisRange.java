/*
 * Holds two Action suppliers; toString calls both on every call and always reports
 * reverseScrolling as false.
 */
package unnamed;

public final class ScrollAxisRange {

    public final Action value;

    public final Action maxValue;

    public ScrollAxisRange(Action action, Action action2) {
        this.value = action;
        this.maxValue = action2;
    }

    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + this.value.invoke() + ", maxValue=" + this.maxValue.invoke() + ", reverseScrolling=false)";
    }
}
