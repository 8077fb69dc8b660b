/*
 * A stateless singleton with one INSTANCE, a private constructor and no fields or methods.
 */
package unnamed;

/**
 * Companion singleton of the Base64 encoding tables.
 */
public final class EncodingCompanion {
    public static final EncodingCompanion INSTANCE = new EncodingCompanion();

    private EncodingCompanion() {
    }
}
