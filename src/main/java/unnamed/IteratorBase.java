/*
 * Supplies overridable defaults for key matching and value lookup, plus static helpers for node
 * code. The three invalidation helpers all make the same Composer.notifyWrite call on the node and
 * differ only by name. observeReads just runs its block and records nothing itself.
 */
package unnamed;

/**
 * A map of modifier-local values as its nodes read it: matches tells whether a key is provided
 * here and next/resolve give the value (EmptyIterator provides nothing, ItemMatcher one key). A
 * subclass gives one of each pair; the other forwards to it. The statics are outlined helpers of
 * the node code: invalidation (a changed node asks the hosts for a new frame), observing reads,
 * trimming text, comparing ids and the center of a packed size.
 */
public abstract class IteratorBase {
    /**
     * Both matches overloads answer false unless a subclass overrides them.
     */
    public boolean matches(Candidate candidate) {
        return false;
    }

    public boolean matches(ItemType itemType) {
        return false;
    }

    public Object next() {
        return resolve();
    }

    public Object resolve() {
        return next();
    }

    /** Runs the block now; the states it reads are read afresh on every call. */
    public static void observeReads(Object node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    public static void invalidateDraw(Object node) {
        Composer.notifyWrite(node);
    }

    public static void updateNode(Object node) {
        Composer.notifyWrite(node);
    }

    public static void invalidate(Object node) {
        Composer.notifyWrite(node);
    }

    public static String trimText(String text) {
        return StringUtils.trim(text).toString();
    }

    public static boolean sameId(Object a, Object b) {
        // Objects.equals treats two nulls as the same id and one null as different.
        return java.util.Objects.equals(a, b);
    }

    /** The center of a size packed as two floats (width high, height low), as a packed offset. */
    public static long centerOf(long size) {
        // Shifting right by 32 takes the high float (width), and the int cast takes the low one
        // (height); each is halved. E.g. a 100x40 size gives the center 50x20.
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) size) / 2.0f;
        // The mask stops the low float's sign bit from spreading into the high half when the two
        // are or-ed.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
