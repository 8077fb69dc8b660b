/*
 * Combines two callbacks into one that passes the same value to the first and then the second and
 * returns Unit. The stored classId picks a branch, but both branches do the same thing.
 */
package unnamed;

public final class ChainedAction implements ValueCallback3 {
    public final int classId;
    public final ValueCallback3 first;
    public final ValueCallback3 second;

    public ChainedAction(ValueCallback3 first, ValueCallback3 second, int i) {
        this.classId = i;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        ValueCallback3 second = this.second;
        ValueCallback3 first = this.first;
        switch (i) {
            case 0:
                // second runs only after first returns, so an exception from first keeps second
                // from running.
                first.invoke(obj);
                second.invoke(obj);
                return unit;
            default:
                first.invoke(obj);
                second.invoke(obj);
                return unit;
        }
    }
}
