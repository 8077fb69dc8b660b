/*
 * Holds one bit mask; Options.isSet checks that all of its bits are set.
 */
package unnamed;

/**
 * One on/off reader preference stored as a bit of the preferences' flags word.
 */
public final class ReaderPreferenceFlag {
    public final int mask;

    public ReaderPreferenceFlag(int mask) {
        this.mask = mask;
    }
}
