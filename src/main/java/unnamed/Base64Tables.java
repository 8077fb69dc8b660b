/*
 * Holds the standard Base64 alphabet as the byte array of a UTF-8 string, built once in the static
 * initializer.
 */
package unnamed;

public abstract class Base64Tables {
    public static final byte[] alphabet;

    static {
        EncodingCompanion companion = EncodingCompanion.INSTANCE;
        alphabet = MarkerObject.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        MarkerObject.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
