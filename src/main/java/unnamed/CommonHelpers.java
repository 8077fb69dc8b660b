/*
 * Small string and drawing helpers for generated code. Builder finishing appends a value and a
 * suffix, and formatWithHash concatenates its four parts. applyKeyHash forwards to
 * CollectionSizes.setCompositeHash, and endLayer undoes a draw transform. Static members of
 * DataClassHelpers are reachable through this class too.
 */
package unnamed;

/**
 * Outlined pieces of generated toString methods and of compiled composables: finishing a
 * builder, the "Name(value=v)@hash" form of state objects, setting a layout node's key hash
 * (CollectionSizes.setCompositeHash) and ending a draw transform. Another name for
 * DataClassHelpers (FloatHashing), which it extends.
 */
public abstract class CommonHelpers extends DataClassHelpers {
    /**
     * Appends value then suffix and returns the builder's whole content, including anything
     * appended earlier.
     */
    public static String finishWithString(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** prefix + value + middle + hash, as "MutableIntState(value=3)@12345". */
    public static String formatWithHash(int value, int hash, String prefix, String middle) {
        return prefix + value + middle + hash;
    }

    public static void applyKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        CollectionSizes.setCompositeHash(hash, composer, setter, applier);
    }

    /** Ends a draw transform: restores the canvas saved for it and puts back the saved size. */
    public static void endLayer(CompositeHolder drawContext, long previousSize) {
        // The canvas is restored first, and only then is the size from before the transform put
        // back.
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
    }
}
