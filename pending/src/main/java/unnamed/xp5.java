package unnamed;

/**
 * Composer helpers under their short name: C the composer's current compound key hash as an
 * int (what a layout node is given as its key hash).
 */
public final class xp5 {
    private xp5() {
    }

    public static int C(ve1 composer) {
        return Long.hashCode(composer.T);
    }
}
