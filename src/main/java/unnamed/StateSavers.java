/*
 * linearitySaver is one CompanionData built from a save function, a 0, and a ValueMapper kind 1
 * restore. The save side reads TextLinearity.value, so any other value type throws
 * ClassCastException.
 */
package unnamed;

/**
 * Savers of text state for rememberSaveable (Compose's SaversKt): linearitySaver keeps a
 * TextLinearity as its int value and restores it from that int (ValueMapper kind 1), so a
 * saved TextMotion can be rebuilt (ValueMapper kind 0 reads it back by position).
 */
public final class StateSavers {
    public static final CompanionData linearitySaver = new CompanionData(new LinearitySave(), 0, new ValueMapper(1));

    private StateSavers() {
    }

    /** The save half of linearitySaver: (scope, linearity) to its int value. */
    static final class LinearitySave implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object value) {
            // The int field is returned boxed. A null value throws NullPointerException here.
            return ((TextLinearity) value).value;
        }
    }
}
