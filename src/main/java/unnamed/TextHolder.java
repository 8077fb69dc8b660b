/*
 * A one-method interface through which callers ask an editing buffer's text for its character
 * count.
 */
package unnamed;

/** The text an editing buffer holds, asked for its length. */
public interface TextHolder {
    int length();
}
