/*
 * Three text style values, in ordinal order Default, Simplified, Traditional.
 */
package unnamed;

public enum TextStyle2 {
    Default,

    Simplified,

    Traditional
}
