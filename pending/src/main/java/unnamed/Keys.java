package unnamed;

/**
 * Shared keys: NONE is the key an observer is visited with when no particular key applies.
 */
public final class Keys {
    public static final Key NONE = new Key() {
        @Override
        public String toString() {
            return "Key.NONE";
        }
    };

    private Keys() {
    }
}
