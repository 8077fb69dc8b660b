/*
 * Stores the five arguments of one ListDefault.TabContent call and, when invoked with a composer,
 * makes that call and returns UnitType.UNIT.
 */
package unnamed;

public final class PrepareAction implements AnyFunction2 {
    public final ReaderTab tab;
    public final ReadyState readyState;
    public final int index;
    public final int count;
    public final long value;

    public PrepareAction(ReaderTab tab, ReadyState readyState, int index, int count, long value, int marker) {
        this.tab = tab;
        this.readyState = readyState;
        this.index = index;
        this.count = count;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerBase and the second an Integer; a mismatch throws
        // ClassCastException, and a null second argument throws NullPointerException.
        ComposerBase composer = (ComposerBase) obj;
        ((Integer) obj2).getClass();
        // A fixed flag of 65 goes through BitsHelpers.updateChangedFlags. Every other argument comes from the fields.
        int flags = BitsHelpers.updateChangedFlags(65);
        ListDefault.TabContent(this.tab, this.readyState, this.index, this.count, this.value, composer, flags);
        return UnitType.UNIT;
    }
}
