/*
 * Wraps a string array in one final field, storing the array as given.
 */
package unnamed;

/** A block of strings built in order by PathBuilder.buildStrings. */
public final class HeaderBlock {
    public final String[] strings;

    public HeaderBlock(String[] strings) {
        this.strings = strings;
    }
}
