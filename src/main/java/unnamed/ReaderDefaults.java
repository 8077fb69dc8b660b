/*
 * Two StyleSpec constants built with the same arguments, 4 and false.
 */
package unnamed;

public abstract class ReaderDefaults {
    public static final StyleSpec defaultSpec = new StyleSpec(4, false);
    public static final StyleSpec fallbackSpec = new StyleSpec(4, false);
}
