/*
 * Forwards to MiscHelpers.toByteCode unchanged, so both give the same code for any type number.
 */
package unnamed;

/**
 * The byte code of a type number (codeOf): another name for MiscHelpers.toByteCode, as
 * MiscHelpers.matchesValue compares it. Another name for MiscHelpers, which it extends.
 */
public abstract class CodeMapper extends MiscHelpers {
    public static int codeOf(int type) {
        return toByteCode(type);
    }
}
