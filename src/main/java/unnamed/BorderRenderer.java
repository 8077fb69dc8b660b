/*
 * Maps single-bit inset-type flags to SideRuler values and writes packed inset amounts to a
 * RulerProvider. The static map keys each flag (1, 2, 4 up to 128) to its ruler. allRulers lists
 * nine rulers, including waterfall, which has no flag entry in the map.
 */
package unnamed;

public abstract class BorderRenderer {
    public static final IntKeyMap rulersByType;
    public static final SideRuler[] allRulers;

    static {
        IntKeyMap map = new IntKeyMap(8);
        SideRuler.COMPANION.getClass();
        map.put(1, InsetRulers.statusBars);
        map.put(2, InsetRulers.navigationBars);
        map.put(4, InsetRulers.captionBar);
        map.put(8, InsetRulers.ime);
        map.put(16, InsetRulers.systemGestures);
        map.put(32, InsetRulers.mandatorySystemGestures);
        map.put(64, InsetRulers.tappableElement);
        map.put(128, InsetRulers.displayCutout);
        rulersByType = map;
        allRulers = new SideRuler[]{InsetRulers.statusBars, InsetRulers.navigationBars, InsetRulers.captionBar, InsetRulers.tappableElement, InsetRulers.systemGestures, InsetRulers.mandatorySystemGestures, InsetRulers.ime, InsetRulers.waterfall, InsetRulers.displayCutout};
    }

    // The long packs four 16-bit inset values; -1 means none.
    public static final void provideRulers(RulerProvider provider, RulerSet rulers, long j, int i, int i2) {
        // Example: j = 0x0001000200030004 gives left 1, right 2, top field 3 and bottom field 4.
        // The mask after each shift keeps exactly one 16-bit field.
        if (!PackedValues.same(j, -1L)) {
            int i3 = (int) ((j >>> 48) & 65535);
            int i4 = (int) ((j >>> 32) & 65535);
            int i5 = (int) ((j >>> 16) & 65535);
            int i6 = (int) (65535 & j);
            provider.set(rulers.getLeftRuler(), i3);
            provider.set(rulers.getRightRuler(), i4);
            // Top and bottom are written as positions measured back from i and i2. For example, i
            // = 1000 with a top field of 24 puts the top ruler at 976.
            provider.set(rulers.getTopRuler(), i - i5);
            provider.set(rulers.getBottomRuler(), i2 - i6);
        }
    }
}
