/*
 * Declares testing and adding flag bits by mask; implementers keep the bits themselves.
 */
package unnamed;

/** Something with flag bits that can be tested and set (FlagsHolder). */
public interface FlagContainer {
    boolean hasFlag(int flagMask);

    void addFlag(int flagMask);
}
