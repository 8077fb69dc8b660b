/*
 * A StyleBase subclass that adds nothing; it only forwards a base style to the parent constructor.
 */
package unnamed;

public final class StyleCopy extends StyleBase {
    public StyleCopy(StyleBase base) {
        super(base);
    }
}
