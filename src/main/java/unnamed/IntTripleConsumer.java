/*
 * Consumer that casts its argument to IntTripleListener and passes the three stored ints to
 * onValues in constructor order; any other argument type throws ClassCastException.
 */
package unnamed;

public final class IntTripleConsumer implements ObjectConsumer {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public IntTripleConsumer(int firstValue, int secondValue, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void accept(Object obj) {
        int third = this.thirdValue;
        ((IntTripleListener) obj).onValues(this.firstValue, this.secondValue, third);
    }
}
