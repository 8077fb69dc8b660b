/*
 * Static bit-level helpers. The many one-line aliases all delegate to updateChangedFlags, pack/sp
 * or mapCapacity, so a change there changes every alias. Change flags and text units are plain int
 * and long words with no wrapper object. The map helpers keep insertion order by building
 * LinkedHashMaps.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Bit packing shared by the UI code. updateChangedFlags (and its other names) gives the change
 * flags a composable passes on when it restarts itself, as the Compose runtime does: in each
 * 3-bit parameter slot "different" becomes "same" (the value was already seen); "same",
 * "static" and "uncertain" stay.
 * sp (and its other names) packs a size in scale-independent pixels into a text unit long
 * (type in bits 32..39: 1 sp, 2 em; the float value in the low 32 bits). Also map sizing, maps
 * from pairs, and the index segment of a persistent vector.
 */
public abstract class Bits {
    /**
     * Marks the low bit of every 3-bit slot, starting at bit 1; bit 0 and bits 30..31 lie outside
     * the slots.
     */
    static final int CHANGED_LOW = 0x12492492;
    static final int CHANGED_HIGH = CHANGED_LOW << 1;
    static final int CHANGED_OTHER = ~(CHANGED_LOW | CHANGED_HIGH);
    public static final long UNIT_SP = 0x100000000L;
    public static final long UNIT_EM = 0x200000000L;
    static final long UNIT_MASK = 0xff00000000L;

    public static int updateChangedFlags(int flags) {
        int low = flags & CHANGED_LOW, high = flags & CHANGED_HIGH;
        // low | high >> 1 sets a slot's low bit if either bit was set; low << 1 & high keeps the
        // high bit only when both were set. Example: 0b100 (the slot at bit 1 holding 2) gives
        // 0b010 (1), while 0b110 stays 0b110. Bit 0 passes through unchanged, so a caller's
        // changed | 1 survives.
        return flags & CHANGED_OTHER | (low | high >> 1) | low << 1 & high;
    }

    public static int updateFlags(int flags) { return updateChangedFlags(flags); }
    public static int changedFlags(int flags) { return updateChangedFlags(flags); }
    public static int changedBits(int flags) { return updateChangedFlags(flags); }
    public static int packFlags(int flags) { return updateChangedFlags(flags); }
    public static int flag(int flags) { return updateChangedFlags(flags); }
    public static int keyFor(int flags) { return updateChangedFlags(flags); }
    public static int n(int flags) { return updateChangedFlags(flags); }

    /** A text unit of the given type (UNIT_SP, UNIT_EM) and value. */
    public static long pack(float value, long type) {
        // Masking to 32 bits stops a negative float's sign from spreading into the type bits;
        // sp(14) gives 0x141600000.
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long packUnit(float value, long type) { return pack(value, type); }

    public static long sp(int value) { return pack(value, UNIT_SP); }
    public static long sp(float value) { return pack(value, UNIT_SP); }
    public static long spFromDouble(double value) { return pack((float) value, UNIT_SP); }
    public static long toSp(int value) { return sp(value); }
    public static long textUnit(int value) { return sp(value); }
    public static long toFontSize(int value) { return sp(value); }
    public static long spSize(int value) { return sp(value); }
    public static long spUnits(int value) { return sp(value); }
    public static long toLong(int value) { return sp(value); }
    public static long packType(int value) { return sp(value); }

    /** Arithmetic on two text units needs both specified and of one type. */
    public static void requireSameType(long a, long b) {
        long ta = a & UNIT_MASK, tb = b & UNIT_MASK;
        // A type of 0, with no bits set in 32..39, is unspecified and fails first; a mix of Sp and
        // Em fails next.
        if (ta == 0 || tb == 0) throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        if (ta != tb) throw new IllegalArgumentException("Cannot perform operation for " + typeName(ta) + " and " + typeName(tb));
    }

    static String typeName(long type) {
        return type == UNIT_SP ? "Sp" : type == UNIT_EM ? "Em" : "Unspecified";
    }

    /** Capacity of a hash map that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes are returned unchanged; sizes below 3 get one spare slot; otherwise the
        // result is size / 0.75 + 1, so 3 gives 5; from 2^30 up the result is Integer.MAX_VALUE.
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < 1 << 30) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    public static int capacityFor(int expectedSize) { return mapCapacity(expectedSize); }

    /** The value for key; a missing key is an error. */
    public static Object getValue(Object key, Map map) {
        Object v = map.get(key);
        // containsKey is only asked when get returned null, so a key mapped to null returns null
        // instead of throwing.
        if (v == null && !map.containsKey(key)) throw new NoSuchElementException("Key " + key + " is missing in the map.");
        return v;
    }

    /** A new map of first's entries, then second's (which win on equal keys). */
    public static LinkedHashMap mergeMaps(Map first, Map second) {
        LinkedHashMap out = new LinkedHashMap(first);
        out.putAll(second);
        return out;
    }

    /** A map of each pair's first to its second, in order (a later equal key wins). */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap out = new LinkedHashMap();
        // Each element must be a CacheResult; any other type throws ClassCastException.
        for (Object p : pairs) out.put(((CacheResult) p).first, ((CacheResult) p).second);
        return out;
    }

    public static Map mapOf(CacheResult[] pairs) {
        // Presized with mapCapacity so that adding all the pairs does not resize the map.
        LinkedHashMap out = new LinkedHashMap(mapCapacity(pairs.length));
        for (CacheResult p : pairs) out.put(p.first, p.second);
        return out;
    }

    /** The 5-bit index segment of index at the given shift (persistent vector levels). */
    public static int slot(int index, int shift) {
        // Example: index 100 at shift 5 gives 100 >> 5 = 3, and & 31 keeps 3.
        return index >> shift & 31;
    }

    /** The title bar (UiKit.titleBar) under the name the speech error log panel calls it by. */
    public static void titleBar(String title, long titleColor, long accent, Action onBack, Modifier modifier,
            String actionText, Action onAction, Composer composer, int changed, int defaults) {
        // Passes every argument through unchanged, including changed and defaults.
        UiKit.titleBar(title, titleColor, accent, onBack, modifier, actionText, onAction, composer, changed, defaults);
    }
}
