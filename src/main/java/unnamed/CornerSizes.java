/*
 * Holds a single zero-size marker as an anonymous object that is compared by identity; toString
 * only names it.
 */
package unnamed;

/** Corner sizes (Compose's CornerSizeKt): i is the zero corner size. */
public final class CornerSizes {
    public static final CornerSizeValue i = new CornerSizeValue() {
        @Override
        public String toString() {
            return "ZeroCornerSize";
        }
    };

    private CornerSizes() {
    }
}
