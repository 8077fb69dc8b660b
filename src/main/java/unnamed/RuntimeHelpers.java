/*
 * Static forwarders to Bits: each method passes its argument straight through and returns Bits'
 * result, adding no logic of its own.
 */
package unnamed;

/**
 * Runtime helpers under the compiled composables' name (Bits): updateChangedFlags turns
 * a caller's changed flags into the flags of a restarted call, fontSize packs a size in sp.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static int updateChangedFlags(int flags) {
        return Bits.updateChangedFlags(flags);
    }

    public static long fontSize(int sp) {
        return Bits.sp(sp);
    }
}
